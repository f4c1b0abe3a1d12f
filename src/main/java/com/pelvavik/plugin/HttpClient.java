package com.pelvavik.plugin;

/**
 * Implementations report network failures as RequestException; requestTime is a public field left
 * for them to set.
 */
public abstract class HttpClient {
    public long requestTime;

    public abstract HttpResponse send(Request request) throws HttpResponse.RequestException;
}
