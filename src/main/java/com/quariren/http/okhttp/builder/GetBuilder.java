/*
 * Builds a GET whose query string carries the added parameters in insertion order; a key added
 * twice keeps its first position and its last value.
 */
package com.quariren.http.okhttp.builder;

import com.quariren.http.okhttp.request.RequestCall;

import okhttp3.HttpUrl;

/**
 * A GET request; the parameters go into the query string.
 */
public class GetBuilder extends OkHttpRequestBuilder<GetBuilder> {

    private final java.util.LinkedHashMap<String, String> params = new java.util.LinkedHashMap<>();

    public GetBuilder addParams(String key, String value) {
        params.put(key, value);
        return this;
    }

    @Override
    public RequestCall build() {
        // HttpUrl.get throws on text that is not an http or https address, so url must be set
        // before build.
        HttpUrl.Builder address = HttpUrl.get(url).newBuilder();
        for (java.util.Map.Entry<String, String> param : params.entrySet()) {
            address.addQueryParameter(param.getKey(), param.getValue());
        }
        return new RequestCall(request.url(address.build()).get().build());
    }
}
