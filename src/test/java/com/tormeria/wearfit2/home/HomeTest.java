/*
 * Runs the main screen and the step, sleep and measure screens under Robolectric against a
 * FakeWatch filled with yesterday's and today's data. Expected figures are either summed from the
 * watch's own maps or fixed by that fill. Each test connects and syncs through main(), then moves
 * on by clicking and building the activity the app started with openNext; every screen built is
 * kept for tearDown. Background reads are awaited with waitFor, touches are sent as raw
 * MotionEvents, and the pull-to-refresh listener is called directly through reflection.
 */
package com.tormeria.wearfit2.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.adapter.DragAdapter;
import com.tormeria.wearfit2.model.DBModel;
import com.tormeria.wearfit2.ui.activity.MainActivity;
import com.tormeria.wearfit2.ui.activity.about.MeasureActivity;
import com.tormeria.wearfit2.ui.activity.heartrate.HeartRate2Acitivity;
import com.tormeria.wearfit2.ui.activity.sleep.SleepActivity;
import com.tormeria.wearfit2.ui.activity.step.StepActivity;
import com.tormeria.wearfit2.util.BleUtil;
import com.tormeria.wearfit2.util.DateUtils;
import com.tormeria.wearfit2.watch.WatchLinkTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubwatch.FakeWatch;

/**
 * Home and its detail screens from the main screen, with the stand-in watch holding two days of
 * known data (today's filled up to 23:50, so every day's figures are fixed).
 */
@RunWith(RobolectricTestRunner.class)
// a tall screen: the placeholder card layouts stack every field, so the top cards are tall
@Config(application = WatchLinkTest.BoundWatchApp.class, qualifiers = "w360dp-h4000dp")
public class HomeTest {

    /**
     * Milliseconds in an hour and in a day, used to place times within today.
     */
    private static final long HOUR = 3600_000L, DAY = 24 * HOUR;

