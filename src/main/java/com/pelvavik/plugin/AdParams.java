package com.pelvavik.plugin;

/**
 * Extra parameters of a native ad view.
 */
public class AdParams {
}
