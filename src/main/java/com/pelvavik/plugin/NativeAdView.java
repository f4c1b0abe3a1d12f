package com.pelvavik.plugin;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.List;

public class NativeAdView implements NativeAdInteraction, NativeAdLoadListener, View.OnClickListener, DialogInterface.OnDismissListener {
    public final AdCallback listener;
    public final WeakReference<Activity> activityRef;
    public final AdRenderer renderer;
    public NativeAd nativeAd;
    public final List<Integer> viewIds;
    public Dialog dialog;

    public NativeAdView(Activity activity, AdRequest adRequest, AdParams params, AdCallback callback) {
        this.activityRef = new WeakReference<>(activity);
        adRequest.setMode(2);
        this.renderer = new AdRenderer(activity, adRequest, this);
        this.listener = callback;
        this.viewIds = CryptoUtil.getViewIds(adRequest);
    }

    @Override
    public void onError(int code, String msg) {
        if (this.listener != null) {
            Activity ctx = this.getActivity();
            if (ctx != null) {
                InterstitialListener commonListener = ((InterstitialAdLoader.AdLoadCallback) this.listener).loader.listener;
                if (commonListener != null) {
                    commonListener.onError(1, code, msg);
                }
            }

        }
    }

    @Override
    public void onNativeAdLoad(List<NativeAd> ads) {
        this.nativeAd = ads.get(0);
        if (this.listener != null) {
            Activity ctx = this.getActivity();
            if (ctx != null) {
                InterstitialAdLoader loader = ((InterstitialAdLoader.AdLoadCallback) this.listener).loader;
                loader.nativeAdView = this;
                AdRequest adRequest = loader.adRequest;
                if (adRequest != null) {
                    AdHelper.copyFlagFromConfig(this.nativeAd, adRequest);
                }

                InterstitialListener commonListener = loader.listener;
                if (commonListener != null) {
                    commonListener.onAdLoaded(loader);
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
                InterstitialListener commonListener = ((InterstitialAdLoader.AdLoadCallback) this.listener).loader.listener;
                if (commonListener != null) {
                    commonListener.onAdClicked();
                }
            }

        }
    }

    @Override
    public void onAdShow(NativeAd ad) {
        if (this.listener != null) {
            Activity ctx = this.getActivity();
            if (ctx != null) {
                InterstitialListener commonListener = ((InterstitialAdLoader.AdLoadCallback) this.listener).loader.listener;
                if (commonListener != null) {
                    commonListener.onAdShow();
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
            InterstitialListener commonListener = ((InterstitialAdLoader.AdLoadCallback) this.listener).loader.listener;
            if (commonListener != null) {
                commonListener.onAdClosed();
            }
        }

    }
}
