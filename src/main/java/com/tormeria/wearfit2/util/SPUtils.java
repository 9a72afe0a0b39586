/*
 * Keeps the app's preference key strings and offers typed read and write helpers that all open one
 * private SharedPreferences file named by PREFERENCE_NAME. Callers pass a Context and a key
 * constant. Each put method writes one value with a synchronous commit and reports whether it
 * reached storage. Each get method returns the stored value or a default. A key must be read with
 * the same type it was written with, because SharedPreferences throws ClassCastException on a
 * mismatch. The int, long and float getters without a default return -1, and callers such as
 * TargetUtils treat that value as "not set".
 */
package com.tormeria.wearfit2.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Holds only static members. The key constants are plain strings with no type attached, so each
 * caller decides which typed getter and setter go with a key.
 */
public class SPUtils {

    /**
     * Only a key's string value matters to storage. Renaming a field is harmless, but changing its
     * value orphans data already saved under the old string.
     */
    public static final String LASTSYNCDATATIME = "lastSyncDataTime";
    public static final String DO_WECHAT = "do_wechat";
    public static final String DO_SLEEP = "do_sleep";
    public static final String DO_TIME_12 = "do_time_12";
    /**
     * Unlike the final keys, this field and the other non-final String keys can be reassigned at
     * runtime. After that, reads and writes through the field reach a different entry from the
     * data saved earlier.
     */
    public static String TEMPERATURE = "TEMPERATURE";
    public static String WEATHER = "WEATHER";
    public static String WEATHER_TYPE = "WEATHER_TYPE";
    public static String CITY_NAME = "CITY_NAME";
    public static final String PLATFORM = "platform";
    /**
     * Throws rather than only being private, so that even reflective construction fails and the
     * class is used only through its static members.
     */
    private SPUtils() {
        throw new AssertionError();
    }

    public static String EMERGENCY_CONTACT_NAME = "EMERGENCY_CONTACT_NAME";
    public static String EMERGENCY_CONTACT_NUMBER = "EMERGENCY_CONTACT_NUMBER";
    public static String EMERGENCY_CONTACT_UPDATE_TIME = "EMERGENCY_CONTACT_UPDATE_TIME";
    /**
     * Each feature below has a switch key plus start-time and end-time keys. The type of each
     * stored value depends on which put method the callers use, not on this class.
     */
    public static String SEDENTARINESS_NOTI_SWITCH = "SEDENTARINESS_NOTI_SWITCH";
    public static String SEDENTARINESS_START_TIME = "SEDENTARINESS_START_TIME";
    public static String SEDENTARINESS_END_TIME = "SEDENTARINESS_END_TIME";
    public static String DRINK_WATER_NOTI_SWITCH = "DRINK_WATER_NOTI_SWITCH";
    public static String DRINK_WATER_START_TIME = "DRINK_WATER_START_TIME";
    public static String DRINK_WATER_END_TIME = "DRINK_WATER_END_TIME";
    public static String DISTURBANCE_MODEL_SWITCH = "DISTURBANCE_MODEL_SWITCH";
    public static String DISTURBANCE_MODEL_START_TIME = "DISTURBANCE_MODEL_START_TIME";
    public static String DISTURBANCE_MODEL_END_TIME = "DISTURBANCE_MODEL_END_TIME";

    public static String DEVICE_NAME = "DEVICE_NAME";
    /**
     * The name of the preferences file that every accessor below opens, looked up each time a
     * method is called. Because the field is not final, changing it sends all later reads and
     * writes to a separate file, and values written before the change stay in the old one.
     */
    public static String PREFERENCE_NAME = "SmartBracelet";

    public static final String DRINK_WATER_TIME = "drink_water_time";
    public static final String JIGUANG_USERNAME = "jiguang_username";
    public static final String JIGUANG_PWD = "jiguang_pwd";

    public static final String LANGUAGE = "language";
    public static String FIRMWARE_PATH = "FIRMWARE_PATH";
    public static String JIACHANG_MESSAGE_LENGTH = "jiachang_message_length";

