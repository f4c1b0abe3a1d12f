package com.pelvavik.plugin;

import android.app.Activity;

/**
 * A reward video ad as the host sees it.
 */
public interface RewardVideoAdApi {
    /**
     * reportLocation and reportTouch pass host-side events on to the ad.
     */
    void show();

    void openVideoPage(Activity activity);

    boolean isValid();

    Object getAdData();

    int getAdType();

    int getInteractionType();

    void reportLocation(double latitude, double longitude);

    void reportTouch(int actionType, int duration);
}
