package com.pelvavik.plugin;

import com.pelvavik.fusionsdk.ads.CommonListener;
import com.pelvavik.fusionsdk.ads.interstitial.InterstitialAd;

/**
 * onAdLoaded passes the interstitial that can then be shown.
 */
public interface InterstitialListener extends CommonListener {
    void onAdLoaded(InterstitialAd interstitialAd);

    void onAdClicked();

    void onAdClosed();

    void onAdShow();
}
