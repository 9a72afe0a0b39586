// Part of the stand-in backend (see StubServer): everything it holds, in memory.
package stubserver;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class State {

    public static final class User {
        public int uid;
        public String email = "", phone = "", salt, passwordHash, imPassword, username = "", avatar = "";
        public String age = "27", gender = "1", height = "170", weight = "60";
        public String platform = "", openId = "";

        public String imUsername() {
            return String.valueOf(uid + 10000000L);
        }
    }

    private static final SecureRandom RANDOM = new SecureRandom();

    public final List<User> users = new CopyOnWriteArrayList<>();
    public final Map<String, Integer> tokens = new ConcurrentHashMap<>();
    /** Verification codes sent, by e-mail address, phone or "captcha:" + uid. */
    public final Map<String, String> codes = new ConcurrentHashMap<>();
    public final Map<String, Integer> imTokens = new ConcurrentHashMap<>();
    /** Feedback received (user/auth/feedback): the sender's uid and the fields sent. */
    public final List<Map<String, Object>> feedback = new CopyOnWriteArrayList<>();
    /** The app release sys/v2/version offers; its file is served from /files/ (see Catalog). */
    public volatile int appVersionCode = 10087;
    public volatile String appVersionMsg = "Version hw_5.1.1: steps and sleep sync faster.";
    public volatile String appFile = "app/wearfit2-10087.apk";

    public synchronized User addUser() {
        User user = new User();
        user.uid = users.size() + 1;
        user.salt = random(8);
        user.imPassword = random(8);
        users.add(user);
        return user;
    }

    public User user(int uid) {
        for (User user : users) {
            if (user.uid == uid) return user;
        }
        return null;
    }

    public User byAccount(String account) {
        for (User user : users) {
            if (!account.isEmpty() && (account.equalsIgnoreCase(user.email) || account.equals(user.phone))) return user;
        }
        return null;
    }

    public User byImName(String name) {
        for (User user : users) {
            if (user.imUsername().equals(name)) return user;
        }
        return null;
    }

    public void setPassword(User user, String password) {
        user.passwordHash = hash(user.salt + password);
    }

    public boolean checkPassword(User user, String password) {
        return user.passwordHash != null && user.passwordHash.equals(hash(user.salt + password));
    }

    public String newToken(User user) {
        String token = random(16);
        tokens.put(token, user.uid);
        return token;
    }

    public void deleteUser(User user) {
        users.remove(user);
        tokens.values().removeIf(uid -> uid == user.uid);
        imTokens.values().removeIf(uid -> uid == user.uid);
    }

    public static String random(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    public static String digits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(RANDOM.nextInt(10));
        return sb.toString();
    }

    static String hash(String text) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
