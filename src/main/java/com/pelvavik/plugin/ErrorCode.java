package com.pelvavik.plugin;

/**
 * Plug-in error codes; all are negative, unlike HTTP status codes.
 */
public enum ErrorCode {
    HTTP_SERVER_CODE_ERROR(-1001),
    HTTP_UNKNOWN_HOST_ERROR(-1002),
    HTTP_SOCKET_TIMEOUT_ERROR(-1003),
    HTTP_SERVER_RESPONSE_ERROR(-1004);

    public final int code;

    ErrorCode(int code) {
        this.code = code;
    }
}
