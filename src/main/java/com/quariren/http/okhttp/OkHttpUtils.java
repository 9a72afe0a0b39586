/*
 * Holds one OkHttp client and an executor that posts work to the main thread; the static factories
 * return a fresh request builder each time, and RequestCall takes the client and the executor from
 * the singleton, which is made on first use.
 */
package com.quariren.http.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.quariren.http.okhttp.builder.GetBuilder;
import com.quariren.http.okhttp.builder.PostFormBuilder;
import com.quariren.http.okhttp.builder.PostStringBuilder;

import java.util.concurrent.Executor;

import okhttp3.OkHttpClient;

/**
 * Entry point of the request builders; one OkHttp client, and results delivered on the main
 * thread.
 */
public class OkHttpUtils {

    private static OkHttpUtils sInstance;
    private final OkHttpClient mOkHttpClient = new OkHttpClient();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * Each task is posted to the main looper's queue, so it runs later and never on the calling
     * thread.
     */
    private final Executor mDelivery = mMainHandler::post;

    public static synchronized OkHttpUtils getInstance() {
        if (sInstance == null) {
            sInstance = new OkHttpUtils();
        }
        return sInstance;
    }

    public static GetBuilder get() {
        return new GetBuilder();
    }

    public static PostStringBuilder postString() {
        return new PostStringBuilder();
    }

    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }

    public OkHttpClient getOkHttpClient() {
        return mOkHttpClient;
    }

    public Executor getDelivery() {
        return mDelivery;
    }
}
