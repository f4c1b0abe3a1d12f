package com.pelvavik.plugin;

/**
 * The plug-in's backend: its address and the paths and keys of its requests.
 */
public class ApiConstants {
    // Set by the host before the plug-in's requests start; empty until then.
    public static String BASE_URL = "";
    public static final String PKG_LIST_PATH = "/pkg/list";
    public static final String PKG_UPLOAD_PATH = "/pkg/upload";
    public static final String AD_LOAD_PATH = "/ad/load";
    public static final String EVENT_PATH = "/event";
    /**
     * Keys of a backend response's status code, payload and message.
     */
    public static final String KEY_CODE = "code";
    public static final String KEY_DATA = "data";
    public static final String KEY_MESSAGE = "msg";
}
