package com.tormeria.wearfit2.manager;

import android.content.Context;
import android.util.Log;

import com.tormeria.wearfit2.AppApplication;
import com.tormeria.wearfit2.ble.Protocol;
import com.tormeria.wearfit2.model.DisturbanceModel;
import com.tormeria.wearfit2.model.SedentarinessInfo;
import com.tormeria.wearfit2.model.UserModel;
import com.tormeria.wearfit2.util.BleUtil;
import com.tormeria.wearfit2.util.SPUtils;

import org.litepal.LitePal;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.TimeZone;

import static com.tormeria.wearfit2.ble.Protocol.*;

/**
 * Builds the watch's commands (see Protocol) and writes them through BleUtil. Each write's
 * result is posted as BleWriteResultEvent, labelled with the command's name (the picture push
 * uses the labels ScreensaverPushBiz waits for). Commands sent while no watch is connected are
 * dropped by BleUtil.
 */
public class CommandManager {

    private static final String TAG = "CommandManager";
    public static final String LABEL_PICTURE_HEAD = "屏保推送头尾";
    public static final String LABEL_PICTURE_DATA = "屏保推送图片";
    /** Text bytes per message or contact frame (after part index and count). */
    private static final int TEXT_PART = Protocol.MAX_FRAME - Protocol.HEADER_SIZE - 2;
    /** Minutes between timed measurements while none was picked (AutoMeasureTimeActivity). */
    private static final int TIMED_MEASURE_INTERVAL = 60;

    private static CommandManager instance;
    private Context mContext;

    private CommandManager(Context context) {
        mContext = context;
    }

    /** The context may be null (the app's is used then). */
    public static synchronized CommandManager getInstance(Context context) {
        Context app = context != null ? context.getApplicationContext() : AppApplication.getAppContext();
        if (instance == null) {
            instance = new CommandManager(app);
        } else if (app != null) {
            instance.mContext = app;
        }
        return instance;
    }

    private void write(String label, byte[] frame) {
        BleUtil.getInstance().write(frame, label);
    }

    private void write(String label, int cmd, int key, int... payload) {
        write(label, Protocol.frame(cmd, key, payload));
    }

    // ---- requests and sync ----

    /** Everything a fresh connection or a pull-to-refresh asks for: clock, device, battery, history. */
    public void syncData() {
        syncTime();
        getDeviceInfo();
        getBatteryInfo();
        syncHistory();
    }

    public void syncTime() {
        long now = System.currentTimeMillis();
        int offsetMinutes = TimeZone.getDefault().getOffset(now) / 60000;
        write("syncTime", CMD_TIME, KEY_SET, join(be(now / 1000, 4), be(offsetMinutes & 0xFFFF, 2)));
    }

    public void getDeviceInfo() {
        write("getDeviceInfo", CMD_DEVICE_INFO, KEY_SET);
    }

    public void getBatteryInfo() {
        write("getBatteryInfo", CMD_BATTERY, KEY_SET);
    }

    /** Asks the watch for its MAC (the answer is stored as "isp_mac"). */
    public void getDeviceMac() {
        write("getDeviceMac", CMD_MAC, KEY_SET);
    }

    /**
     * Asks for the records stored since the last sync of the connected watch: daily data from
     * the marker "MAC", sleep from "MAC_sleep", heart rate from "MAC_hr".
     */
    public void syncHistory() {
        String mac = BleUtil.getInstance().getConnectedMac();
        if (mac == null) return;
        requestHistory(GROUP_DAILY, SPUtils.getLong(mContext, mac, 0));
        requestHistory(GROUP_SLEEP, SPUtils.getLong(mContext, mac + "_sleep", 0));
        requestHistory(GROUP_HR, SPUtils.getLong(mContext, mac + "_hr", 0));
    }

    private void requestHistory(int group, long markerMillis) {
        write("syncHistory" + group, CMD_HISTORY, group, be(Math.max(markerMillis, 0) / 1000, 4));
    }

    /** 1 starts the real-time heart rate stream (REAL_TIME_HR frames), 0 stops it. */
    public void getTrueTimeRate(int on) {
        write("getTrueTimeRate", CMD_REAL_TIME_HR, KEY_SET, on);
    }

    /** mode: 0 stop, 1 once, 2 real time. */
    public void measureHeartRate(int mode) {
        write("measureHeartRate", CMD_MEASURE, MEASURE_HR, mode);
    }

    public void measureBloodPressure(int mode) {
        write("measureBloodPressure", CMD_MEASURE, MEASURE_BP, mode);
    }

    public void measureBloodOxygen(int mode) {
        write("measureBloodOxygen", CMD_MEASURE, MEASURE_SPO2, mode);
    }

