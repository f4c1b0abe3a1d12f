package com.pelvavik.plugin;

public interface ImageDisplayCallback extends ImageLoadCallback {
}
