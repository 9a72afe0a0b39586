// Part of the stand-in backend (see StubServer): watch firmware and dials. sys/upNordic offers the
// newest firmware package for the bound watch's band type, sys/upHtx the other vendor's firmware,
// sys/clockdial the dial packages for the watch's dial type (code 10000 when it has none) and
// sys/handring/{code} the built-in dials of a watch project. The packages and pictures are files
// under /files/.
package stubserver;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

import static stubserver.StubServer.ok;
import static stubserver.StubServer.reply;

public final class Firmware {
    private Firmware() {
    }

    /** The firmware offered: for this band type (the stand-in watch's), this version. */
    public static final String BAND_TYPE = "55";
    public static final String VERSION = "1.06";
    public static final String FIRMWARE_FILE = "firmware/w-fit7_1.06.zip";
    public static final String HTX_FILE = "firmware/htx_app_1.06.bin";
    public static final String HTX_USER_DATA_ADDRESS = "0x00080000";
    /** The dials offered for this dial type, and the built-in dials of this project. */
    public static final String DIAL_TYPE = "0";
    public static final String PROJECT = "7";
    public static final String[] DIAL_FILES = {"dial/dial_1.zip", "dial/dial_2.zip"};
    public static final int[] DIAL_CODES = {101, 102};

    static void register(StubServer s) throws IOException {
        s.files.put(FIRMWARE_FILE, dfuPackage(64 * 1024, 1));
        byte[] htx = new byte[20 * 1024];
        new Random(2).nextBytes(htx);
        s.files.put(HTX_FILE, htx);
        for (int i = 0; i < DIAL_FILES.length; i++) {
            s.files.put(DIAL_FILES[i], dfuPackage(16 * 1024, 10 + i));
            s.files.put(dialPicture(i), picture(i == 0 ? 0x2E86C1 : 0xD35400));
        }

        s.api("GET", "sys/upNordic", req -> {
            if (!BAND_TYPE.equals(req.query.get("bandType"))) return ok(null);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("version", VERSION);
            data.put("firmwareDownloadUrl", s.root() + "files/" + FIRMWARE_FILE);
            data.put("firmeareUpdateMsgEn", "Firmware " + VERSION + ": steady heart-rate readings.");
            return ok(data);
        });

        s.api("GET", "sys/upHtx/?", req -> {
            if (!BAND_TYPE.equals(req.query.get("bandType"))) return reply(10000, "no firmware", null);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("id", 1);
            data.put("bandType", BAND_TYPE);
            data.put("firmwareVersion", VERSION);
            data.put("appFileUrl", s.root() + "files/" + HTX_FILE);
            data.put("confgFileUrl", "");
            data.put("patchFileUrl", "");
            data.put("userDataUrl", "");
            data.put("userDataAddress", HTX_USER_DATA_ADDRESS);
            data.put("firmeareUpdateMsgZh", "固件 " + VERSION);
            data.put("firmeareUpdateMsgEn", "Firmware " + VERSION);
            data.put("createTime", "2021-03-01 10:00:00");
            data.put("updateTime", "2021-03-01 10:00:00");
            data.put("bluetoothName", req.query.get("bluetoothName"));
            data.put("isNeed", 0);
            data.put("version", Float.parseFloat(VERSION));
            return ok(data);
        });

        s.api("GET", "sys/clockdial", req -> {
            if (!DIAL_TYPE.equals(req.query.get("code"))) return reply(10000, "no dial for this watch", null);
            List<Map<String, Object>> dials = new ArrayList<>();
            for (int i = 0; i < DIAL_FILES.length; i++) {
                Map<String, Object> dial = new LinkedHashMap<>();
                dial.put("name", "Dial " + (i + 1));
                dial.put("dialCode", DIAL_CODES[i]);
                dial.put("described", "");
                dial.put("imgUrl", s.root() + "files/" + dialPicture(i));
                dial.put("imgSize", s.files.get(dialPicture(i)).length / 1024);
                dial.put("appFileUrl", s.root() + "files/" + DIAL_FILES[i]);
                dial.put("appFileSize", s.files.get(DIAL_FILES[i]).length / 1024);
                dial.put("confgFileUrl", "");
                dial.put("confgFileSize", 0);
                dial.put("patchFileUrl", "");
                dial.put("patchFileSize", 0);
                dial.put("userDataUrl", "");
                dial.put("userDataSize", 0);
                dial.put("userDataAddress", "");
                dials.add(dial);
            }
            return ok(dials);
        });

        s.api("GET", "sys/handring/([^/]+)", req -> {
            List<Map<String, Object>> dials = new ArrayList<>();
            if (PROJECT.equals(req.group(0))) {
                for (int i = 0; i < DIAL_CODES.length; i++) {
                    Map<String, Object> dial = new LinkedHashMap<>();
                    dial.put("dialCode", DIAL_CODES[i]);
                    dial.put("imgUrl", s.root() + "files/" + dialPicture(i));
                    dials.add(dial);
                }
            }
            return ok(dials);
        });
    }

    public static String dialPicture(int i) {
        return "dial/dial_" + (i + 1) + ".png";
    }

    /** A DFU package: manifest.json naming the init packet and the application image. */
    private static byte[] dfuPackage(int size, long seed) throws IOException {
        // The zip follows the layout of a Nordic DFU package (manifest.json naming app.bin and
        // app.dat), but both payloads are seeded random bytes: in a package built with Nordic's
        // tools, app.dat holds an encoded init command describing the image and app.bin holds a
        // compiled firmware image.
        byte[] image = new byte[size];
        new Random(seed).nextBytes(image);
        byte[] init = new byte[32];
        new Random(seed + 1).nextBytes(init);
        String manifest = "{\"manifest\":{\"application\":{\"bin_file\":\"app.bin\",\"dat_file\":\"app.dat\"}}}";
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("manifest.json"));
            zip.write(manifest.getBytes(StandardCharsets.UTF_8));
            zip.putNextEntry(new ZipEntry("app.dat"));
            zip.write(init);
            zip.putNextEntry(new ZipEntry("app.bin"));
            zip.write(image);
        }
        return out.toByteArray();
    }

    private static byte[] picture(int rgb) throws IOException {
        BufferedImage image = new BufferedImage(120, 140, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.BLACK);
        g.fillRect(0, 0, 120, 140);
        g.setColor(new Color(rgb));
        g.fillOval(10, 20, 100, 100);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
