// Stand-in for an ad aggregation SDK (com.mfads), written from this project's callers (ad/ADHolder).
// It loads no ad: the listener's onAdFailed runs once, on the main thread; the container stays empty.
package com.mfads.core.banner;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.mfads.model.EasyAdError;

public class MFAdBanner {
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final EABannerListener mListener;
    private boolean mRequested;
    private int mWidthDp;
    private int mHeightDp;

    public MFAdBanner(Activity activity, ViewGroup container, EABannerListener listener) {
        mListener = listener;
    }

    /** Size of the ad asked for, in dp. */
    public void setCsjExpressSize(int widthDp, int heightDp) {
        mWidthDp = widthDp;
        mHeightDp = heightDp;
    }

    public void loadAndShow() {
        request();
    }

    /** Asks once for an ad; none is found, which the listener hears later on the main thread. */
    private void request() {
        if (mRequested) return;
        mRequested = true;
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mListener != null) mListener.onAdFailed(new EasyAdError("204", "no ad"));
            }
        });
    }
}
