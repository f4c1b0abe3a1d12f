package com.pelvavik.plugin;

import android.view.MotionEvent;
import android.view.View;

/**
 * 触摸事件监听接口。
 *
 * 该接口定义了处理触摸事件的方法。
 */
public interface TouchListener {

    /**
     * 该方法用于处理用户的触摸行为。
     *
     * @param motionEvent 触摸行为信息
     * @param view        被触摸的视图
     * @return 处理结果
     */
    boolean onTouch(MotionEvent motionEvent, View view);
}
