package com.pelvavik.plugin;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * 模糊背景图片卡片：根视图内的内容布局放置模糊背景和图片。
 */
public class BlurCardHolder {
    public final Context context;
    public final FrameLayout rootView;
    public final FrameLayout contentLayout;
    public final int viewWidth;
    public ImageView imageView;

    public BlurCardHolder(Context context, int viewWidth) {
        this.context = context;
        this.viewWidth = viewWidth;
        this.rootView = new FrameLayout(context);
        this.contentLayout = new FrameLayout(context);
        // The content layout fills the root, so whatever it holds takes the root's size.
        this.rootView.addView(this.contentLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
