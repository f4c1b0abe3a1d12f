package com.pelvavik.plugin;

public class LoaderInfo {
    public ClassLoader classLoader;
    public int loadStatus = 0;
    public int referenceCount;
    public PluginHolder pluginInfo;
    public int state;

    public LoaderInfo() {
    }

    public boolean isLoaded() {
        return !(this.classLoader == null || this.referenceCount <= 0 || this.pluginInfo == null || this.pluginInfo.getEntry() == null);
    }
}
