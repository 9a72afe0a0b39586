/*
 * Checks that a sync from the FakeWatch ends with readings uploaded, and that they stay staged
 * while the server is down. The custom application writes the session token and watch identity
 * into SPUtils before AppApplication.onCreate, so each test starts already signed in and paired.
 * Tests run in name order: syncUploads sorts before withTheServerDown because s precedes w, so
 * stopping the server happens last. Static server, user and token are shared across tests, while
 * app and watch are rebuilt for each test instance; @Before resets two static flags that could
 * leak from an earlier test.
 */
package com.tormeria.wearfit2.store;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;

import com.tormeria.wearfit2.AppApplication;
import com.tormeria.wearfit2.Biz.UpDeviceDataBiz;
import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.bean.BodyTempBean;
import com.tormeria.wearfit2.bean.DBHrBean;
import com.tormeria.wearfit2.bean.SleepModel;
import com.tormeria.wearfit2.bean.UpDataModel;
import com.tormeria.wearfit2.model.DBModel;
import com.tormeria.wearfit2.ui.activity.MainActivity;
import com.tormeria.wearfit2.ui.activity.set.SettingActivity;
import com.tormeria.wearfit2.ui.fragment.HomeFragment;
import com.tormeria.wearfit2.util.BleUtil;
import com.tormeria.wearfit2.util.SPUtils;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.State;
import stubserver.StubServer;
import stubwatch.FakeWatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A sync from the paired watch ends with the readings on the server; settings clear the phone's copy. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the last one stops the server
@Config(application = HealthUploadTest.SignedInWithWatchApp.class)
public class HealthUploadTest {
    private static StubServer server;
    private static State.User user;
    private static String token;

    /** The app as it starts again once signed in and paired in an earlier run. */
    public static class SignedInWithWatchApp extends AppApplication {
        /**
         * Written before super.onCreate so the app's startup already finds the token and the
         * device address and name.
         */
        @Override
        public void onCreate() {
            // Reads the static token set in startServer, so the server must be started before the
            // application is created.
            SPUtils.putString(this, "token", token);
            SPUtils.putString(this, SPUtils.DEVICE_ADDRESS, FakeWatch.DEFAULT_MAC);
            SPUtils.putString(this, SPUtils.DEVICE_ADDRESS_GET_DATA, FakeWatch.DEFAULT_MAC);
            SPUtils.putString(this, SPUtils.DEVICE_NAME, FakeWatch.DEFAULT_NAME);
            super.onCreate();
        }
    }

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.startForApp();
        user = server.state.addUser();
        token = server.state.newToken(user);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * A new FakeWatch is installed into the current application for each test.
     */
    private final FakeWatch watch = new FakeWatch().install(app);

    @After
    public void tearDown() {
        // Disconnecting and then idling a second lets the disconnect run before the next test's
        // app starts.
        BleUtil.getInstance().disconnect();
        idle(1);
    }

    @Before
    public void clickGuardArmed() throws Exception {
        // The bindings ignore a click until the main thread has run once after the previous one;
        // a test that ended before that must not leave this one's first click ignored.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        // A fresh app has no upload in flight; an earlier test's sync may have left one unfinished.
        Field uploading = UpDeviceDataBiz.class.getDeclaredField("isUping");
        uploading.setAccessible(true);
        uploading.setBoolean(null, false);
    }

    @Test
    public void syncUploadsEveryReadingThenSettingsClearThePhone() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(8); // in the foreground: connect, sync, upload
        // Done when nothing is left staged in UpDataModel and the server holds at least one
        // sample.
        waitFor(() -> LitePal.count(UpDataModel.class) == 0 && !server.state.samples.isEmpty());

