package com.pelvavik.plugin;

/**
 * @des 广告配置数据项加载
 */
public interface AdConfigProvider {

    AdConfig getAdConfig();
}
