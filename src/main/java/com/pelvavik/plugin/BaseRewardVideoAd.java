package com.pelvavik.plugin;

import android.app.Activity;

import java.util.List;

/**
 * The base of a reward video ad: what it was created with, and the callbacks of its loading.
 */
public abstract class BaseRewardVideoAd {
    public final Activity activity;
    public final AdRequest request;
    public final RewardVideoAdListener listener;
    public int state;
    /**
     * Set when the object is built, in milliseconds since the epoch.
     */
    public long createTime = System.currentTimeMillis();

    public BaseRewardVideoAd(Activity activity, AdRequest request, RewardVideoAdListener listener) {
        this.activity = activity;
        this.request = request;
        this.listener = listener;
    }

    public abstract void onAdLoaded(List list);

    public abstract void onError(int errorCode, String errorMessage);
}
