// Stand-in for the JMessage IM SDK (no registry serves it): the chat client. It signs in to the
// chat service of the local stand-in server and asks it for users, conversations and groups.
package cn.jpush.im.android.api;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import cn.jpush.im.android.api.callback.GetUserInfoCallback;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Json;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

public class JMessageClient {
    private static UserInfo sMyInfo;

    public static void init(Context context) {
    }

    public static void login(String userName, String password, BasicCallback callback) {
        ImService.async(() -> {
            JSONObject result = ImService.call("login", Json.of("userName", userName, "password", password));
            int code = result.optInt("code", ImService.NETWORK_ERROR);
            if (code == 0) {
                ImService.token = result.optString("token");
                sMyInfo = new UserInfo(result.optJSONObject("user"));
            }
            ImService.main(() -> callback.gotResult(code, result.optString("message")));
        });
    }

    public static void logout() {
        sMyInfo = null;
        ImService.token = "";
    }

    public static UserInfo getMyInfo() {
        return sMyInfo;
    }

    public static void updateUserAvatar(File avatar, BasicCallback callback) {
        ImService.async(() -> {
            JSONObject result = ImService.upload("avatar", avatar);
            int code = result.optInt("code", ImService.NETWORK_ERROR);
            if (code == 0 && result.optJSONObject("user") != null) {
                sMyInfo = new UserInfo(result.optJSONObject("user"));
            }
            ImService.main(() -> callback.gotResult(code, result.optString("message")));
        });
    }

    public static List<Conversation> getConversationList() {
        List<Conversation> list = new ArrayList<>();
        if (sMyInfo == null) {
            return list;
        }
        JSONArray items = ImService.await("conversations").optJSONArray("conversations");
        for (int i = 0; items != null && i < items.length(); i++) {
            list.add(new Conversation(items.optJSONObject(i)));
        }
        return list;
    }

    public static int getAllUnReadMsgCount() {
        int count = 0;
        for (Conversation conversation : getConversationList()) {
            count += conversation.getUnReadMsgCnt();
        }
        return count;
    }

    public static void addGroupMembers(long groupId, String appKey, List<String> userNames, BasicCallback callback) {
        ImService.async(() -> {
            JSONObject result = ImService.call("groups/" + groupId + "/members", Json.of("userNames", new JSONArray(userNames)));
            ImService.main(() -> callback.gotResult(result.optInt("code", ImService.NETWORK_ERROR), result.optString("message")));
        });
    }

    public static void getUserInfo(String userName, String appKey, GetUserInfoCallback callback) {
        ImService.async(() -> {
            JSONObject result = ImService.call("users/" + userName, null);
            int code = result.optInt("code", ImService.NETWORK_ERROR);
            UserInfo info = code == 0 ? new UserInfo(result.optJSONObject("user")) : null;
            ImService.main(() -> callback.gotResult(code, result.optString("message"), info));
        });
    }
}
