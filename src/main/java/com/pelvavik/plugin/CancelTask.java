package com.pelvavik.plugin;

import java.io.IOException;

/**
 * 取消下载任务的线程实现类
 */
public class CancelTask implements Runnable {

    public final DownloadTask task;

    public CancelTask(DownloadTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        synchronized (task) {
            if (task.taskIds != null && !task.canceled) {

                // 修改标记
                task.canceled = true;
                // 添加到已取消任务列表
                task.canceledTaskIds.addAll(task.taskIds);

                try {
                    if (task.progress.get() > 0) {
                        if (task.future != null && !task.future.isDone()) {
                            if (task.filePath == null && task.info.getFile() != null) task.filePath = task.info.getFile().getAbsolutePath();
                            SdkManager.getInstance().downloader.fileLock.lock(task.filePath);              // 锁定文件
                            try {
                                task.stopTasks(true, -1); // 强制停止所有子任务
                            } finally {
                                SdkManager.getInstance().downloader.fileLock.unlock(task.filePath);        // 解除锁定
                            }
                        }
                    }
                } finally {
                    for (Integer id : task.taskIds) {
                        try {
                            task.closeTask(id);
                        } catch (IOException ignore) {
                        }
                    }
                    // 回调取消消息
                    task.listener.onResult(task.info.taskId, DownloadStatus.CANCELED, null);
                }
            }
        }
    }
}
