// Stand-in for the JMessage IM SDK (no registry serves it). The chat service it talks to is the
// local stand-in server's /im routes (stubs/server); the system property "wearfit.im.base" says
// where that is. Calls run on a worker thread; callbacks arrive on the main thread.
package cn.jpush.im.android.api;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class ImService {
    /** The SDK's code for "the server could not be reached". */
    public static final int NETWORK_ERROR = 871310;

    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final OkHttpClient HTTP = new OkHttpClient.Builder()
            .connectTimeout(3, TimeUnit.SECONDS).readTimeout(5, TimeUnit.SECONDS).build();
    static String token = "";

    private ImService() {
    }

    static String base() {
        return System.getProperty("wearfit.im.base", "https://im.example/im/");
    }

    /** A blocking call; on a worker thread only. */
    public static JSONObject call(String path, JSONObject body) {
        try {
            Request.Builder request = new Request.Builder().url(base() + path).header("token", token);
            if (body != null) {
                request.post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString()));
            }
            return execute(request.build());
        } catch (Exception e) {
            return failure(e);
        }
    }

    public static JSONObject upload(String path, File file) {
        try {
            RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/*"), file))
                    .build();
            return execute(new Request.Builder().url(base() + path).header("token", token).post(body).build());
        } catch (Exception e) {
            return failure(e);
        }
    }

    public static byte[] download(String url) throws Exception {
        try (Response response = HTTP.newCall(new Request.Builder().url(url).build()).execute()) {
            return response.body().bytes();
        }
    }

    private static JSONObject execute(Request request) throws Exception {
        try (Response response = HTTP.newCall(request).execute()) {
            return new JSONObject(response.body().string());
        }
    }

    private static JSONObject failure(Exception e) {
        try {
            return new JSONObject().put("code", NETWORK_ERROR).put("message", String.valueOf(e.getMessage()));
        } catch (Exception impossible) {
            throw new IllegalStateException(impossible);
        }
    }

    public static void async(Runnable work) {
        WORKER.execute(work);
    }

    public static void main(Runnable work) {
        MAIN.post(work);
    }

    /** Runs a call on the worker thread and waits for it (the SDK answers these from its store). */
    public static JSONObject await(String path) {
        Future<JSONObject> future = WORKER.submit(() -> call(path, null));
        try {
            return future.get(8, TimeUnit.SECONDS);
        } catch (Exception e) {
            return failure(e);
        }
    }
}
