package com.pelvavik.plugin;

/**
 * The outcome of a backend request: 0 and the decoded data, or an error code and its message.
 */
public class Result {
    /**
     * A code of 0 means success, and data then holds the decoded payload, which may be null.
     */
    public final int code;
    public final String message;
    public final String data;

    public Result(int code, String message, String data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }
}
