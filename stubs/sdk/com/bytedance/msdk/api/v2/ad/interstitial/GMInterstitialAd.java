/** Stand-in for the GroMore SDK's GMInterstitialAd: loads an interstitial ad and shows it as a plain dialog. */
package com.bytedance.msdk.api.v2.ad.interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitial;

public class GMInterstitialAd {

    public Dialog dialog;
    public GMAdEcpmInfo showEcpm;
    public boolean destroyed;

    private final String adUnitId;
    private GMInterstitialAdListener listener;
    private boolean ready;

    public GMInterstitialAd(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdInterstitialListener(GMInterstitialAdListener listener) {
        this.listener = listener;
    }

    /**
     * Ignores the slot and succeeds at once, unlike the GroMore SDK, which requests the ad over
     * the network.
     */
    public void loadAd(GMAdSlotInterstitial slot, GMInterstitialAdLoadCallback callback) {
        if (adUnitId == null || adUnitId.isEmpty()) {
            callback.onInterstitialLoadFail(new AdError(40001, "ad unit id is empty"));
            return;
        }
        ready = true;
        callback.onInterstitialLoad();
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd(Activity activity) {
        if (!ready) {
            if (listener != null) {
                listener.onInterstitialShowFail(new AdError(40002, "ad is not ready"));
            }
            return;
        }
        TextView textView = new TextView(activity);
        textView.setText("Ad");
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onInterstitialAdClick();
                }
            }
        });
        dialog = new Dialog(activity);
        dialog.setContentView(textView);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                if (listener != null) {
                    listener.onInterstitialClosed();
                }
            }
        });
        dialog.show();
        ready = false;
        if (listener != null) {
            listener.onInterstitialShow();
        }
    }

    public GMAdEcpmInfo getShowEcpm() {
        return showEcpm;
    }

    public void destroy() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        ready = false;
        destroyed = true;
    }
}
