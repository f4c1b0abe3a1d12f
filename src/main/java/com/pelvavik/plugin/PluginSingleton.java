package com.pelvavik.plugin;

public class PluginSingleton {
    public static PluginSingleton instance;


    public static PluginSingleton getInstance() {
        if (instance == null) {
            synchronized (PluginSingleton.class) {
                if (instance == null) {
                    instance = new PluginSingleton();
                }
            }
        }
        return instance;
    }
}
