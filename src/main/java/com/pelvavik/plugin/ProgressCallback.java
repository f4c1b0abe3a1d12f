package com.pelvavik.plugin;

public interface ProgressCallback<T> {
    void onProgressUpdate(long progress, long total);

    void onResult(T result);
}
