package com.pelvavik.plugin;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAd;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAdListener;
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitial;

public class GMInterstitialAdapter extends InterstitialAdBase {

    public GMInterstitialAd gmInterstitialAd;

    public GMInterstitialAdapter(Activity activity, AdRequest adRequest, InterstitialListener listener) {
        super(activity, adRequest, listener);
    }

    @Override
    public void loadAd() {
        Context context;
        synchronized (this) {
            context = this.context;
        }
        SdkInitializer.initGroMore(context, adRequest.appId, adRequest.appKey);
        gmInterstitialAd = new GMInterstitialAd(getActivity(), adRequest.placementId);
        GMAdSlotInterstitial adSlot = new GMAdSlotInterstitial.Builder()
                .setImageAdSize(adRequest.imageWidth, adRequest.imageHeight)
                .setMuted(adRequest.muted)
                .build();
        gmInterstitialAd.setAdInterstitialListener(new InterstitialAdListener());
        gmInterstitialAd.loadAd(adSlot, new InterstitialLoadCallback());
    }

    @Override
    public void showAd(Activity activity) {
        if (gmInterstitialAd != null) gmInterstitialAd.showAd(activity);
    }

    @Override
    public double getEcpm() {
        if (adStatus != 1) return getBasePrice();
        GMAdEcpmInfo ecpminfo = gmInterstitialAd.getShowEcpm();
        if (ecpminfo != null) {
            String ecpm = ecpminfo.getPreEcpm();
            if (ecpm != null && !TextUtils.isEmpty(ecpm.trim()))
                return (int)Double.parseDouble(ecpm.trim());
        }
        return getBasePrice();
    }

    @Override
    public int getAdType() {
        return 18;
    }

    @Override
    public boolean isValid() {
        return (gmInterstitialAd != null ? gmInterstitialAd.isReady() : super.isValid());
    }

    @Override
    public void destroy() {
        if (gmInterstitialAd != null) gmInterstitialAd.destroy();
    }

    @Override
    public Object getAdObject() {
        return gmInterstitialAd;
    }
    public class InterstitialLoadCallback implements GMInterstitialAdLoadCallback {

        @Override
        public void onInterstitialLoad() {
            if (listener != null) {
                listener.onAdLoaded(GMInterstitialAdapter.this);
            }
        }

        @Override
        public void onInterstitialLoadFail(@NonNull AdError adError) {
            if (listener != null) {
                listener.onError(18, adError.code, adError.message);
            }
        }

    }

    public class InterstitialAdListener implements GMInterstitialAdListener {

        @Override
        public void onInterstitialAdClick() {
            if (listener != null) {
                listener.onAdClicked();
            }
        }

        @Override
        public void onAdLeftApplication() {
        }

        @Override
        public void onAdOpened() {
        }

        @Override
        public void onInterstitialClosed() {
            if (listener != null) {
                listener.onAdClosed();
            }
        }

        @Override
        public void onInterstitialShow() {
            if (listener != null) {
                listener.onAdShow();
            }
        }

        @Override
        public void onInterstitialShowFail(@NonNull AdError adError) {
            if (listener != null) {
                listener.onError(18, adError.code, adError.message);
            }
        }
    }
}
