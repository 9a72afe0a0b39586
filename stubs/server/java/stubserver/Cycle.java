// Part of the stand-in backend (see StubServer): the menstrual-cycle helper. The app sends the
// last period's start, its length and the cycle length; the forecast marks each day of a month.
package stubserver;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import static stubserver.StubServer.ok;
import static stubserver.StubServer.reply;
import static stubserver.StubServer.str;

final class Cycle {

    /** Day kinds of the forecast. */
    static final int PERIOD = 1, PREDICTED = 2, OVULATION = 3, SAFE = 4;

    static final class Record {
        int id, intervals, len, onOff;
        LocalDate last;

        Map<String, Object> json() {
            Map<String, Object> out = new LinkedHashMap<>();
            out.put("id", id);
            out.put("lastMenstruation", last.toString());
            out.put("intervals", intervals);
            out.put("len", len);
            out.put("onOff", onOff);
            return out;
        }
    }

    final Map<Integer, Record> records = new ConcurrentHashMap<>();
    private final AtomicInteger nextId = new AtomicInteger(1);

    private Cycle() {
    }

    static void register(StubServer s) {
        Cycle c = new Cycle();

        // Creates the record when no known id comes with it, else replaces that record's values.
        s.api("POST", "sys/mergeMenstruation", req -> {
            JsonObject body = req.json();
            Record r = body.has("id") ? c.records.get(body.get("id").getAsInt()) : null;
            if (r == null) {
                r = new Record();
                r.id = c.nextId.getAndIncrement();
            }
            r.intervals = body.get("intervals").getAsInt();
            r.len = body.get("len").getAsInt();
            r.onOff = body.has("onOff") ? body.get("onOff").getAsInt() : 0;
            r.last = LocalDate.parse(str(body, "lastMenstruation"));
            c.records.put(r.id, r);
            return ok(r.json());
        });

        // qudate "YYYY-M": one kind per day of that month.
        s.api("GET", "sys/forecastMenstruation", req -> {
            Record r;
            try {
                r = c.records.get(Integer.parseInt(req.query.get("id")));
            } catch (NumberFormatException e) {
                r = null;
            }
            if (r == null) {
                return reply(400, "unknown record", null);
            }
            String[] ym = req.query.get("qudate").split("-");
            LocalDate first = LocalDate.of(Integer.parseInt(ym[0]), Integer.parseInt(ym[1]), 1);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("list", forecast(r, first, LocalDate.now()));
            return ok(data);
        });
    }

    /**
     * Periods repeat every "intervals" days from the last start, "len" days long: those started by
     * today are periods, later ones predicted. Ovulation falls 14 days before the next start;
     * the fertile days around it (5 before, 4 after) count as ovulation days, the rest as safe.
     */
    static List<Integer> forecast(Record r, LocalDate first, LocalDate today) {
        List<Integer> out = new ArrayList<>();
        int days = first.lengthOfMonth();
        for (int d = 0; d < days; d++) {
            LocalDate day = first.plusDays(d);
            long since = ChronoUnit.DAYS.between(r.last, day);
            long cycle = Math.floorDiv(since, r.intervals);
            long inCycle = since - cycle * r.intervals;
            LocalDate start = r.last.plusDays(cycle * r.intervals);
            long ovulation = r.intervals - 14;
            if (inCycle < r.len) {
                out.add(start.isAfter(today) ? PREDICTED : PERIOD);
            } else if (inCycle >= ovulation - 5 && inCycle <= ovulation + 4) {
                out.add(OVULATION);
            } else {
                out.add(SAFE);
            }
        }
        return out;
    }
}
