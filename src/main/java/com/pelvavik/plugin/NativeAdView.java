package com.pelvavik.plugin;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import com.pelvavik.fusionsdk.ads.CommonListener;

import java.lang.ref.WeakReference;
import java.util.List;

public class NativeAdView implements NativeAdInteraction, NativeAdLoadListener, View.OnClickListener, DialogInterface.OnDismissListener {
    public final AdCallback listener;
    public final WeakReference<Activity> activityRef;
    public final AdRenderer renderer;
    public NativeAd nativeAd;
    public final List<Integer> viewIds;
    public Dialog dialog;

    public NativeAdView(Activity activity, AdRequest bidResponse, AdParams configInfo, AdCallback callback) {
        this.activityRef = new WeakReference<>(activity);
        bidResponse.setMode(2);
        this.renderer = new AdRenderer(activity, bidResponse, this);
        this.listener = callback;
        List<Integer> ids = CryptoUtil.getViewIds(bidResponse);
        this.viewIds = ids;
    }

    @Override
    public void onError(int code, String msg) {
        if (this.listener != null) {
            Activity ctx = this.getActivity();
            if (ctx != null) {
                AdCallback l = this.listener;
                AdContext holder = ((InterstitialAdLoader.AdLoadCallback) l).loader;
                CommonListener commonListener = holder.listener;
                if (commonListener != null) {
                    ((InterstitialListener) commonListener).onError(1, code, msg);
                }
            }

        }
    }

    @Override
    public void onNativeAdLoad(List<NativeAd> ad) {
        this.nativeAd = ad.get(0);
        if (this.listener != null) {
            Activity ctx = this.getActivity();
            if (ctx != null) {
                InterstitialAdLoader.AdLoadCallback l = (InterstitialAdLoader.AdLoadCallback) this.listener;
                InterstitialAdLoader holder = l.loader;
                holder.nativeAdView = this;
                AdRequest configInfo = holder.adRequest;
                if (configInfo != null) {
                    AdHelper.copyFlagFromConfig(this.nativeAd, configInfo);
                }

                InterstitialAdLoader placementInfo = l.loader;
                CommonListener commonListener = placementInfo.listener;
                if (commonListener != null) {
                    ((InterstitialListener) commonListener).onAdLoaded(placementInfo);
                }
            }

        }
    }

    @Override
    public NativeAd getNativeAd() {
        return this.nativeAd;
    }

    public final Activity getActivity() {
        return this.activityRef.get();
    }
    
    @Override
    public void onAdClick(NativeAd ad, View view) {
        if (this.listener != null) {
            Activity ctx = this.getActivity();
            if (ctx != null) {
                AdCallback l = this.listener;
                AdContext holder = ((InterstitialAdLoader.AdLoadCallback) l).loader;
                CommonListener commonListener = holder.listener;
                if (commonListener != null) {
                    ((InterstitialListener) commonListener).onAdClicked();
                }
            }

        }
    }

    @Override
    public void onAdShow(NativeAd ad) {
        if (this.listener != null) {
            Activity ctx = this.getActivity();
            if (ctx != null) {
                AdCallback l = this.listener;
                AdContext holder = ((InterstitialAdLoader.AdLoadCallback) l).loader;
                CommonListener commonListener = holder.listener;
                if (commonListener != null) {
                    ((InterstitialListener) commonListener).onAdShow();
                }
            }

        }
    }

    @Override
    public void onClick(View v) {
        if (this.dialog != null) {
            this.dialog.dismiss();
        }

    }
    
    @Override
    public void onDismiss(DialogInterface dialog) {
        if (this.listener != null) {
            AdCallback l = this.listener;
            AdContext holder = ((InterstitialAdLoader.AdLoadCallback) l).loader;
            CommonListener commonListener = holder.listener;
            if (commonListener != null) {
                ((InterstitialListener) commonListener).onAdClosed();
            }
        }

    }
}
