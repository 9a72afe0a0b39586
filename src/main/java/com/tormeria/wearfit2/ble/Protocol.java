package com.tormeria.wearfit2.ble;

import java.util.Arrays;

/**
 * The watch's main-channel protocol, in one place: the GATT ids, the frame layout and every
 * command id. CommandManager builds frames from it, DeviceDataHandler reads them, and the
 * stand-in watch answers with it.
 *
 * Frame (both ways): [0] 0xAB, [1] 0x00, [2] count of the bytes after index 2, [3] 0xFF,
 * [4] command, [5] key, [6..] payload. Multi-byte numbers are big-endian; times are Unix
 * seconds. Commands from the app use KEY_SET (or a kind in the key); the watch answers with
 * the same command and KEY_ANSWER (or the kind). A frame is at most 20 bytes, one notification.
 *
 * Payloads:
 * BATTERY      answer: charging(0/1), percent
 * DEVICE_INFO  answer KEY_ANSWER: band type, version major, version minor (hundredths),
 *              screen width(2), screen height(2), dial slots, switch-watch type, project number(2);
 *              answer KEY_FUNCTIONS: 4 flag bytes, bits as FN_*
 * MAC          answer KEY_ANSWER: 3 reserved bytes, then the six MAC bytes last octet first
 * TIME         set: Unix seconds(4), zone offset in minutes(2, signed)
 * HISTORY      request: key = group, marker seconds(4): records at or after the marker.
 *              record: key = REC_*, see the REC_* comments
 * HISTORY_END  answer: key = group, record count(2)
 * REAL_TIME_HR set: 1 start / 0 stop. The watch then sends REAL_TIME_HR frames with the
 *              rate at [6] (0xFF = no reading) about once a second.
 * MEASURE      set: key = MEASURE_*, mode (0 stop, 1 once, 2 real time); answer: key = kind,
 *              heart rate, systolic, diastolic, SpO2 (0 where the kind does not measure it)
 * SHUTTER      watch only: the shutter was pressed (in photo mode)
 * PICTURE_ANSWER answer: next chunk index(2)
 * Settings     set: the values listed at each command; answer: KEY_ANSWER, the value now held.
 *              Actions (time, find, photo mode, clear, reset, unbind, bootloader, message stop,
 *              contacts) get no answer.
 *
 * The picture push uses its own two frames: PICTURE_HEAD [0xAD, 7, length(2), index(2), crc(2),
 * end] and PICTURE_DATA [0xAE, 18, packet id(2), 16 data bytes]; crc is the chunk's CRC-16/CCITT
 * (polynomial 0x1021, start 0xFFFF, see util.BitmapUtils).
 */
public final class Protocol {

    private Protocol() {
    }

    public static final String SERVICE_UUID = "6E400001-B5A3-F393-E0A9-E50E24DCCA9E";
    public static final String WRITE_UUID = "6E400002-B5A3-F393-E0A9-E50E24DCCA9E";
    public static final String NOTIFY_UUID = "6E400003-B5A3-F393-E0A9-E50E24DCCA9E";

    public static final int HEAD = 0xAB;
    public static final int RESERVED_1 = 0x00;
    public static final int RESERVED_3 = 0xFF;
    public static final int HEADER_SIZE = 6;
    public static final int MAX_FRAME = 20;

    public static final int KEY_SET = 0x00;
    public static final int KEY_ANSWER = 0x80;
    public static final int KEY_FUNCTIONS = 0x81;

    // requests and answers
    public static final int CMD_MAC = 0x28;
    public static final int CMD_SHUTTER = 0x79;
    public static final int CMD_REAL_TIME_HR = 0x84;
    public static final int CMD_BATTERY = 0x91;
    public static final int CMD_DEVICE_INFO = 0x92;
    public static final int CMD_TIME = 0x93;
    public static final int CMD_HISTORY = 0x51;
    public static final int CMD_HISTORY_END = 0x52;
    public static final int CMD_MEASURE = 0x31;
    public static final int CMD_PICTURE_ANSWER = 0x2D;

    // settings and actions (payload after the key)
    public static final int CMD_FIND_BAND = 0x71;          // none
    public static final int CMD_PHOTO_MODE = 0x72;         // on
    public static final int CMD_HR_WARN = 0x73;            // on, low, high
    public static final int CMD_TIMED_MEASURE = 0x74;      // on, interval minutes
    public static final int CMD_RAISE_TO_WAKE = 0x75;      // on
    public static final int CMD_POWER_SAVING = 0x76;       // on
    public static final int CMD_SCREENSAVER = 0x77;        // on
    public static final int CMD_ANTI_LOST = 0x78;          // on
    public static final int CMD_SEDENTARY = 0x7A;          // on, start h, start m, end h, end m, interval
    public static final int CMD_DRINK_WATER = 0x7B;        // on, start h, start m, end h, end m, interval
    public static final int CMD_DO_NOT_DISTURB = 0x7C;     // on, start h, start m, end h, end m
    public static final int CMD_ALARM = 0x7D;              // slot, on, hour, minute, repeat mask
    public static final int CMD_CALIBRATE = 0x7E;          // hours, minutes
    public static final int CMD_HOUR_SYSTEM = 0x7F;        // 1 = 12-hour
    public static final int CMD_CLEAR_DATA = 0x60;         // none
    public static final int CMD_RESET = 0x61;              // none
    public static final int CMD_MENSTRUAL = 0x62;          // on, phase
    public static final int CMD_UNBIND = 0x63;             // none; the watch then drops the link
    public static final int CMD_USER_INFO = 0x64;          // sex, age, height, weight, step length, step target(3), metric
    public static final int CMD_SLEEP_RANGE = 0x65;        // on, start h, start m, end h, end m
    public static final int CMD_BP_REFERENCE = 0x66;       // on, systolic, diastolic
    public static final int CMD_INFRARED = 0x67;           // level
    public static final int CMD_MESSAGE = 0x68;            // key = app type, part index, part count, UTF-8 text
    public static final int CMD_MESSAGE_STOP = 0x69;       // key = app type, mode
    public static final int CMD_CONTACT_COUNT = 0x6A;      // count, SOS index
    public static final int CMD_CONTACT = 0x6B;            // key = order, part index, part count, sos, "name\nnumber" UTF-8
    public static final int CMD_DIAL = 0x6C;               // slot, dial code(2)
    public static final int CMD_BOOTLOADER = 0x6D;         // none

