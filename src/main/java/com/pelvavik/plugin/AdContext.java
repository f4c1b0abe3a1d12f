package com.pelvavik.plugin;

import android.app.Activity;
import android.content.Context;

import com.pelvavik.fusionsdk.ads.CommonListener;

/**
 * The base of each ad: the activity it loads in, its request and the host's listener.
 */
public abstract class AdContext<L extends CommonListener> {
    public Context context;
    public final AdRequest adRequest;
    public L listener;
    public int level;
    // 1 once the ad has won its bidding and its own eCPM counts.
    public int adStatus;

    public AdContext(Activity activity, AdRequest adRequest, L listener) {
        this.context = activity;
        this.adRequest = adRequest;
        this.listener = listener;
        // A null request gives level 0, just as getBasePrice then gives 0.
        this.level = adRequest != null ? adRequest.level : 0;
    }

    public Activity getActivity() {
        // Null if context has been replaced by one that is not an activity.
        return context instanceof Activity ? (Activity) context : null;
    }

    public double getBasePrice() {
        return adRequest != null ? adRequest.basePrice : 0;
    }

    public abstract void loadAd();

    public abstract int getAdType();

    // Nothing is loaded here: subclasses that hold an ad answer for it.
    public boolean isValid() {
        return false;
    }
}
