package com.pelvavik.plugin;

/**
 * 插件标记接口，不声明任何方法。
 */
public interface PluginMarker {
}
