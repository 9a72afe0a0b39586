// Stand-in for the watch itself (a device: no real one exists under Robolectric). It plugs in
// at the android.bluetooth level through Robolectric's Bluetooth shadows: it advertises (a scan
// result), accepts GATT connections, offers the main service (6E400001, write 6E400002, notify
// 6E400003), reads the app's commands from the characteristic writes and answers them in the
// frame format of com.tormeria.wearfit2.ble.Protocol, from the state it keeps: steps by hour,
// sleep segments, heart-rate, blood pressure / SpO2, temperature, immunity and workout samples
// (history requests get the records at or after their marker), battery, firmware version and
// functions, MAC (the one of its bootloader, see FakeBootloader) and the settings it was sent.
// While a heart-rate measurement runs it streams 0x84 frames; tests can raise a link loss and a
// shutter press. A pushed picture is checked chunk by chunk (packet order, CRC-16/CCITT of the
// chunk) and rebuilt in `picture`; each answer names the next chunk (or the same one again).
// For tests and the app runner.
package stubwatch;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.tormeria.wearfit2.ble.Protocol;

import org.robolectric.shadows.ShadowBluetoothGatt;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;

import static com.tormeria.wearfit2.ble.Protocol.*;
import static org.robolectric.Shadows.shadowOf;

public class FakeWatch {

    public static final String DEFAULT_MAC = "C0:11:22:33:44:55";
    public static final String DEFAULT_NAME = "W-FIT 7";
    private static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    private static final long MINUTE = 60_000L, HOUR = 60 * MINUTE, DAY = 24 * HOUR;
    /** GATT status of a supervision timeout (the watch went out of range). */
    private static final int GATT_CONN_TIMEOUT = 8;

    private final String mac;
    private final String name;
    private final Handler handler = new Handler(Looper.getMainLooper());

    // ---- device state ----
    public int battery = 80;
    public boolean charging;
    public int bandType = 0x37;
    public int versionMajor = 1, versionMinor = 5;
    public int screenWidth = 240, screenHeight = 280, dialSlots = 3, switchWatchType = 0, projectNumber = 7;
    public final Set<Integer> functions = new HashSet<>(Arrays.asList(FN_CONTINUE_HR_E, FN_HR_WARN, FN_OX10,
            FN_CONTACT, FN_SCREENSAVER_SWITCH, FN_POWER_SAVING, FN_TEMP, FN_IMMUNITY, FN_SPORT));
    public int restingHeartRate = 72;
    /** Watch clock minus phone clock, set by the time command. */
    public long clockOffset;
    public boolean bound = true;
    public boolean inRange = true;
    public boolean photoMode;
    public int findCount;
    /** Last values of each setting command (command id -> payload). */
    public final Map<Integer, int[]> settings = new LinkedHashMap<>();
    public final List<String> messages = new ArrayList<>();
    public final Map<Integer, String> contacts = new TreeMap<>();
    public int picturesReceived;
    /** The address the watch has in its bootloader (what it answers to the MAC command). */
    public String ispMac;
    /** Its bootloader, if a test set one up (the bootloader command activates it). */
    FakeBootloader bootloader;
    /** The last complete picture pushed: RGB565, two bytes a pixel, high byte first, row by row. */
    public byte[] picture;
    /** Chunk indexes in the order the watch accepted them (a resent chunk shows twice). */
    public final List<Integer> pictureChunks = new ArrayList<>();
    /** How many of the next complete chunks get no answer (as if the answer were lost). */
    public int unansweredChunks;

    // ---- history (times in ms) ----
    /** Hour start -> steps walked in that hour. */
    public final TreeMap<Long, Integer> stepsByHour = new TreeMap<>();
    /** {start, end, type}: type 1 a sleep session, type 2 a deep period inside it. */
    public final List<long[]> sleep = new ArrayList<>();
    public final TreeMap<Long, Integer> heartRate = new TreeMap<>();
    /** Time -> {bpm, systolic, diastolic, SpO2}. */
    public final TreeMap<Long, int[]> measurements = new TreeMap<>();
    /** Time -> tenths of a degree C. */
    public final TreeMap<Long, Integer> temperature = new TreeMap<>();
    /** Time -> tenths of a percent. */
    public final TreeMap<Long, Integer> immunity = new TreeMap<>();
    /** Start -> {sport type, seconds, steps, kcal, bpm}. */
    public final TreeMap<Long, int[]> workouts = new TreeMap<>();

