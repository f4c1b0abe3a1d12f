/*
 * Gives each listed interstitial callback (loaded, clicked, closed, shown, error) an empty body,
 * so a subclass overrides only the ones it needs.
 */
package com.pelvavik.plugin;

import com.pelvavik.fusionsdk.ads.interstitial.InterstitialAd;

public class InterstitialAdAdapter implements InterstitialListener {
    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {}

    @Override
    public void onAdClicked() {}

    @Override
    public void onAdClosed() {}

    @Override
    public void onAdShow() {
    }

    @Override
    public void onError(int adType, int code, String message) {}
}
