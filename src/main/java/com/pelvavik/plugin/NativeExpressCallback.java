package com.pelvavik.plugin;

import android.view.View;

import com.pelvavik.fusionsdk.ads.CommonListener;
import com.pelvavik.fusionsdk.ads.nativ.NativeExpressAd;

import java.util.List;

/**
 * Per-ad events for express ads; onAdLoaded also passes the adapter that loaded the list.
 */
public interface NativeExpressCallback extends CommonListener {
    void onAdLoaded(NativeExpressAdapterBase adapter, List<NativeExpressAd> ads);

    void onRenderFail(NativeExpressAd ad);

    void onRenderSuccess(NativeExpressAd ad);

    void onAdExposed(NativeExpressAd ad);

    void onAdClosed(NativeExpressAd ad);

    void onAdClicked(NativeExpressAd ad, View view);
}
