/*
 * Turns each frame from the watch into stored state, starting at handle, which checks the header
 * and branches on the command byte at index 4 and the key at index 5. Device answers go straight
 * into AppApplication statics, preferences and EventBus events; history records go into LitePal
 * tables, each kind deduplicated its own way, while the newest record time per group is collected
 * in memory. When the watch ends a group, historyEnd moves that group's per-MAC sync marker in
 * preferences, and the end of the daily group also posts the finished events and starts the
 * upload. deviceConnected clears the in-memory state, so each connection's sync starts from
 * nothing.
 */
package com.tormeria.wearfit2.ble;

import android.content.Context;
import android.util.Log;

import com.tormeria.wearfit2.AppApplication;
import com.tormeria.wearfit2.Biz.UpDeviceDataBiz;
import com.tormeria.wearfit2.bean.BandSportModel;
import com.tormeria.wearfit2.bean.BodyTempBean;
import com.tormeria.wearfit2.bean.DBHrBean;
import com.tormeria.wearfit2.bean.MacAddressBean;
import com.tormeria.wearfit2.bean.MianyiBean;
import com.tormeria.wearfit2.bean.SleepModel;
import com.tormeria.wearfit2.model.DBModel;
import com.tormeria.wearfit2.model.StepAndSleepModel;
import com.tormeria.wearfit2.model.event.BaseEvent;
import com.tormeria.wearfit2.model.event.SendImageAnswerEvent;
import com.tormeria.wearfit2.model.packet.BatteryPacket;
import com.tormeria.wearfit2.util.DataHandlerUtils;
import com.tormeria.wearfit2.util.DateUtils;
import com.tormeria.wearfit2.util.SPUtils;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static com.tormeria.wearfit2.ble.Protocol.*;

/**
 * Turns the watch's frames into app state: the device statics in AppApplication (type,
 * version, capability flags, battery) with their preferences and events, and the history
 * records into the tables the screens read. Rows are stamped with the watch's MAC as scanned.
 * Real-time heart rate, shutter, measurement and setting answers need nothing here: the screens
 * read them from the BROADCAST_DATA_AVAILABLE broadcast.
 */
public class DeviceDataHandler {

    private static final String TAG = "DeviceDataHandler";
    /**
     * One hour in milliseconds; an hourly step row is stamped one hour after its record's hour
     * start.
     */
    private static final long HOUR = 3600_000L;

    private final Context mContext;
    /** Per history group: the newest record time (ms) seen in the running sync. */
    private final Map<Integer, Long> mNewest = new HashMap<>();
    /**
     * Start (ms) of the newest step hour in the running sync, 0 when none has come; historyEnd
     * uses it as the daily marker in place of the newest record time.
     */
    private long mNewestStepHour;
    /**
     * Set only when a temperature or immunity row was newly saved in this sync, so the finished
     * events fire only when something new arrived.
     */
    private boolean mGotTemp, mGotImmunity;

    public DeviceDataHandler(Context context) {
        mContext = context;
    }

    /** A watch connected: remember its MAC among the known devices (their sync markers). */
    public void deviceConnected(String mac) {
        // Looks the MAC up first so a reconnect of the same watch does not add a second row.
        if (LitePal.where("MacAddress = ?", mac).find(MacAddressBean.class).isEmpty()) {
            MacAddressBean bean = new MacAddressBean();
            bean.setMacAddress(mac);
            bean.save();
        }
        // Clears everything gathered for a sync, so records of an interrupted sync on an earlier
        // link are not carried into this one.
        mNewest.clear();
        mNewestStepHour = 0;
        mGotTemp = mGotImmunity = false;
    }

    /**
     * Frames failing isFrame (null, shorter than the six header bytes, or without the 0xAB head)
     * are dropped silently; unknown commands reach default and are ignored.
     */
    public void handle(String mac, byte[] data) {
        if (!Protocol.isFrame(data)) return;
        int cmd = u8(data, 4);
        int key = u8(data, 5);
        switch (cmd) {
            case CMD_BATTERY:
                battery(data);
                break;
            case CMD_DEVICE_INFO:
                // Both answers share CMD_DEVICE_INFO and are told apart by the key: 0x80 carries
                // the device figures, 0x81 the four function flag bytes.
                if (key == KEY_ANSWER) deviceInfo(data);
                else if (key == KEY_FUNCTIONS) functions(data);
                break;
            case CMD_MAC:
                if (key == KEY_ANSWER) deviceMac(data);
                break;
            case CMD_HISTORY:
                record(mac, key, data);
                break;
            case CMD_HISTORY_END:
                // A HISTORY_END shorter than eight bytes has no count field; 0 is passed then, and
                // the count only reaches the log.
                historyEnd(mac, key, data.length >= 8 ? u16(data, 6) : 0);
                break;
            case CMD_PICTURE_ANSWER:
                // The two bytes at index 6 are the next picture chunk index the watch asks for.
                EventBus.getDefault().post(new SendImageAnswerEvent(u16(data, 6)));
                break;
            default:
                break;
        }
    }

