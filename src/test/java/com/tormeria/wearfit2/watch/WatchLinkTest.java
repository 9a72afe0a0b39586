/*
 * Exercises the app's watch link code under Robolectric, with FakeWatch installed on the app's
 * Bluetooth layer in setUp. The tests cover pairing and unbinding from the connect screen,
 * reconnecting at start and after link loss, syncing history on connect and on pull-to-refresh,
 * and dropping commands sent with no link. Time moves forward through idle, which runs the main
 * looper over simulated seconds. Each screen opened with open is recorded so that tearDown can
 * disconnect BleUtil's singleton, let its callbacks run, and then pause, stop and destroy those
 * screens. BoundWatchApp, chosen per test with @Config, starts with the watch already stored as
 * paired.
 */
package com.tormeria.wearfit2.watch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tormeria.wearfit2.AppApplication;
import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.bean.BodyTempBean;
import com.tormeria.wearfit2.bean.DBHrBean;
import com.tormeria.wearfit2.bean.MianyiBean;
import com.tormeria.wearfit2.bean.SleepChartModel;
import com.tormeria.wearfit2.bean.SleepModel;
import com.tormeria.wearfit2.ble.Protocol;
import com.tormeria.wearfit2.manager.CommandManager;
import com.tormeria.wearfit2.manager.DataUtilsManager;
import com.tormeria.wearfit2.model.DBModel;
import com.tormeria.wearfit2.model.event.BleWriteResultEvent;
import com.tormeria.wearfit2.ui.activity.device.ConnectManagerActivity;
import com.tormeria.wearfit2.ui.fragment.HomeFragment;
import com.tormeria.wearfit2.ui.quanzi.scan.ScanActivity2;
import com.tormeria.wearfit2.util.BleUtil;
import com.tormeria.wearfit2.util.DateUtils;
import com.tormeria.wearfit2.util.SPUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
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
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import stubwatch.FakeWatch;

/** The watch link jobs, with the stand-in watch at the Bluetooth level. */
@RunWith(RobolectricTestRunner.class)
public class WatchLinkTest {

    /**
     * Milliseconds in a day, 86,400,000; the L suffix makes the multiplication long.
     */
    private static final long DAY = 24 * 3600_000L;

    /** The app as it starts again after the watch was paired in an earlier run. */
    public static class BoundWatchApp extends AppApplication {
        @Override
        public void onCreate() {
            // The address, data address and name are written before super.onCreate, so
            // AppApplication's own startup already sees a paired watch.
            SPUtils.putString(this, SPUtils.DEVICE_ADDRESS, FakeWatch.DEFAULT_MAC);
            SPUtils.putString(this, SPUtils.DEVICE_ADDRESS_GET_DATA, FakeWatch.DEFAULT_MAC);
            SPUtils.putString(this, SPUtils.DEVICE_NAME, FakeWatch.DEFAULT_NAME);
            super.onCreate();
        }
    }

