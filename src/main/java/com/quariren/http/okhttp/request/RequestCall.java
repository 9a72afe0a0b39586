/*
 * Wraps a built request and sends it asynchronously through the shared client; the callback parses
 * the body on the network thread, and the result or any error is then posted to the main thread.
 */
package com.quariren.http.okhttp.request;

import com.quariren.http.okhttp.OkHttpUtils;
import com.quariren.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * A built request. execute sends it in the background; a reply other than 2xx counts as an error.
 */
public class RequestCall {

    private final Request request;

    public RequestCall(Request request) {
        this.request = request;
    }

    /**
     * Every callback here gets the id 0.
     */
    public <T> void execute(final Callback<T> callback) {
        final OkHttpUtils utils = OkHttpUtils.getInstance();
        utils.getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                utils.getDelivery().execute(() -> callback.onError(call, e, 0));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        throw new IOException("request failed, response code is: " + response.code());
                    }
                    // Parsing runs on OkHttp's background thread; only the parsed result is handed
                    // to the main thread.
                    T result = callback.parseNetworkResponse(response, 0);
                    utils.getDelivery().execute(() -> callback.onResponse(result, 0));
                } catch (Exception e) {
                    utils.getDelivery().execute(() -> callback.onError(call, e, 0));
                } finally {
                    // Closed after parsing, so the main-thread callbacks get only what parsing
                    // already read from the body.
                    response.close();
                }
            }
        });
    }
}
