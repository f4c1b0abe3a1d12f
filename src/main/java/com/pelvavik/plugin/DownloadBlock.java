package com.pelvavik.plugin;

import java.util.concurrent.atomic.AtomicLong;

/**
 * 下载块：文件中的一段及其已下载的位置
 */
public class DownloadBlock {
    public final long startOffset;
    public final long contentLength;
    /**
     * Atomic so several threads can advance it. DownloadInfo.getCachedLength sums these offsets as
     * the bytes cached.
     */
    public final AtomicLong currentOffset;

    public DownloadBlock(long startOffset, long contentLength, long currentOffset) {
        this.startOffset = startOffset;
        this.contentLength = contentLength;
        this.currentOffset = new AtomicLong(currentOffset);
    }
}