    private Application app;
    private FakeWatch watch;
    /**
     * Every activity opened through open, torn down in order after each test.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        watch = new FakeWatch().install(app);
    }

    @After
    public void tearDown() {
        // BleUtil is a singleton, so its link is closed here and idle(1) runs the callbacks that
        // posts before the screens are destroyed.
        BleUtil.getInstance().disconnect();
        idle(1);
        for (ActivityController<?> c : screens) c.pause().stop().destroy();
    }

    private <T extends Activity> T open(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        screens.add(c);
        return c.get();
    }

    /**
     * Advances the main looper's clock by the given seconds, running every post that falls due in
     * that span.
     */
    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void pairsFromConnectManagerAndUnbinds() {
        ConnectManagerActivity manager = open(ConnectManagerActivity.class, null);
        // With no stored device the screen starts out showing the disconnected text.
        assertEquals(app.getString(R.string.disconnect), text(manager, R.id.tv_connect_state));
        manager.findViewById(R.id.tv_disconnect_band).performClick();
        // While unpaired, the band button starts ScanActivity2 instead of opening a dialog.
        Intent scanIntent = shadowOf(app).getNextStartedActivity();
        assertEquals(ScanActivity2.class.getName(), scanIntent.getComponent().getClassName());
        ScanActivity2 scan = open(ScanActivity2.class, scanIntent);
        idle(1);

        RecyclerView list = scan.findViewById(R.id.rv_device);
        // The list is measured and laid out at 480 by 800 so the RecyclerView creates row views,
        // which getChildAt(0) needs.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        // The scan finds exactly one device, the installed watch.
        assertEquals(1, list.getAdapter().getItemCount());
        list.getChildAt(0).findViewById(R.id.ll_main).performClick();
        // Two simulated seconds cover the connect and the first exchange with the watch.
        idle(2);

        assertTrue(scan.isFinishing());
        assertTrue(BleUtil.getInstance().isConnected());
        assertEquals(watch.getMac(), SPUtils.getString(app, SPUtils.DEVICE_ADDRESS));
        assertEquals(watch.getMac(), AppApplication.device_address);
        assertEquals(watch.getName(), AppApplication.device_name);
        assertEquals(app.getString(R.string.connected), text(manager, R.id.tv_connect_state));
        // Battery and firmware version come from the watch's answers, and the version is kept both
        // in memory and in preferences.
        assertEquals(80, AppApplication.batteryPercent);
        assertEquals(1.05f, AppApplication.ota_version, 0.001f);
        assertEquals(1.05f, SPUtils.getFloat(app, SPUtils.OTA_VERSION, 0f), 0.001f);

        manager.findViewById(R.id.tv_disconnect_band).performClick();
        // Once paired, the same button opens a confirmation dialog; its positive button confirms
        // the unbind.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_comm_dialog_positive).performClick();
        idle(1);
        assertEquals(1, watch.receivedCommands(Protocol.CMD_UNBIND).size());
        assertFalse(watch.bound);
        assertFalse(BleUtil.getInstance().isConnected());
        // Unbinding clears the stored address to the empty string.
        assertEquals("", SPUtils.getString(app, SPUtils.DEVICE_ADDRESS));
        assertEquals(app.getString(R.string.disconnect), text(manager, R.id.tv_connect_state));
        // Fifteen simulated seconds later the count is still 1, so no reconnect was attempted.
        idle(15);
        assertEquals("an unbound watch is not reconnected", 1, watch.getConnectionCount());
    }

    @Test
    @Config(application = BoundWatchApp.class)
    public void reconnectsAfterRestartAndAfterLinkLoss() throws InterruptedException {
        idle(4); // the app in the background: reconnects by MAC
        assertTrue(BleUtil.getInstance().isConnected());
        assertEquals(1, watch.getConnectionCount());

        ConnectManagerActivity manager = open(ConnectManagerActivity.class, null);
        assertEquals(app.getString(R.string.connected), text(manager, R.id.tv_connect_state));
        // The link drops from the watch side, and one idle second lets the app and the screen
        // react.
        watch.loseLink();
        idle(1);
        assertFalse(BleUtil.getInstance().isConnected());
        assertEquals(app.getString(R.string.disconnect), text(manager, R.id.tv_connect_state));

        watch.comeBack();
        // The next checks find it again; they wait 5 s of wall-clock time after the last attempt.
        for (int i = 0; i < 40 && !BleUtil.getInstance().isConnected(); i++) {
            Thread.sleep(250);
            idle(1);
        }
        assertTrue(BleUtil.getInstance().isConnected());
        // The count includes the connection made at start, so 2 means exactly one reconnect.
        assertEquals(2, watch.getConnectionCount());
        assertEquals(app.getString(R.string.connected), text(manager, R.id.tv_connect_state));
    }