    public static final int PICTURE_HEAD = 0xAD;
    public static final int PICTURE_DATA = 0xAE;

    // HISTORY groups (key of the request and of HISTORY_END)
    public static final int GROUP_DAILY = 0x01;   // steps, measurements, temperature, immunity, workouts
    public static final int GROUP_SLEEP = 0x02;
    public static final int GROUP_HR = 0x03;

    // HISTORY record kinds (key of a record)
    public static final int REC_STEPS = 0x01;     // hour start(4), steps since midnight at the hour's end(4), kcal(2)
    public static final int REC_SLEEP = 0x02;     // start(4), end(4), type (1 light, 2 deep)
    public static final int REC_HR = 0x03;        // time(4), bpm
    public static final int REC_MEASURE = 0x04;   // time(4), bpm, systolic, diastolic, SpO2
    public static final int REC_TEMP = 0x05;      // time(4), tenths of a degree C(2)
    public static final int REC_IMMUNITY = 0x06;  // time(4), tenths of a percent(2)
    public static final int REC_WORKOUT = 0x07;   // start(4), sport type, seconds(2), steps(2), kcal(2), bpm

    // MEASURE kinds
    public static final int MEASURE_HR = 0x01;
    public static final int MEASURE_BP = 0x02;
    public static final int MEASURE_SPO2 = 0x03;
    public static final int MEASURE_ONE_KEY = 0x04;

    // DEVICE_INFO KEY_FUNCTIONS bits, as byte index * 8 + bit
    public static final int FN_CONTINUE_HR = 0, FN_CONTINUE_HR_D = 1, FN_CONTINUE_HR_E = 2, FN_CONTINUE_HR_F = 3,
            FN_ECG = 4, FN_HR_WARN = 5, FN_HAN_TIAN_XIA = 6, FN_SWITCH_WATCH = 7,
            FN_OX0A = 8, FN_OX10 = 9, FN_OX30 = 10, FN_CONTACT = 11, FN_SCREENSAVER = 12, FN_SCREENSAVER_SWITCH = 13,
            FN_POWER_SAVING = 14, FN_DRINK_WATER = 15,
            FN_SKYPE = 16, FN_VIBER = 17, FN_VK = 18, FN_TELEGRAM = 19, FN_INFRARED = 20, FN_SEDENTARY = 21,
            FN_MENSTRUAL = 22, FN_TEMP = 23,
            FN_NEW_TEMP = 24, FN_SPORT = 25, FN_WECHAT = 26, FN_IMMUNITY = 27;
    public static final int FUNCTION_BYTES = 4;

    /** A frame with the given command, key and payload bytes (each taken as 0..255). */
    public static byte[] frame(int cmd, int key, int... payload) {
        byte[] out = new byte[HEADER_SIZE + payload.length];
        out[0] = (byte) HEAD;
        out[1] = (byte) RESERVED_1;
        out[2] = (byte) (out.length - 3);
        out[3] = (byte) RESERVED_3;
        out[4] = (byte) cmd;
        out[5] = (byte) key;
        for (int i = 0; i < payload.length; i++) {
            out[HEADER_SIZE + i] = (byte) payload[i];
        }
        return out;
    }

    /** A frame whose payload is the given bytes. */
    public static byte[] frame(int cmd, int key, byte[] payload) {
        byte[] out = frame(cmd, key);
        out = Arrays.copyOf(out, HEADER_SIZE + payload.length);
        System.arraycopy(payload, 0, out, HEADER_SIZE, payload.length);
        out[2] = (byte) (out.length - 3);
        return out;
    }

    public static boolean isFrame(byte[] data) {
        return data != null && data.length >= HEADER_SIZE && (data[0] & 0xFF) == HEAD;
    }

    /** Whole frame length once bytes 0..2 are known. */
    public static int frameLength(byte[] data, int offset) {
        return (data[offset + 2] & 0xFF) + 3;
    }

    public static int u8(byte[] data, int index) {
        return data[index] & 0xFF;
    }

    public static int u16(byte[] data, int index) {
        return (u8(data, index) << 8) | u8(data, index + 1);
    }

    public static long u32(byte[] data, int index) {
        return ((long) u16(data, index) << 16) | u16(data, index + 2);
    }

    /** Big-endian bytes of value, count bytes long, as ints for frame(...). */
    public static int[] be(long value, int count) {
        int[] out = new int[count];
        for (int i = 0; i < count; i++) {
            out[i] = (int) (value >> (8 * (count - 1 - i))) & 0xFF;
        }
        return out;
    }

    /** Concatenates int arrays (for payloads built from be(...) parts and single values). */
    public static int[] join(int[]... parts) {
        int n = 0;
        for (int[] p : parts) n += p.length;
        int[] out = new int[n];
        int i = 0;
        for (int[] p : parts) {
            System.arraycopy(p, 0, out, i, p.length);
            i += p.length;
        }
        return out;
    }

    public static boolean hasFunction(byte[] flags, int fn) {
        return (flags[fn / 8] & (1 << (fn % 8))) != 0;
    }
}