    private Application app;
    private FakeWatch watch;
    /**
     * Midnight at the start of the current day, as DateUtils computes it.
     */
    private long today;
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        today = DateUtils.getStartTimeStampOfDay(new Date());
        // fillTwoDays returns the watch, so filling and install are chained before any screen
        // exists.
        watch = new FakeWatch(FakeWatch.DEFAULT_MAC, FakeWatch.DEFAULT_NAME).fillTwoDays(today + 23 * HOUR + 50 * 60_000L).install(app);
    }

    @After
    public void tearDown() {
        BleUtil.getInstance().disconnect();
        idle(1);
        // Screens are destroyed in the order they were built.
        for (ActivityController<?> c : screens) c.pause().stop().destroy();
    }

    /** The main screen (Home first), connected and synced. */
    private MainActivity main() {
        MainActivity main = open(MainActivity.class, null);
        // Eight seconds of looper time for the connection and the sync to finish before any figure
        // is read.
        idle(8);
        assertTrue(BleUtil.getInstance().isConnected());
        return main;
    }

    private <T extends Activity> T open(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        screens.add(c);
        return c.get();
    }

    private <T extends Activity> T openNext(Class<T> cls) {
        // Only the next started activity is taken, not the last, so openNext must follow the click
        // that started it.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return open(cls, next);
    }

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Runs the main looper until the screen's background reads have landed. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 100 rounds, each 20 ms of real sleep plus one second of looper time; the final
        // assertTrue reports a timeout.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle(1);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private static View laidOut(View v) {
        // One second of looper time lets the view be laid out before its children are read.
        idle(1);
        return v;
    }

    private static View card(Activity a, int grid, int position) {
        // getChildAt counts visible children, which equals the adapter position only while the
        // list sits at its top.
        return ((AbsListView) laidOut(a.findViewById(grid))).getChildAt(position);
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private int stepsOn(long day) {
        int total = 0;
        // subMap runs from day inclusive to day + DAY exclusive, so an entry at the next midnight
        // belongs to the next day.
        for (int walked : watch.stepsByHour.subMap(day, day + DAY).values()) total += walked;
        return total;
    }

    private static void tap(View v, float x, float y) {
        long t = SystemClock.uptimeMillis();
        // Down and up at one point, 50 ms apart, make a tap and not a drag or a long press.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The timeline's entry `back` places older than the selected one. */
    private static void pickOlder(View fragmentView, int back) {
        View timeline = fragmentView.findViewById(R.id.timeline);
        // Five entries span the width with the selected one in the middle; a 1000-pixel timeline
        // gives 200-pixel entries, and back = 2 taps x = 500 - 400 = 100.
        float item = timeline.getWidth() / 5f;
        tap(timeline, timeline.getWidth() / 2f - back * item, timeline.getHeight() / 2f);
    }

    /**
     * Home pulled down: the listener the pull gesture calls (the gesture's settling animation
     * does not run under Robolectric, as nothing draws).
     */
    private static void pullDown(Activity a) throws ReflectiveOperationException {
        // mListener is private in SwipeRefreshLayout, so reflection is the way to reach the
        // listener the screen set.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(a.findViewById(R.id.swip))).onRefresh();
    }

    private static List<BarEntry> bars(View fragmentView, int chartId) {
        List<BarEntry> bars = new ArrayList<>();
        BarChart chart = fragmentView.findViewById(chartId);
        // A chart with no data yet gives an empty list, which waitFor treats as not loaded.
        if (chart.getData() == null) return bars;
        IBarDataSet set = chart.getData().getDataSetByIndex(0);
        for (int i = 0; i < set.getEntryCount(); i++) bars.add(set.getEntryForIndex(i));
        return bars;
    }

    private static View shown(FragmentActivity a, String tag) {
        // One second of looper time lets the fragment transaction commit before the tag lookup.
        idle(1);
        Fragment f = a.getSupportFragmentManager().findFragmentByTag(tag);
        return f.getView();
    }

    @Test
    public void homeShowsTheSyncedDayAndPullSyncs() throws Exception {
        MainActivity main = main();
        View steps = card(main, R.id.home_top_gridview, 0);
        // The step card shows the sum of today's hourly steps.
        assertEquals(String.valueOf(stepsOn(today)), text(steps, R.id.channel_item2_data_data1));
        View sleep = card(main, R.id.home_top_gridview, 1);
        // Deep and light below add up to the 8 hours.
        assertEquals("8", text(sleep, R.id.channel_item2_data_data1)); // 23:00 to 07:00
        assertEquals("2", text(sleep, R.id.channel_item2_deep_data1));
        assertEquals("6", text(sleep, R.id.channel_item2_light_data1));
        View heart = card(main, R.id.dragGridView, 0);
        // The heart card shows the newest reading the watch holds.
        assertEquals(String.valueOf(watch.heartRate.lastEntry().getValue()), text(heart, R.id.channel_item_data1));

        // 23:55 is later than every filled entry, which stop at 23:50, so 99 becomes the newest
        // reading the pull must fetch.
        watch.heartRate.put(today + 23 * HOUR + 55 * 60_000L, 99);
        pullDown(main);
        idle(3);
        AbsListView grid = main.findViewById(R.id.dragGridView);
        assertEquals("99", text(grid.getChildAt(0), R.id.channel_item_data1));
        grid.performItemClick(grid.getChildAt(0), 0, 0); // this watch measures heart rate continuously
        assertEquals(HeartRate2Acitivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void editedCardOrderIsKept() {
        MainActivity main = main();
        TextView edit = main.findViewById(R.id.home_drag);
        edit.performClick();
        // The edit button's text turns to complete while the cards can be moved.
        assertEquals(app.getString(R.string.complete), edit.getText().toString());
        AbsListView grid = (AbsListView) laidOut(main.findViewById(R.id.dragGridView));
        DragAdapter adapter = (DragAdapter) grid.getAdapter();
        int first = adapter.getItem(0).getType(), second = adapter.getItem(1).getType();
        // a finger on the screen: hold the first card, then drag it down onto the card below it
        View screen = main.getWindow().getDecorView();
        int[] from = new int[2], to = new int[2];
        grid.getChildAt(0).getLocationInWindow(from);
        grid.getChildAt(2).getLocationInWindow(to);
        // Each touch lands 20 pixels inside the top-left corner of its card.
        float x = from[0] + 20, y0 = from[1] + 20, y1 = to[1] + 20;
        long t = SystemClock.uptimeMillis();
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y0, 0));
        idle(1); // held: a long press lifts the card
        // The moves start a second after the down, once the hold is over, and each of the four
        // steps covers a quarter of the way.
        for (int i = 1; i <= 4; i++) {
            screen.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000 + i * 50, MotionEvent.ACTION_MOVE, x, y0 + (y1 - y0) * i / 4, 0));
        }
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t + 1300, MotionEvent.ACTION_UP, x, y1, 0));
        idle(1);
        // A second tap ends editing.
        edit.performClick();
        assertEquals(app.getString(R.string.edit), edit.getText().toString());

        // A fresh MainActivity reads the order back, so this checks what was stored and not the
        // live adapter.
        MainActivity again = open(MainActivity.class, null);
        idle(1);
        DragAdapter kept = (DragAdapter) ((AbsListView) again.findViewById(R.id.dragGridView)).getAdapter();
        // Dropping card 0 on position 2 moves the others up one place: the old second card leads
        // and the old first sits third.
        assertEquals(second, kept.getItem(0).getType());
        assertEquals(first, kept.getItem(2).getType());
    }

    @Test
    public void stepScreenShowsDayWeekAndMonth() throws Exception {
        MainActivity main = main();
        AbsListView top = (AbsListView) laidOut(main.findViewById(R.id.home_top_gridview));
        top.performItemClick(top.getChildAt(0), 0, 0);
        StepActivity steps = openNext(StepActivity.class);
        View day = shown(steps, "StepDayFragment");
        waitFor(() -> !bars(day, R.id.chart).isEmpty());
        int total = stepsOn(today);
        assertEquals(String.valueOf(total), text(day, R.id.tv_step_count));
        // Integer division drops the remainder: 5010 steps show 200.
        assertEquals(String.valueOf(total / 25), text(day, R.id.tv_calorie)); // the watch counts 1 kcal a 25 steps
        float sum = 0;
        for (BarEntry bar : bars(day, R.id.chart)) sum += bar.getY();
        assertEquals(total, sum, 0.5f);
        // One bar for each hour of today that holds steps.
        assertEquals(watch.stepsByHour.subMap(today, today + DAY).size(), bars(day, R.id.chart).size());

        steps.findViewById(R.id.rb_2).performClick();
        View week = shown(steps, "StepWeekFragment");
        waitFor(() -> !bars(week, R.id.chart).isEmpty());
        // getLongForWeek gives today's 1-based place in the week, so today's bar is at weekday -
        // 1.
        int weekday = DateUtils.getLongForWeek(app, today);
        assertEquals(7, bars(week, R.id.chart).size());
        assertEquals(total, bars(week, R.id.chart).get(weekday - 1).getY(), 0.5f);
        // Yesterday counts in the week only when today is not its first day.
        int weekTotal = total + (weekday > 1 ? stepsOn(today - DAY) : 0);
        assertEquals(String.valueOf(weekTotal), text(week, R.id.step_count));

        steps.findViewById(R.id.rb_3).performClick();
        View month = shown(steps, "StepMounthFragment");
        waitFor(() -> !bars(month, R.id.chart).isEmpty());
        // Likewise today's 1-based day of the month; the month chart has one bar for each day of
        // the month.
        int dayOfMonth = DateUtils.getLongForMonth(app, today);
        assertEquals(DateUtils.getDayCountForMonth(today), bars(month, R.id.chart).size());
        assertEquals(total, bars(month, R.id.chart).get(dayOfMonth - 1).getY(), 0.5f);

        // two days back the watch holds nothing: the day screen's empty state
        steps.findViewById(R.id.rb_1).performClick();
        // On the day tab again, two entries back is the day before yesterday, outside the two
        // filled days.
        pickOlder(day, 2);
        waitFor(() -> bars(day, R.id.chart).isEmpty());
        assertEquals("0", text(day, R.id.tv_step_count));
    }

    @Test
    public void sleepScreenShowsDayWeekAndMonth() throws Exception {
        MainActivity main = main();
        AbsListView top = (AbsListView) laidOut(main.findViewById(R.id.home_top_gridview));
        top.performItemClick(top.getChildAt(1), 1, 1);
        SleepActivity sleep = openNext(SleepActivity.class);
        View day = shown(sleep, "SleepDayFragment");
        // Waits on the total, which shows 8 once the night from 23:00 to 07:00 has been read.
        waitFor(() -> "8".equals(text(day, R.id.sleep_data1)));
        assertEquals("0", text(day, R.id.sleep_data2));
        assertEquals("2", text(day, R.id.sleep_deep_data1));
        assertEquals("6", text(day, R.id.sleep_light_data1));

        sleep.findViewById(R.id.sleep_week).performClick();
        View week = shown(sleep, "SleepWeekFragment");
        waitFor(() -> "8".equals(text(week, R.id.sleep_data1)));
        assertEquals("2", text(week, R.id.sleep_deep_data1));
        // Last night's stacked bar sits at today's place in the week.
        float[] lastNight = bars(week, R.id.barChar).get(DateUtils.getLongForWeek(app, today) - 1).getYVals();
        assertEquals(360f, lastNight[0], 0f); // light, deep (minutes)
        assertEquals(120f, lastNight[1], 0f);

        sleep.findViewById(R.id.sleep_month).performClick();
        View month = shown(sleep, "SleepMonthFragment");
        waitFor(() -> "8".equals(text(month, R.id.sleep_data1)));
        assertEquals("2", text(month, R.id.sleep_deep_data1));
        lastNight = bars(month, R.id.barChar).get(DateUtils.getLongForMonth(app, today) - 1).getYVals();
        // Only the deep part, 120 minutes, is checked on the month chart.
        assertEquals(120f, lastNight[1], 0f);

        sleep.findViewById(R.id.sleep_day).performClick();
        pickOlder(day, 2);
        // The day before yesterday holds no sleep, so both totals show 0.
        waitFor(() -> "0".equals(text(day, R.id.sleep_data1)));
        assertEquals("0", text(day, R.id.sleep_deep_data1));
    }

    @Test
    public void oneKeyMeasureShowsTheWatchsValues() {
        MainActivity main = main();
        main.findViewById(R.id.measure).performClick();
        MeasureActivity measure = openNext(MeasureActivity.class);
        measure.findViewById(R.id.tv_one_key_measure).performClick();
        // Thirty seconds of looper time let the one-key measurement end and its results arrive.
        idle(30);
        assertEquals(watch.restingHeartRate + " " + app.getString(R.string.bpm),
                ((TextView) measure.findViewById(R.id.tv_heart_rate)).getText().toString());
        assertEquals("118/76 " + app.getString(R.string.mmhg),
                ((TextView) measure.findViewById(R.id.tv_blood_pressure)).getText().toString());
        assertEquals("97%", ((TextView) measure.findViewById(R.id.tv_blood_oxygen)).getText().toString());
        // Exactly one stored row holds all three measured values together.
        assertEquals(1, LitePal.where("heartRate = ? and bloodPressure_high = ? and bloodOxygen = ?",
                String.valueOf(watch.restingHeartRate), "118", "97").find(DBModel.class).size());
    }
}
