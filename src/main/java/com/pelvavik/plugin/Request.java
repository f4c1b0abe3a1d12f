package com.pelvavik.plugin;

public class Request {
    /**
     * Null unless set; nothing in this class applies it.
     */
    public RetryStrategy retryStrategy;

    public static class RetryStrategy {
        // How many times a failed request is sent again.
        public int count;
    }
}
