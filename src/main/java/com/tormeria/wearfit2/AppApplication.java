/*
 * Runs once per process: it records the application context, counts started activities to tell
 * foreground from background, builds the Retrofit client against apiBase, opens the alarm
 * database, starts the libraries, and loads device and warning settings from preferences into
 * public static fields. Screens, services and receivers read and write those fields directly, so
 * the loaded values exist only after onCreate. It also turns screen-off and screen-on broadcasts
 * into EventBus events. Auto-connection starts last, after all the other setup.
 */
package com.tormeria.wearfit2;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;
import com.clj.fastble.BleManager;
import com.tormeria.wearfit2.Biz.AutoConnectBleBiz;
import com.tormeria.wearfit2.db.DBHelper;
import com.tormeria.wearfit2.model.event.BaseEvent;
import com.tormeria.wearfit2.util.BleUtil;
import com.tormeria.wearfit2.util.SPUtils;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

import java.util.Locale;

import cn.jpush.im.android.api.JMessageClient;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The application: device state shared by the screens, services and receivers, the API client,
 * the alarm database, and the libraries that need starting once.
 */
public class AppApplication extends Application {

    /**
     * The API root every request resolves against. The system property "wearfit.api.base" points
     * the app at another server (a local stand-in in runs and tests).
     */
    public static final String DEFAULT_API_BASE = "https://api.example/wearfitapi/";

    /**
     * Set in onCreate; null until it runs.
     */
    private static Context sContext;
    /**
     * Started minus stopped activities; zero means none is visible.
     */
    private static int startedActivities;

    public static Retrofit retrofit2_2;
    public static SQLiteDatabase writableDatabase;

    // the bound watch and what it reported
    public static String device_address;
    public static String device_name = "";
    public static int band_type;
    public static int batteryPercent;
    public static float ota_version;
    public static int SwitchWatchType;
    public static boolean hasContinueHr, hasContinueHrD, hasContinueHrE, hasContinueHrF;
    public static boolean ox30, ox10, ox0a, hasEcg;
    public static boolean showHeartRateWarn, haveSwitchWatch, isHanTianXia;
    public static float step_distance;

    // warning switches, loaded from the preferences at start
    public static boolean isHrWarnOn, isOnTimeMeasureWarnOn, isUpLightScreenWarnOn;
    public static boolean isIncallWarnOn, isInSMSWarnOn, isLostWarnOn;
    public static boolean isSedentarinessWarnOn, isDisturbanceModelWarnOn, is12HourSystemWarnOn;

    // run tracking and phone state
    public static boolean iscompleted, isPauseTiming;
    public static int PHONE_STATE;

    public static String apiBase() {
        // The property is read on each call, so it must be set before onCreate to change the
        // Retrofit base; its value must end in "/", as Retrofit's baseUrl requires.
        return System.getProperty("wearfit.api.base", DEFAULT_API_BASE);
    }

    public static Context getAppContext() {
        return sContext;
    }

    public static boolean isZh() {
        // True for any Chinese locale, e.g. zh_CN or zh_TW, since only the language code is
        // compared.
        return Locale.getDefault().getLanguage().startsWith("zh");
    }

    public static boolean isRunInBackground() {
        // Also true before any activity has started.
        return startedActivities == 0;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = getApplicationContext();
        registerActivityLifecycleCallbacks(new ActivityCounter());

        // Gson turns JSON into objects, over a plain OkHttp client with default settings.
        retrofit2_2 = new Retrofit.Builder()
                .baseUrl(apiBase())
                .client(new OkHttpClient())
                // callbacks on the main thread, as Retrofit does by itself on a device (not on a plain JVM)
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        // DBHelper opens clock.db at schema version 1, creating it if needed, on the main thread
        // during startup.
        writableDatabase = new DBHelper(this, "clock.db", null, 1).getWritableDatabase();
        LitePal.initialize(this);
        Utils.init(this);
        BleManager.getInstance().init(this);
        BleUtil.getInstance().init(this);
        JMessageClient.init(this);
        // the phone's language as the agreement and the call alert read it ("zh" for Chinese)
        SPUtils.putString(this, SPUtils.LANGUAGE, Locale.getDefault().getLanguage());
        // Until this runs, device_name is empty and every warning switch is false.
        loadSettings();
        // the phone's screen going off and on, for the screens that pause the watch's streams
        IntentFilter screen = new IntentFilter(Intent.ACTION_SCREEN_OFF);
        screen.addAction(Intent.ACTION_SCREEN_ON);
        registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The filter admits only the two screen actions, so anything but screen-off maps
                // to SCREEN_ON.
                EventBus.getDefault().post(new BaseEvent(Intent.ACTION_SCREEN_OFF.equals(intent.getAction())
                        ? BaseEvent.EventType.SCREEN_OFF : BaseEvent.EventType.SCREEN_ON));
            }
        }, screen);
        AutoConnectBleBiz.getInstance().startAudoConnect();
    }

    /**
     * Defaults apply when a key is absent: call, SMS and sedentary alerts start on, every other
     * switch off, and the device address and name empty.
     */
    private void loadSettings() {
        device_address = SPUtils.getString(this, SPUtils.DEVICE_ADDRESS_GET_DATA, "");
        device_name = SPUtils.getString(this, SPUtils.DEVICE_NAME, "");
        isIncallWarnOn = SPUtils.getBoolean(this, "inCallWarnSwitch", true);
        isInSMSWarnOn = SPUtils.getBoolean(this, "inSmsWarnSwitch", true);
        isLostWarnOn = SPUtils.getBoolean(this, SPUtils.LOST_WARN_SWITCH, false);
        isSedentarinessWarnOn = SPUtils.getBoolean(this, SPUtils.SEDENTARINESS_NOTI_SWITCH, true);
        isDisturbanceModelWarnOn = SPUtils.getBoolean(this, SPUtils.DISTURBANCE_MODEL_SWITCH, false);
        is12HourSystemWarnOn = SPUtils.getBoolean(this, SPUtils.IN_HOUR_SYSTEM_SWITCH, false);
        isHrWarnOn = SPUtils.getBoolean(this, SPUtils.ISHRWARN, false);
        isOnTimeMeasureWarnOn = SPUtils.getBoolean(this, "onTimeMeasureSwitch", false);
        isUpLightScreenWarnOn = SPUtils.getBoolean(this, "upLightScreenSwitch", false);
    }

    /**
     * The app's own package is installed, so NameNotFoundException is rethrown as an unchecked
     * error.
     */
    public PackageInfo packageInfo() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * onActivityStarted and onActivityStopped come in pairs for each activity, so the count goes
     * back to zero once every activity has stopped.
     */
    private static class ActivityCounter implements ActivityLifecycleCallbacks {
        @Override public void onActivityStarted(Activity activity) { startedActivities++; }
        @Override public void onActivityStopped(Activity activity) { startedActivities--; }
        @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }
        @Override public void onActivityResumed(Activity activity) { }
        @Override public void onActivityPaused(Activity activity) { }
        @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
        @Override public void onActivityDestroyed(Activity activity) { }
    }
}
