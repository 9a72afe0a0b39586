/*
 * Subclasses name themselves as T, so url and addHeader return the subclass for chaining; headers
 * go straight into the shared Request.Builder, while the url is kept as text for each build to
 * apply.
 */
package com.quariren.http.okhttp.builder;

import com.quariren.http.okhttp.request.RequestCall;

import okhttp3.Request;

/**
 * The parts every request has: its address and headers.
 */
public abstract class OkHttpRequestBuilder<T extends OkHttpRequestBuilder<T>> {

    protected String url;
    protected final Request.Builder request = new Request.Builder();

    @SuppressWarnings("unchecked")
    public T url(String url) {
        this.url = url;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T addHeader(String key, String value) {
        request.addHeader(key, value);
        return (T) this;
    }

    public abstract RequestCall build();
}
