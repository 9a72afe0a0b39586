/*
 * Exercises the measurement screens reached from the main screen against a FakeWatch installed
 * into the app and a StubServer started once for the class. Each test opens activities through
 * open() or next(), which record their controllers in screens so tearDown can destroy them newest
 * first after disconnecting the watch. Time moves on through idle(), which advances the main
 * looper's clock, while waitFor() polls for results that arrive from background threads. Results
 * are checked both on screen and in the LitePal tables. The application subclass writes the paired
 * watch's address and name into SPUtils before the app starts.
 */
package com.tormeria.wearfit2.measure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.tormeria.wearfit2.AppApplication;
import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ble.Protocol;
import com.aigestudio.wheelpicker.WheelPicker;
import com.haibin.calendarview.CalendarView;
import com.tormeria.wearfit2.bean.BodyTempBean;
import com.tormeria.wearfit2.kotlin.activity.JingQiActivity;
import com.tormeria.wearfit2.kotlin.activity.JingQiActivity2;
import com.tormeria.wearfit2.kotlin.activity.JingQiActivity3;
import com.tormeria.wearfit2.kotlin.activity.JingQiActivity4;
import com.tormeria.wearfit2.bean.EcgBean;
import com.tormeria.wearfit2.ui.activity.ecg.EcgHistoryRecordActivity;
import com.tormeria.wearfit2.ui.activity.fatigue.FatigueActivity;
import com.tormeria.wearfit2.ui.activity.fatigue.FatigueMeasureResultActivity;
import com.tormeria.wearfit2.ui.activity.ecg.EcgMeasureResultActivity;
import com.tormeria.wearfit2.ui.activity.ecg.LandscapeActivity;
import com.tormeria.wearfit2.ui.activity.health.HealthWeeklyHrEActivity;
import com.tormeria.wearfit2.util.AppPath;
import com.tormeria.wearfit2.kotlin.activity.MianyiActivity;
import com.tormeria.wearfit2.kotlin.activity.NewTiwenActivity;
import com.tormeria.wearfit2.model.DBModel;
import com.tormeria.wearfit2.ui.activity.bloodpressure.BloodpressureAcitivity;
import com.tormeria.wearfit2.ui.activity.bloodpressure.BloodpressureMeasureResultActivity;
import com.tormeria.wearfit2.ui.activity.heartrate.HeartRate2Acitivity;
import com.tormeria.wearfit2.ui.activity.heartrate.HeartRateAcitivity;
import com.tormeria.wearfit2.ui.activity.heartrate.HeartRateHistoryRecordResultActivity;
import com.tormeria.wearfit2.ui.activity.oxygen.OxygenActivity;
import com.tormeria.wearfit2.ui.activity.oxygen.OxygenActivityOne;
import com.tormeria.wearfit2.ui.activity.oxygen.OxygenMeasureResultActivity;
import com.tormeria.wearfit2.ui.fragment.bloodpressurefragment.BloodpressureFragmentActivity;
import com.tormeria.wearfit2.ui.fragment.fatiguefragment.FatigueFragmentActivity;
import com.tormeria.wearfit2.ui.fragment.heartContinuously.HeartRate2FragmentActivity;
import com.tormeria.wearfit2.ui.fragment.heartratefragment.HeartRateFragmentActivity;
import com.tormeria.wearfit2.ui.activity.MainActivity;
import com.tormeria.wearfit2.util.BleUtil;
import com.tormeria.wearfit2.util.SPUtils;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;
import stubwatch.FakeWatch;

