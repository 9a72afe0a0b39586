// Part of the stand-in backend (see StubServer): app release and its download, feedback,
// the messenger-sport bind code (sys/wxBind2) and the epidemic figures of the share dialogs.
package stubserver;

import com.google.gson.JsonElement;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

import javax.imageio.ImageIO;

import static stubserver.StubServer.ok;

final class Catalog {
    /** The latest epidemic figures at home (also in the Discover summary). */
    static final int CONFIRMED = 1200, CURED = 1100, DEAD = 12;

    private Catalog() {
    }

    static void register(StubServer s) throws IOException {
        State st = s.state;
        // The release file: plain bytes standing for the installer, 256 KiB so a download shows progress.
        byte[] apk = new byte[256 * 1024];
        new Random(st.appVersionCode).nextBytes(apk);
        s.files.put(st.appFile, apk);
        s.files.put("epidemic/map.png", mapImage());

        s.api("GET", "sys/v2/version", req -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("versionCode", String.valueOf(st.appVersionCode));
            data.put("url", s.root() + "files/" + st.appFile);
            data.put("msg", st.appVersionMsg);
            return ok(data);
        });

        s.api("POST", "user/auth/feedback", req -> {
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("uid", req.uid);
            for (Map.Entry<String, JsonElement> e : req.json().entrySet()) {
                entry.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
            }
            entry.put("time", System.currentTimeMillis() / 1000);
            st.feedback.add(entry);
            return ok(null);
        });

        s.api("GET", "sys/wxBind2/([^/]+)", req -> ok("wxbind:" + req.group(0)));

        s.api("GET", "sys/epidemic_data", req -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("date", System.currentTimeMillis() / 1000);
            data.put("confirmedCount", CONFIRMED);
            data.put("curedCount", CURED);
            data.put("deadCount", DEAD);
            data.put("suspectedCount", 30);
            data.put("img", s.root() + "files/epidemic/map.png");
            return ok(data);
        });

        s.api("GET", "sys/en_epidemic_data", req -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("date", System.currentTimeMillis() / 1000);
            data.put("confirmedCount", 1200);
            data.put("confirmedIncr", 5);
            data.put("curedCount", 1100);
            data.put("curedIncr", 8);
            data.put("currentConfirmedCount", 88);
            data.put("currentConfirmedIncr", -3);
            data.put("deadCount", 12);
            data.put("deadIncr", 0);
            data.put("img", s.root() + "files/epidemic/map.png");
            return ok(data);
        });
    }

    private static byte[] mapImage() throws IOException {
        BufferedImage image = new BufferedImage(320, 200, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0xEEF3F8));
        g.fillRect(0, 0, 320, 200);
        g.setColor(new Color(0xD9534F));
        g.fillOval(140, 80, 40, 40);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
