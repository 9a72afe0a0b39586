// Stand-in for the third-party sign-in SDK (com.tencent.connect), written from this project's callers.
package com.tencent.connect.auth;

/** The app id and the signed-in session (access token, its expiry and the open id). */
public class QQToken {
    private final String mAppId;
    private String mAccessToken;
    private long mExpireTimeMillis;
    private String mOpenId;

    public QQToken(String appId) {
        mAppId = appId;
    }

    public String getAppId() {
        return mAppId;
    }

    public String getAccessToken() {
        return mAccessToken;
    }

    public String getOpenId() {
        return mOpenId;
    }

    /** expiresInSeconds: seconds from now, as a decimal string. */
    public void setAccessToken(String accessToken, String expiresInSeconds) {
        mAccessToken = accessToken;
        long seconds;
        try {
            seconds = Long.parseLong(expiresInSeconds.trim());
        } catch (RuntimeException e) {
            seconds = 0;
        }
        mExpireTimeMillis = System.currentTimeMillis() + seconds * 1000;
    }

    public void setOpenId(String openId) {
        mOpenId = openId;
    }

    public boolean isSessionValid() {
        return mAccessToken != null && mAccessToken.length() > 0 && mOpenId != null && mOpenId.length() > 0
                && System.currentTimeMillis() < mExpireTimeMillis;
    }

    public void clearSession() {
        mAccessToken = null;
        mOpenId = null;
        mExpireTimeMillis = 0;
    }
}
