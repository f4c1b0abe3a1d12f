package com.pelvavik.plugin;

import java.util.List;

/**
 * Receives either an error code with its message or the loaded ads.
 */
public interface NativeAdLoadListener {
    void onError(int code, String msg);

    void onNativeAdLoad(List<NativeAd> ads);
}
