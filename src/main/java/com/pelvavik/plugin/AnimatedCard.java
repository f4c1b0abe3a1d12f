package com.pelvavik.plugin;

import android.animation.Animator;
import android.view.View;

/**
 * 带动画的广告卡片。
 */
public interface AnimatedCard {
    View getView();

    Animator createAnimator(View view);

    long getStartTime();
}