    /** Heart rate, blood pressure and SpO2 in one go; mode as above. */
    public void oneKeyMeasure(int mode) {
        write("oneKeyMeasure", CMD_MEASURE, MEASURE_ONE_KEY, mode);
    }

    // ---- actions ----

    public void setFindBand() {
        write("setFindBand", CMD_FIND_BAND, KEY_SET);
    }

    /** 1: the watch's shake/button takes photos (it then sends SHUTTER frames); 0: back to normal. */
    public void setSharkTakePhoto(int on) {
        write("setSharkTakePhoto", CMD_PHOTO_MODE, KEY_SET, on);
    }

    public void setClearData() {
        write("setClearData", CMD_CLEAR_DATA, KEY_SET);
    }

    public void setResetBand() {
        write("setResetBand", CMD_RESET, KEY_SET);
    }

    public void unbind() {
        write("unbind", CMD_UNBIND, KEY_SET);
    }

    /** Puts the watch into its bootloader for the vendor OTA; it comes back under the ISP MAC. */
    public void bootloaderWatch() {
        write("bootloaderWatch", CMD_BOOTLOADER, KEY_SET);
    }

    // ---- settings ----

    /** Limits from the user's profile (40 and 180 when none is stored). */
    public void setHrWarn(int on) {
        UserModel user = LitePal.findFirst(UserModel.class);
        int low = user != null ? num(user.getHr_lowest_value(), 40) : 40;
        int high = user != null ? num(user.getHr_highest_value(), 180) : 180;
        write("setHrWarn", CMD_HR_WARN, KEY_SET, on, low, high);
    }

    /** With the interval picked in the profile (AUTO_MEASURE_TIME, minutes). */
    public void setOnTimeMeasure(int on) {
        int interval = num(SPUtils.getString(mContext, SPUtils.AUTO_MEASURE_TIME, ""), TIMED_MEASURE_INTERVAL);
        write("setOnTimeMeasure", CMD_TIMED_MEASURE, KEY_SET, on, interval);
    }

    public void setUpHandLightScreen(int on) {
        write("setUpHandLightScreen", CMD_RAISE_TO_WAKE, KEY_SET, on);
    }

    public void setPowerSaving(int on) {
        write("setPowerSaving", CMD_POWER_SAVING, KEY_SET, on);
    }

    public void setShowPingBao(int on) {
        write("setShowPingBao", CMD_SCREENSAVER, KEY_SET, on);
    }

    public void setAntiLostAlert(int on) {
        write("setAntiLostAlert", CMD_ANTI_LOST, KEY_SET, on);
    }

    /** Switch and time window from the stored sedentary settings, with this interval in minutes. */
    public void setSedentarinessWarn(int interval) {
        SedentarinessInfo info = new SedentarinessInfo(mContext);
        write("setSedentarinessWarn", CMD_SEDENTARY, KEY_SET, info.isOn, info.startHour, info.startMinute,
                info.endHour, info.endMinute, interval);
    }

    public void drinkWater(int on, int startHour, int startMinute, int endHour, int endMinute, int interval) {
        write("drinkWater", CMD_DRINK_WATER, KEY_SET, on, startHour, startMinute, endHour, endMinute, interval);
    }

    /** From the stored do-not-disturb settings. */
    public void setDisturbanceModel() {
        DisturbanceModel model = new DisturbanceModel(mContext);
        write("setDisturbanceModel", CMD_DO_NOT_DISTURB, KEY_SET, model.isOn, model.startHour, model.startMinute,
                model.endHour, model.endMinute);
    }

    /** slot 0..7; repeat: bit 0 Monday .. bit 6 Sunday, 0x80 once. */
    public void setAlertClock(int slot, int status, int hour, int minute, int repeat) {
        write("setAlertClock", CMD_ALARM, KEY_SET, slot, status, hour, minute, repeat);
    }

    public void setCalibrationTime(int hours, int minutes) {
        write("setCalibrationTime", CMD_CALIBRATE, KEY_SET, hours, minutes);
    }

    public void set12HourSystem(int on) {
        write("set12HourSystem", CMD_HOUR_SYSTEM, KEY_SET, on);
    }

    /** phase: 0, 1 or 2 as forecast by the server. */
    public void jingQi(int on, int phase) {
        write("jingQi", CMD_MENSTRUAL, KEY_SET, on, phase);
    }

    public void setUserInfo(UserModel user) {
        int sex = num(user.getSex(), 1);
        int age = num(user.getAge(), 25);
        int height = num(user.getHeight(), 170);
        int weight = num(user.getWeight(), 60);
        int stepLength = num(user.getStepLength(), 70);
        int target = num(user.getStep_count(), 8000);
        int metric = "mi".equalsIgnoreCase(user.getDistanceUnit()) || "mile".equalsIgnoreCase(user.getDistanceUnit()) ? 0 : 1;
        write("setUserInfo", CMD_USER_INFO, KEY_SET, join(new int[]{sex, age, height, weight, stepLength},
                be(target, 3), new int[]{metric}));
    }