    private void battery(byte[] data) {
        ArrayList<Integer> list = DataHandlerUtils.bytesToArrayList(data);
        // Skips the four leading bytes (head, two reserved, length) so BatteryPacket gets the list
        // from the command byte on, as a separate copy rather than a subList view.
        BatteryPacket packet = new BatteryPacket(new ArrayList<>(list.subList(4, list.size())));
        // The percent goes to the static for this session and to preferences for the next start;
        // the event comes last so listeners read the new value.
        AppApplication.batteryPercent = packet.battery_percent;
        SPUtils.putInt(mContext, SPUtils.BATTERY_PERCENT, packet.battery_percent);
        EventBus.getDefault().post(new BaseEvent(BaseEvent.EventType.BAND_BATTERY_INFO));
    }

    private void deviceInfo(byte[] d) {
        // Payload layout: 6 band type, 7 and 8 version major and minor, 9-10 width, 11-12 height,
        // 13 dial slots, 14 switch-watch type, 15-16 project number; a frame shorter than 17 bytes
        // throws here.
        AppApplication.band_type = u8(d, 6);
        // The minor byte counts hundredths: major 2 and minor 5 give 2 + 5 / 100 = 2.05.
        AppApplication.ota_version = u8(d, 7) + u8(d, 8) / 100f;
        AppApplication.SwitchWatchType = u8(d, 14);
        SPUtils.putFloat(mContext, SPUtils.BAND_TYPE, AppApplication.band_type);
        SPUtils.putFloat(mContext, SPUtils.OTA_VERSION, AppApplication.ota_version);
        SPUtils.putInt(mContext, SPUtils.SCREEN_WIDTH, u16(d, 9));
        SPUtils.putInt(mContext, SPUtils.SCREEN_HEIGHT, u16(d, 11));
        SPUtils.putInt(mContext, SPUtils.BIAOPAN_NUM, u8(d, 13));
        SPUtils.putInt(mContext, SPUtils.XIANGMUBIANHAO, u16(d, 15));
        Log.i(TAG, "band type " + AppApplication.band_type + ", version " + AppApplication.ota_version);
        // Posted only after every value is stored, so listeners see the new figures.
        EventBus.getDefault().post(new BaseEvent(BaseEvent.EventType.BAND_VERSION_GOT));
    }

