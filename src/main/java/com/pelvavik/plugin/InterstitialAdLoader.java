package com.pelvavik.plugin;

import android.app.Activity;
import android.app.Dialog;
import android.widget.FrameLayout;
import android.view.Gravity;

import com.pelvavik.fusionsdk.ads.interstitial.InterstitialAd;

/**
 * An interstitial made of a native ad from the backend, shown in a dialog.
 */
public class InterstitialAdLoader extends AdContext<InterstitialListener> implements InterstitialAd {
    public NativeAdView nativeAdView;

    public InterstitialAdLoader(Activity activity, AdRequest adRequest, InterstitialListener listener) {
        super(activity, adRequest, listener);
    }

    @Override
    public void loadAd() {
        // This method does not assign nativeAdView; isValid and showAd stay inert until it is set.
        NativeAdView view = new NativeAdView(getActivity(), adRequest, new AdParams(), new AdLoadCallback(this));
        AdRegistry.register(context, view.renderer);
    }

    @Override
    public void showAd(Activity activity) {
        // Without a loaded native ad nothing is shown and no callback is made.
        if (!isValid()) {
            return;
        }
        NativeAd ad = nativeAdView.getNativeAd();
        FrameLayout layout = new FrameLayout(activity);
        layout.addView(nativeAdView.renderer.buildView(ad));
        CloseButtonView close = new CloseButtonView(activity, null);
        // nativeAdView handles both the close click and the dialog dismiss.
        close.setOnClickListener(nativeAdView);
        // The close button is a square of closeSize pixels in the top end corner.
        layout.addView(close, new FrameLayout.LayoutParams(close.closeSize, close.closeSize, Gravity.TOP | Gravity.END));
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(layout);
        dialog.setOnDismissListener(nativeAdView);
        nativeAdView.dialog = dialog;
        dialog.show();
        // The show event is sent only after the dialog is on screen.
        nativeAdView.onAdShow(ad);
    }

    @Override
    public double getEcpm() {
        return getBasePrice();
    }

    @Override
    public int getAdType() {
        return 1;
    }

    @Override
    public boolean isValid() {
        return nativeAdView != null && nativeAdView.getNativeAd() != null;
    }

    @Override
    public void destroy() {
        // Only dismisses a shown dialog; the view and its ad are kept.
        if (nativeAdView != null && nativeAdView.dialog != null) {
            nativeAdView.dialog.dismiss();
        }
    }

    @Override
    public Object getAdObject() {
        return nativeAdView != null ? nativeAdView.getNativeAd() : null;
    }

    public static class AdLoadCallback implements AdCallback {
        public final InterstitialAdLoader loader;

        public AdLoadCallback(InterstitialAdLoader loader) {
            this.loader = loader;
        }
    }
}
