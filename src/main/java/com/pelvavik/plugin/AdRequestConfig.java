package com.pelvavik.plugin;

/**
 * 广告配置，给出卡片的展示时长（毫秒）。
 */
public class AdRequestConfig {
    public long showDuration;

    public long getShowDuration() {
        return showDuration;
    }
}
