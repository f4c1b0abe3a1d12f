package com.pelvavik.plugin;

/**
 * 文件下载状态枚举类
 */
public enum DownloadStatus {
    /**
     * 文件下载状态，包括：
     * 1. 标识文件当前下载成功
     * 2. 标识当前下载出现错误
     * 3. 标识当前任务被取消
     * 4. 标识当前任务占用的文件正在被其他任务使用
     * 5. 标识当前任务与其他任务重复了
     * 6. 标识当前文件预分配失败
     */
    COMPLETED,
    ERROR,
    CANCELED,
    FILE_BUSY,
    SAME_TASK_BUSY,
    PRE_ALLOCATE_FAILED
}
