// Stand-in for an ad aggregation SDK (com.mfads), written from this project's callers (ad/ADHolder).
// It loads no ad: the listener's onAdFailed runs once, on the main thread.
package com.mfads.core.inter;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.mfads.model.EasyAdError;

public class MFAdInterstitial {
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final EAInterstitialListener mListener;
    private boolean mRequested;

    public MFAdInterstitial(Activity activity, EAInterstitialListener listener) {
        mListener = listener;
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
