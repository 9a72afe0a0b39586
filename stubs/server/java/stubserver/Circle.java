// Part of the stand-in backend (see StubServer): the circle - friends, requests, groups, likes and
// the health data friends and group members share, computed from the readings users uploaded
// (State.samples). Every person id is a chat user name (uid + 10000000); groups are also chat groups.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import static stubserver.StubServer.ok;
import static stubserver.StubServer.reply;
import static stubserver.StubServer.str;

final class Circle {
    private Circle() {
    }

    /** The step goal a friend's day is measured against (the app's default goal). */
    static final int STEP_GOAL = 8000;
    /** Health data types of the circle screens, 1..6. */
    static final String[] TYPES = {null, "STEP", "temperature", "HEARTRATE", "BLOODOXYGEN", "BLOODPRESSURE", "SLEEP"};
    private static final String NONE = "--";

    static void register(StubServer s) {
        State st = s.state;

        s.api("GET", "circle/auth/friend_list", req -> {
            Map<String, List<Object>> data = new LinkedHashMap<>();
            data.put("starList", new ArrayList<>());
            for (char c = 'a'; c <= 'z'; c++) data.put(c + "List", new ArrayList<>());
            data.put("list", new ArrayList<>());
            List<State.Friend> mine = new ArrayList<>();
            for (State.Friend f : st.friends) {
                if (f.owner == req.uid && st.user(f.friend) != null) mine.add(f);
            }
            mine.sort(Comparator.comparing(f -> displayName(st, req.uid, f.friend).toLowerCase(Locale.ROOT)));
            for (State.Friend f : mine) {
                Map<String, Object> contact = contact(st, req.uid, st.user(f.friend));
                String name = displayName(st, req.uid, f.friend).toLowerCase(Locale.ROOT);
                char first = name.isEmpty() ? '#' : name.charAt(0);
                data.get(first >= 'a' && first <= 'z' ? first + "List" : "list").add(contact);
                if (f.star == 1) data.get("starList").add(contact);
            }
            return ok(data);
        });

        s.api("GET", "circle/auth/search_friend", req -> {
            String account = req.query.getOrDefault("account", "");
            State.User user = st.byImName(account);
            if (user == null) user = st.byAccount(account);
            if (user == null) return reply(10001, "user does not exist", null);
            return ok(contact(st, req.uid, user));
        });

        s.api("POST", "circle/auth/update_friend", req -> {
            JsonObject body = req.json();
            State.User other = st.byImName(str(body, "friendId"));
            State.Friend f = other == null ? null : st.friend(req.uid, other.uid);
            if (f == null) return reply(10002, "not your friend", null);
            // A remark that is just their name is no remark.
            f.noteName = str(body, "noteName").equals(other.username) ? "" : str(body, "noteName");
            f.star = num(body, "star");
            f.location = num(body, "location");
            f.dataShow = num(body, "dataShow");
            f.bloodOxygenAlert = num(body, "bloodOxygenAlert");
            f.bloodPressureAlert = num(body, "bloodPressureAlert");
            f.temperatureAlert = num(body, "temperatureAlert");
            return ok(null);
        });

        s.api("POST", "circle/auth/manage_friend", req -> {
            JsonObject body = req.json();
            State.User other = st.byImName(str(body, "friendId"));
            State.Friend f = other == null ? null : st.friend(req.uid, other.uid);
            if (f == null) return reply(10002, "not your friend", null);
            if (num(body, "type") != 1) return reply(10000, "unknown type", null);
            st.friends.remove(f);
            return ok(null);
        });

        s.api("POST", "circle/auth/event_request", req -> {
            JsonObject body = req.json();
            int type = num(body, "type");
            int status = num(body, "status");
            long now = body.has("timestamp") ? body.get("timestamp").getAsLong() : System.currentTimeMillis() / 1000;
            if (status == 1) return newRequest(st, req.uid, type, body, now);
            State.Request r = null;
            for (State.Request x : st.requests) {
                if (x.uniqueId.equals(str(body, "uniqueId"))) r = x;
            }
            int handler = r == null ? 0 : r.type == 3 ? r.handler : r.target;
            if (r == null || handler != req.uid) return reply(10004, "request does not exist", null);
            if (r.status != 1) return reply(10005, "request already handled", null);
            if (status == 2) {
                if (r.type == 1) {
                    befriend(st, r.source, r.target);
                    befriend(st, r.target, r.source);
                } else {
                    State.Group g = st.group(r.groupId);
                    if (g == null) return reply(10006, "group does not exist", null);
                    join(g, r.target);
                }
            }
            r.status = status;
            r.seen = true;
            return ok(null);
        });

        s.api("GET", "circle/auth/friends_request", req -> {
            List<Map<String, Object>> list = new ArrayList<>();
            List<State.Request> all = new ArrayList<>(st.requests);
            all.sort(Comparator.comparingLong((State.Request r) -> r.timestamp).reversed());
            for (State.Request r : all) {
                String sourceType = r.source == req.uid ? "1" : (r.type == 3 ? r.handler : r.target) == req.uid ? "2" : null;
                if (sourceType != null) list.add(request(st, req.uid, r, sourceType));
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("list", page(list, req));
            return ok(data);
        });

        s.api("GET", "circle/auth/praise/list", req -> {
            List<Map<String, Object>> list = new ArrayList<>();
            List<State.Like> all = new ArrayList<>(st.likes);
            all.sort(Comparator.comparingLong((State.Like l) -> l.timestamp).reversed());
            for (State.Like l : all) {
                State.User from = st.user(l.from);
                if (l.to != req.uid || from == null) continue;
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("avatar", from.avatar);
                m.put("noteName", displayName(st, req.uid, from.uid));
                m.put("timestamp", l.timestamp);
                m.put("type", l.type);
                list.add(m);
            }
            return ok(page(list, req));
        });

        s.api("GET", "circle/auth/praise/request", req -> {
            boolean markRead = "4".equals(req.query.get("type"));
            int praise = 0, requests = 0;
            for (State.Like l : st.likes) {
                if (l.to != req.uid || l.seen) continue;
                if (markRead) l.seen = true;
                else praise++;
            }
            for (State.Request r : st.requests) {
                if ((r.type == 3 ? r.handler : r.target) != req.uid || r.status != 1 || r.seen) continue;
                if (markRead) r.seen = true;
                else requests++;
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("praiseCount", praise);
            data.put("requestCount", requests);
            return ok(data);
        });

        s.api("GET", "circle/auth/groups_list", req -> {
            List<Object> list = new ArrayList<>();
            for (State.Group g : st.groups) {
                if (g.member(req.uid) != null) list.add(group(g, req.uid));
            }
            return ok(list);
        });

        s.api("GET", "circle/auth/group_info", req -> {
            State.Group g = st.group(lng(req.query.get("groupId")));
            if (g == null || g.member(req.uid) == null) return reply(10006, "group does not exist", null);
            List<Object> list = new ArrayList<>();
            for (State.Member m : g.members) {
                State.User u = st.user(m.uid);
                if (u == null) continue;
                Map<String, Object> member = new LinkedHashMap<>();
                member.put("memberId", u.imUsername());
                member.put("avatar", u.avatar);
                member.put("noteName", memberName(st, req.uid, g, m));
                list.add(member);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("list", list);
            data.put("meInfo", group(g, req.uid));
            return ok(data);
        });

        s.api("POST", "circle/auth/create_group", req -> {
            JsonObject body = req.json();
            String name = str(body, "groupName").trim();
            if (name.isEmpty()) return reply(10000, "please enter the group name", null);
            State.Group g = new State.Group();
            g.groupId = st.groupIds.incrementAndGet();
            g.groupName = name;
            g.owner = req.uid;
            join(g, req.uid);
            for (State.User u : users(st, body.getAsJsonArray("list"))) {
                if (st.friend(req.uid, u.uid) != null) join(g, u.uid);
            }
            st.groups.add(g);
            return ok(group(g, req.uid));
        });

        s.api("POST", "circle/auth/group_members", req -> {
            JsonObject body = req.json();
            State.Group g = st.group(body.get("groupId").getAsLong());
            if (g == null || g.member(req.uid) == null) return reply(10006, "group does not exist", null);
            List<State.User> list = users(st, body.getAsJsonArray("list"));
            if (num(body, "type") == 2) {
                if (g.owner == req.uid) return reply(10007, "the owner cannot quit; transfer or disband the group", null);
                g.members.remove(g.member(req.uid));
                return ok(null);
            }
            if (g.owner != req.uid) return reply(10008, "only the owner can remove members", null);
            for (State.User u : list) {
                if (u.uid != req.uid && g.member(u.uid) != null) g.members.remove(g.member(u.uid));
            }
            return ok(null);
        });

        s.api("POST", "circle/auth/group_settings", req -> {
            JsonObject body = req.json();
            State.Group g = st.group(body.get("groupId").getAsLong());
            if (g == null || g.member(req.uid) == null) return reply(10006, "group does not exist", null);
            g.member(req.uid).noteName = str(body, "noteName");
            if (g.owner == req.uid) {
                if (!str(body, "groupName").trim().isEmpty()) g.groupName = str(body, "groupName").trim();
                g.dataShow = num(body, "dataShow");
                g.location = num(body, "location");
                g.inviteType = num(body, "inviteType");
            }
            return ok(null);
        });

        s.api("POST", "circle/auth/delete_group", req -> {
            State.Group g = st.group(req.json().get("groupId").getAsLong());
            if (g == null || g.member(req.uid) == null) return reply(10006, "group does not exist", null);
            if (g.owner != req.uid) return reply(10008, "only the owner can disband the group", null);
            st.groups.remove(g);
            return ok(null);
        });

        s.api("POST", "circle/auth/transfer_owner", req -> {
            JsonObject body = req.json();
            State.Group g = st.group(body.get("groupId").getAsLong());
            if (g == null || g.member(req.uid) == null) return reply(10006, "group does not exist", null);
            if (g.owner != req.uid) return reply(10008, "only the owner can transfer the group", null);
            State.User to = st.byImName(str(body, "memberId"));
            if (to == null || g.member(to.uid) == null) return reply(10009, "not a member of the group", null);
            g.owner = to.uid;
            return ok(null);
        });

        s.api("GET", "circle/auth/friends/health_data", req -> {
            State.User other = st.byImName(req.query.getOrDefault("friendId", ""));
            if (other == null || !sharesWith(st, other.uid, req.uid)) return reply(10010, "the friend does not share health data", null);
            return ok(summary(st, other.uid, day(req)));
        });

        s.api("GET", "circle/auth/history/health_data/?", req -> {
            State.User other = st.byImName(req.query.getOrDefault("friendId", ""));
            if (other == null || !sharesWith(st, other.uid, req.uid)) return reply(10010, "the friend does not share health data", null);
            int type = (int) lng(req.query.get("type"));
            if (type < 1 || type > 6) return reply(10000, "unknown type", null);
            return ok(page(history(st, other.uid, type), req));
        });

        s.api("GET", "circle/auth/groups/health_data", req -> {
            State.Group g = st.group(lng(req.query.get("groupId")));
            if (g == null || g.member(req.uid) == null) return reply(10006, "group does not exist", null);
            return ok(groupSummary(st, g, day(req)));
        });

        s.api("GET", "circle/auth/groups_members/health_data/(\\d+)", req -> {
            State.Group g = st.group(lng(req.query.get("groupId")));
            if (g == null || g.member(req.uid) == null) return reply(10006, "group does not exist", null);
            int type = Integer.parseInt(req.group(0));
            if (type < 1 || type > 6) return reply(10000, "unknown type", null);
            long[] day = day(req);
            List<Object> list = new ArrayList<>();
            for (State.Member m : g.members) {
                if (st.user(m.uid) == null) continue;
                List<State.Sample> today = samples(st, m.uid, TYPES[type], day[0], day[1]);
                int unusual = 0;
                for (State.Sample x : today) {
                    if (level(x) != 0) unusual++;
                }
                // A group that shows abnormal data only (dataShow 0) hides the others from its members.
                if (g.dataShow == 0 && g.owner != req.uid && unusual == 0) continue;
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("noteName", memberName(st, req.uid, g, m));
                row.put("currentData", type == 1 ? String.valueOf(stepTotal(today)) : today.isEmpty() ? NONE : latest(today).value);
                row.put("unusualCount", unusual);
                list.add(row);
            }
            return ok(list);
        });
    }

    // ---- requests

    private static Object newRequest(State st, int me, int type, JsonObject body, long now) {
        List<State.User> targets = users(st, body.getAsJsonArray("targetUids"));
        if (targets.isEmpty()) return reply(10001, "user does not exist", null);
        if (type == 1) {
            State.User target = targets.get(0);
            if (target.uid == me) return reply(10003, "you cannot add yourself", null);
            if (st.friend(me, target.uid) != null && st.friend(target.uid, me) != null) return reply(10002, "already friends", null);
            for (State.Request r : st.requests) {
                if (r.type == 1 && r.status == 1 && r.source == me && r.target == target.uid) {
                    r.timestamp = now;
                    r.seen = false;
                    return ok(null);
                }
            }
            add(st, 1, me, target.uid, 0, 0, now);
            return ok(null);
        }
        if (type != 2) return reply(10000, "unknown type", null);
        State.Group g = st.group(body.has("groupId") ? body.get("groupId").getAsLong() : 0);
        if (g == null || g.member(me) == null) return reply(10006, "group does not exist", null);
        // Members invite straight in when the group allows it (inviteType 1); otherwise the owner confirms.
        boolean direct = g.owner == me || g.inviteType == 1;
        for (State.User u : targets) {
            if (g.member(u.uid) != null) continue;
            if (direct) {
                join(g, u.uid);
                add(st, 2, me, u.uid, 0, g.groupId, now).status = 2;
            } else {
                add(st, 3, me, u.uid, g.owner, g.groupId, now);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("inviteType", direct ? 1 : 0);
        return ok(data);
    }

    private static State.Request add(State st, int type, int source, int target, int handler, long groupId, long now) {
        State.Request r = new State.Request();
        r.uniqueId = State.random(8);
        r.type = type;
        r.source = source;
        r.target = target;
        r.handler = handler;
        r.groupId = groupId;
        r.timestamp = now;
        st.requests.add(r);
        return r;
    }

    private static Map<String, Object> request(State st, int me, State.Request r, String sourceType) {
        State.User source = st.user(r.source), target = st.user(r.target);
        // A friend request shows the other person; an invitation shows who invited.
        State.User shown = r.type == 1 && r.source == me ? target : source;
        State.Group g = st.group(r.groupId);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("uniqueId", r.uniqueId);
        m.put("type", r.type);
        m.put("sourceType", sourceType);
        m.put("status", r.status);
        m.put("avatar", shown == null ? "" : shown.avatar);
        m.put("sourceNickname", shown == null ? "" : displayName(st, me, shown.uid));
        m.put("targetNickname", target == null ? "" : displayName(st, me, target.uid));
        m.put("groupName", g == null ? "" : g.groupName);
        m.put("groupId", r.groupId);
        m.put("timestamp", r.timestamp);
        return m;
    }

    private static void befriend(State st, int owner, int friend) {
        if (st.friend(owner, friend) != null) return;
        State.Friend f = new State.Friend();
        f.owner = owner;
        f.friend = friend;
        st.friends.add(f);
    }

    private static void join(State.Group g, int uid) {
        if (g.member(uid) != null) return;
        State.Member m = new State.Member();
        m.uid = uid;
        g.members.add(m);
    }

    // ---- shapes

    /** How me sees another user (IMContactModel); noteName is my remark for a friend, else their name. */
    static Map<String, Object> contact(State st, int me, State.User other) {
        State.Friend mine = st.friend(me, other.uid), theirs = st.friend(other.uid, me);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("friendId", other.imUsername());
        m.put("username", other.username);
        m.put("avatar", other.avatar);
        m.put("noteName", mine == null ? "" : displayName(st, me, other.uid));
        m.put("star", mine == null ? 0 : mine.star);
        m.put("location", mine == null ? 0 : mine.location);
        m.put("dataShow", mine == null ? 0 : mine.dataShow);
        m.put("friendDataShow", theirs == null ? 0 : theirs.dataShow);
        m.put("friendDeleted", mine == null || theirs == null ? 1 : 0);
        m.put("bloodOxygenAlert", mine == null ? 0 : mine.bloodOxygenAlert);
        m.put("bloodPressureAlert", mine == null ? 0 : mine.bloodPressureAlert);
        m.put("temperatureAlert", mine == null ? 0 : mine.temperatureAlert);
        return m;
    }

    /** A group as one member sees it (GroupModel). */
    static Map<String, Object> group(State.Group g, int me) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("avatar", g.avatar);
        m.put("dataShow", g.dataShow);
        m.put("groupId", g.groupId);
        m.put("groupName", g.groupName);
        m.put("inviteType", g.inviteType);
        m.put("location", g.location);
        State.Member mine = g.member(me);
        m.put("noteName", mine == null ? "" : mine.noteName);
        m.put("owner", g.owner == me ? 1 : 0);
        return m;
    }

    /** The name me gives another user: my remark, else their user name. */
    static String displayName(State st, int me, int uid) {
        State.Friend f = st.friend(me, uid);
        if (f != null && !f.noteName.isEmpty()) return f.noteName;
        State.User u = st.user(uid);
        return u == null ? "" : u.username;
    }

    private static String memberName(State st, int me, State.Group g, State.Member m) {
        return m.noteName.isEmpty() ? displayName(st, me, m.uid) : m.noteName;
    }

    private static List<State.User> users(State st, JsonArray ids) {
        List<State.User> out = new ArrayList<>();
        for (int i = 0; ids != null && i < ids.size(); i++) {
            State.User u = st.byImName(ids.get(i).getAsString());
            if (u != null) out.add(u);
        }
        return out;
    }

    private static <T> List<T> page(List<T> all, StubServer.Req req) {
        int num = (int) Math.max(1, lng(req.query.get("pageNum")));
        int size = (int) lng(req.query.get("pageSize"));
        if (size <= 0) return all;
        int from = Math.min(all.size(), (num - 1) * size);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    // ---- health data

    private static boolean sharesWith(State st, int owner, int viewer) {
        State.Friend f = st.friend(owner, viewer);
        return f != null && st.friend(viewer, owner) != null && f.dataShow == 1;
    }

    /** Start and end (ms) of the day holding the request's timestamp (seconds). */
    private static long[] day(StubServer.Req req) {
        long seconds = req.query.containsKey("timestamp") ? lng(req.query.get("timestamp")) : System.currentTimeMillis() / 1000;
        LocalDate date = Instant.ofEpochSecond(seconds).atZone(ZoneId.systemDefault()).toLocalDate();
        long start = date.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        return new long[]{start, date.plusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli(), seconds};
    }

    static List<State.Sample> samples(State st, int uid, String dataType, long from, long to) {
        List<State.Sample> out = new ArrayList<>();
        for (State.Sample x : st.samples) {
            if (x.uid == uid && x.dataType.equalsIgnoreCase(dataType) && x.time >= from && x.time < to) out.add(x);
        }
        out.sort(Comparator.comparingLong(x -> x.time));
        return out;
    }

    private static int stepTotal(List<State.Sample> steps) {
        int total = 0;
        for (State.Sample x : steps) total += (int) number(x.value);
        return total;
    }

    private static State.Sample latest(List<State.Sample> list) {
        return list.get(list.size() - 1);
    }

    private static double number(String value) {
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** 1 high, -1 low, 0 normal - the limits the app's alert settings name. */
    static int level(State.Sample x) {
        switch (x.dataType.toUpperCase(Locale.ROOT)) {
            case "TEMPERATURE": {
                double v = number(x.value);
                return v > 37.3 ? 1 : v < 36.0 ? -1 : 0;
            }
            case "HEARTRATE": {
                double v = number(x.value);
                return v > 100 ? 1 : v < 60 ? -1 : 0;
            }
            case "BLOODOXYGEN":
                return number(x.value) < 90 ? -1 : 0;
            case "BLOODPRESSURE": {
                String[] p = x.value.split("/");
                double high = number(p[0]), low = p.length > 1 ? number(p[1]) : 0;
                return high > 140 ? 1 : high < 90 || low < 80 ? -1 : 0;
            }
            default:
                return 0;
        }
    }

    private static Map<String, Object> triple(String first, String middle, String last) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("firstData", first);
        m.put("middleData", middle);
        m.put("lastData", last);
        return m;
    }

    /** Latest, highest and lowest reading of the day. */
    private static Map<String, Object> range(List<State.Sample> list) {
        if (list.isEmpty()) return triple(NONE, NONE, NONE);
        State.Sample max = list.get(0), min = list.get(0);
        for (State.Sample x : list) {
            if (number(x.value) > number(max.value)) max = x;
            if (number(x.value) < number(min.value)) min = x;
        }
        return triple(latest(list).value, max.value, min.value);
    }

    /** One friend's day (HealthDataModel): steps (today, goal, percent), ranges, blood pressure averages, sleep. */
    static Map<String, Object> summary(State st, int uid, long[] day) {
        Map<String, Object> m = new LinkedHashMap<>();
        int steps = stepTotal(samples(st, uid, "STEP", day[0], day[1]));
        m.put("stepsData", triple(String.valueOf(steps), String.valueOf(STEP_GOAL), steps * 100 / STEP_GOAL + "%"));
        m.put("temperatureData", range(samples(st, uid, "temperature", day[0], day[1])));
        m.put("heartRateData", range(samples(st, uid, "HEARTRATE", day[0], day[1])));
        m.put("bloodOxygenData", range(samples(st, uid, "BLOODOXYGEN", day[0], day[1])));
        List<State.Sample> bp = samples(st, uid, "BLOODPRESSURE", day[0], day[1]);
        if (bp.isEmpty()) {
            m.put("bloodPressureData", triple(NONE, NONE, NONE));
        } else {
            double high = 0, low = 0;
            for (State.Sample x : bp) {
                String[] p = x.value.split("/");
                high += number(p[0]);
                low += p.length > 1 ? number(p[1]) : 0;
            }
            m.put("bloodPressureData", triple(latest(bp).value, String.valueOf(Math.round(high / bp.size())), String.valueOf(Math.round(low / bp.size()))));
        }
        List<State.Sample> sleep = samples(st, uid, "SLEEP", day[0], day[1]);
        m.put("sleepData", sleep.isEmpty() ? triple(NONE, NONE, NONE) : triple(minutes(stepTotal(sleep)), NONE, NONE));
        long last = 0;
        for (State.Sample x : st.samples) {
            if (x.uid == uid && x.time >= day[0] && x.time < day[1]) last = Math.max(last, x.time / 1000);
        }
        m.put("timestamp", last == 0 ? day[2] : last);
        return m;
    }

    /** A group's day: how many members are in each band (steps >=8000 / 2000-7999 / <2000; normal / high / low). */
    static Map<String, Object> groupSummary(State st, State.Group g, long[] day) {
        int[] steps = new int[3];
        int[][] bands = new int[7][3];
        for (State.Member member : g.members) {
            int total = stepTotal(samples(st, member.uid, "STEP", day[0], day[1]));
            steps[total >= 8000 ? 0 : total >= 2000 ? 1 : 2]++;
            for (int type = 2; type <= 6; type++) {
                List<State.Sample> list = samples(st, member.uid, TYPES[type], day[0], day[1]);
                if (list.isEmpty()) continue;
                int level = level(latest(list));
                bands[type][level == 0 ? 0 : level > 0 ? 1 : 2]++;
            }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("stepsData", triple(String.valueOf(steps[0]), String.valueOf(steps[1]), String.valueOf(steps[2])));
        String[] keys = {null, null, "temperatureData", "heartRateData", "bloodOxygenData", "bloodPressureData", "sleepData"};
        for (int type = 2; type <= 6; type++) {
            m.put(keys[type], triple(String.valueOf(bands[type][0]), String.valueOf(bands[type][1]), String.valueOf(bands[type][2])));
        }
        m.put("timestamp", day[2]);
        return m;
    }

    /** A friend's history of one type, newest first: steps and sleep per day, the others per reading. */
    static List<Map<String, Object>> history(State st, int uid, int type) {
        List<State.Sample> all = samples(st, uid, TYPES[type], Long.MIN_VALUE, Long.MAX_VALUE);
        List<Map<String, Object>> out = new ArrayList<>();
        if (type == 1 || type == 6) {
            TreeMap<LocalDate, Integer> days = new TreeMap<>(Comparator.reverseOrder());
            for (State.Sample x : all) {
                LocalDate date = Instant.ofEpochMilli(x.time).atZone(ZoneId.systemDefault()).toLocalDate();
                days.merge(date, (int) number(x.value), Integer::sum);
            }
            for (Map.Entry<LocalDate, Integer> e : days.entrySet()) {
                out.add(row(e.getKey().atStartOfDay(ZoneId.systemDefault()).toEpochSecond(), type == 1 ? String.valueOf(e.getValue()) : minutes(e.getValue())));
            }
        } else {
            for (int i = all.size() - 1; i >= 0; i--) out.add(row(all.get(i).time / 1000, all.get(i).value));
        }
        return out;
    }

    private static Map<String, Object> row(long timestamp, String value) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("timestamp", timestamp);
        m.put("resultData", value);
        return m;
    }

    private static String minutes(int total) {
        return total / 60 + "h" + total % 60 + "min";
    }

    // ---- parsing

    static int num(JsonObject json, String key) {
        JsonElement e = json.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    static long lng(String value) {
        try {
            return value == null ? 0 : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