    private void functions(byte[] d) {
        byte[] f = new byte[FUNCTION_BYTES];
        // The flag bytes start right after the six-byte header; a frame shorter than 10 bytes
        // makes arraycopy throw.
        System.arraycopy(d, HEADER_SIZE, f, 0, FUNCTION_BYTES);
        // flag writes each bit under its preference key and returns it; only the bits assigned to
        // statics here are kept in memory, the rest are only persisted.
        AppApplication.hasContinueHr = flag(f, FN_CONTINUE_HR, SPUtils.HAS_CONTINUE_HR);
        AppApplication.hasContinueHrD = flag(f, FN_CONTINUE_HR_D, SPUtils.HAS_CONTINUE_HR_D);
        AppApplication.hasContinueHrE = flag(f, FN_CONTINUE_HR_E, SPUtils.HAS_CONTINUE_HR_E);
        AppApplication.hasContinueHrF = flag(f, FN_CONTINUE_HR_F, SPUtils.HAS_CONTINUE_HR_F);
        // ECG, Han Tian Xia and switch-watch bits are kept only in the statics and never written
        // to preferences.
        AppApplication.hasEcg = hasFunction(f, FN_ECG);
        AppApplication.showHeartRateWarn = flag(f, FN_HR_WARN, SPUtils.DO_SHOW_HEARTRATE_WARN);
        AppApplication.isHanTianXia = hasFunction(f, FN_HAN_TIAN_XIA);
        AppApplication.haveSwitchWatch = hasFunction(f, FN_SWITCH_WATCH);
        AppApplication.ox0a = flag(f, FN_OX0A, SPUtils.OX0A);
        AppApplication.ox10 = flag(f, FN_OX10, SPUtils.OX10);
        AppApplication.ox30 = flag(f, FN_OX30, SPUtils.OX30);
        flag(f, FN_CONTACT, SPUtils.HASCONTACT);
        flag(f, FN_SCREENSAVER, SPUtils.SHOW_PING_BAO);
        flag(f, FN_SCREENSAVER_SWITCH, SPUtils.SHOW_PING_BAO_SWITCH);
        flag(f, FN_POWER_SAVING, SPUtils.HAS_POWER_SAVING);
        flag(f, FN_DRINK_WATER, SPUtils.HASDRINKWATER);
        flag(f, FN_SKYPE, SPUtils.HASSKYPE);
        flag(f, FN_VIBER, SPUtils.HASVIBER);
        flag(f, FN_VK, SPUtils.HASVKCLIENT);
        flag(f, FN_TELEGRAM, SPUtils.HASTELEGRAM);
        flag(f, FN_INFRARED, SPUtils.HAS_HONGWAI_SETTING);
        flag(f, FN_SEDENTARY, SPUtils.HAS_JIUZUO_SETTING);
        flag(f, FN_MENSTRUAL, SPUtils.SUPPORT_JINGQI);
        flag(f, FN_TEMP, SPUtils.HASTIWEN);
        flag(f, FN_NEW_TEMP, SPUtils.HASNEWTIWEN);
        flag(f, FN_SPORT, SPUtils.HASYUNDONG);
        flag(f, FN_WECHAT, SPUtils.DO_WECHAT);
        flag(f, FN_IMMUNITY, SPUtils.HASMIANYI);
        // The same event as the device-info answer, so one listener serves both replies.
        EventBus.getDefault().post(new BaseEvent(BaseEvent.EventType.BAND_VERSION_GOT));
    }

    /**
     * hasFunction reads byte fn / 8, bit fn % 8: FN_IMMUNITY 27 is byte 3, bit 3.
     */
    private boolean flag(byte[] flags, int fn, String spKey) {
        boolean on = hasFunction(flags, fn);
        SPUtils.putBoolean(mContext, spKey, on);
        return on;
    }

    /** Six MAC bytes from index 9, last octet first. */
    private void deviceMac(byte[] d) {
        StringBuilder sb = new StringBuilder();
        // Runs from the last byte down to index 9, skipping the three reserved bytes and reversing
        // the watch's last-octet-first order; in a 15-byte frame bytes 14 down to 9 become octets
        // one to six, each as two upper-case hex digits joined by colons.
        for (int i = d.length - 1; i >= 9; i--) {
            if (sb.length() > 0) sb.append(':');
            sb.append(String.format("%02X", d[i] & 0xFF));
        }
        SPUtils.putString(mContext, SPUtils.ISP_MAC, sb.toString());
    }

