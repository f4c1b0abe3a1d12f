package com.pelvavik.plugin;

import com.pelvavik.fusionsdk.ads.nativ.NativeExpressAd;

/**
 * The base of the plug-in's native express ads.
 */
public abstract class NativeExpressAdItem implements NativeExpressAd {
}
