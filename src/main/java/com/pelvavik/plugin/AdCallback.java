package com.pelvavik.plugin;

/**
 * What a NativeAdView reports its ad's load, show, click and close to.
 */
public interface AdCallback {
}