    private void record(String mac, int kind, byte[] d) {
        // Record times arrive as Unix seconds at index 6 and are turned into milliseconds, as the
        // tables store them.
        long t = u32(d, 6) * 1000L;
        switch (kind) {
            case REC_STEPS: {
                // The row sits at the hour's end, with the day's steps so far; a later sync
                // replaces the row of a still running hour.
                long end = t + HOUR;
                int steps = (int) u32(d, 10);
                int kcal = u16(d, 14);
                // Deleting first lets a re-sent hour replace its earlier row, and only rows with
                // steps are deleted, so other type-1 rows at the same time stay; for hour start
                // 08:00 the row sits at 09:00, and a later sync overwrites an early total with the
                // final one.
                LitePal.deleteAll(DBModel.class, "macAddress = ? and timeInMillis = ? and type = 1 and stepCount != 0",
                        mac, String.valueOf(end));
                if (steps != 0) {
                    DBModel m = dbModel(mac, end);
                    m.setStepCount(steps);
                    m.setCalory(kcal);
                    m.save();
                }
                // Only the newest hour start is kept; historyEnd turns it into the daily marker.
                mNewestStepHour = Math.max(mNewestStepHour, t);
                todaySteps(mac, t, steps, kcal);
                break;
            }
            case REC_SLEEP: {
                // Start at index 6, end at 10, sleep type at 14.
                long end = u32(d, 10) * 1000L;
                // Deduplicates on MAC, start and type, so one start can hold both a light and a
                // deep row.
                if (LitePal.where("bandAddress = ? and startTimeInMillis = ? and sleep_id = ?", mac, String.valueOf(t),
                        String.valueOf(u8(d, 14))).find(SleepModel.class).isEmpty()) {
                    SleepModel s = new SleepModel();
                    s.setBandAddress(mac);
                    s.setStartTimeInMillis(t);
                    s.setEntTimeInMillis(end);
                    s.setSleep_id(u8(d, 14));
                    // Whole minutes, truncated: 08:00 to 09:30 is 5,400,000 ms / 60,000 = 90.
                    s.setSleep_time((end - t) / 60000);
                    s.save();
                }
                break;
            }
            case REC_HR: {
                // One row per MAC and time; a repeat is skipped and the first rate kept.
                if (LitePal.where("macAddress = ? and timeInMillis = ?", mac, String.valueOf(t)).find(DBHrBean.class).isEmpty()) {
                    DBHrBean hr = new DBHrBean();
                    hr.setMacAddress(mac);
                    hr.setTimeInMillis(t);
                    hr.setHeartRate(u8(d, 10));
                    hr.save();
                }
                break;
            }
            case REC_MEASURE: {
                // Heart rate, systolic, diastolic and SpO2 at indexes 10 to 13; stamped at the
                // record time itself, not at an hour end.
                DBModel m = dbModel(mac, t);
                m.setHeartRate(u8(d, 10));
                m.setBloodPressure_high(u8(d, 11));
                m.setBloodPressure_low(u8(d, 12));
                m.setBloodOxygen(u8(d, 13));
                m.save(); // the unique mark keeps a repeat out
                break;
            }
            case REC_TEMP: {
                if (LitePal.where("macAddress = ? and timeInMillis = ?", mac, String.valueOf(t)).find(BodyTempBean.class).isEmpty()) {
                    BodyTempBean b = new BodyTempBean();
                    b.setTimeInMillis(t);
                    // Tenths of a degree: 365 becomes 36.5.
                    b.setBodyTemp(u16(d, 10) / 10f);
                    b.setMacAddress(mac);
                    // Day of week and month come from the phone's default time zone.
                    b.setDayOfWeek(isoDayOfWeek(t));
                    b.setDayOfMonth(dayOfMonth(t));
                    b.save();
                    mGotTemp = true;
                }
                break;
            }
            case REC_IMMUNITY: {
                // This lookup matches on time alone, with no MAC condition, and the row stores no
                // MAC.
                if (LitePal.where("timeInMillis = ?", String.valueOf(t)).find(MianyiBean.class).isEmpty()) {
                    MianyiBean b = new MianyiBean();
                    b.setTimeInMillis(t);
                    // Tenths of a percent: 985 becomes 98.5.
                    b.setData(u16(d, 10) / 10f);
                    b.setDayOfWeek(isoDayOfWeek(t));
                    b.setDayOfMonth(dayOfMonth(t));
                    b.save();
                    mGotImmunity = true;
                }
                break;
            }
            case REC_WORKOUT: {
                // Deduplicates on start time alone; fields sit at 10 type, 11-12 seconds, 13-14
                // steps, 15-16 kcal and 17 bpm, so the record needs 18 bytes.
                if (LitePal.where("timestamp = ?", String.valueOf(t)).find(BandSportModel.class).isEmpty()) {
                    BandSportModel s = new BandSportModel();
                    s.setTimestamp(t);
                    s.setSportType(u8(d, 10));
                    s.setSportDuration(u16(d, 11));
                    s.setStep(u16(d, 13));
                    s.setKcal(u16(d, 15));
                    s.setHr(u8(d, 17));
                    s.setUpToService("No");
                    s.save();
                }
                break;
            }
            default:
                // An unknown kind returns before the group bookkeeping, so it moves no marker.
                return;
        }
        // Sleep and heart rate have their own groups; every other kind counts toward the daily
        // group, matching what a GROUP_DAILY request returns.
        int group = kind == REC_SLEEP ? GROUP_SLEEP : kind == REC_HR ? GROUP_HR : GROUP_DAILY;
        Long newest = mNewest.get(group);
        // Keeps the maximum, since records need not arrive in time order.
        mNewest.put(group, newest == null ? t : Math.max(newest, t));
    }

