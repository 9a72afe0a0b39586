// Part of the stand-in backend (see StubServer): accounts, sign-in, profile, account deletion.
package stubserver;

import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import static stubserver.StubServer.ok;
import static stubserver.StubServer.reply;
import static stubserver.StubServer.str;

final class Accounts {
    private Accounts() {
    }

    static void register(StubServer s) {
        State st = s.state;

        s.api("GET", "user/emailCode/([^/]+)", req -> {
            String code = State.digits(6);
            st.codes.put(req.group(0), code);
            return ok(null);
        });

        s.api("GET", "user/v2/captcha/image/([^/]+)", req -> {
            String text = State.digits(4);
            st.codes.put("captcha:" + req.group(0), text);
            return new StubServer.Raw("image/png", captcha(text));
        });

        s.api("POST", "user/v2/phoneCode", req -> {
            JsonObject body = req.json();
            String phone = str(body, "phone");
            String captcha = st.codes.remove("captcha:" + phone);
            if (captcha == null || !captcha.equals(str(body, "imageCode"))) return reply(10001, "image code is wrong", null);
            st.codes.put(phone, State.digits(6));
            return ok(null);
        });

        s.api("GET", "sys/userAgreement/", req -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("content", "<html><body><h3>User agreement</h3><p>" + req.query.getOrDefault("code", "")
                    + " (" + req.query.getOrDefault("locale", "") + ")</p></body></html>");
            return ok(data);
        });

        s.api("POST", "user/register", req -> {
            JsonObject body = req.json();
            String email = str(body, "email");
            String code = st.codes.get(email);
            if (code == null || !code.equals(str(body, "code"))) return reply(10001, "verification code is wrong", null);
            if (st.byAccount(email) != null) return reply(10003, "account already registered", null);
            State.User user = st.addUser();
            user.email = email;
            user.username = email;
            st.setPassword(user, str(body, "password"));
            st.codes.remove(email);
            return ok(null);
        });

        s.api("POST", "user/foundPWD", req -> {
            JsonObject body = req.json();
            String account = str(body, "account");
            if (account.isEmpty()) return reply(10000, "please enter the account", null);
            State.User user = st.byAccount(account);
            if (user == null) return reply(10005, "account not registered", null);
            String code = st.codes.get(account);
            if (code == null || !code.equals(str(body, "code"))) return reply(10001, "verification code is wrong", null);
            st.setPassword(user, str(body, "newPwd"));
            st.codes.remove(account);
            return ok(null);
        });

        s.api("POST", "user/v2/login", req -> {
            JsonObject body = req.json();
            boolean phone = "2".equals(str(body, "loginType"));
            String account = str(body, phone ? "phone" : "email");
            if (phone && !account.matches("\\d{6,15}")) return reply(10002, "phone number format error", null);
            State.User user = st.byAccount(account);
            if (user == null) return reply(10006, "account not registered", null);
            if (!st.checkPassword(user, str(body, "password"))) return reply(10003, "account or password is wrong", null);
            return ok(login(st, user));
        });

        s.api("POST", "user/v2/platformLogin", req -> {
            JsonObject body = req.json();
            String platform = str(body, "platform"), openId = str(body, "openId");
            State.User user = null;
            for (State.User u : st.users) {
                if (u.platform.equals(platform) && u.openId.equals(openId)) user = u;
            }
            if (user == null) {
                user = st.addUser();
                user.platform = platform;
                user.openId = openId;
                user.username = str(body, "username");
                user.avatar = str(body, "avatarUrl");
            }
            return ok(login(st, user));
        });

        s.api("GET", "user/auth/userInfo", req -> ok(profile(st.user(req.uid))));

        s.api("POST", "user/auth/userInfo", req -> {
            JsonObject body = req.json();
            State.User user = st.user(req.uid);
            if (body.has("username")) user.username = str(body, "username");
            if (body.has("age")) user.age = str(body, "age");
            if (body.has("gender")) user.gender = str(body, "gender");
            if (body.has("height")) user.height = str(body, "height");
            if (body.has("weight")) user.weight = str(body, "weight");
            return ok(null);
        });

        s.api("POST", "user/auth/avatar", req -> {
            State.User user = st.user(req.uid);
            user.avatar = s.putFile("avatars/" + user.uid + "-" + State.random(4) + ".png", req.filePart());
            return ok(user.avatar);
        });

        s.api("POST", "user/auth/off/userInfo", req -> {
            State.User user = st.user(req.uid);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("phone", user.phone);
            data.put("email", user.email);
            return ok(data);
        });

        s.api("GET", "user/auth/off/getCaptcha", req -> {
            String text = State.digits(4);
            st.codes.put("captcha:" + req.uid, text);
            return new StubServer.Raw("image/png", captcha(text));
        });

        s.api("POST", "user/auth/off/getCode", req -> {
            State.User user = st.user(req.uid);
            String captcha = st.codes.remove("captcha:" + req.uid);
            if (captcha == null || !captcha.equalsIgnoreCase(str(req.json(), "verifyCode"))) {
                return reply(10001, "image code is wrong", null);
            }
            st.codes.put(user.email.isEmpty() ? user.phone : user.email, State.digits(6));
            return ok(null);
        });

        s.api("POST", "user/auth/off/login", req -> {
            State.User user = st.user(req.uid);
            String account = user.email.isEmpty() ? user.phone : user.email;
            if (!account.isEmpty()) {
                String code = st.codes.get(account);
                if (code == null || !code.equals(str(req.json(), "code"))) return reply(10001, "verification code is wrong", null);
                st.codes.remove(account);
            }
            st.deleteUser(user);
            return ok(null);
        });
    }

    private static Map<String, Object> login(State st, State.User user) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("uid", String.valueOf(user.uid));
        data.put("token", st.newToken(user));
        data.put("password", user.imPassword);
        return data;
    }

    static Map<String, Object> profile(State.User user) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("uid", user.uid);
        data.put("username", user.username);
        data.put("avatar", user.avatar);
        data.put("email", user.email);
        data.put("phone", user.phone);
        data.put("age", user.age);
        data.put("gender", user.gender);
        data.put("height", user.height);
        data.put("weight", user.weight);
        return data;
    }

    private static byte[] captcha(String text) throws Exception {
        BufferedImage image = new BufferedImage(100, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 100, 40);
        g.setColor(Color.DARK_GRAY);
        g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 26));
        g.drawString(text, 14, 30);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
