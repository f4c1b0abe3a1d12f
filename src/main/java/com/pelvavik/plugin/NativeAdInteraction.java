package com.pelvavik.plugin;

import android.view.View;

public interface NativeAdInteraction {
    ConfigHolder getNativeAd();

    void onAdClick(ConfigHolder ad, View view);

    void onAdShow2(ConfigHolder ad);
}
