package com.pelvavik.plugin;

/**
 * A loaded plug-in: the entry object that its class loader created.
 */
public class PluginHolder {
    /**
     * Null until set; getEntry returns it unchanged.
     */
    public Object entry;

    public Object getEntry() {
        return entry;
    }
}
