// Stand-in for an ad aggregation SDK (com.mfads), written from this project's callers (ad/ADHolder).
// It loads no ad: the listener's onAdFailed runs once, on the main thread, so the caller's own timeout takes over.
package com.mfads.core.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.mfads.model.EasyAdError;

public class MFAdSplash {
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final EASplashListener mListener;
    private boolean mRequested;
    private boolean mShowInSingleActivity;

    public MFAdSplash(Activity activity, ViewGroup container, EASplashListener listener) {
        mListener = listener;
    }

    public void setShowInSingleActivity(boolean single) {
        mShowInSingleActivity = single;
    }

    public void loadAndShow() {
        request();
    }

    /** Same request as loadAndShow; a second call does not request again. */
    public void startLoad() {
        request();
    }

    /** Drops the pending answer. */
    public void destroy() {
        mRequested = true;
        mMainHandler.removeCallbacksAndMessages(null);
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
