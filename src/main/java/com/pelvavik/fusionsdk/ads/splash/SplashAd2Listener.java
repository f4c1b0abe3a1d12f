package com.pelvavik.fusionsdk.ads.splash;

import com.pelvavik.fusionsdk.ads.CommonListener;

/**
 * Adds nothing to CommonListener, so splash errors come through onError alone.
 */
public interface SplashAd2Listener extends CommonListener {
}