    /**
     * Per-app notification switch keys. Several stored strings do not match their field names, so
     * code that reads these entries by literal string must use the value, for example
     * "messenger_noti" for MESSENGER_NOTI_SWITCH.
     */
    public static String WHATSAPP_NOTI_SWITCH = "whatsAppNotiSwitch";
    public static final String VIBER_NOTI_SWITCH = "viber_noti_switch";
    public static String FACEBOOK_NOTI_SWITCH = "facebookNotiSwitch";
    public static final String MESSENGER_NOTI_SWITCH = "messenger_noti";
    public static String LINE_NOTI_SWITCH = "LINE_NOTI_SWITCH";
    public static final String SKYPE_NOTI_SWITCH = "skype_noti_switch";
    public static final String VKCLIENT_NOTI_SWITCH = "vkclient_noti_switch";
    public static String WEIXIN_NOTI_SWITCH = "weiXinNotiSwitch";
    public static String QQ_NOTI_SWITCH = "qqNotiSwitch";
    public static final String SNAPCHAT_NOTI_SWITCH = "snapchat_noti_switch";
    public static String TWITTER_NOTI_SWITCH = "insmswarnswitch";
    public static final String TELEGRAM_NOTI_SWITCH = "telegram_noti_switch";
    public static String WEIBO_NOTI_SWITCH = "weiBoNotiSwitch";
    public static String KAKAOTALK_NOTI_SWITCH = "KAKAOTALK_NOTI_SWITCH";

    public static final String GMAIL_NOTI_SWITCH = "gmail_noti_switch";
    public static final String INSTAGRAM_NOTI_SWITCH = "instagram_noti";
    public static final String FBM_NOTI_SWITCH = "facebook_manager_noti";

    public static final String LOST_WARN_SWITCH = "LOST_WARN_SWITCH";
    public static final String LAST_NAME = "last_name";
    public static final String HASCONTACT = "has_contact";
    /**
     * TargetUtils.getDistance reads this as a string. Empty means no stride unit is set, "cm"
     * means centimetres, and any other non-empty value is treated as inches.
     */
    public static final String STEP_UNIT = "step_unit";
    /**
     * TargetUtils.getDistance compares this against "km" and "mile". An unset value reads as "",
     * which gives miles in one of its branches and kilometres in the other.
     */
    public static String DISTANCE_UNIT = "DISTANCE_UNIT";

    public static final String IS_LAST_GUIDE = "is_last_guide";

