/*
 * The user-info reply, filled by Gson from the JSON keys openid, nickname and headimgurl. SysNet
 * treats a reply without openid as a failure.
 */
package com.tormeria.wearfit2.login.wechat;

/**
 * The WeChat user info reply: openid, nickname and avatar URL.
 */
public class WeChatUserInfoModel {
    private String openid;
    private String nickname;
    /**
     * The avatar address as returned, which may be null when the reply omits it.
     */
    private String headimgurl;

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    @Override
    public String toString() {
        return "WeChatUserInfoModel{" +
                "openid='" + openid + '\'' +
                ", nickname='" + nickname + '\'' +
                ", headimgurl='" + headimgurl + '\'' +
                '}';
    }
}
