package com.pelvavik.plugin;

import android.content.Context;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;

/**
 * 广告视图容器，弱引用持有广告事件监听器。
 */
public class AdContainer extends FrameLayout {
    public WeakReference<AdEventListener> listenerRef;

    public AdContainer(Context context, AdEventListener listener) {
        super(context);
        // The listener is held weakly, so the container does not keep it alive; the reference may
        // read back as null later.
        this.listenerRef = new WeakReference<>(listener);
    }
}