    public static final String XIANGMUBIANHAO = "xiangmubianhao";
    public static final String ISHRWARN = "ISHRWARN";
    public static final String JUANKUAN = "juankuan";
    public static final String GUOWAIYIQING = "guowaiyiqing";
    public static final String GUONEIYIQING = "guoneiyiqing";
    public static final String SHESHIDU = "sheshidu";
    public static final String GUAHAO = "guahao";
    public static final String SIGNTOTAL = "signtotal";
    public static final String HASWEATHER = "has_weather";
    public static final String HASYUNDONG = "hasyundong";
    public static final String HASTIWEN = "hastiwen";
    public static final String HASQUANZI = "hasquanzi";
    public static final String HASNEWTIWEN = "hasnewtiwen";
    public static final String HASWEARFIT = "haswearfit";
    public static final String HASMIANYI = "hasmianyi";
    public static final String HASDRINKWATER = "hasdrinkwater";
    public static final String HASVKCLIENT = "hasvkclient";
    public static final String HASVIBER = "hasviber";
    public static final String HASTELEGRAM = "hastelegram";
    public static final String HASSKYPE = "hasskype";
    public static final String HASJIANKANGJISUANQI = "hasjiankangjisuanqi";
    public static final String HASJIANKANGDAKA = "hasjiankangdaka";
    public static final String SLEEP_START_TIME = "sleepStartTime"; //睡眠开始时间
    public static final String SLEEP_TIME = "sleep_time"; // 睡眠总条数
    /**
     * TargetUtils.getTarget reads this with getInt and substitutes 8000 when the key is absent or
     * holds -1.
     */
    public static final String TARGET_STEP = "targetCount"; // 活动目标值
    public static final String BO_HIGHEST_VALUE = "bo_highest_value";
    public static final String BO_LOWEST_VALUE = "bo_lowest_value";
    public static final String HR_HIGHEST_VALUE = "hr_highest_value";
    public static final String HR_LOWEST_VALUE = "hr_lowest_value";
    public static final String SP_HIGHEST_VALUE = "sp_highest_value";
    public static final String SP_LOWEST_VALUE = "sp_lowest_value";
    public static final String DP_HIGHEST_VALUE = "dp_highest_value";
    public static final String DP_LOWEST_VALUE = "dp_lowest_value";
    public static final String VALUE_BP = "value_bp";
    public static final String VALUE_SP = "value_sp";
    public static final String CHUANYIN = "chuanyin";
    public static final String TOKEN = "token";
    public static final String LONGITUDE = "longitude";
    public static final String LATITUDE = "latitude";
    public static final String UID = "uid";
    public static final String ID = "id";
    public static final String NONSTOPNUM = "nonstopnum";
    public static final String LAST_JINGQI = "last_jingqi";
    public static final String LAST_JINGQI_POSITION = "last_jingqi_position";
    public static final String COUNTRY = "country";
    public static final String USERNAME = "username";
    public static final String FEEDBACK = "feedback";
    public static final String HAS_POWER_SAVING = "power_saving";
    public static final String DO_SHOW_HEARTRATE_WARN = "do_show_heartrate_warn";
    public static final String JINGQI_TYPE = "jingqi_type";
    public static final String JINGQI_TIME = "jingqi_time";
    public static final String JINGQI_SWITCH = "jingqi_switch";
    public static final String JINGQI_CHANGDU = "jingqi_changdu";
    public static final String JINGQI_JIANGE = "jingqi_jiange";
    public static final String PING_BAO_SWITCH_STATUS = "PING_BAO_SWITCH_STATUS";
    public static final String POWERSAVINGON = "powerSavingOn";
    public static final String HAS_CONTINUE_HR = "has_continue_hr";
    public static final String HAS_CONTINUE_HR_D = "has_continue_hr_d";
    public static final String HAS_CONTINUE_HR_E = "has_continue_hr_e";
    public static final String HAS_CONTINUE_HR_F = "has_continue_hr_f";
    public static final String IS_FANG_PING = "is_fang_ping";
    public static final String SHOW_PING_BAO = "show_ping_bao";
    public static final String SHOW_PING_BAO_SWITCH = "SHOW_PING_BAO_SWITCH";
    public static final String HR_COUNT = "HR_COUNT";
    public static final String JINGQIOPEN = "jingqiopen";
    public static final String NEW_LANGUAGE = "new_language";
    public static final String WEATHER_JSON = "weather_info";
    public static final String STEP_COUNT = "step_count";
    /**
     * Stride length that TargetUtils.getDistance reads via getInt. A value below 1, including the
     * -1 returned when nothing was saved, makes that method use a fixed 0.7 m stride.
     */
    public static final String STEP_DISTANCE = "step_distance";
    public static final String PROFILE_IMAGE_URL = "profile_image_url";
    public static final String HAVE_ZH = "have_zh";
    public static final String HAVE_EN = "have_en";
    public static final String SUPPORT_JINGQI = "support_jingqi";
    public static final String HAVE_ES = "have_es";
    public static final String HAVE_IT = "have_it";
    public static final String HAVE_PT = "have_pt";
    public static final String HAVE_RU = "have_ru";
    public static final String HAVE_JA = "have_ja";
    public static final String UP_LIGHTSCREEN_SWITCH = "upLightScreenSwitch";
    public static final String DO_STEP_LENGTH = "do_step_length";
    public static final String SET_WATCH_BG = "set_watch_bg";
    public static final String IMEI = "imei";
    public static final String BAND_TYPE = "band_type";
    public static final String ISPHONE = "is_phone"; //手机或手环登录
    public static final String SUPPORTOTA = "supportota";//ota 升级开关
    public static final String OPERATION = "operation";
    public static final String JIUZUO_TIME = "jiuzuo_time";
    public static final String SCREEN_WIDTH = "screen_width";
    public static final String SCREEN_HEIGHT = "screen_height";

    public static final String MESSAGECONTENT = "messageContent";
    public static final String MESSAGECONTENT_TIME = "messageContent_time";
    public static final String OPENID = "openid";
    public static final String ISP_MAC = "isp_mac";

    public static final String OTA_VERSION = "ota_version";  // 远程版本号

    public static final String BIAOPAN_NUM = "biaopan_num";  // 表盘编号
    public static final String TYPE_FOR_DFU = "type_for_dfu";    // dfu升级 type: ota dp sp  。。

    public static final String IS_BP_REFRENCE = "is_bp_refrence";

    public static final String OX0A = "OX0a";
    public static final String OX30 = "OX30";
    // 历史数据
    public static final String OXO1 = "0x01";
    // 删除历史数据
    public static final String OXO2 = "0x02";

    public static final String ADDRESS_FOR_PEIDUI = "address_for_peidui";

    public static String BATTERY_PERCENT = "BATTERY_PERCENT";

    public static final String OX10 = "0x10";

    public static String DEVICE_ADDRESS = "DEVICE_ADDRESS";

