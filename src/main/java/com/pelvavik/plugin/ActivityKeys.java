package com.pelvavik.plugin;

public class ActivityKeys {
    /**
     * Intent extra naming the ad whose entries RewardVideoAdActivity looks up in AdHelper's maps.
     */
    public static final String AD_ID = "ad_id";
}
