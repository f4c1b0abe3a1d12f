package com.pelvavik.plugin;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.Callable;

/**
 * One request to a url: a GET unless a body is sent, which makes it a POST.
 */
public class HttpRequest extends Request {
    /**
     * url must be set before connection() or send() is called.
     */
    public String url;
    public String body;
    public com.github.kevinsawicki.http.HttpRequest delegate;

    public HttpRequest() {
    }

    /**
     * A GET is created on first use and reused afterwards, so code(), body() and receive() all act
     * on the same connection.
     */
    public com.github.kevinsawicki.http.HttpRequest connection() {
        if (delegate == null) {
            delegate = com.github.kevinsawicki.http.HttpRequest.get(url);
        }
        return delegate;
    }

    public HttpRequest send(CharSequence value) {
        // Replaces any existing delegate with a new POST, so this must be called before code(),
        // body() or receive().
        delegate = com.github.kevinsawicki.http.HttpRequest.post(url).send(value);
        return this;
    }

    public int code() {
        return connection().code();
    }

    public String body() {
        return connection().body();
    }

    public HttpRequest receive(OutputStream output) {
        connection().receive(output);
        return this;
    }

    /**
     * Runs getResult, then closes the closeable.
     */
    public static abstract class CloseableTask implements Callable<Object> {
        public final Closeable closeable;
        public final boolean ignoreCloseExceptions;

        public CloseableTask(Closeable closeable, boolean ignoreCloseExceptions) {
            this.closeable = closeable;
            this.ignoreCloseExceptions = ignoreCloseExceptions;
        }

        public abstract Object getResult();

        @Override
        public Object call() throws IOException {
            try {
                return getResult();
            } finally {
                try {
                    closeable.close();
                } catch (IOException e) {
                    if (!ignoreCloseExceptions) {
                        throw e;
                    }
                }
            }
        }
    }
}
