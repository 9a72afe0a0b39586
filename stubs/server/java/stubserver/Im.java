// Part of the stand-in backend (see StubServer): the chat service the app's chat client signs in
// to. A product account's chat user is (uid + 10000000) with the password the login hands out.
// It keeps text messages between users and in the circle's groups (State.messages), conversations
// and how far each user has read them.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.str;

final class Im {
    private Im() {
    }

    static Map<String, Object> result(int code, String message) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("code", code);
        out.put("message", message);
        return out;
    }

    static Map<String, Object> user(State.User user) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("userName", user.imUsername());
        out.put("nickname", user.username);
        out.put("avatar", user.avatar);
        out.put("userID", (long) user.uid);
        out.put("appKey", "stand-in");
        return out;
    }

    static void register(StubServer s) {
        State st = s.state;

        s.route("POST", "/im/login", req -> {
            JsonObject body = req.json();
            State.User user = st.byImName(str(body, "userName"));
            if (user == null) return result(801003, "user not exist");
            if (!user.imPassword.equals(str(body, "password"))) return result(801004, "invalid password");
            String token = State.random(16);
            st.imTokens.put(token, user.uid);
            Map<String, Object> out = result(0, "login success");
            out.put("token", token);
            out.put("user", user(user));
            return out;
        });

        s.route("GET", "/im/users/([^/]+)", req -> {
            State.User user = st.byImName(req.group(0));
            if (user == null) return result(898002, "user not exist");
            Map<String, Object> out = result(0, "ok");
            out.put("user", user(user));
            return out;
        });

        s.route("POST", "/im/avatar", req -> {
            State.User me = me(st, req);
            if (me == null) return result(871300, "not logged in");
            me.avatar = s.putFile("avatars/" + me.uid + "-" + State.random(4) + ".png", req.filePart());
            Map<String, Object> out = result(0, "ok");
            out.put("user", user(me));
            return out;
        });

        s.route("GET", "/im/conversations", req -> {
            State.User me = me(st, req);
            if (me == null) return result(871300, "not logged in");
            Map<String, State.ChatMessage> latest = new LinkedHashMap<>();
            for (State.ChatMessage m : st.messages) {
                String key = key(st, me, m);
                if (key != null) latest.put(key, m);
            }
            List<State.ChatMessage> newest = new ArrayList<>(latest.values());
            newest.sort((a, b) -> Long.compare(b.id, a.id));
            List<Object> list = new ArrayList<>();
            for (State.ChatMessage m : newest) {
                String key = key(st, me, m);
                Map<String, Object> c = new LinkedHashMap<>();
                c.put("type", m.type);
                c.put("target", target(st, key));
                c.put("latest", message(st, me, m));
                c.put("unread", unread(st, me, key));
                list.add(c);
            }
            Map<String, Object> out = result(0, "ok");
            out.put("conversations", list);
            return out;
        });

        s.route("POST", "/im/conversations/read", req -> {
            State.User me = me(st, req);
            if (me == null) return result(871300, "not logged in");
            JsonObject body = req.json();
            String key = str(body, "type") + "/" + str(body, "target");
            long last = 0;
            for (State.ChatMessage m : st.messages) {
                if (key.equals(key(st, me, m))) last = m.id;
            }
            st.readUpTo.put(me.uid + "/" + key, last);
            return result(0, "ok");
        });

        s.route("GET", "/im/conversations/(single|group)/([^/]+)/messages", req -> {
            State.User me = me(st, req);
            if (me == null) return result(871300, "not logged in");
            String key = req.group(0) + "/" + req.group(1);
            List<Object> list = new ArrayList<>();
            for (State.ChatMessage m : st.messages) {
                if (key.equals(key(st, me, m))) list.add(message(st, me, m));
            }
            Map<String, Object> out = result(0, "ok");
            out.put("messages", list);
            return out;
        });

        s.route("POST", "/im/messages", req -> {
            State.User me = me(st, req);
            if (me == null) return result(871300, "not logged in");
            JsonObject body = req.json();
            String type = str(body, "type"), target = str(body, "target");
            if (type.equals("single") && st.byImName(target) == null) return result(898002, "user not exist");
            if (type.equals("group")) {
                State.Group g = st.group(Circle.lng(target));
                if (g == null) return result(898009, "group not exist");
                if (g.member(me.uid) == null) return result(899012, "not a member of the group");
            }
            if (!type.equals("single") && !type.equals("group")) return result(871102, "unknown conversation type");
            State.ChatMessage m = new State.ChatMessage();
            m.createTime = System.currentTimeMillis();
            m.from = me.uid;
            m.type = type;
            m.target = target;
            m.text = str(body, "text");
            synchronized (st.messages) {
                m.id = st.messageIds.incrementAndGet();
                st.messages.add(m);
            }
            st.readUpTo.put(me.uid + "/" + key(st, me, m), m.id);
            Map<String, Object> out = result(0, "ok");
            out.put("message", message(st, me, m));
            return out;
        });

        // Messages others sent me after a given id (what the client's receiver is told about).
        s.route("GET", "/im/messages", req -> {
            State.User me = me(st, req);
            if (me == null) return result(871300, "not logged in");
            long after = Circle.lng(req.query.get("after")), last;
            synchronized (st.messages) {
                last = st.messageIds.get();
            }
            List<Object> list = new ArrayList<>();
            for (State.ChatMessage m : st.messages) {
                if (req.query.containsKey("after") && m.id > after && m.id <= last && m.from != me.uid && key(st, me, m) != null) {
                    list.add(message(st, me, m));
                }
            }
            Map<String, Object> out = result(0, "ok");
            out.put("messages", list);
            out.put("last", last);
            return out;
        });

        s.route("GET", "/im/groups/(\\d+)", req -> {
            if (me(st, req) == null) return result(871300, "not logged in");
            if (st.group(Long.parseLong(req.group(0))) == null) return result(898009, "group not exist");
            Map<String, Object> out = result(0, "ok");
            out.put("group", target(st, "group/" + req.group(0)));
            return out;
        });

        s.route("POST", "/im/groups/(\\d+)/members", req -> {
            State.User me = me(st, req);
            if (me == null) return result(871300, "not logged in");
            State.Group g = st.group(Long.parseLong(req.group(0)));
            if (g == null) return result(898009, "group not exist");
            if (g.member(me.uid) == null) return result(899012, "not a member of the group");
            JsonArray names = req.json().getAsJsonArray("userNames");
            for (int i = 0; names != null && i < names.size(); i++) {
                State.User u = st.byImName(names.get(i).getAsString());
                if (u == null) return result(898002, "user not exist");
                if (g.member(u.uid) == null) {
                    State.Member m = new State.Member();
                    m.uid = u.uid;
                    g.members.add(m);
                }
            }
            return result(0, "ok");
        });

        s.route("POST", "/im/friends/remove", req -> {
            State.User me = me(st, req);
            if (me == null) return result(871300, "not logged in");
            State.User other = st.byImName(str(req.json(), "userName"));
            State.Friend f = other == null ? null : st.friend(me.uid, other.uid);
            if (f == null) return result(805002, "not a friend");
            st.friends.remove(f);
            return result(0, "ok");
        });
    }

    /** The conversation a message belongs to for user me ("single/<other user>" or "group/<id>"), null if not theirs. */
    static String key(State st, State.User me, State.ChatMessage m) {
        if (m.type.equals("group")) {
            State.Group g = st.group(Circle.lng(m.target));
            return g != null && g.member(me.uid) != null ? "group/" + m.target : null;
        }
        if (m.from == me.uid) return "single/" + m.target;
        State.User from = st.user(m.from);
        return m.target.equals(me.imUsername()) && from != null ? "single/" + from.imUsername() : null;
    }

    static Map<String, Object> target(State st, String key) {
        String id = key.substring(key.indexOf('/') + 1);
        if (key.startsWith("single/")) {
            State.User u = st.byImName(id);
            return u == null ? new LinkedHashMap<>() : user(u);
        }
        State.Group g = st.group(Long.parseLong(id));
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("groupID", Long.parseLong(id));
        out.put("groupName", g == null ? "" : g.groupName);
        out.put("avatar", g == null ? "" : g.avatar);
        return out;
    }

    static Map<String, Object> message(State st, State.User me, State.ChatMessage m) {
        String key = key(st, me, m);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("id", m.id);
        out.put("from", user(st.user(m.from)));
        out.put("text", m.text);
        out.put("createTime", m.createTime);
        out.put("type", m.type);
        out.put("target", key.substring(key.indexOf('/') + 1));
        return out;
    }

    static int unread(State st, State.User me, String key) {
        long read = st.readUpTo.getOrDefault(me.uid + "/" + key, 0L);
        int count = 0;
        for (State.ChatMessage m : st.messages) {
            if (m.id > read && m.from != me.uid && key.equals(key(st, me, m))) count++;
        }
        return count;
    }

    static State.User me(State st, StubServer.Req req) {
        Integer uid = st.imTokens.get(req.token == null ? "" : req.token);
        return uid == null ? null : st.user(uid);
    }
}
