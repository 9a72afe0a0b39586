package com.quariren.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * What a request does with its response: parse it off the main thread, then report the result
 * or the error on the main thread.
 */
public abstract class Callback<T> {

    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(T response, int id);

    public void inProgress(float progress, long total, int id) {
    }
}
