package com.pelvavik.fusionsdk.ads.interstitial;

import android.app.Activity;

/**
 * A loaded interstitial ad as the host sees it.
 */
public interface InterstitialAd {
    void showAd(Activity activity);

    /**
     * The eCPM of the loaded ad; the host prints it on load.
     */
    double getEcpm();

    boolean isValid();

    void destroy();

    int getAdType();

    Object getAdObject();
}
