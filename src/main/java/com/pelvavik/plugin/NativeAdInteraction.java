package com.pelvavik.plugin;

import android.view.View;

/**
 * Gives the ad that is currently shown and receives its click and show events.
 */
public interface NativeAdInteraction {
    NativeAd getNativeAd();

    void onAdClick(NativeAd ad, View view);

    void onAdShow(NativeAd ad);
}
