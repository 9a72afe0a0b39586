package com.tormeria.wearfit2.util;

import java.io.File;

/**
 * Downloads one file to a given folder and name, through DownloadUtil. The listener is called on
 * a worker thread.
 */
public class DownloadSupport {

    private final OnDownloadListener listener;

    public DownloadSupport(OnDownloadListener listener) {
        this.listener = listener;
    }

    /** Downloads url to dir/fileName, replacing an existing file. */
    public void download(String url, String fileName, String dir) {
        DownloadUtil.get().download(url, new File(dir, fileName), new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownLoadSuccess(String path) {
                listener.onDownloadSuccess();
            }

            @Override
            public void onDownLoading(int progress) {
                listener.onDownloading(progress);
            }

            @Override
            public void onDownLoadFailed() {
                listener.onDownloadFail();
            }
        });
    }

    public interface OnDownloadListener {
        void onDownloadSuccess();

        void onDownloading(int progress);

        void onDownloadFail();
    }
}
