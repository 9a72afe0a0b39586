// Stand-in for the JMessage IM SDK: a text message; its direction follows from who sent it.
package cn.jpush.im.android.api.model;

import org.json.JSONObject;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.enums.MessageDirect;

public class Message {
    private final UserInfo fromUser;
    private final TextContent content;
    private final long createTime;

    public Message(JSONObject json) {
        fromUser = new UserInfo(json.optJSONObject("from"));
        content = new TextContent(json.optString("text"));
        createTime = json.optLong("createTime");
    }

    public ContentType getContentType() { return ContentType.text; }

    public MessageContent getContent() { return content; }

    public UserInfo getFromUser() { return fromUser; }

    public long getCreateTime() { return createTime; }

    public MessageDirect getDirect() {
        UserInfo me = JMessageClient.getMyInfo();
        return me != null && me.getUserName().equals(fromUser.getUserName()) ? MessageDirect.send : MessageDirect.receive;
    }
}
