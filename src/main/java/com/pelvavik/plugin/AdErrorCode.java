package com.pelvavik.plugin;

public enum AdErrorCode {
    /**
     * RewardVideoAdActivity reports this through onShowFailed when an ad has no material to play.
     */
    REWARD_VIDEO_DATA_ERROR(40001, "reward video data error");

    public final int code;
    public final String message;

    AdErrorCode(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
