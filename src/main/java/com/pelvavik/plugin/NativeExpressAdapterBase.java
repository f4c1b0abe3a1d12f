package com.pelvavik.plugin;

import android.app.Activity;

public abstract class NativeExpressAdapterBase extends AdContext<NativeExpressCallback> {
    /**
     * Set once at construction and never replaced.
     */
    public final AdViewConfig viewConfig;

    public NativeExpressAdapterBase(Activity activity, AdRequest adRequest, AdViewConfig viewConfig, NativeExpressCallback listener) {
        super(activity, adRequest, listener);
        this.viewConfig = viewConfig;
    }
}
