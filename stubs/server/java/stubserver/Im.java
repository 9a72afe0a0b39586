// Part of the stand-in backend (see StubServer): the chat service the app's chat client signs in
// to. A product account's chat user is (uid + 10000000) with the password the login hands out.
package stubserver;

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
            if (me(st, req) == null) return result(871300, "not logged in");
            List<Object> list = new ArrayList<>();
            Map<String, Object> out = result(0, "ok");
            out.put("conversations", list);
            return out;
        });
    }

    static State.User me(State st, StubServer.Req req) {
        Integer uid = st.imTokens.get(req.token == null ? "" : req.token);
        return uid == null ? null : st.user(uid);
    }
}
