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
import java.util.concurrent.atomic.AtomicLong;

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

    /** One side of a friendship: how owner keeps friend (remark, star, what owner shares with friend). */
    public static final class Friend {
        public int owner, friend;
        public String noteName = "";
        public int star, location, dataShow = 1, bloodOxygenAlert, bloodPressureAlert, temperatureAlert;
    }

    /** A circle request: 1 friend request, 2 group invitation, 3 invitation waiting for the group owner (handler). */
    public static final class Request {
        public String uniqueId;
        public int type, source, target, handler, status = 1; // status 1 pending, 2 added, 3 refused, 4 expired
        public long groupId, timestamp;
        public boolean seen;
    }

    /** A circle group; it is also the chat group of the same id. */
    public static final class Group {
        public long groupId;
        public String groupName = "", avatar = "";
        public int owner, dataShow = 1, location, inviteType;
        public final List<Member> members = new CopyOnWriteArrayList<>();

        public Member member(int uid) {
            for (Member m : members) {
                if (m.uid == uid) return m;
            }
            return null;
        }
    }

    public static final class Member {
        public int uid;
        public String noteName = ""; // the member's name in this group
    }

    /** A like given to a user (type 1: on a ranking). */
    public static final class Like {
        public int from, to, type = 1;
        public long timestamp;
        public boolean seen;
    }

    /** A health reading a user uploaded: dataType STEP, HEARTRATE, BLOODPRESSURE ("high/low"), BLOODOXYGEN, temperature, SLEEP (minutes). */
    public static final class Sample {
        public int uid;
        public String dataType, value;
        public long time; // ms

        public Sample(int uid, String dataType, long time, String value) {
            this.uid = uid;
            this.dataType = dataType;
            this.time = time;
            this.value = value;
        }
    }

    /** A chat message; type "single" (target = the receiver's chat user name) or "group" (target = group id). */
    public static final class ChatMessage {
        public long id, createTime;
        public int from;
        public String type, target, text;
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
    public final List<Friend> friends = new CopyOnWriteArrayList<>();
    public final List<Request> requests = new CopyOnWriteArrayList<>();
    public final List<Group> groups = new CopyOnWriteArrayList<>();
    public final List<Like> likes = new CopyOnWriteArrayList<>();
    public final List<Sample> samples = new CopyOnWriteArrayList<>();
    /** Workout records users uploaded (see Sport). */
    final List<Sport.Movement> movements = new CopyOnWriteArrayList<>();
    public final List<ChatMessage> messages = new CopyOnWriteArrayList<>();
    public final AtomicLong groupIds = new AtomicLong(10000), messageIds = new AtomicLong();
    /** Last chat message id read, by uid + "/" + conversation ("single/" + user name or "group/" + id). */
    public final Map<String, Long> readUpTo = new ConcurrentHashMap<>();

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

    public Friend friend(int owner, int friend) {
        for (Friend f : friends) {
            if (f.owner == owner && f.friend == friend) return f;
        }
        return null;
    }

    public Group group(long groupId) {
        for (Group g : groups) {
            if (g.groupId == groupId) return g;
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
