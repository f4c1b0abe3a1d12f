package com.pelvavik.plugin;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 下载器：管理正在运行的下载任务
 */
public class Downloader {
    public final FileLock fileLock = new FileLock();
    /**
     * A plain ArrayList; every access is synchronized on the list itself.
     */
    private final List<DownloadTask> running = new ArrayList<DownloadTask>();

    /**
     * 开始下载。已有相同任务在运行时回调 SAME_TASK_BUSY 并返回 null。
     *
     * @param info     下载信息
     * @param listener 结果回调
     * @return 新的下载任务，或 null
     */
    public DownloadTask start(DownloadInfo info, DownloadTask.Listener listener) {
        DownloadTask task = new DownloadTask(info, listener);
        // The check and the add happen under one lock, so two matching downloads cannot both
        // start.
        synchronized (running) {
            boolean busy = false;
            for (DownloadTask item : running) {
                // Duplicates are decided by info.matches, not by identity.
                if (item.info.matches(task)) {
                    busy = true;
                    break;
                }
            }
            if (!busy) {
                // Added before submit, so the task's own remove in its finally always finds it.
                running.add(task);
                task.future = ThreadPool.getInstance().executor.submit(task);
            } else {
                task = null;
            }
        }
        if (task == null) {
            // Called outside the lock, so the listener can call back into the downloader.
            listener.onResult(info.taskId, DownloadStatus.SAME_TASK_BUSY, null);
        }
        return task;
    }

    /**
     * 任务结束后从运行列表中移除
     */
    public void remove(DownloadTask task) {
        synchronized (running) {
            running.remove(task);
        }
    }

    /**
     * 文件锁：每个路径一把可重入锁
     */
    public static class FileLock {
        private final ConcurrentHashMap<String, ReentrantLock> locks = new ConcurrentHashMap<String, ReentrantLock>();

        private ReentrantLock get(String path) {
            // A null path shares the lock of the empty path.
            String key = path == null ? "" : path;
            ReentrantLock lock = locks.get(key);
            if (lock == null) {
                ReentrantLock created = new ReentrantLock();
                // If another thread won the race, its lock is used, so each path has exactly one
                // lock; locks are never removed.
                lock = locks.putIfAbsent(key, created);
                if (lock == null) {
                    lock = created;
                }
            }
            return lock;
        }

        public void lock(String path) {
            get(path).lock();
        }

        public void unlock(String path) {
            ReentrantLock lock = get(path);
            // Unlocking a lock this thread does not hold does nothing, instead of throwing
            // IllegalMonitorStateException.
            if (lock.isHeldByCurrentThread()) {
                lock.unlock();
            }
        }
    }
}