    @Test
    @Config(application = BoundWatchApp.class)
    public void syncsTwoDaysOnConnectAndOnPull() throws Exception {
        // HomeFragment is hosted in a bare FragmentActivity and added with commitNow, so it is
        // attached before the looper runs.
        FragmentActivity host = open(FragmentActivity.class, null);
        HomeFragment home = new HomeFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        idle(8); // in the foreground: scan, connect, sync
        assertTrue(BleUtil.getInstance().isConnected());

        String mac = watch.getMac();
        long now = System.currentTimeMillis();
        // the step screens' query: rows at each hour's end with the day's running total
        for (long day : new long[]{now - DAY, now}) {
            List<DBModel> steps = DataUtilsManager.getDateOnDay(day, DataUtilsManager.ModelString.STEPCOUNT, DataUtilsManager.DAY);
            long start = DateUtils.getStartTimeStampOfDay(new Date(day));
            int total = 0;
            for (int walked : watch.stepsByHour.subMap(start, start + DAY).values()) total += walked;
            assertEquals(total, steps.isEmpty() ? 0 : steps.get(steps.size() - 1).getStepCount());
        }
        // the sleep day screen's query for yesterday (21:00 the day before to 09:00) and its chart shaping
        long today = DateUtils.getStartTimeStampOfDay(new Date(now));
        long yesterday = today - DAY;
        List<SleepModel> night = LitePal.where("bandAddress = ? and startTimeInMillis between ? and ?  and sleep_time!=0",
                SPUtils.getString(app, SPUtils.DEVICE_ADDRESS_GET_DATA), String.valueOf(yesterday - 3 * 3600_000L),
                String.valueOf(yesterday + 9 * 3600_000L)).order("startTimeInMillis desc").find(SleepModel.class);
        // handleSleepData shapes the night into chart segments; durations of type 2 add to deep
        // and type 1 to light, expected as 120 and the remaining 360 of 480.
        long deep = 0, light = 0;
        for (SleepChartModel m : DataUtilsManager.handleSleepData(night)) {
            if (m.getType() == 2) deep += m.getDuration();
            if (m.getType() == 1) light += m.getDuration();
        }
        assertEquals(120, deep);
        assertEquals(480 - 120, light);
        // the heart-rate day screen's query, for yesterday: a sample every 10 minutes
        List<DBHrBean> hr = DataUtilsManager.getDateOnDayHr(yesterday, "heartRate", DataUtilsManager.DAY);
        // One sample every 10 minutes over 24 hours gives 24 × 60 / 10 = 144 rows.
        assertEquals(144, hr.size());
        assertFalse(watch.temperature.isEmpty());
        // Each temperature and immunity reading the watch holds is stored exactly once.
        assertEquals(watch.temperature.size(), LitePal.count(BodyTempBean.class));
        assertEquals(watch.immunity.size(), LitePal.count(MianyiBean.class));
        // A positive value is stored under the MAC plus "_hr" after the sync.
        assertTrue(SPUtils.getLong(app, mac + "_hr", 0) > 0);

        // pulling Home down fetches only what is new
        int hrRows = LitePal.count(DBHrBean.class);
        int stepRows = LitePal.count(DBModel.class);
        // A single new heart-rate sample is added at the current time.
        watch.heartRate.put(now, 77);
        // SwipeRefreshLayout keeps its listener in the private field mListener; reflection fires
        // onRefresh as a pull would, without a touch gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(home.getView().findViewById(R.id.swip))).onRefresh();
        idle(2);
        // Exactly one heart-rate row is added and no step row, so the refresh fetched only what
        // was new.
        assertEquals(hrRows + 1, LitePal.count(DBHrBean.class));
        assertEquals(stepRows, LitePal.count(DBModel.class));
    }

    /**
     * BleWriteResultEvent posts collected by onWrite while this test is registered on the default
     * EventBus.
     */
    private final List<BleWriteResultEvent> writes = new ArrayList<>();

    @Subscribe
    public void onWrite(BleWriteResultEvent event) {
        writes.add(event);
    }

    @Test
    public void commandsWhileDisconnectedAreDropped() {
        EventBus.getDefault().register(this);
        try {
            CommandManager.getInstance(null).setFindBand();
            CommandManager.getInstance(app).getTrueTimeRate(0);
            idle(1);
            // Nothing reached the watch, no write result was posted, and find was never triggered.
            assertTrue(watch.received.isEmpty());
            assertTrue(writes.isEmpty());
            assertEquals(0, watch.findCount);
        } finally {
            // Unregistering in finally keeps a failed assertion from leaving this instance on the
            // shared default bus for later tests.
            EventBus.getDefault().unregister(this);
        }
    }
}
