package com.pelvavik.plugin;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;

/**
 * 动画卡片容器，管理带有进入-显示-退出动画的广告卡片视图。
 */
public class AnimatedCardHolder implements AnimatedCard {
    public final String offsetProperty = StringDecoder.decode("");
    public final String fractionProperty = StringDecoder.decode("");
    public final long createdAt = System.currentTimeMillis();
    public WeakReference<View> cardRef;
    public long displayDuration = 8000L;
    public int screenWidth;
    public int screenHeight;
    public final Context context;

    /**
     * 返回当前卡片视图，采用弱引用避免内存泄漏。
     *
     * @return 卡片视图
     */
    @Override
    public View getView() {
        return cardRef != null ? cardRef.get() : null;
    }

    /**
     * 构建 AnimatedCardHolder。
     *
     * @param context    上下文
     * @param config     广告配置，用于读取展示时长
     * @param adCardView 待动画化的广告卡片视图
     */
    public AnimatedCardHolder(Context context, AdRequestConfig config, View adCardView) {
        this.context = context;
        if (config != null) {
            long showDuration = config.getShowDuration();
            if (showDuration > 0L) {
                this.displayDuration = showDuration;
            }
        }

        this.bindView(adCardView);
    }

    /**
     * 该方法将广告卡片视图封装成带有圆角和阴影效果
     * 的卡片视图，并保存该卡片视图的弱引用。
     *
     * @param view 广告卡片视图
     */
    public final void bindView(View view) {
        this.screenWidth = ScreenUtils.getScreenWidth(this.context);
        this.screenHeight = ScreenUtils.getScreenHeight(this.context);
        int margin = (int) (this.screenWidth * 0.021055013F);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = margin;
        params.rightMargin = margin;
        RoundCardView card = new RoundCardView(this.context);
        card.setLayoutParams(params);
        card.setCardElevation(30.0F);
        card.setRadius(DisplayUtils.dpToPx(view.getContext(), 10));
        card.setCardBackgroundColor(Color.argb(245, 255, 255, 255));
        ViewGroup.LayoutParams fullParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        view.setLayoutParams(fullParams);
        card.addView(view);
        this.cardRef = new WeakReference<>(card);
    }

    /**
     * 该方法根据屏幕高度计算偏移量，生成进入、保持和退出
     * 三段动画，并按顺序组合起来返回。
     *
     * @param view 卡片视图
     * @return 动画效果
     */
    @Override
    public Animator createAnimator(View view) {
        Rect rect = new Rect();
        view.getGlobalVisibleRect(rect);
        int offset = (int) (this.screenHeight * 0.0551388F);
        AnimatorSet set = new AnimatorSet();
        set.playSequentially(ObjectAnimator.ofPropertyValuesHolder(view, PropertyValuesHolder.ofFloat(this.offsetProperty, (int) (offset * 0.5), offset), PropertyValuesHolder.ofFloat(this.fractionProperty, 0.0F, 1.0F)).setDuration(500L), ObjectAnimator.ofPropertyValuesHolder(view, PropertyValuesHolder.ofFloat(this.fractionProperty, 1.0F, 1.0F)).setDuration(this.displayDuration), ObjectAnimator.ofPropertyValuesHolder(view, PropertyValuesHolder.ofFloat(this.offsetProperty, offset, (int) (offset * 0.5)), PropertyValuesHolder.ofFloat(this.fractionProperty, 1.0F, 0.0F)).setDuration(500L));
        return set;
    }

    @Override
    public long getStartTime() {
        return this.createdAt;
    }

}