/**
 * The measurements from the main screen's "measure" entry, with the stand-in watch paired.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MeasureTest.BoundWatchApp.class)
public class MeasureTest {

    /** The app as it starts after the watch was paired in an earlier run. */
    public static class BoundWatchApp extends AppApplication {
        @Override
        public void onCreate() {
            // These values are written before super.onCreate(), so they are already stored when
            // the application's own start-up runs.
            SPUtils.putString(this, SPUtils.DEVICE_ADDRESS, FakeWatch.DEFAULT_MAC);
            SPUtils.putString(this, SPUtils.DEVICE_ADDRESS_GET_DATA, FakeWatch.DEFAULT_MAC);
            SPUtils.putString(this, SPUtils.DEVICE_NAME, FakeWatch.DEFAULT_NAME);
            super.onCreate();
        }
    }

    /**
     * One server serves every test in the class; it is started in startServer and stopped in
     * stopServer.
     */
    private static StubServer server;
    private Application app;
    private FakeWatch watch;
    /**
     * Controllers of every screen a test opened, in opening order, so tearDown can destroy them
     * newest first.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.startForApp();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        watch = new FakeWatch().install(app);
        watch.measurements.clear(); // only what the screens measure is stored
    }

    @After
    public void tearDown() {
        // Disconnecting first and idling a second lets the disconnect be handled before the
        // screens that listen for it are destroyed.
        BleUtil.getInstance().disconnect();
        idle(1);
        for (int i = screens.size() - 1; i >= 0; i--) screens.get(i).pause().stop().destroy();
        // Undoes the pause set by the live heart rate test, so frames run again in the next test.
        ShadowChoreographer.setPaused(false);
    }

    @Test
    public void heartRateOnceToResultAndStore() {
        watch.functions.remove(Protocol.FN_CONTINUE_HR_E); // a watch without continuous heart rate
        Activity measure = measureScreen();
        click(measure, R.id.rl_heart_rate);
        Activity hr = next(HeartRateAcitivity.class);
        click(hr, R.id.tv_once_measure);
        idle(4);
        Activity result = next(HeartRateHistoryRecordResultActivity.class);
        // The FakeWatch answers a single measurement with its resting rate, so the result screen's
        // average must equal that value.
        assertEquals(String.valueOf(watch.restingHeartRate), text(result, R.id.average_value));
        assertEquals(app.getString(R.string.hr_normal), text(result, R.id.average_state));
        // type = 1 together with the resting rate picks out the single row this measurement
        // stored.
        assertEquals(1, rows("heartRate = " + watch.restingHeartRate + " and type = 1"));

        // the week's history, turned with the phone: rebuilt, it shows the week alone
        click(hr, R.id.radio_week);
        next(HeartRateFragmentActivity.class);
        // recreate() rebuilds the last opened screen as a rotation would; its controller stays in
        // screens, so tearDown destroys the rebuilt activity.
        FragmentActivity history = (FragmentActivity) screens.get(screens.size() - 1).recreate().get();
        idle(1);
        List<String> shown = new ArrayList<>();
        for (Fragment f : history.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) shown.add(f.getClass().getSimpleName());
        }
        // Only the visible fragments are collected; the week fragment alone must remain after the
        // rebuild.
        assertEquals(List.of("HeartRateWeekFragment"), shown);
    }

    @Test
    public void liveHeartRateFromTheWatchStream() {
        Activity measure = measureScreen(); // this watch measures heart rate continuously
        watch.restingHeartRate = 90; // live values apart from the synced history
        // the screen's beat animation never ends: frames stop so that the main looper can go idle
        ShadowChoreographer.setPaused(true);
        click(measure, R.id.rl_heart_rate);
        Activity hr = next(HeartRate2Acitivity.class);
        // the stored readings load in the background and show the latest (below 90) until live values come
        waitFor("stored readings", () -> hr.findViewById(R.id.lv).getVisibility() == View.VISIBLE);
        // the watch streams one value a second, the first without a reading ("--")
        for (int i = 0; i < 10 && !text(hr, R.id.tv_heart_value).matches("9\\d"); i++) idle(1);
        int shown = Integer.parseInt(text(hr, R.id.tv_heart_value));
        // With the resting rate set to 90, the live values must stay within 90 to 96.
        assertTrue("live value " + shown, shown >= 90 && shown < 97);

        // the phone's screen going off stops the watch's stream, and coming on starts it again
        for (String action : new String[]{Intent.ACTION_SCREEN_OFF, Intent.ACTION_SCREEN_ON}) {
            app.sendBroadcast(new Intent(action));
            idle(1);
            List<byte[]> sent = watch.receivedCommands(Protocol.CMD_REAL_TIME_HR);
            // The byte right after the header of the last real-time command sent is 0 after
            // screen-off and 1 after screen-on.
            assertEquals(action, Intent.ACTION_SCREEN_ON.equals(action) ? 1 : 0, sent.get(sent.size() - 1)[Protocol.HEADER_SIZE]);
        }

        // the day's history: a pinch that doubles the fingers' distance makes the chart twice as wide
        click(hr, R.id.radio_day);
        FragmentActivity history = (FragmentActivity) next(HeartRate2FragmentActivity.class);
        idle(1); // frames come only as time passes
        // The analysis text stays empty until the day fragment has read its data, so the chart is
        // measured only after that.
        waitFor("day read", () -> !fragmentText(history, "HeartRate2DayFragment", R.id.heartrate_analysis_tv).isEmpty());
        View chart = history.findViewById(R.id.chart_heart);
        int width = chart.getMeasuredWidth();
        assertTrue("chart laid out", width > 0);
        View scroll = history.findViewById(R.id.BScrollView);
        // The second pointer (index 1) goes down 100 pixels right of the first; the move then
        // spreads the fingers to 200, doubling the distance, so the chart must become twice as
        // wide.
        scroll.dispatchTouchEvent(fingers(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100));
        scroll.dispatchTouchEvent(fingers(MotionEvent.ACTION_MOVE, 200));
        idle(1);
        assertEquals(2 * width, chart.getMeasuredWidth());
        // the day before, and the history left before that day is read
        tapTimeline(history.findViewById(R.id.timeline), 1);
        // leave() waits for the reads started by this day change before the test ends.
        leave(history);
    }

    @Test
    public void temperatureFromTheWatchAndItsHistory() {
        connectedMain();
        // The temperature is stored in tenths of a degree: 372 must show as 37.2℃.
        watch.temperature.put(System.currentTimeMillis(), 372);
        FragmentActivity tiwen = open(NewTiwenActivity.class, null);
        click(tiwen, R.id.tiwenji);
        idle(2);
        assertEquals("37.2℃", text(tiwen, R.id.mData));
        // A range is used instead of equality because the stored value is compared as a decimal,
        // so exactly one row between 37.1 and 37.3 means the reading was saved once.
        assertEquals(1, LitePal.where("bodyTemp > 37.1 and bodyTemp < 37.3").find(BodyTempBean.class).size());
        String[] tabs = {"TiwenDayFragment", "TiwenWeekFragment", "TiwenMonthFragment"};
        int[] ids = {R.id.tiwen_day, R.id.tiwen_week, R.id.tiwen_month};
        for (int i = 0; i < 3; i++) {
            click(tiwen, ids[i]);
            String tag = tabs[i];
            // Each tab's fragment is found by its tag, and its maximum must show the single
            // reading.
            waitFor(tag, () -> fragmentText(tiwen, tag, R.id.max_temp).equals("37.2℃"));
        }
    }

    /** A phone that writes decimals with a comma, in Fahrenheit: the wheel offers every value and OK stores the one shown. */
    @Test
    @Config(qualifiers = "de-rDE")
    public void temperaturePickedInFahrenheitOnACommaLocale() {
        // With the "sheshidu" preference false the screen works in Fahrenheit, and the de-rDE
        // qualifier makes decimals print with a comma.
        SPUtils.putBoolean(app, "sheshidu", false);
        FragmentActivity tiwen = open(NewTiwenActivity.class, null);
        click(tiwen, R.id.mData);
        Dialog dialog = ShadowDialog.getLatestDialog();
        WheelPicker picker = dialog.findViewById(R.id.picker);
        // The wheel must hold 61 values, the third of which is 95.4.
        assertEquals(61, picker.getData().size());
        assertEquals(95.4f, picker.getData().get(2));
        dialog.findViewById(R.id.ok).performClick();
        idle(1);
        // OK writes the chosen value back to the field with a German comma and the Fahrenheit
        // sign.
        assertEquals("95,4℉", text(tiwen, R.id.mData));
    }

    @Test
    public void immunityFromTheWatchAndItsHistory() {
        connectedMain();
        // An immunity value of 991 must show as 99%.
        watch.immunity.put(System.currentTimeMillis(), 991);
        FragmentActivity mianyi = open(MianyiActivity.class, null);
        click(mianyi, R.id.measure);
        idle(2);
        assertEquals("99%", text(mianyi, R.id.recent_mianyi));
        String[] tabs = {"MianyiDayFragment", "MianyiWeekFragment", "MianyiMonthFragment"};
        int[] ids = {R.id.mianyi_day, R.id.mianyi_week, R.id.mianyi_month};
        for (int i = 0; i < 3; i++) {
            click(mianyi, ids[i]);
            String tag = tabs[i];
            waitFor(tag, () -> fragmentText(mianyi, tag, R.id.max_mianyi).equals("99%"));
        }
    }

    /**
     * Returns an empty string while the fragment is absent or has no view yet, so waitFor can poll
     * before the fragment exists.
     */
    private static String fragmentText(FragmentActivity a, String tag, int id) {
        Fragment f = a.getSupportFragmentManager().findFragmentByTag(tag);
        if (f == null || f.getView() == null) return "";
        return ((TextView) f.getView().findViewById(id)).getText().toString();
    }

    @Test
    public void ecgRecordToResultAndPdf() throws Exception {
        // FileProvider keeps the folders of the first test that used it (another test's temp dirs)
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        connectedMain();
        EcgBean record = new EcgBean();
        record.setMac(AppApplication.device_address);
        record.setTimeMillis(System.currentTimeMillis());
        // The rates 72, 75 and 78 have both a mean and a middle value of 75, which is what the
        // result screen shows.
        record.setEcgData("00080010001800100008");
        record.setBpmData("72,75,78");
        record.setMeasureTime(30);
        record.save();
        Activity history = open(EcgHistoryRecordActivity.class, null);
        ListView list = history.findViewById(R.id.lv);
        // The item listener is called directly on the first row, the record just saved, instead of
        // simulating a touch on the list.
        list.getOnItemClickListener().onItemClick(list, null, 0, 0);
        Activity result = next(EcgMeasureResultActivity.class);
        assertEquals(app.getString(R.string.heart_rate) + ":75 bpm", text(result, R.id.tv_ecg_value));
        click(result, R.id.iv_create_pdf);
        Activity landscape = next(LandscapeActivity.class);
        // Robolectric gives the external files folder outside its external storage: put the
        // storage at the root so the share provider finds the file as it would on a phone.
        ShadowEnvironment.setExternalStorageDirectory(new File(AppPath.getBasePath()).toPath().getRoot());
        File pdf = new File(AppPath.getBasePath() + "/droidText/electrocardiogram.pdf");
        // The file is deleted first, so a non-zero length afterwards proves this click wrote it.
        pdf.delete();
        click(landscape, R.id.bt_create_pdf);
        assertTrue(pdf.length() > 0);
        Intent share = shadowOf(app).getNextStartedActivity();
        // The PDF is handed on through a chooser rather than to a fixed app.
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
    }

    @Test
    public void weeklyReportForTheWatchKind() {
        MainActivity main = connectedMain();
        // Intents the main screen started while syncing are discarded, so next() sees the one
        // started by the weekly entry.
        shadowOf(app).clearNextStartedActivities();
        click(main, R.id.health_week);
        Activity weekly = next(HealthWeeklyHrEActivity.class);
        // The average stays empty or 0 until the week's data has been read, so both are treated as
        // not yet ready.
        waitFor("heart rate of the week", () -> !text(weekly, R.id.tv_average_hr_value).isEmpty()
                && !"0".equals(text(weekly, R.id.tv_average_hr_value)));
    }

    @Test
    public void cycleWizardFromMineToTheForecast() throws Exception {
        MainActivity main = connectedMain();
        click(main, R.id.rb_mine);
        shadowOf(app).clearNextStartedActivities();
        click(main, R.id.yuejing);
        click(next(JingQiActivity.class), R.id.next_step);  // the last period began today
        click(next(JingQiActivity2.class), R.id.next_step); // it lasts 5 days
        click(next(JingQiActivity3.class), R.id.next_step); // the wheel's first cycle length
        Activity calendar = next(JingQiActivity4.class);
        // The calendar's marks are filled in the background, so they are waited for before being
        // checked.
        waitFor("forecast", () -> !schemes(calendar).isEmpty());
        java.util.Calendar today = java.util.Calendar.getInstance();
        int day = today.get(java.util.Calendar.DAY_OF_MONTH);
        int red = app.getColor(R.color.jingqi_red);
        for (com.haibin.calendarview.Calendar mark : schemes(calendar).values()) {
            // A mark counts when its day of the month lies from today to four days later, the five
            // days entered in the second step; for example today the 10th checks days 10 to 14.
            if (mark.getDay() >= day && mark.getDay() < day + 5) {
                assertEquals("day " + mark.getDay(), red, mark.getSchemeColor());
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static Map<String, com.haibin.calendarview.Calendar> schemes(Activity a) {
        try {
            Field f = CalendarView.class.getDeclaredField("mSchemes");
            f.setAccessible(true);
            return (Map<String, com.haibin.calendarview.Calendar>) f.get(a.findViewById(R.id.calendarView));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void fatigueMeasureToResultAndStore() {
        Activity measure = measureScreen();
        click(measure, R.id.rl_tired);
        Activity fatigue = next(FatigueActivity.class);
        click(fatigue, R.id.tv_once_measure);
        // The fatigue measurement is given 22 seconds of looper time before its result screen is
        // expected.
        idle(22);
        Activity result = next(FatigueMeasureResultActivity.class);
        // A non-zero tired value with type = 1 identifies the stored measurement; its value must
        // match the result screen.
        List<DBModel> stored = LitePal.where("tiredValue != 0 and type = 1").find(DBModel.class);
        assertEquals(1, stored.size());
        assertEquals(String.valueOf(stored.get(0).getTiredValue()), text(result, R.id.average_value));

        // the day's history shows today's verdict; a day back, without a measurement, shows none
        click(fatigue, R.id.radio_day);
        FragmentActivity history = (FragmentActivity) next(FatigueFragmentActivity.class);
        String day = "FatigueDayFragment";
        // The pattern matches both an empty text and "--", so the wait ends only when a real
        // verdict is shown.
        waitFor("today's verdict", () -> !fragmentText(history, day, R.id.top_result_state_tv).matches("|--"));
        View timeline = history.findViewById(R.id.timeline);
        // Moving one entry back shows yesterday, which has no measurement, so both its average and
        // its verdict read "--".
        tapTimeline(timeline, 1);
        waitFor("yesterday's average", () -> fragmentText(history, day, R.id.average_tv).equals("--"));
        assertEquals("--", fragmentText(history, day, R.id.top_result_state_tv));
        // back to today, and the history left before that day is read
        tapTimeline(timeline, -1);
        leave(history);
    }

    @Test
    public void oneKeyMeasureShowsAndStoresTheFourValues() {
        Activity measure = measureScreen();
        click(measure, R.id.tv_one_key_measure);
        idle(4);
        // The one-key result shows the watch's resting rate, and the other values as the FakeWatch
        // reports them.
        assertEquals(watch.restingHeartRate + " " + app.getString(R.string.bpm), text(measure, R.id.tv_heart_rate));
        assertEquals("118/76 " + app.getString(R.string.mmhg), text(measure, R.id.tv_blood_pressure));
        assertEquals("97%", text(measure, R.id.tv_blood_oxygen));
        // A single row must hold heart rate, systolic pressure and oxygen together.
        assertEquals(1, rows("heartRate = " + watch.restingHeartRate + " and bloodPressure_high = 118 and bloodOxygen = 97"));
    }

    @Test
    public void bloodPressureOnceToResultStoreAndHistory() {
        Activity measure = measureScreen();
        click(measure, R.id.rl_blood_pressure);
        Activity bp = next(BloodpressureAcitivity.class);
        click(bp, R.id.tv_once_measure);
        idle(4);
        Activity result = next(BloodpressureMeasureResultActivity.class);
        assertEquals("118/76", text(result, R.id.average_value));
        assertEquals(app.getString(R.string.normal_blood_pressure_overestimate), text(result, R.id.average_state));
        assertEquals(1, rows("bloodPressure_high = 118 and bloodPressure_low = 76"));
        // Each history tab starts its own screen, and each must show the stored systolic value of
        // 118.
        for (int tab : new int[]{R.id.radio_day, R.id.radio_week, R.id.radio_month}) {
            click(bp, tab);
            Activity history = next(BloodpressureFragmentActivity.class);
            waitFor("history", () -> "118".equals(text(history, R.id.systolic_pressure)));
        }
    }

    @Test
    public void oxygenOnceToResultStoreAndHistory() {
        Activity measure = measureScreen();
        click(measure, R.id.rl_blood_oxygen);
        Activity ox = next(OxygenActivityOne.class);
        click(ox, R.id.tv_once_measure);
        idle(4);
        Activity result = next(OxygenMeasureResultActivity.class);
        assertEquals("97%", text(result, R.id.oxygen_result_data2));
        assertEquals(1, rows("bloodOxygen = 97"));
        click(ox, R.id.radio_day);
        Activity history = next(OxygenActivity.class);
        // The history screen's average must equal the single stored reading.
        waitFor("history", () -> "97%".equals(text(history, R.id.average_number)));
    }

    @Test
    public void measuringWithoutTheWatchPrompts() {
        Activity measure = measureScreen();
        // Disconnecting after the main screen has connected means both measuring paths find no
        // watch.
        BleUtil.getInstance().disconnect();
        idle(1);
        click(measure, R.id.tv_one_key_measure);
        assertEquals(app.getString(R.string.please_connect_band), ShadowToast.getTextOfLatestToast());
        click(measure, R.id.rl_blood_pressure);
        Activity bp = next(BloodpressureAcitivity.class);
        // Resetting the toasts makes the next check see only the toast from this click, not the
        // earlier one.
        ShadowToast.reset();
        click(bp, R.id.tv_once_measure);
        assertEquals(app.getString(R.string.please_connect_band), ShadowToast.getTextOfLatestToast());
        // No measure command may have reached the watch through either path.
        assertTrue(watch.receivedCommands(Protocol.CMD_MEASURE).isEmpty());
    }

    /** Taps the timeline entry that many days back from the one shown (forward if negative); it shows five across. */
    private static void tapTimeline(View timeline, int days) {
        // The timeline shows five entries across, each a fifth of its width, with the current one
        // in the middle; x = width × (0.5 − days/5), so for a width of 500, days = 1 taps at 150
        // (the second entry) and days = −1 at 350 (the fourth).
        float x = timeline.getWidth() * (0.5f - days / 5f), y = timeline.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        timeline.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event comes 50 ms after the down at the same point, so the timeline receives it
        // as a tap.
        timeline.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Two fingers, the second that far right of the first. */
    private static MotionEvent fingers(int action, float spread) {
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[2];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[2];
        for (int i = 0; i < 2; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            props[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            // The first finger is at x = 100 and the second at 100 + spread, both at y = 100.
            coords[i].x = 100 + i * spread;
            coords[i].y = 100;
        }
        long t = SystemClock.uptimeMillis();
        return MotionEvent.obtain(t, t, action, 2, props, coords, 0, 0, 1f, 1f, 0, 0, 0, 0);
    }

    /** Back out of the last screen at once, then let the background reads already started answer. */
    private void leave(Activity a) {
        a.onBackPressed();
        // The controller is removed from screens here so tearDown does not destroy this screen a
        // second time.
        screens.remove(screens.size() - 1).pause().stop().destroy();
        // AsyncTask.SERIAL_EXECUTOR runs tasks one after another, so this empty task completes
        // only after every read queued before it; waiting on it for up to 10 seconds waits for
        // those reads.
        FutureTask<Void> reads = new FutureTask<>(() -> null); // runs once the reads queued before it are done
        AsyncTask.SERIAL_EXECUTOR.execute(reads);
        try {
            reads.get(10, TimeUnit.SECONDS);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        idle(1);
    }

    private static void waitFor(String what, BooleanSupplier condition) {
        // Polls up to 50 times at 100 ms, about five seconds in all, idling the main looper after
        // each sleep so results posted from background threads get handled.
        for (int i = 0; i < 50 && !condition.getAsBoolean(); i++) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The condition is checked once more after the loop, so a timeout fails with the given
        // description.
        assertTrue(what, condition.getAsBoolean());
    }

    private <T extends Activity> T open(Class<T> cls, Intent intent) {
        // Every screen opened is recorded in screens, so tearDown destroys it.
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        screens.add(c);
        return c.get();
    }

    /** Opens the screen the app last started, checking its class. */
    @SuppressWarnings("unchecked")
    private <T extends Activity> T next(Class<T> cls) {
        // getNextStartedActivity() removes the intent it returns, so each call yields the next
        // screen the app started, or null if none is left.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("nothing started, expected " + cls.getSimpleName(), intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return open(cls, intent);
    }

    private static void idle(int seconds) {
        // Advances the main looper's clock by that many seconds and runs every task due within
        // that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // One second of looper time after each click lets its consequences, such as a started
        // screen, take place.
        idle(1);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The program's main screen, once the paired watch is connected and synced. */
    private MainActivity connectedMain() {
        MainActivity main = open(MainActivity.class, null);
        // Eight seconds of looper time are given for the watch to connect and sync before
        // connection is asserted.
        idle(8);
        assertTrue(BleUtil.getInstance().isConnected());
        return main;
    }

    /** MainActivity with the watch connected, then its "measure" entry. */
    private Activity measureScreen() {
        MainActivity main = connectedMain();
        // Intents started while the main screen synced are discarded, so next() returns the
        // measure screen.
        shadowOf(app).clearNextStartedActivities();
        click(main, R.id.measure);
        return next(com.tormeria.wearfit2.ui.activity.about.MeasureActivity.class);
    }

    private static int rows(String condition) {
        // Counts the DBModel rows that match the given SQL condition.
        return LitePal.where(condition).find(DBModel.class).size();
    }
}
