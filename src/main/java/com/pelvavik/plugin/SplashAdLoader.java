/*
 * A splash ad loader that passes its context and listener straight to SplashAdBase and reports ad
 * type 3.
 */
package com.pelvavik.plugin;

import android.content.Context;

import com.pelvavik.fusionsdk.ads.splash.SplashAd2Listener;

public class SplashAdLoader extends SplashAdBase {
    public SplashAdLoader(Context context, SplashAd2Listener splashAdListener) {
        super(context, splashAdListener);
    }

    @Override
    public int getAdType() {
        return 3;
    }
}