    public static String UPDATE_FAILED_DEVICE_ADDRESS = "UPDATE_FAILED_DEVICE_ADDRESS";

    public static final String GOOGLEFIT_CONNECT = "GOOGLEFIT_CONNECT";

    /**
     * Writes with commit(), which blocks the calling thread until the disk write finishes and
     * returns false if it failed. Passing a null value removes the key, as Editor.putString
     * defines.
     */
    public static boolean putString(Context context, String key, String value) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(key, value);
        return editor.commit();
    }

    /**
     * A missing key comes back as "" rather than null, so callers can use String methods on the
     * result directly. TargetUtils still checks for both null and length 0.
     */
    public static String getString(Context context, String key) {
        return SPUtils.getString(context, key, "");
    }

    /**
     * Returns defaultValue only when the key is absent. A key that holds a non-String value makes
     * SharedPreferences throw ClassCastException.
     */
    public static String getString(Context context, String key, String defaultValue) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        return settings.getString(key, defaultValue);
    }

    /**
     * Commits synchronously like putString. The boolean result is the only sign that a write
     * failed.
     */
    public static boolean putInt(Context context, String key, int value) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt(key, value);
        return editor.commit();
    }

    /**
     * Defaults to -1, so callers cannot tell a stored -1 from a missing key. Do not save -1 as a
     * real value for keys that are checked this way.
     */
    public static int getInt(Context context, String key) {
        return getInt(context, key, -1);
    }

    public static int getInt(Context context, String key, int defaultValue) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        return settings.getInt(key, defaultValue);
    }

    /**
     * Commits synchronously like putInt, and returns false if the write failed.
     */
    public static boolean putLong(Context context, String key, long value) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putLong(key, value);
        return editor.commit();
    }

    /**
     * Also returns -1 for a missing key, with the same ambiguity as getInt.
     */
    public static long getLong(Context context, String key) {
        return getLong(context, key, -1);
    }

    public static long getLong(Context context, String key, long defaultValue) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        return settings.getLong(key, defaultValue);
    }

    public static boolean putFloat(Context context, String key, float value) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putFloat(key, value);
        return editor.commit();
    }

    /**
     * A missing key gives -1f. As with the int getter, a stored -1f cannot be told apart from an
     * absent key.
     */
    public static float getFloat(Context context, String key) {
        return SPUtils.getFloat(context, key, -1f);
    }

    public static float getFloat(Context context, String key, float defaultValue) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        return settings.getFloat(key, defaultValue);
    }

    public static boolean putBoolean(Context context, String key, boolean value) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(key, value);
        return editor.commit();
    }

    /**
     * A missing key reads as false, so switch keys read through this method start out off until
     * something writes true.
     */
    public static boolean getBoolean(Context context, String key) {
        return SPUtils.getBoolean(context, key, false);
    }

    /**
     * As with the other typed getters, reading a key stored with a different type throws
     * ClassCastException instead of returning defaultValue.
     */
    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        return settings.getBoolean(key, defaultValue);
    }

    /**
     * 是否开启定时测量
     */
    public static final String ON_TIME_MEASURE_SWITCH = "onTimeMeasureSwitch";

    /**
     * 定时测量的时间间隔
     */
    public static String ON_TIME_MEASURE_TIME = "ON_TIME_MEASURE_TIME";

    /**
     * 自动测量的时间间隔
     */
    public static String AUTO_MEASURE_TIME = "AUTO_MEASURE_TIME";

    /**
     * Like the other non-final keys, these fields can be reassigned at runtime, which changes the
     * entry they address.
     */
    public static String NEW_SMS_COUNT = "NEW_SMS_COUNT";

    public static String DEVICE_ADDRESS_GET_DATA = "DEVICE_ADDRESS_GET_DATA";

    public static final String IN_CALL_WARN_SWITCH = "inCallWarnSwitch";

    public static final String IN_SMS_WARN_SWITCH = "inSmsWarnSwitch";

    public static String IN_HOUR_SYSTEM_SWITCH = "IN_HOUR_SYSTEM_SWITCH";

    public static final String FIRST_OPEN = "first_open";

    /**
     * 是否支持心电
     */
    public static String HAS_ECG = "HAS_ECG";

    public static String CLASSIC_MAC_ADDRESS = "classic_mac_address";

    public static String HAS_HONGWAI_SETTING = "has_hongwai_setting";
    public static String HAS_JIUZUO_SETTING = "has_jiuzuo_setting";
    public static final String HONGWAI_POSITION = "hongwai_position";

}