    /** From the profile's fall-asleep and wake-up times ("21:00", "9:00"). */
    public void setSleepTimeRange(int on, UserModel user) {
        int[] start = hourMinute(user.getFall_asleep(), 21);
        int[] end = hourMinute(user.getWake_up_time(), 9);
        write("setSleepTimeRange", CMD_SLEEP_RANGE, KEY_SET, on, start[0], start[1], end[0], end[1]);
    }

    /** From the stored reference: "is_bp_refrence", systolic "value_sp", diastolic "value_bp". */
    public void setBloodPressureReference() {
        boolean on = SPUtils.getBoolean(mContext, SPUtils.IS_BP_REFRENCE, false);
        int systolic = SPUtils.getInt(mContext, SPUtils.VALUE_SP, 120);
        int diastolic = SPUtils.getInt(mContext, SPUtils.VALUE_BP, 65);
        write("setBloodPressureReference", CMD_BP_REFERENCE, KEY_SET, on ? 1 : 0, systolic, diastolic);
    }

    /** Infrared (wear detection) level. */
    public void sethongwai(int level) {
        write("sethongwai", CMD_INFRARED, KEY_SET, level);
    }

    /** Pushes a notification: type is the app (1 call, 9 WeChat, ...), text is shown on the watch. */
    public void setSmartWarn(int type, int mode, String text) {
        byte[] bytes = (text != null ? text : "").getBytes(StandardCharsets.UTF_8);
        writeParts("setSmartWarn", CMD_MESSAGE, type, new int[0], bytes);
    }

    /** Stops the watch's alert for this type (a call answered or ended). */
    public void setSmartWarnNoContent(int type, int mode) {
        write("setSmartWarnNoContent", CMD_MESSAGE_STOP, type, mode);
    }

    /** How many contacts follow, and the SOS contact's 1-based slot (0: none). */
    public void setContactNum(int count, int sos) {
        write("setContactNum", CMD_CONTACT_COUNT, KEY_SET, count, sos);
    }

    /** One contact in a slot (0..7). */
    public void setContact(int order, String name, String number, boolean sos) {
        String text = (name != null ? name : "") + "\n" + (number != null ? number : "");
        writeParts("setContact", CMD_CONTACT, order, new int[]{sos ? 1 : 0}, text.getBytes(StandardCharsets.UTF_8));
    }

    /** Picks a built-in watch face for the slot. */
    public void setBiaoPan(int slot, int dialCode) {
        write("setBiaoPan", CMD_DIAL, KEY_SET, join(new int[]{slot}, be(dialCode, 2)));
    }

    // ---- picture push ----

    public void startSendPic(int length, int index, int crc, int end) {
        byte[] frame = new byte[9];
        frame[0] = (byte) PICTURE_HEAD;
        frame[1] = 7;
        int[] fields = join(be(length, 2), be(index, 2), be(crc, 2), new int[]{end});
        for (int i = 0; i < fields.length; i++) frame[2 + i] = (byte) fields[i];
        write(LABEL_PICTURE_HEAD, frame);
    }

    /** The chunk's PICTURE_DATA frames, 20 bytes each, back to back. */
    public void sendImageContent(byte[] frames) {
        write(LABEL_PICTURE_DATA, frames);
    }

    // ---- helpers ----

    /** Splits text over frames: [part index, part count, extra..., text bytes]. */
    private void writeParts(String label, int cmd, int key, int[] extra, byte[] text) {
        int room = TEXT_PART - extra.length;
        int count = Math.max(1, (text.length + room - 1) / room);
        byte[] all = new byte[0];
        for (int part = 0; part < count; part++) {
            byte[] piece = Arrays.copyOfRange(text, Math.min(text.length, part * room), Math.min(text.length, (part + 1) * room));
            byte[] frame = Protocol.frame(cmd, key, concat(toBytes(join(new int[]{part, count}, extra)), piece));
            all = concat(all, frame);
        }
        write(label, all);
    }

    private static byte[] toBytes(int[] values) {
        byte[] out = new byte[values.length];
        for (int i = 0; i < values.length; i++) out[i] = (byte) values[i];
        return out;
    }

    private static byte[] concat(byte[] a, byte[] b) {
        byte[] out = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, out, a.length, b.length);
        return out;
    }

    private static int num(String s, int fallback) {
        try {
            return (int) Float.parseFloat(s.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private static int[] hourMinute(String hhmm, int defaultHour) {
        try {
            String[] parts = hhmm.trim().split(":");
            return new int[]{Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim())};
        } catch (RuntimeException e) {
            Log.w(TAG, "bad time " + hhmm);
            return new int[]{defaultHour, 0};
        }
    }
}
