package com.pelvavik.fusionsdk.ads.notice;

/**
 * A notice ad as the host sees it.
 */
public interface NoticeAd {
}
