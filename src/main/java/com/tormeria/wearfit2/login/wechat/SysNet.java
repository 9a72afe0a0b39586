/*
 * Two independent GET calls with string callbacks. The token call yields access_token and openid,
 * which the caller passes to the user-info call, so the calls must run in that order. Each reply
 * is parsed with Gson. Any network error, parse error or reply without its key field goes to
 * onFail with code -1, and onSuccess receives the parsed model only when that field is present.
 */
package com.tormeria.wearfit2.login.wechat;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.quariren.http.okhttp.OkHttpUtils;
import com.quariren.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * WeChat sign-in: trades the authorisation code for a token, then the token for the user's
 * profile, over WeChat's OAuth web API.
 */
public class SysNet {

    /**
     * Sent with every token request as the appid and secret parameters.
     */
    private static final String APP_ID = "YOUR_WECHAT_APP_ID";
    private static final String APP_SECRET = "YOUR_WECHAT_APP_SECRET";
    private static final String API = "https://api.weixin.qq.com/sns/";

    public interface OnGetWechatTokenCallBack {
        void onSuccess(WeChatTokenModel weChatTokenModel);

        void onFail(int errCode, String message);
    }

    public interface OnGetWechatUserInfoCallBack {
        void onSuccess(WeChatUserInfoModel weChatUserInfoModel);

        void onFail(int errCode, String message);
    }

    /**
     * Exchanges the code with grant_type authorization_code. A network failure passes the
     * exception's message, and a bad reply passes the raw body as the message.
     */
    public void getWechatToken(String code, final OnGetWechatTokenCallBack callBack) {
        OkHttpUtils.get().url(API + "oauth2/access_token")
                .addParams("appid", APP_ID)
                .addParams("secret", APP_SECRET)
                .addParams("code", code)
                .addParams("grant_type", "authorization_code")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        callBack.onFail(-1, e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        WeChatTokenModel model;
                        try {
                            model = new Gson().fromJson(response, WeChatTokenModel.class);
                        } catch (JsonParseException e) {
                            // A body that is not valid JSON gives the same failure path as a
                            // missing token.
                            model = null;
                        }
                        // Gson returns null for an empty body. A reply that parses but lacks
                        // access_token also fails, and the full body text is reported.
                        if (model == null || model.getAccess_token() == null) {
                            callBack.onFail(-1, response);
                        } else {
                            callBack.onSuccess(model);
                        }
                    }
                });
    }

    /**
     * Needs both the access token and the openid from the token reply.
     */
    public void getWechatUserInfo(String accessToken, String openid, final OnGetWechatUserInfoCallBack callBack) {
        OkHttpUtils.get().url(API + "userinfo")
                .addParams("access_token", accessToken)
                .addParams("openid", openid)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        callBack.onFail(-1, e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        WeChatUserInfoModel model;
                        try {
                            model = new Gson().fromJson(response, WeChatUserInfoModel.class);
                        } catch (JsonParseException e) {
                            model = null;
                        }
                        // Success requires openid in the reply. Nickname and avatar may still be
                        // null.
                        if (model == null || model.getOpenid() == null) {
                            callBack.onFail(-1, response);
                        } else {
                            callBack.onSuccess(model);
                        }
                    }
                });
    }
}
