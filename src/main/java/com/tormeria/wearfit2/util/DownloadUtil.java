/*
 * Downloads a URL to a file with one shared OkHttp client, streaming the body to disk and
 * reporting progress, success or failure to a listener. The public overload derives the file name
 * from the URL under AppPath; the package-private one takes the target file. All listener calls
 * after the request is queued come from OkHttp's callback thread.
 */
package com.tormeria.wearfit2.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads files over HTTP with OkHttp. The listener is called on OkHttp's worker thread.
 */
public class DownloadUtil {

    private static DownloadUtil sInstance;
    /**
     * One client serves every download.
     */
    private final OkHttpClient client = new OkHttpClient();

    public static synchronized DownloadUtil get() {
        if (sInstance == null) {
            sInstance = new DownloadUtil();
        }
        return sInstance;
    }

    /**
     * Downloads url into the folder saveDir under the app's storage (AppPath), named after the
     * last path segment of the url; an existing file of that name is replaced.
     */
    public void download(String url, String saveDir, OnDownloadListener listener) {
        // Takes the text after the last slash and cuts off any query, so "a/b/fw.bin?v=2" gives
        // "fw.bin"; a null URL or one ending in "/" falls back to a timestamped name.
        String name = url == null ? "" : url.substring(url.lastIndexOf('/') + 1);
        int query = name.indexOf('?');
        if (query >= 0) {
            name = name.substring(0, query);
        }
        if (name.isEmpty()) {
            name = "download_" + System.currentTimeMillis();
        }
        download(url, new File(new File(AppPath.getBaseFile(), saveDir), name), listener);
    }

    /** Downloads url into target. A failed download leaves no partial file. */
    void download(String url, final File target, final OnDownloadListener listener) {
        Request request;
        try {
            request = new Request.Builder().url(url).build();
        } catch (RuntimeException e) { // null or malformed url
            listener.onDownLoadFailed();
            return;
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onDownLoadFailed();
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    // An existing target file is left untouched in this case, because it has not
                    // been opened yet.
                    if (!response.isSuccessful() || body == null) {
                        listener.onDownLoadFailed();
                        return;
                    }
                    File dir = target.getParentFile();
                    if (dir != null) {
                        dir.mkdirs();
                    }
                    // contentLength is -1 when the server sends no size; then no progress is
                    // reported.
                    long total = body.contentLength();
                    long done = 0;
                    int lastProgress = -1;
                    byte[] buffer = new byte[8192];
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(target)) {
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                            done += read;
                            if (total > 0) {
                                // Example: 4096 of 8192 bytes gives 50; each percentage is
                                // reported once.
                                int progress = (int) (done * 100 / total);
                                if (progress != lastProgress) {
                                    lastProgress = progress;
                                    listener.onDownLoading(progress);
                                }
                            }
                        }
                    }
                    // Reached only after both streams have closed.
                    listener.onDownLoadSuccess(target.getAbsolutePath());
                } catch (IOException e) {
                    // Removes the partly written file.
                    target.delete();
                    listener.onDownLoadFailed();
                }
            }
        });
    }

    public interface OnDownloadListener {
        void onDownLoadSuccess(String path);

        /** progress in percent, 0..100; only reported when the server sends the size. */
        void onDownLoading(int progress);

        void onDownLoadFailed();
    }
}
