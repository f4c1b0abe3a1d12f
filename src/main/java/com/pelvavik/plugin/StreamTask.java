package com.pelvavik.plugin;

import java.io.Closeable;
import java.io.OutputStream;

public class StreamTask extends HttpRequest.CloseableTask {
    public final HttpRequest source;
    public final OutputStream output;

    public StreamTask(HttpRequest httpRequest, Closeable ioc, boolean ignoreCloseExceptions, OutputStream out) {
        super(ioc, ignoreCloseExceptions);
        this.source = httpRequest;
        this.output = out;
    }

    @Override
    public Object getResult() {
        return this.source.receive(this.output);
    }
}