    // ---- link ----
    private BluetoothGatt gatt;
    private BluetoothGattCallback app;
    private BluetoothGattCharacteristic rx;
    private boolean connected;
    private int connections;
    private final ByteArrayOutputStream incoming = new ByteArrayOutputStream();
    /** Every complete frame the app wrote, in order. */
    public final List<byte[]> received = new ArrayList<>();
    private boolean hrStreaming;
    private int hrFrames;
    private int measureKind, measureMode;
    private final Map<Integer, ByteArrayOutputStream> parts = new LinkedHashMap<>();
    private int pictureIndex, pictureFirstId, picturePackets, pictureGot, pictureEnd, pictureCrc;
    private final ByteArrayOutputStream pictureChunk = new ByteArrayOutputStream();
    private final TreeMap<Integer, byte[]> pictureParts = new TreeMap<>();

    public FakeWatch() {
        this(DEFAULT_MAC, DEFAULT_NAME);
        fillTwoDays(System.currentTimeMillis());
    }

    /** A watch with no history; fill it with fillTwoDays or by hand. */
    public FakeWatch(String mac, String name) {
        this.mac = mac;
        this.name = name;
        ispMac = mac.substring(0, 15) + String.format("%02X", (Integer.parseInt(mac.substring(15), 16) + 1) & 0xFF);
    }

    public String getMac() {
        return mac;
    }

    public String getName() {
        return name;
    }

    public boolean isConnected() {
        return connected;
    }

    /** How many GATT connections the watch has accepted. */
    public int getConnectionCount() {
        return connections;
    }

    // ---- setting up ----

    /**
     * Makes the phone ready for the watch (Bluetooth LE on, location on, permissions granted),
     * then puts the watch in range: it advertises and accepts connections.
     */
    public FakeWatch install(Application application) {
        preparePhone(application);
        BluetoothAdapter adapter = application.getSystemService(BluetoothManager.class).getAdapter();
        BluetoothDevice device = adapter.getRemoteDevice(mac);
        shadowOf(device).setName(name);
        shadowOf(device).setGattConnectionInterceptor(this::onNewGatt);
        byte[] nameBytes = name.getBytes(StandardCharsets.UTF_8);
        byte[] adv = new byte[3 + 2 + nameBytes.length];
        adv[0] = 2;
        adv[1] = 0x01;
        adv[2] = 0x06;
        adv[3] = (byte) (nameBytes.length + 1);
        adv[4] = 0x09;
        System.arraycopy(nameBytes, 0, adv, 5, nameBytes.length);
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(
                new ScanResult(device, ScanRecord.parseFromBytes(adv), -55, SystemClock.elapsedRealtimeNanos()));
        return this;
    }

