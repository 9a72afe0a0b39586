package com.tormeria.wearfit2.login.wechat;

/**
 * The WeChat OAuth token reply: the access token and the user's openid.
 */
public class WeChatTokenModel {
    private String access_token;
    private String openid;

    /**
     * Prints openid only; the access token stays out of logs.
     */
    @Override
    public String toString() {
        return "WeChatTokenModel{openid='" + openid + "'}";
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }
}
