package com.pelvavik.fusionsdk.ads;

/**
 * The error callback shared by the host's ad listeners; adType tells which kind of ad failed.
 */
public interface CommonListener {
    void onError(int adType, int code, String message);
}
