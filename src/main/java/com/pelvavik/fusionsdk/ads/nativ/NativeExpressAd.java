package com.pelvavik.fusionsdk.ads.nativ;

import android.view.View;

/**
 * A loaded native express ad as the host sees it.
 */
public interface NativeExpressAd {
    int getInteractionType();

    View getNativeExpressView();

    int getLevel();

    double getBidEcpm();

    void onBidWin(double channelValue, double remoteValue);

    void onBidLoss(int adval, int reason);

    /**
     * The host calls this for each loaded ad. Results come back to its callback's onRenderSuccess
     * or onRenderFail.
     */
    void render();

    void destroy();
}
