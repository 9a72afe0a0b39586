// Stand-in for the JMessage IM SDK: a chat group as the chat server describes it.
package cn.jpush.im.android.api.model;

import org.json.JSONObject;

import cn.jpush.im.android.api.callback.GetAvatarBitmapCallback;

public class GroupInfo {
    private final long groupID;
    private final String groupName;
    private final String avatar;

    public GroupInfo(JSONObject json) {
        groupID = json.optLong("groupID");
        groupName = json.optString("groupName");
        avatar = json.optString("avatar");
    }

    public long getGroupID() { return groupID; }

    public String getGroupName() { return groupName; }

    public String getAvatar() { return avatar; }

    public void getAvatarBitmap(GetAvatarBitmapCallback callback) {
        UserInfo.Avatars.load(avatar, callback);
    }
}
