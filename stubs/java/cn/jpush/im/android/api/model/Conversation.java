// Stand-in for the JMessage IM SDK: a conversation with a user or a group, as the chat server keeps it.
package cn.jpush.im.android.api.model;

import org.json.JSONObject;

import cn.jpush.im.android.api.ImService;
import cn.jpush.im.android.api.enums.ConversationType;

public class Conversation {
    private final ConversationType type;
    private final Object targetInfo;
    private final Message latestMessage;
    private int unReadMsgCnt;
    private final String targetId;

    public Conversation(JSONObject json) {
        type = ConversationType.valueOf(json.optString("type"));
        JSONObject target = json.optJSONObject("target");
        targetInfo = type == ConversationType.single ? new UserInfo(target) : new GroupInfo(target);
        targetId = type == ConversationType.single ? target.optString("userName") : String.valueOf(target.optLong("groupID"));
        JSONObject latest = json.optJSONObject("latest");
        latestMessage = latest == null ? null : new Message(latest);
        unReadMsgCnt = json.optInt("unread");
    }

    public ConversationType getType() { return type; }

    public Object getTargetInfo() { return targetInfo; }

    public Message getLatestMessage() { return latestMessage; }

    public int getUnReadMsgCnt() { return unReadMsgCnt; }

    public boolean resetUnreadCount() {
        unReadMsgCnt = 0;
        ImService.async(() -> ImService.call("conversations/read", Json.of("type", type.name(), "target", targetId)));
        return true;
    }
}