    public static void preparePhone(Application application) {
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(application.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(application.getSystemService(BluetoothManager.class).getAdapter()).setEnabled(true);
        LocationManager location = (LocationManager) application.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(location).setLocationEnabled(true);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    /**
     * Two days of life up to now: steps from 07:00 to 22:00, a night's sleep (23:00 to 07:00 with
     * two deep periods), heart rate every 10 minutes, four blood pressure / SpO2 readings, three
     * temperatures, two immunity values and an evening run a day.
     */
    public FakeWatch fillTwoDays(long now) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(now);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        long today = c.getTimeInMillis();
        for (int d = 1; d >= 0; d--) {
            long day = today - d * DAY;
            for (int h = 7; h <= 21; h++) {
                long hour = day + h * HOUR;
                if (hour > now) break;
                int steps = 200 + (h * 137 + d * 53) % 700;
                if (hour + HOUR > now) steps = (int) (steps * (now - hour) / HOUR);
                stepsByHour.put(hour, steps);
            }
            long night = day - HOUR;
            addSleep(night, day + 7 * HOUR, 1, now);
            addSleep(day + 30 * MINUTE, day + 90 * MINUTE, 2, now);
            addSleep(day + 3 * HOUR, day + 4 * HOUR, 2, now);
            for (long t = day; t <= now && t < day + DAY; t += 10 * MINUTE) {
                int minute = (int) ((t - day) / MINUTE);
                boolean asleep = minute < 7 * 60;
                heartRate.put(t, (asleep ? restingHeartRate - 12 : restingHeartRate) + (minute / 10 * 7) % 15);
            }
            for (int h : new int[]{8, 12, 16, 20}) {
                putIfPast(measurements, day + h * HOUR, new int[]{restingHeartRate + h % 5, 112 + h, 72 + h / 2, 96 + h % 3}, now);
            }
            for (int h : new int[]{9, 15, 21}) putIfPast(temperature, day + h * HOUR, 364 + h % 4, now);
            for (int h : new int[]{10, 18}) putIfPast(immunity, day + h * HOUR, 850 + h * 3, now);
            putIfPast(workouts, day + 18 * HOUR + 30 * MINUTE, new int[]{1, 1800, 3500 + d * 100, 210, 128}, now);
        }
        return this;
    }

    private void addSleep(long start, long end, int type, long now) {
        if (end <= now) sleep.add(new long[]{start, end, type});
    }

    private static <V> void putIfPast(TreeMap<Long, V> map, long time, V value, long now) {
        if (time <= now) map.put(time, value);
    }

    // ---- test hooks ----

    /** The watch goes out of range: the link drops with a supervision timeout. */
    public void loseLink() {
        inRange = false;
        if (connected) dropLink(GATT_CONN_TIMEOUT);
    }

    /** Back in range: accepts connections again. */
    public void comeBack() {
        inRange = true;
    }

    /** The user presses the shutter (only does something in photo mode). */
    public boolean pressShutter() {
        if (!connected || !photoMode) return false;
        notifyApp(frame(CMD_SHUTTER, KEY_ANSWER));
        return true;
    }

    /** The complete frames received with this command id. */
    public List<byte[]> receivedCommands(int cmd) {
        List<byte[]> out = new ArrayList<>();
        for (byte[] f : received) {
            if ((f[0] & 0xFF) == HEAD && (f[4] & 0xFF) == cmd) out.add(f);
        }
        return out;
    }

    // ---- GATT side ----

    private void onNewGatt(BluetoothGatt newGatt) {
        if (!inRange) return; // nothing answers: the phone's connect times out
        ShadowBluetoothGatt shadow = shadowOf(newGatt);
        BluetoothGattService service = new BluetoothGattService(UUID.fromString(SERVICE_UUID), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic tx = new BluetoothGattCharacteristic(UUID.fromString(WRITE_UUID),
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE,
                BluetoothGattCharacteristic.PERMISSION_WRITE);
        BluetoothGattCharacteristic notify = new BluetoothGattCharacteristic(UUID.fromString(NOTIFY_UUID),
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        notify.addDescriptor(new BluetoothGattDescriptor(CCCD, BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(tx);
        service.addCharacteristic(notify);
        shadow.addDiscoverableService(service);
        shadow.allowCharacteristicNotification(notify);
        final BluetoothGattCallback phone = shadow.getGattCallback();
        shadow.setGattCallback(new Link(phone));
        gatt = newGatt;
        app = phone;
        rx = notify;
        incoming.reset();
        handler.post(() -> {
            if (gatt != newGatt || !inRange) return;
            connected = true;
            connections++;
            phone.onConnectionStateChange(newGatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
        });
    }

    /** Sits between the platform and the phone's callback: sees writes and link changes. */
    private class Link extends BluetoothGattCallback {
        private final BluetoothGattCallback phone;

        Link(BluetoothGattCallback phone) {
            this.phone = phone;
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            if (newState == BluetoothProfile.STATE_DISCONNECTED && g == gatt) linkGone();
            phone.onConnectionStateChange(g, status, newState);
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            phone.onServicesDiscovered(g, status);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic ch, int status) {
            if (g == gatt && ch.getUuid().equals(UUID.fromString(WRITE_UUID)) && status == BluetoothGatt.GATT_SUCCESS) {
                written(ch.getValue());
            }
            phone.onCharacteristicWrite(g, ch, status);
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic ch, byte[] value, int status) {
            phone.onCharacteristicRead(g, ch, value, status);
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic ch, byte[] value) {
            phone.onCharacteristicChanged(g, ch, value);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
            phone.onDescriptorWrite(g, descriptor, status);
        }

        @Override
        public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
            phone.onMtuChanged(g, mtu, status);
        }
    }

    private void dropLink(int status) {
        final BluetoothGatt g = gatt;
        final BluetoothGattCallback phone = app;
        linkGone();
        gatt = null;
        handler.post(() -> phone.onConnectionStateChange(g, status, BluetoothProfile.STATE_DISCONNECTED));
    }

    private void linkGone() {
        connected = false;
        hrStreaming = false;
        measureMode = 0;
        photoMode = false;
    }

    private void notifyApp(byte[] value) {
        final BluetoothGatt g = gatt;
        final BluetoothGattCallback phone = app;
        final BluetoothGattCharacteristic ch = rx;
        handler.post(() -> {
            if (!connected || g != gatt) return;
            ch.setValue(value);
            phone.onCharacteristicChanged(g, ch, value.clone());
        });
    }

    /** One ATT write: reassemble frames (a frame may span writes, a write may hold several). */
    private void written(byte[] packet) {
        incoming.write(packet, 0, packet.length);
        byte[] buf = incoming.toByteArray();
        int pos = 0;
        while (pos < buf.length) {
            int head = buf[pos] & 0xFF;
            int len;
            if (head == HEAD) {
                if (buf.length - pos < 3) break;
                len = (buf[pos + 2] & 0xFF) + 3;
            } else if (head == PICTURE_HEAD || head == PICTURE_DATA) {
                if (buf.length - pos < 2) break;
                len = (buf[pos + 1] & 0xFF) + 2;
            } else {
                pos++; // not a frame start
                continue;
            }
            if (buf.length - pos < len) break;
            byte[] frame = Arrays.copyOfRange(buf, pos, pos + len);
            pos += len;
            received.add(frame);
            command(frame);
        }
        incoming.reset();
        incoming.write(buf, pos, buf.length - pos);
    }

    // ---- commands ----

    private void command(byte[] f) {
        int head = f[0] & 0xFF;
        if (head == PICTURE_HEAD) {
            pictureHead(f);
            return;
        }
        if (head == PICTURE_DATA) {
            pictureData(f);
            return;
        }
        int cmd = u8(f, 4);
        int key = u8(f, 5);
        int[] p = new int[f.length - HEADER_SIZE];
        for (int i = 0; i < p.length; i++) p[i] = u8(f, HEADER_SIZE + i);
        switch (cmd) {
            case CMD_BATTERY:
                notifyApp(frame(CMD_BATTERY, KEY_ANSWER, charging ? 1 : 0, battery));
                break;
            case CMD_DEVICE_INFO:
                notifyApp(frame(CMD_DEVICE_INFO, KEY_ANSWER, join(new int[]{bandType, versionMajor, versionMinor},
                        be(screenWidth, 2), be(screenHeight, 2), new int[]{dialSlots, switchWatchType}, be(projectNumber, 2))));
                int[] flags = new int[FUNCTION_BYTES];
                for (int fn : functions) flags[fn / 8] |= 1 << (fn % 8);
                notifyApp(frame(CMD_DEVICE_INFO, KEY_FUNCTIONS, flags));
                break;
            case CMD_MAC: {
                int[] answer = new int[9];
                String[] octets = ispMac.split(":");
                for (int i = 0; i < 6; i++) answer[3 + i] = Integer.parseInt(octets[5 - i], 16);
                notifyApp(frame(CMD_MAC, KEY_ANSWER, answer));
                break;
            }
            case CMD_TIME:
                clockOffset = u32(f, 6) * 1000L - System.currentTimeMillis();
                break;
            case CMD_HISTORY:
                history(key, u32(f, 6) * 1000L);
                break;
            case CMD_REAL_TIME_HR:
                if (p.length > 0 && p[0] == 1) {
                    if (!hrStreaming) {
                        hrStreaming = true;
                        hrFrames = 0;
                        streamHeartRate();
                    }
                } else {
                    hrStreaming = false;
                }
                break;
            case CMD_MEASURE:
                measureKind = key;
                measureMode = p.length > 0 ? p[0] : 0;
                if (measureMode != 0) measure(measureKind, measureMode);
                break;
            case CMD_PHOTO_MODE:
                photoMode = p.length > 0 && p[0] == 1;
                break;
            case CMD_FIND_BAND:
                findCount++;
                break;
            case CMD_CLEAR_DATA:
                clearHistory();
                break;
            case CMD_RESET:
                clearHistory();
                settings.clear();
                contacts.clear();
                break;
            case CMD_UNBIND:
                bound = false;
                dropLink(BluetoothGatt.GATT_SUCCESS);
                break;
            case CMD_BOOTLOADER:
                if (bootloader != null) bootloader.active = true;
                break;
            case CMD_MESSAGE_STOP:
                break;
            case CMD_MESSAGE: {
                String text = textPart(f, 0);
                if (text != null) messages.add(text);
                break;
            }
            case CMD_CONTACT_COUNT:
                contacts.keySet().removeIf(slot -> slot >= (p.length > 0 ? p[0] : 0));
                settings.put(cmd, p);
                break;
            case CMD_CONTACT: {
                String text = textPart(f, 1);
                if (text != null) contacts.put(key, text + (p[2] == 1 ? " (SOS)" : ""));
                break;
            }
            default:
                // a setting: hold it and answer with the value now held
                settings.put(cmd, p);
                notifyApp(frame(cmd, KEY_ANSWER, p.length > 0 ? p[0] : 0));
                break;
        }
    }

    private void clearHistory() {
        stepsByHour.clear();
        sleep.clear();
        heartRate.clear();
        measurements.clear();
        temperature.clear();
        immunity.clear();
        workouts.clear();
    }

    /** Records of the group at or after the marker, oldest first, then the end frame. */
    private void history(int group, long marker) {
        int count = 0;
        if (group == GROUP_DAILY) {
            long dayStart = -1;
            int total = 0;
            for (Map.Entry<Long, Integer> e : stepsByHour.entrySet()) {
                long day = startOfDay(e.getKey());
                if (day != dayStart) {
                    dayStart = day;
                    total = 0;
                }
                total += e.getValue();
                if (e.getKey() < marker) continue;
                notifyApp(frame(CMD_HISTORY, REC_STEPS, join(be(e.getKey() / 1000, 4), be(total, 4), be(total / 25, 2))));
                count++;
            }
            for (Map.Entry<Long, int[]> e : measurements.tailMap(marker, true).entrySet()) {
                notifyApp(frame(CMD_HISTORY, REC_MEASURE, join(be(e.getKey() / 1000, 4), e.getValue())));
                count++;
            }
            for (Map.Entry<Long, Integer> e : temperature.tailMap(marker, true).entrySet()) {
                notifyApp(frame(CMD_HISTORY, REC_TEMP, join(be(e.getKey() / 1000, 4), be(e.getValue(), 2))));
                count++;
            }
            for (Map.Entry<Long, Integer> e : immunity.tailMap(marker, true).entrySet()) {
                notifyApp(frame(CMD_HISTORY, REC_IMMUNITY, join(be(e.getKey() / 1000, 4), be(e.getValue(), 2))));
                count++;
            }
            for (Map.Entry<Long, int[]> e : workouts.tailMap(marker, true).entrySet()) {
                int[] w = e.getValue();
                notifyApp(frame(CMD_HISTORY, REC_WORKOUT, join(be(e.getKey() / 1000, 4), new int[]{w[0]},
                        be(w[1], 2), be(w[2], 2), be(w[3], 2), new int[]{w[4]})));
                count++;
            }
        } else if (group == GROUP_SLEEP) {
            for (long[] s : sleep) {
                if (s[0] < marker) continue;
                notifyApp(frame(CMD_HISTORY, REC_SLEEP, join(be(s[0] / 1000, 4), be(s[1] / 1000, 4), new int[]{(int) s[2]})));
                count++;
            }
        } else if (group == GROUP_HR) {
            for (Map.Entry<Long, Integer> e : heartRate.tailMap(marker, true).entrySet()) {
                notifyApp(frame(CMD_HISTORY, REC_HR, join(be(e.getKey() / 1000, 4), new int[]{e.getValue()})));
                count++;
            }
        }
        notifyApp(frame(CMD_HISTORY_END, group, be(count, 2)));
    }

    private static long startOfDay(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /** One frame a second; the first has no reading yet (0xFF). */
    private void streamHeartRate() {
        if (!hrStreaming || !connected) return;
        int rate = hrFrames == 0 ? 0xFF : restingHeartRate + (hrFrames * 3) % 7;
        hrFrames++;
        notifyApp(frame(CMD_REAL_TIME_HR, KEY_ANSWER, rate));
        handler.postDelayed(this::streamHeartRate, 1000);
    }

    /** Once: one result after 3 s. Real time: a result every 2 s until stopped. */
    private void measure(int kind, int mode) {
        handler.postDelayed(() -> {
            if (!connected || measureKind != kind || measureMode != mode) return;
            boolean hr = kind == MEASURE_HR || kind == MEASURE_ONE_KEY;
            boolean bp = kind == MEASURE_BP || kind == MEASURE_ONE_KEY;
            boolean ox = kind == MEASURE_SPO2 || kind == MEASURE_ONE_KEY;
            notifyApp(frame(CMD_MEASURE, kind, hr ? restingHeartRate : 0, bp ? 118 : 0, bp ? 76 : 0, ox ? 97 : 0));
            if (mode == 2) measure(kind, mode);
            else measureMode = 0;
        }, mode == 2 ? 2000 : 3000);
    }

    /**
     * Text commands come in parts [part index, part count, extra bytes..., text]; returns the
     * whole text once the last part is in, else null.
     */
    private String textPart(byte[] f, int extra) {
        int key = (u8(f, 4) << 8) | u8(f, 5);
        int part = u8(f, HEADER_SIZE), count = u8(f, HEADER_SIZE + 1);
        ByteArrayOutputStream text = parts.get(key);
        if (part == 0 || text == null) {
            text = new ByteArrayOutputStream();
            parts.put(key, text);
        }
        int from = HEADER_SIZE + 2 + extra;
        text.write(f, from, f.length - from);
        if (part < count - 1) return null;
        parts.remove(key);
        return new String(text.toByteArray(), StandardCharsets.UTF_8);
    }

    private void pictureHead(byte[] f) {
        picturePackets = (((f[2] & 0xFF) << 8) | (f[3] & 0xFF)) / 16;
        pictureIndex = ((f[4] & 0xFF) << 8) | (f[5] & 0xFF);
        pictureCrc = ((f[6] & 0xFF) << 8) | (f[7] & 0xFF);
        pictureEnd = f[8];
        pictureFirstId = pictureIndex * picturePackets;
        pictureGot = 0;
        pictureChunk.reset();
        if (pictureIndex == 0) pictureParts.clear();
    }

    /**
     * Packets must come in order; a gap or a wrong CRC asks for the chunk again, a whole chunk for
     * the next. The chunk marked as the end completes the picture.
     */
    private void pictureData(byte[] f) {
        int id = ((f[2] & 0xFF) << 8) | (f[3] & 0xFF);
        if (pictureGot < 0) return;
        if (id != pictureFirstId + pictureGot) {
            pictureGot = -1;
            notifyApp(frame(CMD_PICTURE_ANSWER, KEY_ANSWER, be(pictureIndex, 2)));
            return;
        }
        pictureChunk.write(f, 4, f.length - 4);
        pictureGot++;
        if (pictureGot < picturePackets) return;
        byte[] chunk = pictureChunk.toByteArray();
        if (crc16(chunk) != pictureCrc) {
            pictureGot = -1;
            notifyApp(frame(CMD_PICTURE_ANSWER, KEY_ANSWER, be(pictureIndex, 2)));
            return;
        }
        pictureParts.put(pictureIndex, chunk);
        pictureChunks.add(pictureIndex);
        if (pictureEnd == 1) {
            ByteArrayOutputStream all = new ByteArrayOutputStream();
            for (byte[] part : pictureParts.values()) all.write(part, 0, part.length);
            picture = all.toByteArray();
            picturesReceived++;
        }
        if (unansweredChunks > 0) {
            unansweredChunks--;
            return;
        }
        notifyApp(frame(CMD_PICTURE_ANSWER, KEY_ANSWER, be(pictureIndex + 1, 2)));
    }

    /** CRC-16/CCITT: polynomial 0x1021, start 0xFFFF, bit by bit. */
    private static int crc16(byte[] bytes) {
        int crc = 0xFFFF;
        for (byte b : bytes) {
            crc ^= (b & 0xFF) << 8;
            for (int bit = 0; bit < 8; bit++) crc = (crc & 0x8000) != 0 ? ((crc << 1) ^ 0x1021) & 0xFFFF : (crc << 1) & 0xFFFF;
        }
        return crc;
    }
}
