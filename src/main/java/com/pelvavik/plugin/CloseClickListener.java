package com.pelvavik.plugin;

import android.view.View;

/**
 * 关闭点击监听器类。
 *
 * 该类实现 OnClickListener 接口，用于监听广告视图的关闭按钮
 * 点击事件，当用户点击关闭按钮时，通知监听器广告已关闭。
 */
public class CloseClickListener implements View.OnClickListener {
    public final AdContainer adView;

    /**
     * 构造函数，设置广告视图。
     */
    public CloseClickListener(AdContainer adView) {
        this.adView = adView;
    }

    /**
     * 当用户点击关闭按钮时，触发该方法。
     * 该方法从弱引用中取出监听器，
     * 如果不为空，则调用其 onAdClosed 方法。
     */
    @Override
    public void onClick(View view) {
        AdEventListener listener = null;
        if (this.adView.listenerRef != null) {
            listener = this.adView.listenerRef.get();
        }

        if (listener != null) {
            listener.onAdClosed();
        }
    }


}
