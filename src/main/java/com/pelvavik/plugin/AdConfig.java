package com.pelvavik.plugin;

/**
 * The ad configuration that an AdConfigProvider gives.
 */
public class AdConfig {
}
