// Stand-in for the JMessage IM SDK: a text message; its direction follows from who sent it. One
// made by Conversation.createSendTextMessage is sent with JMessageClient.sendMessage.
package cn.jpush.im.android.api.model;

import org.json.JSONObject;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.enums.MessageDirect;
import cn.jpush.im.api.BasicCallback;

public class Message {
    private long id;
    private final UserInfo fromUser;
    private final TextContent content;
    private long createTime;
    private final ConversationType targetType;
    private final String targetID;
    private BasicCallback sendCompleteCallback;

    public Message(JSONObject json) {
        id = json.optLong("id");
        fromUser = new UserInfo(json.optJSONObject("from"));
        content = new TextContent(json.optString("text"));
        createTime = json.optLong("createTime");
        targetType = ConversationType.valueOf(json.optString("type", "single"));
        targetID = json.optString("target");
    }

    Message(UserInfo fromUser, String text, ConversationType targetType, String targetID) {
        this.fromUser = fromUser;
        this.content = new TextContent(text);
        this.createTime = System.currentTimeMillis();
        this.targetType = targetType;
        this.targetID = targetID;
    }

    /** The server's id; 0 until sent. */
    public long getId() { return id; }

    public ContentType getContentType() { return ContentType.text; }

    public MessageContent getContent() { return content; }

    public UserInfo getFromUser() { return fromUser; }

    public long getCreateTime() { return createTime; }

    /** The conversation the message is in: the other user (single) or the group id. */
    public ConversationType getTargetType() { return targetType; }

    public String getTargetID() { return targetID; }

    public MessageDirect getDirect() {
        UserInfo me = JMessageClient.getMyInfo();
        return me != null && me.getUserName().equals(fromUser.getUserName()) ? MessageDirect.send : MessageDirect.receive;
    }

    public void setOnSendCompleteCallback(BasicCallback callback) {
        sendCompleteCallback = callback;
    }

    /** Called by the client once the server took (or refused) the message. */
    public void sent(JSONObject stored, int code, String message) {
        if (stored != null) {
            id = stored.optLong("id");
            createTime = stored.optLong("createTime");
        }
        if (sendCompleteCallback != null) {
            sendCompleteCallback.gotResult(code, message);
        }
    }
}
