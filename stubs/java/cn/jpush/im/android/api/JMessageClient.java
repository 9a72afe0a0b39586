// Stand-in for the JMessage IM SDK (no registry serves it): the chat client. It signs in to the
// chat service of the local stand-in server and asks it for users, conversations and groups, sends
// text messages there, and while event receivers are registered asks it every second for messages
// others sent, handing each to the receivers' onEventMainThread(MessageEvent) / onEvent(MessageEvent).
package cn.jpush.im.android.api;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import cn.jpush.im.android.api.callback.GetUserInfoCallback;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.Json;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

public class JMessageClient {
    private static UserInfo sMyInfo;
    private static final List<Object> sReceivers = new CopyOnWriteArrayList<>();
    private static final ScheduledExecutorService POLLER = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "im-receiver");
        thread.setDaemon(true);
        return thread;
    });
    private static ScheduledFuture<?> sPolling;
    private static volatile long sLastMessageId = -1;

    /**
     * The JMessage SDK's init sets the SDK up for the app; in this stub it does nothing.
     */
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
            list.add(Conversation.live(items.optJSONObject(i)));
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

    /**
     * appKey is ignored in this stub, whereas the SDK uses it to say which application the users
     * belong to.
     */
    public static void addGroupMembers(long groupId, String appKey, List<String> userNames, BasicCallback callback) {
        ImService.async(() -> {
            JSONObject result = ImService.call("groups/" + groupId + "/members", Json.of("userNames", new JSONArray(userNames)));
            ImService.main(() -> callback.gotResult(result.optInt("code", ImService.NETWORK_ERROR), result.optString("message")));
        });
    }

    /**
     * appKey is ignored in this stub, whereas the SDK uses it to say which application the user
     * belongs to.
     */
    public static void getUserInfo(String userName, String appKey, GetUserInfoCallback callback) {
        ImService.async(() -> {
            JSONObject result = ImService.call("users/" + userName, null);
            int code = result.optInt("code", ImService.NETWORK_ERROR);
            UserInfo info = code == 0 ? new UserInfo(result.optJSONObject("user")) : null;
            ImService.main(() -> callback.gotResult(code, result.optString("message"), info));
        });
    }

    public static void sendMessage(Message message) {
        ImService.async(() -> {
            JSONObject result = ImService.call("messages", Json.of("type", message.getTargetType().name(),
                    "target", message.getTargetID(), "text", ((TextContent) message.getContent()).getText()));
            int code = result.optInt("code", ImService.NETWORK_ERROR);
            ImService.main(() -> message.sent(result.optJSONObject("message"), code, result.optString("message")));
        });
    }

    public static synchronized void registerEventReceiver(Object receiver) {
        if (!sReceivers.contains(receiver)) {
            sReceivers.add(receiver);
        }
        if (sPolling == null) {
            // Only messages that come after this point are events.
            JSONObject now = ImService.await("messages");
            sLastMessageId = now.optInt("code", ImService.NETWORK_ERROR) == 0 ? now.optLong("last") : -1;
            sPolling = POLLER.scheduleWithFixedDelay(JMessageClient::poll, 0, 1, TimeUnit.SECONDS);
        }
    }

    public static synchronized void unRegisterEventReceiver(Object receiver) {
        sReceivers.remove(receiver);
        if (sReceivers.isEmpty() && sPolling != null) {
            sPolling.cancel(false);
            sPolling = null;
        }
    }

    private static void poll() {
        if (sMyInfo == null) {
            return;
        }
        JSONObject result = ImService.call(sLastMessageId < 0 ? "messages" : "messages?after=" + sLastMessageId, null);
        if (result.optInt("code", ImService.NETWORK_ERROR) != 0) {
            return;
        }
        JSONArray items = result.optJSONArray("messages");
        for (int i = 0; items != null && i < items.length(); i++) {
            MessageEvent event = new MessageEvent(new Message(items.optJSONObject(i)));
            ImService.main(() -> deliver(event));
        }
        sLastMessageId = result.optLong("last", sLastMessageId);
    }

    private static void deliver(MessageEvent event) {
        // Each receiver gets the event through only the first of the two methods it has, and both
        // run on the main thread; the JMessage SDK calls onEvent on a background thread and
        // onEventMainThread on the main thread.
        for (Object receiver : sReceivers) {
            for (String name : new String[]{"onEventMainThread", "onEvent"}) {
                try {
                    Method method = receiver.getClass().getMethod(name, MessageEvent.class);
                    method.invoke(receiver, event);
                    break;
                } catch (NoSuchMethodException e) {
                    // the receiver takes the event under the other name
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }
}
