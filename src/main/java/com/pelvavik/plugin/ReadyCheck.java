package com.pelvavik.plugin;

/**
 * @des 检测准备情况
 */
public interface ReadyCheck {

    boolean isReady();
}
