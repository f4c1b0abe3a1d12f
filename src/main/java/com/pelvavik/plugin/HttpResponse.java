package com.pelvavik.plugin;

import java.io.IOException;
import java.net.HttpURLConnection;

/**
 * Holds the status, the body and the connection; all three are fixed at construction.
 */
public class HttpResponse {
    public final int responseCode;
    public final String body;
    public final HttpURLConnection connection;

    public HttpResponse(int responseCode, String body, HttpURLConnection connection) {
        this.responseCode = responseCode;
        this.body = body;
        this.connection = connection;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getBody() {
        return body;
    }

    public HttpURLConnection getConnection() {
        return connection;
    }

    /**
     * A request that failed on the network, with the IOException that stopped it.
     */
    public static class RequestException extends Exception {
        public final IOException ioException;

        public RequestException(IOException ioException) {
            super(ioException);
            this.ioException = ioException;
        }

        public IOException getIoException() {
            return ioException;
        }
    }
}
