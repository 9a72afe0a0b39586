// Stand-in for the JMessage IM SDK: a conversation with a user or a group, as the chat server keeps it.
// As with the SDK, there is one object per conversation of the signed-in user: reading it and the
// chat service's newer records change that object in place.
package cn.jpush.im.android.api.model;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import cn.jpush.im.android.api.ImService;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.enums.ConversationType;

public class Conversation {
    private static final Map<String, Conversation> LIVE = new ConcurrentHashMap<>();
    private final ConversationType type;
    private final Object targetInfo;
    private Message latestMessage;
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

    private Conversation(ConversationType type, Object targetInfo, String targetId) {
        this.type = type;
        this.targetInfo = targetInfo;
        this.targetId = targetId;
        this.latestMessage = null;
    }

    /** The one object of the conversation the chat service describes, brought up to date. */
    public static Conversation live(JSONObject json) {
        Conversation fresh = new Conversation(json), live = kept(fresh);
        live.latestMessage = fresh.latestMessage;
        live.unReadMsgCnt = fresh.unReadMsgCnt;
        return live;
    }

    private static String key(ConversationType type, String targetId) {
        UserInfo me = JMessageClient.getMyInfo();
        return (me == null ? "" : me.getUserName()) + "/" + type + "/" + targetId;
    }

    private static Conversation kept(Conversation made) {
        Conversation live = LIVE.putIfAbsent(key(made.type, made.targetId), made);
        return live == null ? made : live;
    }

    /** The conversation with a user; null if the chat service has no such user. */
    public static Conversation createSingleConversation(String userName) {
        JSONObject result = ImService.await("users/" + userName);
        if (result.optInt("code", ImService.NETWORK_ERROR) != 0) {
            return null;
        }
        return kept(new Conversation(ConversationType.single, new UserInfo(result.optJSONObject("user")), userName));
    }

    /** The conversation of a group; null if the chat service has no such group. */
    public static Conversation createGroupConversation(long groupId) {
        JSONObject result = ImService.await("groups/" + groupId);
        if (result.optInt("code", ImService.NETWORK_ERROR) != 0) {
            return null;
        }
        return kept(new Conversation(ConversationType.group, new GroupInfo(result.optJSONObject("group")), String.valueOf(groupId)));
    }

    public ConversationType getType() { return type; }

    public Object getTargetInfo() { return targetInfo; }

    public String getTargetId() { return targetId; }

    /** The other user's nickname (or user name), or the group name. */
    public String getTitle() {
        if (targetInfo instanceof UserInfo) {
            UserInfo user = (UserInfo) targetInfo;
            return user.getNickname().isEmpty() ? user.getUserName() : user.getNickname();
        }
        return ((GroupInfo) targetInfo).getGroupName();
    }

    public Message getLatestMessage() { return latestMessage; }

    public int getUnReadMsgCnt() { return unReadMsgCnt; }

    /** Every message of the conversation, oldest first. */
    public List<Message> getAllMessage() {
        List<Message> list = new ArrayList<>();
        JSONArray items = ImService.await("conversations/" + type.name() + "/" + targetId + "/messages").optJSONArray("messages");
        for (int i = 0; items != null && i < items.length(); i++) {
            list.add(new Message(items.optJSONObject(i)));
        }
        return list;
    }

    public Message createSendTextMessage(String text) {
        return new Message(JMessageClient.getMyInfo(), text, type, targetId);
    }

    public boolean resetUnreadCount() {
        unReadMsgCnt = 0;
        ImService.async(() -> ImService.call("conversations/read", Json.of("type", type.name(), "target", targetId)));
        return true;
    }
}
