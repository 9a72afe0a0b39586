// Stand-in for an ad SDK (com.dx.api), written from this project's callers.
// It loads no ad: every request reports "no ad" through the listener, on the main thread, as a network SDK would.
package com.dx.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.dxsdk.ad.DxAdError;
import com.dxsdk.ad.IDxAdListener;
import com.dxsdk.ad.IDxResponse;

public class DxAd {
    private static final int ERROR_NO_AD = 204;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final ViewGroup mContainer;
    private final IDxAdListener mListener;
    private final DxAdType mType;
    private boolean mDestroyed;

    public DxAd(Activity activity, ViewGroup container, IDxAdListener listener, DxAdType type) {
        mContainer = container;
        mListener = listener;
        mType = type;
    }

    /** Requests an ad for posId into the container; the listener's onAdFailed follows. */
    public void showAd(String posId) {
        fail(mListener, posId);
    }

    /** Requests native ads for posId; the response's onAdFailed follows. */
    public <T> void showNative(String posId, IDxResponse<T> response) {
        fail(response, posId);
    }

    /** Shows or hides the ad container. */
    public void setVisibility(boolean visible) {
        if (mContainer != null) mContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    /** Drops callbacks still pending. */
    public void onDestory() {
        mDestroyed = true;
        mMainHandler.removeCallbacksAndMessages(null);
    }

    private void fail(final IDxAdListener listener, final String posId) {
        if (listener == null || mDestroyed) return;
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!mDestroyed) listener.onAdFailed(new DxAdError(ERROR_NO_AD, "no ad for " + mType + " " + posId));
            }
        });
    }
}
