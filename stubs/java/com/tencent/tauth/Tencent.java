// Stand-in for the third-party sign-in SDK (com.tencent.tauth), written from this project's callers.
// It answers as a phone without the sign-in app: login reports an error through the listener, on the main thread.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;

public class Tencent {
    private static final int ERROR_APP_NOT_INSTALLED = -6;
    private final QQToken mToken;

    private Tencent(String appId) {
        mToken = new QQToken(appId);
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    /** Starts no sign-in screen: the app is not installed, so listener.onError runs. Returns the error code. */
    public int login(Activity activity, String scope, final IUiListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.onError(new UiError(ERROR_APP_NOT_INSTALLED, "The sign-in app is not installed", null));
                }
            });
        }
        return ERROR_APP_NOT_INSTALLED;
    }

    /** login starts no activity, so no result is ever this SDK's to handle. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    public void logout(Context context) {
        mToken.clearSession();
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        mToken.setAccessToken(accessToken, expiresIn);
    }

    public void setOpenId(String openId) {
        mToken.setOpenId(openId);
    }

    public boolean isSessionValid() {
        return mToken.isSessionValid();
    }

    public QQToken getQQToken() {
        return mToken;
    }
}
