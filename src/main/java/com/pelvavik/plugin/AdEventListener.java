package com.pelvavik.plugin;

public interface AdEventListener {
    /**
     * AdContainer holds its listener weakly.
     */
    void onAdClosed();
}
