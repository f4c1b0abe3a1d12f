package com.pelvavik.plugin;

/**
 * 图片加载回调。
 */
public interface ImageLoadCallback {
}
