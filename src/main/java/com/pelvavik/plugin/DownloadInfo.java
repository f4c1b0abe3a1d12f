package com.pelvavik.plugin;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 下载信息类。
 *
 * 该类表示单个下载任务，管理下载的 URL、
 * 文件路径、下载块等信息。该类提供获取下载文件、
 * 总长度、已缓存长度等操作，并支持复制、匹配判断等功能。
 */
public class DownloadInfo {

    public final int taskId;
    public String tag;
    public final String url;
    public final File dir;
    public final FileNameHelper.Holder fileInfo;
    public final boolean unnamed;
    public final List<DownloadBlock> blocks;
    public boolean sequential;
    public File cachedFile;


    /**
     * 构建 DownloadInfo 对象。
     *
     * 该构造函数初始化下载任务，设置任务
     * 标识、URL、保存目录、文件信息等属性。
     * 若文件名为空，则创建空文件信息，并标记为
     * 未命名。否则创建文件信息，并标记为已命名，
     * 并获取指定文件的 File 对象。
     *
     * @param taskId   任务标识
     * @param url      下载 URL
     * @param dir      保存目录
     * @param fileName 文件名
     */
    public DownloadInfo(int taskId, String url, File dir, String fileName) {
        this.taskId = taskId;
        this.url = url;
        this.dir = dir;
        this.blocks = new ArrayList<>();
        if (AdHelper.isEmpty(fileName)) {
            this.fileInfo = new FileNameHelper.Holder();
            this.unnamed = true;
        } else {
            this.fileInfo = new FileNameHelper.Holder(fileName);
            this.unnamed = false;
            // Only a named task fixes its file up front; otherwise getFile builds it once a name
            // is known.
            this.cachedFile = new File(dir, fileName);
        }

    }

    public DownloadInfo(int taskId, String url, File dir, String fileName, boolean unnamed) {
        this.taskId = taskId;
        this.url = url;
        this.dir = dir;
        this.blocks = new ArrayList<>();
        if (AdHelper.isEmpty(fileName)) {
            this.fileInfo = new FileNameHelper.Holder();
        } else {
            this.fileInfo = new FileNameHelper.Holder(fileName);
        }

        // The flag is taken as given, even when a file name is present; copy relies on this to
        // carry it over.
        this.unnamed = unnamed;
    }

    public DownloadBlock getBlock(int index) {
        return this.blocks.get(index);
    }

    /**
     * 该方法返回下载文件的 File 对象。如果文件信息中
     * 没有文件名，则返回 null。否则，如果该文件的 File
     * 对象尚未创建，则创建它。最后返回该文件的 File
     * 对象。
     *
     * @return 下载文件的 File 对象
     */
    public File getFile() {
        String fileName = this.fileInfo.fileName;
        if (fileName == null) {
            // There is no file until the holder has a name.
            return null;
        } else {
            if (this.cachedFile == null) {
                this.cachedFile = new File(this.dir, fileName);
            }

            return this.cachedFile;
        }
    }

    public long getTotalLength() {
        long totalLength = 0;
        // A sequential download has no fixed block lengths, so its total is whatever has been
        // cached so far.
        if (this.sequential) {
            totalLength = this.getCachedLength();
        } else {
            // Sums an array copy of the blocks; for example, blocks of 100 and 50 bytes give 150.
            Object[] items = this.blocks.toArray();
            if (items != null) {
                for (Object item : items) {
                    totalLength = item instanceof DownloadBlock ? ((DownloadBlock) item).contentLength + totalLength : totalLength;
                }
            }
        }

        return totalLength;
    }

    /**
     * 遍历所有下载块，累加每个块的当前缓存长度并返回。
     *
     * @return 任务的缓存长度
     */
    public long getCachedLength() {
        long cachedLength = 0L;
        Object[] items = this.blocks.toArray();
        if (items != null) {
            for (Object item : items) {
                // For example, offsets of 40 and 10 give 50 bytes cached.
                cachedLength = item instanceof DownloadBlock ? ((DownloadBlock) item).currentOffset.get() + cachedLength : cachedLength;
            }
        }

        return cachedLength;
    }

    /**
     * 该方法创建一个新的 DownloadInfo 对象，使用与当前对象相同的任务标识、URL、
     * 目录、文件名等信息，并复制当前对象的所有下载块，然后返回该对象。
     *
     * @return 复制出的任务
     */
    public DownloadInfo copy() {
        // The tag and the cached File are not carried over; getFile rebuilds the file from the
        // name.
        DownloadInfo duplicate = new DownloadInfo(this.taskId, this.url, this.dir, this.fileInfo.fileName, this.unnamed);
        duplicate.sequential = this.sequential;
        for (DownloadBlock block : this.blocks) {
            // Each block is new and takes the offset read once, so the copy's progress does not
            // follow the original's.
            duplicate.blocks.add(new DownloadBlock(block.startOffset, block.contentLength, block.currentOffset.get()));
        }

        return duplicate;
    }

    /**
     * 检查给定任务的目录和 URL 是否与当前任务相同。
     * 相同时，若文件名一致则返回 true；若当前任务未命名、
     * 给定任务也未命名且其文件名为空或一致，也返回 true。
     *
     * @param task 待比较的任务
     * @return 是否匹配
     */
    public boolean matches(DownloadTask task) {
        boolean matched = false;
        // A different directory or url never matches, whatever the file names are.
        if (this.dir.equals(task.parentDir) && this.url.equals(task.url)) {
            String fileName = task.fileNameHolder.fileName;
            if (fileName != null && fileName.equals(this.fileInfo.fileName)) {
                matched = true;
            } else if (this.unnamed && task.unnamed && (fileName == null || fileName.equals(this.fileInfo.fileName))) {
                matched = true;
            }
        }

        return matched;
    }
}
