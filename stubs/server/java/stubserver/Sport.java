// Part of the stand-in backend (see StubServer): workout records - GPS runs uploaded by the phone
// (sourceType "1") and workouts the watch recorded (sourceType "2"), listed by month.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.ok;
import static stubserver.StubServer.reply;
import static stubserver.StubServer.str;

final class Sport {
    private Sport() {
    }

    static final class Movement {
        int uid;
        LocalDateTime time;
        Map<String, Object> fields = new LinkedHashMap<>();
    }

    private static final DateTimeFormatter APP_DATE = DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm");
    private static final DateTimeFormatter OUT_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    private static final DateTimeFormatter MONTH = DateTimeFormatter.ofPattern("yyyy-MM");

    static void register(StubServer s) {
        List<Movement> movements = s.state.movements;

        // A GPS run: every value comes as text; the date as the phone wrote it ("yyyy/MM/dd HH:mm").
        s.api("POST", "run/auth/uploadTrack", req -> {
            JsonObject body = req.json();
            LocalDateTime time;
            try {
                time = LocalDateTime.parse(str(body, "date"), APP_DATE);
            } catch (RuntimeException e) {
                return reply(10001, "date is wrong", null);
            }
            Movement m = new Movement();
            m.uid = req.uid;
            m.time = time;
            m.fields.put("movementType", 0);
            m.fields.put("sourceType", "1");
            for (String key : new String[]{"distance", "duration", "calorie", "averageSpeed", "pathLine", "startPoint", "endPoint"}) {
                m.fields.put(key, str(body, key));
            }
            movements.add(m);
            return ok(null);
        });

        // Workouts from the watch: appTime in seconds; numbers kept as the text of what was sent.
        s.api("POST", "run/auth/setMovementList", req -> {
            JsonElement parsed = JsonParser.parseString(new String(req.body, StandardCharsets.UTF_8).trim());
            if (!parsed.isJsonArray()) return reply(10001, "a list is expected", null);
            JsonArray list = parsed.getAsJsonArray();
            for (JsonElement e : list) {
                JsonObject o = e.getAsJsonObject();
                Movement m = new Movement();
                m.uid = req.uid;
                m.time = LocalDateTime.ofInstant(Instant.ofEpochSecond(o.get("appTime").getAsLong()), ZoneId.systemDefault());
                m.fields.put("movementType", o.get("movementType").getAsInt());
                m.fields.put("sourceType", "2");
                m.fields.put("distance", str(o, "distance"));
                m.fields.put("duration", str(o, "duration"));
                m.fields.put("calorie", str(o, "calorie"));
                m.fields.put("heartbeat", str(o, "heartbeat"));
                movements.add(m);
            }
            return ok(null);
        });

        // The signed-in user's records of one month ("createTime" yyyy-MM), newest first.
        s.api("GET", "run/auth/getMovementList", req -> {
            String month = req.query.getOrDefault("createTime", "");
            List<Movement> found = new ArrayList<>();
            for (Movement m : movements) {
                if (m.uid == req.uid && m.time.format(MONTH).equals(month)) found.add(m);
            }
            found.sort(Comparator.comparing((Movement m) -> m.time).reversed());
            List<Map<String, Object>> out = new ArrayList<>();
            for (Movement m : found) {
                Map<String, Object> item = new LinkedHashMap<>(m.fields);
                item.put("date", m.time.format(OUT_DATE));
                out.add(item);
            }
            return ok(out);
        });
    }
}
