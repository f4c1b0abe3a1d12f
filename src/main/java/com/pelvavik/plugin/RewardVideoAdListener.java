package com.pelvavik.plugin;

import com.pelvavik.fusionsdk.ads.CommonListener;

/**
 * onShowFailed carries the ad type along with the error.
 */
public interface RewardVideoAdListener extends CommonListener {
    void onAdReady(RewardVideoAdApi ad);

    void onRewardVideoCached();

    void onShowFailed(int adType, int code, String message);
}
