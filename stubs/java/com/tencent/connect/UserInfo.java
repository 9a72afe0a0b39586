// Stand-in for the third-party sign-in SDK (com.tencent.connect), written from this project's callers.
// The profile is fetched from the platform's service, which this stand-in does not reach: it reports an error.
package com.tencent.connect;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public class UserInfo {
    private final QQToken mToken;

    public UserInfo(Context context, QQToken token) {
        mToken = token;
    }

    /** Reports onError on the main thread: no profile service in the stand-in. */
    public void getUserInfo(final IUiListener listener) {
        if (listener == null) return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onError(new UiError(-1, "User info service not available", null));
            }
        });
    }
}
