package com.pelvavik.plugin;

public class ConfigHolder {
    /**
     * The plug-in's settings; one instance is kept by SdkSettings.
     */
    public static class Settings {
    }
}
