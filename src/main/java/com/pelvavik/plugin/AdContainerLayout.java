package com.pelvavik.plugin;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The container the plug-in wraps an ad's view in.
 */
public class AdContainerLayout extends FrameLayout {
    /**
     * CryptoUtil.wrapView puts an ad's view inside this when a view config is given.
     */
    public AdContainerLayout(Context context) {
        super(context);
    }
}