    /** The group is complete: move its sync marker on and tell the screens that wait for it. */
    private void historyEnd(String mac, int group, int count) {
        Log.i(TAG, "history group " + group + " done, " + count + " records");
        // remove clears the collected time, so a second end for the same group without new records
        // leaves the marker alone.
        Long newest = mNewest.remove(group);
        // Marker keys per watch: "<mac>_sleep", "<mac>_hr", and the bare MAC for the daily group
        // or any other group value.
        String key = group == GROUP_SLEEP ? mac + "_sleep" : group == GROUP_HR ? mac + "_hr" : mac;
        // This overrides even a newer measurement or workout time, so such records may come again
        // next sync and are then kept out by each kind's duplicate check.
        if (group == GROUP_DAILY && mNewestStepHour != 0) {
            // The running hour's steps still grow: the next sync asks again from its start.
            newest = mNewestStepHour;
        }
        // The marker only moves forward: no records (null) or a time not past the stored one
        // leaves it unchanged.
        if (newest != null && newest > SPUtils.getLong(mContext, key, 0)) {
            SPUtils.putLong(mContext, key, newest);
        }
        // Only the daily group closes a sync: it stamps the sync time, posts the finished events
        // for new temperature or immunity rows and starts the upload of staged values.
        if (group == GROUP_DAILY) {
            mNewestStepHour = 0;
            SPUtils.putLong(mContext, SPUtils.LASTSYNCDATATIME, System.currentTimeMillis());
            if (mGotTemp) EventBus.getDefault().post(new BaseEvent(BaseEvent.EventType.BODY_TEMP_FINISHED));
            if (mGotImmunity) EventBus.getDefault().post(new BaseEvent(BaseEvent.EventType.MIANYI_FINISHED));
            // Reset so the next sync posts only for its own new rows.
            mGotTemp = mGotImmunity = false;
            new UpDeviceDataBiz().upData();
        }
    }

    /** Keeps today's running total (the step screen's live figure). */
    private void todaySteps(String mac, long hourStart, int steps, int kcal) {
        // Only today's records with steps update the live figure; earlier days keep just their
        // hourly rows.
        if (!DateUtils.isToday(hourStart) || steps == 0) return;
        long dayStart = DateUtils.getStartTimeStampOfDay(new Date(hourStart));
        // Looks from this hour start to the day's end for a row with at least as many steps. With
        // 1200 stored at 08:00, a late 07:00 record of 800 finds it and is ignored, while a 09:00
        // record of 2000 finds none and replaces it.
        List<StepAndSleepModel> newer = LitePal.where("macAddress = ? and timeInMillis between ? and ? and stepCount >= ?",
                mac, String.valueOf(hourStart), String.valueOf(dayStart + 24 * HOUR), String.valueOf(steps)).find(StepAndSleepModel.class);
        if (!newer.isEmpty()) return;
        // Clears the whole day for this MAC first, so the table keeps one running total per day.
        LitePal.deleteAll(StepAndSleepModel.class, "macAddress = ? and timeInMillis between ? and ?",
                mac, String.valueOf(dayStart), String.valueOf(dayStart + 24 * HOUR));
        StepAndSleepModel today = new StepAndSleepModel();
        today.setMacAddress(mac);
        // This row sits at the hour start, unlike the hourly DBModel row at the hour end.
        today.setTimeInMillis(hourStart);
        today.setStepCount(steps);
        today.setCalory(kcal);
        today.save();
    }

    private static DBModel dbModel(String mac, long time) {
        // Shared base of the hourly and measurement rows: type 1, upload flag 0, and a text time
        // in the default zone, where Locale.US keeps the digits ASCII.
        DBModel m = new DBModel();
        m.setMacAddress(mac);
        m.setTimeInMillis(time);
        m.setMeasureTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(time)));
        m.setType(1);
        m.setIsUpToService(0);
        return m;
    }

    /** Monday 1 .. Sunday 7, as the week charts count. */
    private static int isoDayOfWeek(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        // Calendar counts Sunday 1 to Saturday 7; (x + 5) % 7 + 1 maps Monday 2 to 1, Saturday 7
        // to 6 and Sunday 1 to 7.
        return (c.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1;
    }

    private static int dayOfMonth(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        // Day of month 1 to 31 in the default time zone.
        return c.get(Calendar.DAY_OF_MONTH);
    }
}
