package com.pelvavik.plugin;

import com.pelvavik.fusionsdk.ads.CommonListener;

/**
 * Adds no methods to CommonListener.
 */
public interface NoticeListener extends CommonListener {
}
