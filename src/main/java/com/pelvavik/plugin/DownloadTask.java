package com.pelvavik.plugin;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicLong;

/**
 * 单个下载任务：把 DownloadInfo 的 URL 下载到其文件中
 */
public class DownloadTask implements Runnable {
    /**
     * info supplies the URL, directory and file name holder, which are copied here at
     * construction; run resolves the file name later.
     */
    public final DownloadInfo info;
    public final String url;
    public final File parentDir;
    public final FileNameHelper.Holder fileNameHolder;
    public final boolean unnamed;
    /**
     * Stays null until run has resolved the file name, and is set before the output file is
     * opened.
     */
    public volatile String filePath;
    /**
     * Not final: run's finally sets it to null under this task's lock, so readers must hold the
     * lock and check for null.
     */
    public List<Integer> taskIds = new CopyOnWriteArrayList<Integer>();
    public volatile boolean canceled;
    public final List<Integer> canceledTaskIds = new CopyOnWriteArrayList<Integer>();
    public final AtomicLong progress = new AtomicLong();
    public volatile Future<?> future;
    public final Listener listener;
    /**
     * Keyed by task id; run registers exactly one output, under info.taskId.
     */
    private final Map<Integer, BlockOutput> outputs = new ConcurrentHashMap<Integer, BlockOutput>();

    public DownloadTask(DownloadInfo info, Listener listener) {
        this.info = info;
        this.url = info.url;
        this.parentDir = info.dir;
        this.fileNameHolder = info.fileInfo;
        this.unnamed = info.unnamed;
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            // Checked before any network call, so a task canceled while still queued sends no
            // request and reports nothing.
            if (canceled) {
                return;
            }
            HttpRequest request = AdRegistry.newRequest(url);
            int code = request.code();
            // Only exactly 200 is accepted; 206 or any other code ends the task with
            // ResponseCodeException(code, 0).
            if (code != 200) {
                report(DownloadStatus.ERROR, new ResponseCodeException(code, 0));
                return;
            }
            // The name is filled in before the file is resolved below.
            if (AdHelper.isEmpty(fileNameHolder.fileName)) {
                fileNameHolder.fileName = FileNameHelper.fromUrl(url);
            }
            File file = info.getFile();
            filePath = file.getAbsolutePath();
            if (!parentDir.exists() && !parentDir.mkdirs()) {
                throw new IOException("Cannot create " + parentDir);
            }

            // A single block from offset 0 covering the whole body; its length is -1 when the
            // server gives no usable Content-Length.
            DownloadBlock block = new DownloadBlock(0, contentLength(request), 0);
            BlockOutput out;
            // Shares the lock with report, so a concurrent cancel either wins before the file is
            // opened or happens after the output is registered.
            synchronized (this) {
                if (canceled) {
                    return;
                }
                info.blocks.clear();
                info.blocks.add(block);
                // An unknown length forces sequential mode.
                if (block.contentLength < 0) {
                    info.sequential = true;
                }
                // FileOutputStream truncates any existing file at this path.
                out = new BlockOutput(new FileOutputStream(file), filePath, block);
                outputs.put(info.taskId, out);
                taskIds.add(info.taskId);
            }
            new StreamTask(request, out, true, out).call();
            // Reached only when the stream call returns normally; report stays silent if the task
            // was canceled meanwhile.
            report(DownloadStatus.COMPLETED, null);
        } catch (Exception e) {
            Exception error = e;
            // Other exceptions, such as InterruptedIOException from a stopped output, are reported
            // unchanged.
            if (e instanceof com.github.kevinsawicki.http.HttpRequest.HttpRequestException) {
                // 取出被包装的 IOException
                error = ((com.github.kevinsawicki.http.HttpRequest.HttpRequestException) e).getCause();
            }
            report(DownloadStatus.ERROR, error);
        } finally {
            // A null taskIds marks the task as finished for anyone holding the lock.
            synchronized (this) {
                taskIds = null;
            }
            try {
                // Safe when no output was registered, because closeTask then finds nothing to
                // close; close errors are dropped so removal below still runs.
                closeTask(info.taskId);
            } catch (IOException ignore) {
            }
            // Removal comes last, so a matching download can start again only after this file is
            // closed.
            SdkManager.getInstance().downloader.remove(this);
        }
    }

    /**
     * 回调结果；任务已取消时不回调（由 CancelTask 回调 CANCELED）
     */
    private synchronized void report(DownloadStatus status, Exception error) {
        if (!canceled) {
            listener.onResult(info.taskId, status, error);
        }
    }

    private static long contentLength(HttpRequest request) {
        // A missing, blank or non-numeric header gives -1; " 1024 " gives 1024, and "-5" passes
        // through as -5.
        String value = request.connection().header("Content-Length");
        try {
            return value == null ? -1 : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * 停止子任务
     *
     * @param force 是否立即关闭输出流
     * @param id    子任务 id，-1 表示全部
     */
    public void stopTasks(boolean force, int id) {
        // A stopped output makes its next write throw InterruptedIOException. With force the file
        // is also closed, and close waits for any write in progress because both take the path
        // lock.
        for (Map.Entry<Integer, BlockOutput> entry : outputs.entrySet()) {
            // An id of -1 selects every output.
            if (id == -1 || entry.getKey() == id) {
                BlockOutput out = entry.getValue();
                out.stopped = true;
                if (force) {
                    try {
                        out.close();
                    } catch (IOException ignore) {
                    }
                }
            }
        }
    }

    /**
     * 关闭子任务的输出流并移除
     */
    public void closeTask(Integer id) throws IOException {
        // Removing first means this path closes an output at most once; BlockOutput.close also
        // ignores repeated calls.
        BlockOutput out = outputs.remove(id);
        if (out != null) {
            out.close();
        }
    }

    /**
     * 下载结果回调
     */
    public interface Listener {
        void onResult(int taskId, DownloadStatus status, Exception error);
    }

    /**
     * 写入文件的输出流：每次写入都持有文件锁，并累计进度
     */
    private class BlockOutput extends OutputStream {
        private final FileOutputStream file;
        private final String path;
        private final DownloadBlock block;
        volatile boolean stopped;
        volatile boolean closed;

        BlockOutput(FileOutputStream file, String path, DownloadBlock block) {
            this.file = file;
            this.path = path;
            this.block = block;
        }

        @Override
        public void write(int b) throws IOException {
            // Single bytes go through the locked write path too.
            write(new byte[]{(byte) b}, 0, 1);
        }

        @Override
        public void write(byte[] b, int off, int len) throws IOException {
            // Every write holds the per-path lock, so writes and closes on one file never overlap,
            // even across tasks that share a path.
            Downloader.FileLock lock = SdkManager.getInstance().downloader.fileLock;
            lock.lock(path);
            try {
                // Cancel and stop are checked before closed, so a stopped or forced-closed output
                // reports a cancellation rather than a closed stream.
                if (canceled || stopped) {
                    throw new InterruptedIOException("Download canceled");
                }
                if (closed) {
                    throw new IOException("Stream closed");
                }
                file.write(b, off, len);
                // Progress and the block offset advance only after the bytes have been written to
                // the file.
                progress.addAndGet(len);
                block.currentOffset.addAndGet(len);
            } finally {
                lock.unlock(path);
            }
        }

        @Override
        public void close() throws IOException {
            Downloader.FileLock lock = SdkManager.getInstance().downloader.fileLock;
            lock.lock(path);
            try {
                // The closed flag makes close idempotent.
                if (!closed) {
                    closed = true;
                    file.close();
                }
            } finally {
                lock.unlock(path);
            }
        }
    }
}
