package com.pelvavik.plugin;

/**
 * Runs one backend call and returns its outcome as a Result.
 */
public interface RequestTask {
    Result request();
}
