package com.pelvavik.plugin;

public class ConfigHolder2 {
    /**
     * The plug-in's settings; one instance is kept by SdkSettings.
     */
    public static class Settings {
    }
}