        // Each stored temperature counts as one sample. Each DBModel row adds one per non-zero
        // measure, and blood pressure counts only when both values are positive. For example, a
        // row with 120 steps, heart rate 0, blood pressure 120/80 and oxygen 0 adds 2.
        int expected = LitePal.count(BodyTempBean.class);
        for (DBModel m : LitePal.findAll(DBModel.class)) {
            // Every row must be marked uploaded.
            assertEquals(1, m.getIsUpToService());
            if (m.getStepCount() > 0) expected++;
            if (m.getHeartRate() > 0) expected++;
            if (m.getBloodPressure_high() > 0 && m.getBloodPressure_low() > 0) expected++;
            if (m.getBloodOxygen() > 0) expected++;
        }
        assertEquals(expected, server.state.samples.size());
        for (State.Sample s : server.state.samples) assertEquals(user.uid, s.uid);
        assertEquals(watch.temperature.size(), temperatures());

        // syncing again sends no temperature twice
        pullToSync(main);
        idle(8);
        // Real time for the sync's background threads to run before the staging table is checked.
        Thread.sleep(500);
        waitFor(() -> LitePal.count(UpDataModel.class) == 0);
        // The temperature count must equal the watch's readings, not twice them.
        assertEquals(watch.temperature.size(), temperatures());

        main.findViewById(R.id.rb_mine).performClick();
        idle(1);
        main.findViewById(R.id.il_setting).performClick();
        // Zero-second idle runs only the tasks due now, enough to record the started settings
        // Intent.
        idle(0);
        Intent next = shadowOf(main).getNextStartedActivity();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, next).setup().get();
        settings.findViewById(R.id.clear_phone_data).performClick();
        idle(0);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_comm_dialog_positive).performClick();
        assertEquals(0, LitePal.count(DBModel.class));
        assertEquals(0, LitePal.count(DBHrBean.class));
        assertEquals(0, LitePal.count(SleepModel.class));
        assertEquals(0, LitePal.count(BodyTempBean.class));
        // A result of 0 instead of the -1 default shows the key is now 0, not missing.
        assertEquals(0, SPUtils.getLong(app, watch.getMac() + "_hr", -1));
    }

    @Test
    public void withTheServerDownTheReadingsStayStaged() throws Exception {
        // Samples left by the first test are counted, so only growth is checked.
        int before = server.state.samples.size();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(8);
        waitFor(() -> LitePal.count(UpDataModel.class) == 0 && server.state.samples.size() > before);
        int onServer = server.state.samples.size();

        server.stop();
        long hour = watch.stepsByHour.lastKey();
        // Adds 500 steps to the latest hour so the next sync has a new step reading to stage.
        watch.stepsByHour.put(hour, watch.stepsByHour.get(hour) + 500);
        pullToSync(main);
        idle(2);
        waitFor(() -> LitePal.where("dataType = ?", "STEP").find(UpDataModel.class).size() > 0);
        // Waits 500 ms of real time and idles again, so any upload attempt against the stopped
        // server has finished before the checks.
        Thread.sleep(500);
        idle(1);
        assertTrue(LitePal.where("dataType = ?", "STEP").find(UpDataModel.class).size() > 0);
        // Nothing new reached the server, and the STEP row stays staged for a later sync.
        assertEquals(onServer, server.state.samples.size());
    }

    private static long temperatures() {
        return server.state.samples.stream().filter(s -> s.dataType.equals("temperature")).count();
    }

    /**
     * Finds the HomeFragment and calls the swipe layout's listener through reflection, triggering
     * a refresh without a swipe gesture.
     */
    private static void pullToSync(MainActivity main) throws Exception {
        Fragment home = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof HomeFragment) home = f;
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(home.getView().findViewById(R.id.swip))).onRefresh();
    }

    private static void idle(int seconds) {
        // Advances the main looper's clock by the given seconds and runs every task that falls
        // due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Each of the up to 300 rounds runs due and queued main-thread tasks, checks the
        // condition, then sleeps 20 ms, about 6 s in all before "timed out".
        for (int i = 0; i < 300; i++) {
            idle(0);
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }
}
