/*
 * Builds a POST to the set url whose body is a form with no fields, plus any added headers.
 */
package com.quariren.http.okhttp.builder;

import com.quariren.http.okhttp.request.RequestCall;

import okhttp3.FormBody;

/**
 * A form POST.
 */
public class PostFormBuilder extends OkHttpRequestBuilder<PostFormBuilder> {

    @Override
    public RequestCall build() {
        return new RequestCall(request.url(url).post(new FormBody.Builder().build()).build());
    }
}
