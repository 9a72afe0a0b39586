// Part of the stand-in backend (see StubServer): health data uploads (CommitNet's batch posts).
// Each post is a JSON array of the app's staged rows {time (ms), mac, value, type, dataType};
// every row becomes one State.Sample of the signed-in user.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;

import static stubserver.StubServer.ok;
import static stubserver.StubServer.reply;
import static stubserver.StubServer.str;

final class Health {
    private Health() {
    }

    static void register(StubServer s) {
        State st = s.state;
        StubServer.Handler save = req -> {
            JsonElement body = JsonParser.parseString(new String(req.body, StandardCharsets.UTF_8));
            if (!body.isJsonArray()) return reply(10000, "a list of records is expected", null);
            for (JsonElement e : body.getAsJsonArray()) {
                JsonObject row = e.getAsJsonObject();
                st.samples.add(new State.Sample(req.uid, str(row, "dataType"), Long.parseLong(str(row, "time")), str(row, "value")));
            }
            return ok(null);
        };
        s.api("POST", "health/auth/saveBatchStepData", save);
        s.api("POST", "health/auth/batch/(heart_rate|blood_pressure|blood_oxygen|body_temperature)", save);
    }
}
