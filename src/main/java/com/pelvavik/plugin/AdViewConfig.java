package com.pelvavik.plugin;

/**
 * Given by the host when an ad's view is to be placed in the plug-in's own container.
 */
public class AdViewConfig {
}
