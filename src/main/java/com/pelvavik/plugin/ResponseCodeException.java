package com.pelvavik.plugin;

import java.io.IOException;

/**
 * 服务器响应异常，用于封装 HTTP 连接中的错误码和偏移量。
 */
public class ResponseCodeException extends IOException {

    /**
     * 构建 ResponseCodeException，封装服务器响应中的错误码和偏移量。
     *
     * @param responseCode  服务器响应错误码
     * @param currentOffset 当前文件偏移量
     */
    public ResponseCodeException(int responseCode, long currentOffset) {
        super("Error,responseCode " + responseCode + ",currentOffset" + currentOffset);
    }
}
