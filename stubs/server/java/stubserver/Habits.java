// Part of the stand-in backend (see StubServer): check-in habits, their leaderboards and likes,
// the Discover summary and the app's own H5 pages.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;

import static stubserver.StubServer.ok;
import static stubserver.StubServer.reply;
import static stubserver.StubServer.str;

final class Habits {

    /** Built-in habits: type 1-10, in the app's order. Their cid is their type, the same for everyone. */
    static final String[] BUILT_IN = {"Exercise", "Sleep early", "Get up early", "Eat breakfast", "Nap",
            "Eat fruit and vegetables", "Drink more water", "No smoking", "Study", "Stay calm"};
    /** Custom habits all have this type; their cid tells them apart. */
    static final int CUSTOM_TYPE = 11;
    /** Like boards as the app numbers them. */
    static final int GLOBAL = 1, COUNTRY = 2, NEARBY = 3;
    /** Distance within which another user counts as nearby. */
    static final double NEARBY_KM = 10;

    static final class Habit {
        int type, cid, selected;
        String name;

        Map<String, Object> json() {
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("type", type);
            out.put("cid", cid);
            out.put("name", name);
            out.put("selected", selected);
            return out;
        }
    }

    static final class Place {
        String country;
        double lat, lon;
    }

    /** Each user's habits in display order. */
    final Map<Integer, List<Habit>> habits = new ConcurrentHashMap<>();
    /** Signed days, by uid + ":" + cid. */
    final Map<String, Set<LocalDate>> signs = new ConcurrentHashMap<>();
    /** Likes: liker + ":" + target + ":" + habit type + ":" + board. */
    final Set<String> likes = ConcurrentHashMap.newKeySet();
    /** Where each user last asked for a country or nearby board from. */
    final Map<Integer, Place> places = new ConcurrentHashMap<>();
    private int nextCid = 1000;

    private final StubServer s;
    private final State st;

    private Habits(StubServer s) {
        this.s = s;
        this.st = s.state;
    }

    static void register(StubServer s) {
        new Habits(s).routes();
    }

