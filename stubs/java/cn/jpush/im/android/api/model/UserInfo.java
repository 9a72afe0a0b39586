// Stand-in for the JMessage IM SDK: a chat user as the chat server describes it.
package cn.jpush.im.android.api.model;

import android.graphics.BitmapFactory;

import org.json.JSONObject;

import cn.jpush.im.android.api.ImService;
import cn.jpush.im.android.api.callback.GetAvatarBitmapCallback;
import cn.jpush.im.api.BasicCallback;

public class UserInfo {
    private final String userName;
    private final String nickname;
    private final String avatar;
    private final long userID;
    private final String appKey;

    public UserInfo(JSONObject json) {
        userName = json.optString("userName");
        nickname = json.optString("nickname");
        avatar = json.optString("avatar");
        userID = json.optLong("userID");
        appKey = json.optString("appKey");
    }

    public String getUserName() { return userName; }

    public String getNickname() { return nickname; }

    public String getAvatar() { return avatar; }

    public long getUserID() { return userID; }

    public String getAppKey() { return appKey; }

    public void getAvatarBitmap(GetAvatarBitmapCallback callback) {
        Avatars.load(avatar, callback);
    }

    public void removeFromFriendList(BasicCallback callback) {
        ImService.async(() -> {
            JSONObject result = ImService.call("friends/remove", Json.of("userName", userName));
            ImService.main(() -> callback.gotResult(result.optInt("code"), result.optString("message")));
        });
    }

    static final class Avatars {
        static void load(String url, GetAvatarBitmapCallback callback) {
            ImService.async(() -> {
                try {
                    byte[] bytes = ImService.download(url);
                    ImService.main(() -> callback.gotResult(0, "ok", BitmapFactory.decodeByteArray(bytes, 0, bytes.length)));
                } catch (Exception e) {
                    ImService.main(() -> callback.gotResult(ImService.NETWORK_ERROR, String.valueOf(e.getMessage()), null));
                }
            });
        }
    }
}
