package com.pelvavik.plugin;

import android.app.Activity;

import com.pelvavik.fusionsdk.ads.interstitial.InterstitialAd;

/**
 * Only binds AdContext to the InterstitialAd interface; subclasses supply the ad methods.
 */
public abstract class InterstitialAdBase extends AdContext<InterstitialListener> implements InterstitialAd {
    public InterstitialAdBase(Activity activity, AdRequest adRequest, InterstitialListener listener) {
        super(activity, adRequest, listener);
    }
}