    private void routes() {
        s.api("GET", "habits/auth/card/info", req -> {
            LocalDate day = day(req.query.get("timestamp"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Habit h : of(req.uid)) {
                if (h.selected != 1) continue;
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("type", h.type);
                item.put("cid", h.cid);
                item.put("name", h.name);
                item.put("nonstopNum", nonstop(req.uid, h.cid, day));
                item.put("sign", signed(req.uid, h.cid).contains(day) ? 1 : 0);
                list.add(item);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("list", list);
            return ok(data);
        });

        s.api("POST", "habits/auth/(\\d+)/sign", req -> {
            JsonObject body = req.json();
            Habit h = habit(req.uid, (int) number(body.get("cid")));
            if (h == null) return reply(10004, "no such habit", null);
            LocalDate day = day(str(body, "timestamp"));
            LocalDate today = LocalDate.now();
            if (day.isAfter(today) || day.isBefore(today.minusDays(3))) {
                return reply(10001, "only the last 3 days can be signed", null);
            }
            signed(req.uid, h.cid).add(day);
            return ok(null);
        });

        s.api("GET", "habits/auth/(\\d+)/sign/info", req -> {
            Habit h = habit(req.uid, Integer.parseInt(req.query.getOrDefault("cid", "0")));
            if (h == null) return reply(10004, "no such habit", null);
            LocalDate day = day(req.query.get("timestamp"));
            List<String> avatars = new ArrayList<>();
            for (State.User u : st.users) {
                if (signed(u.uid, h.cid).contains(day)) avatars.add(u.avatar);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("signCount", avatars.size());
            data.put("total", signed(req.uid, h.cid).size());
            data.put("nonstopNum", nonstop(req.uid, h.cid, day));
            data.put("avatarList", avatars);
            data.put("signList", month(req.uid, h.cid, day));
            return ok(data);
        });

        s.api("GET", "habits/auth/(\\d+)/sign/detail", req -> {
            Habit h = habit(req.uid, Integer.parseInt(req.query.getOrDefault("cid", "0")));
            if (h == null) return reply(10004, "no such habit", null);
            return ok(month(req.uid, h.cid, day(req.query.get("timestamp"))));
        });

        s.api("GET", "habits/auth/(\\d+)/rank/global", req -> rank(req, GLOBAL));
        s.api("GET", "habits/auth/(\\d+)/rank/country", req -> rank(req, COUNTRY));
        s.api("GET", "habits/auth/(\\d+)/rank/nearby", req -> rank(req, NEARBY));

        s.api("POST", "habits/auth/(\\d+)/praise", req -> {
            JsonObject body = req.json();
            int target = (int) number(body.get("uid"));
            if (st.user(target) == null) return reply(10005, "no such user", null);
            String key = req.uid + ":" + target + ":" + req.group(0) + ":" + (int) number(body.get("type"));
            if (number(body.get("down")) == 1) likes.add(key);
            else likes.remove(key);
            return ok(null);
        });

        s.api("GET", "habits/auth/customized/get", req -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Habit h : of(req.uid)) list.add(h.json());
            return ok(list);
        });

        s.api("POST", "habits/auth/customized/add", req -> {
            String name = str(req.json(), "name").trim();
            if (name.isEmpty()) return reply(10006, "the name is empty", null);
            Habit h = new Habit();
            h.type = CUSTOM_TYPE;
            synchronized (this) {
                h.cid = nextCid++;
            }
            h.name = name;
            h.selected = 0;
            of(req.uid).add(h);
            Map<String, Object> data = h.json();
            data.remove("selected");
            return ok(data);
        });

        // The whole list in its new order, each with its selected flag; habits it leaves out go last.
        s.api("POST", "habits/auth/habits/sort", req -> {
            JsonArray array = JsonParser.parseString(new String(req.body, StandardCharsets.UTF_8)).getAsJsonArray();
            List<Habit> mine = of(req.uid);
            synchronized (mine) {
                List<Habit> sorted = new ArrayList<>();
                for (JsonElement e : array) {
                    JsonObject o = e.getAsJsonObject();
                    Habit h = habit(req.uid, (int) number(o.get("cid")));
                    if (h == null || sorted.contains(h)) continue;
                    h.selected = number(o.get("selected")) == 1 ? 1 : 0;
                    sorted.add(h);
                }
                for (Habit h : mine) {
                    if (!sorted.contains(h)) sorted.add(h);
                }
                mine.clear();
                mine.addAll(sorted);
            }
            return ok(null);
        });

        // Discover's summary: the user's check-ins, friends and groups, and the distance (metres) and
        // calories of the workouts the user uploaded, summed from the texts they were sent as.
        s.api("GET", "sys/main", req -> {
            Integer uid = st.tokens.get(req.token == null ? "" : req.token);
            LocalDate day = day(req.query.get("timestamp"));
            int maxSign = 0, signTotal = 0, praise = 0, friends = 0, groups = 0;
            BigDecimal distance = BigDecimal.ZERO, calorie = BigDecimal.ZERO;
            if (uid != null) {
                for (State.Friend f : st.friends) {
                    if (f.owner == uid && st.user(f.friend) != null) friends++;
                }
                for (State.Group g : st.groups) {
                    if (g.member(uid) != null) groups++;
                }
                for (Sport.Movement m : st.movements) {
                    if (m.uid != uid) continue;
                    distance = distance.add(new BigDecimal((String) m.fields.get("distance")));
                    calorie = calorie.add(new BigDecimal((String) m.fields.get("calorie")));
                }
                for (Habit h : of(uid)) {
                    maxSign = Math.max(maxSign, nonstop(uid, h.cid, day));
                    signTotal += signed(uid, h.cid).size();
                }
                for (String like : likes) {
                    if (like.split(":")[1].equals(String.valueOf(uid))) praise++;
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("praiseCount", praise);
            data.put("friendCount", String.valueOf(friends));
            data.put("groupsTotal", String.valueOf(groups));
            data.put("maxSignNum", String.valueOf(maxSign));
            data.put("signTotal", String.valueOf(signTotal));
            data.put("distanceTotal", distance.toPlainString());
            data.put("calorieTotal", calorie.toPlainString());
            data.put("deadCount", String.valueOf(Catalog.DEAD));
            data.put("confirmedCount", String.valueOf(Catalog.CONFIRMED));
            data.put("curedCount", String.valueOf(Catalog.CURED));
            return ok(data);
        });

        // The app's own H5 pages (health calculator, training history).
        s.api("GET", "h5/([a-z_]+)", req -> {
            String title = req.group(0).replace('_', ' ');
            String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>"
                    + title + "</h3><p>" + req.query.getOrDefault("locale", "") + "</p></body></html>";
            return new StubServer.Raw("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        });
    }

    private Object rank(StubServer.Req req, int board) {
        int type = Integer.parseInt(req.group(0));
        LocalDate day = day(req.query.get("timestamp"));
        Place here = null;
        if (board != GLOBAL) {
            here = new Place();
            here.country = req.query.getOrDefault("country", "");
            here.lat = parse(req.query.get("lat"));
            here.lon = parse(req.query.get("lon"));
            places.put(req.uid, here);
        }
        List<State.User> board_ = new ArrayList<>();
        // Custom habits have no leaderboard.
        if (type >= 1 && type <= BUILT_IN.length) {
            for (State.User u : st.users) {
                if (signed(u.uid, type).isEmpty()) continue;
                Place p = places.get(u.uid);
                if (board == COUNTRY && (p == null || here.country.isEmpty() || !here.country.equals(p.country))) continue;
                if (board == NEARBY && (p == null || km(here, p) > NEARBY_KM)) continue;
                board_.add(u);
            }
        }
        board_.sort(Comparator.comparingInt((State.User u) -> -nonstop(u.uid, type, day))
                .thenComparingInt(u -> -signed(u.uid, type).size())
                .thenComparingInt(u -> u.uid));
        List<Map<String, Object>> list = new ArrayList<>();
        for (State.User u : board_) {
            list.add(entry(req.uid, u, type, board, day, list.size() + 1));
        }
        State.User me = st.user(req.uid);
        int myRank = board_.indexOf(me) + 1;
        Map<String, Object> data = entry(req.uid, me, type, board, day, myRank);
        data.put("list", list);
        return ok(data);
    }

    private Map<String, Object> entry(int viewer, State.User u, int type, int board, LocalDate day, int rank) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("avatar", u.avatar);
        out.put("username", u.username);
        out.put("total", likesOf(u.uid, type, board));
        out.put("nonstopNum", nonstop(u.uid, type, day));
        out.put("rank", rank);
        out.put("down", likes.contains(viewer + ":" + u.uid + ":" + type + ":" + board) ? 1 : 0);
        out.put("uid", u.uid);
        return out;
    }

    private int likesOf(int target, int type, int board) {
        String tail = ":" + target + ":" + type + ":" + board;
        int n = 0;
        for (String like : likes) {
            if (like.endsWith(tail) && like.indexOf(':') == like.length() - tail.length()) n++;
        }
        return n;
    }

    /** A user's habits, the built-in ones shown at first. */
    List<Habit> of(int uid) {
        return habits.computeIfAbsent(uid, k -> {
            List<Habit> list = java.util.Collections.synchronizedList(new ArrayList<>());
            for (int i = 0; i < BUILT_IN.length; i++) {
                Habit h = new Habit();
                h.type = i + 1;
                h.cid = i + 1;
                h.name = BUILT_IN[i];
                h.selected = 1;
                list.add(h);
            }
            return list;
        });
    }

    private Habit habit(int uid, int cid) {
        for (Habit h : new ArrayList<>(of(uid))) {
            if (h.cid == cid) return h;
        }
        return null;
    }

    Set<LocalDate> signed(int uid, int cid) {
        return signs.computeIfAbsent(uid + ":" + cid, k -> java.util.Collections.synchronizedSet(new TreeSet<>()));
    }

    /** Days in a row up to the given day; a streak that ended yesterday still counts today. */
    int nonstop(int uid, int cid, LocalDate day) {
        Set<LocalDate> days = signed(uid, cid);
        LocalDate d = days.contains(day) ? day : day.minusDays(1);
        int n = 0;
        while (days.contains(d)) {
            n++;
            d = d.minusDays(1);
        }
        return n;
    }

    /** One entry per day of the day's month: 1 signed, 0 not. */
    private List<Integer> month(int uid, int cid, LocalDate day) {
        Set<LocalDate> days = signed(uid, cid);
        List<Integer> out = new ArrayList<>();
        for (int i = 1; i <= day.lengthOfMonth(); i++) {
            out.add(days.contains(day.withDayOfMonth(i)) ? 1 : 0);
        }
        return out;
    }

    /** The day of an app timestamp (seconds, as a number or a string); now when there is none. */
    static LocalDate day(String timestamp) {
        long seconds = timestamp == null || timestamp.isEmpty() ? System.currentTimeMillis() / 1000 : Long.parseLong(timestamp.trim());
        return Instant.ofEpochSecond(seconds).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    private static long number(JsonElement e) {
        return e == null || e.isJsonNull() ? 0 : Long.parseLong(e.getAsString().trim());
    }

    private static double parse(String s) {
        try {
            return s == null ? 0 : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static double km(Place a, Place b) {
        double dLat = Math.toRadians(b.lat - a.lat), dLon = Math.toRadians(b.lon - a.lon);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(a.lat)) * Math.cos(Math.toRadians(b.lat)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * 6371 * Math.asin(Math.sqrt(h));
    }
}
