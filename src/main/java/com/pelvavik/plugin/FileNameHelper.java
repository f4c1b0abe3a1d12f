package com.pelvavik.plugin;

import android.net.Uri;

/**
 * 下载文件名工具
 */
public class FileNameHelper {

    /**
     * 取 URL 最后一段路径作为文件名，取不到时用 URL 的哈希值
     *
     * @param url 下载 URL
     * @return 文件名
     */
    public static String fromUrl(String url) {
        String name = Uri.parse(url).getLastPathSegment();
        if (AdHelper.isEmpty(name) || name.indexOf('/') >= 0) {
            // Masking the sign bit keeps the hash non-negative, so the name never starts with '-'.
            name = String.valueOf(url.hashCode() & 0x7fffffff);
        }
        return name;
    }

    /**
     * 文件名持有者，未命名任务在下载时才填入文件名
     */
    public static class Holder {
        /**
         * Public and mutable; DownloadTask fills it in at run time when it is empty.
         */
        public String fileName;

        public Holder() {
        }

        public Holder(String fileName) {
            this.fileName = fileName;
        }
    }
}
