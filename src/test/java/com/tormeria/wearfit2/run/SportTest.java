/*
 * Drives the records, Discover and run screens through Robolectric against one StubServer that all
 * tests in the class share; it starts before the first test and stops after the last. Each test
 * first signs in a fresh server user by writing its token to preferences. It then seeds data,
 * either as LitePal workout rows or as simulated GPS fixes, and reads results back from views,
 * LitePal and the server state. Screens are reached by clicking and then building the next started
 * Intent, and each asynchronous result is awaited through waitFor, which alternately sleeps and
 * advances the main looper.
 */
package com.tormeria.wearfit2.run;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.activity.MainActivity;
import com.tormeria.wearfit2.bean.BandSportModel;
import com.tormeria.wearfit2.bean.RunRecord;
import com.tormeria.wearfit2.db.RunDataHelper;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import stubserver.State;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Workout records and run tracking, from the records screen as Discover opens it, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class SportTest {

    /**
     * Static so that one server serves every test; each test adds its own user rather than
     * resetting the state.
     */
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.startForApp();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Watch workouts are uploaded once, marked sent, and listed under this month. */
    @Test
    public void workoutRecordsAreUploadedOnceAndListed() throws Exception {
        signIn();
        saveWorkouts(80, 95);
        // Opening twice checks that a second load neither re-uploads nor duplicates rows: the
        // count stays 2 and no row is left unsent.
        for (int open = 0; open < 2; open++) {
            ListView month = monthList(openRecords());
            assertEquals(2, month.getCount());
            // Position 0 is a workout row; 1000 steps times 0.7 m gives 700 m, shown as 0.70 km.
            View row = month.getAdapter().getView(0, null, month);
            // 1000 steps of 0.7 m
            assertTrue(text(row, R.id.tv_title).startsWith("0.70 "));
            // Rows still marked "No" are the ones not yet uploaded, so zero means the screen sent
            // both.
            assertEquals(0, LitePal.where("upToService = ?", "No").find(BandSportModel.class).size());
        }
    }

    /** Discover sums what the account holds: none for a new one; then two friends, a group and two uploaded workouts. */
    @Test
    public void discoverSummarySumsTheUsersFriendsGroupsAndWorkouts() throws Exception {
        State.User me = signIn();
        Activity first = discover();
        // A new user has no friends, no groups, 0.00 km and 0 kcal.
        waitFor(() -> "0 0 0.00 0".equals(summary(first)));
        for (int i = 0; i < 2; i++) {
            State.Friend f = new State.Friend();
            f.owner = me.uid;
            // Each friend is a separate new server user, so the count comes from two distinct
            // friend entries owned by this user.
            f.friend = server.state.addUser().uid;
            server.state.friends.add(f);
        }
        State.Group group = new State.Group();
        group.members.add(new State.Member());
        group.members.get(0).uid = me.uid;
        server.state.groups.add(group);
        saveWorkouts(80, 95);
        // Opening the records screen and waiting for its list is what uploads the two workouts;
        // Discover only sees them afterwards.
        monthList(openRecords());
        Activity again = discover();
        // 2 friends, 1 group, 2 x 0.70 km = 1.40 km, and 80 + 95 = 175 kcal.
        waitFor(() -> "2 1 1.40 175".equals(summary(again))); // 2 x 1000 steps of 0.7 m
    }

    /** A run fed a known path shows its distance and pace, is saved and uploaded, listed, and opens in the record view. */
    @Test
    @Config(qualifiers = "zh")
    public void runIsTrackedSavedListedAndShown() throws Exception {
        signIn();
        Context app = RuntimeEnvironment.getApplication();
        LocationManager lm = gpsOn();

        // The go button only starts RunStartActivity2; the test builds each started screen itself
        // from the recorded Intent.
        openRecords().findViewById(R.id.iv_go).performClick();
        Robolectric.buildActivity(RunStartActivity2.class, next(RunStartActivity2.class)).setup();
        // Six seconds of looper time let the start screen's countdown finish and start the map
        // screen.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        AmapActivity run = Robolectric.buildActivity(AmapActivity.class, next(AmapActivity.class)).setup().get();

        AMap map = ((MapView) run.findViewById(R.id.map)).getMap();
        for (double lat : LATS) {
            feed(lm, lat);
            // The exact double comparison holds because the map reports the same latitude value
            // that was fed.
            waitFor(() -> map.getMyLocation() != null && map.getMyLocation().getLatitude() == lat);
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS); // the screen asks for a fix every 2 s
        }
        // The path runs 0.01 degrees north along one meridian, about 1.11 km; the 0.011 tolerance
        // allows about 11 m either way.
        float km = pathKm();
        assertEquals(km, Float.parseFloat(text(run, R.id.runTotalDistance)), 0.011f);
        assertEquals("4.0", text(run, R.id.currentSpeed)); // 16 / (4 m/s)

        // The run began four minutes ago (the screen times it by the wall clock). Hold pause, then stop.
        ReflectionHelpers.setField(run, "mStartTime", System.currentTimeMillis() - 4 * 60_000L);
        View pause = run.findViewById(R.id.runPause);
        long t = SystemClock.uptimeMillis();
        // Down and up share the down time t, and 1.1 s of looper time passes between them, so
        // pause is held for over a second before stop is pressed.
        pause.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        pause.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0));
        run.findViewById(R.id.runStop).performClick();

        RunRecord saved = RunDataHelper.getInstance(app).getLastRecord();
        // One path point for each of the three fed fixes.
        assertEquals(3, saved.getPathLinePoints().size());
        // The stored distance is in metres, so it is divided by 1000 to compare with the km
        // figure.
        assertEquals(km, Float.parseFloat(saved.getDistance()) / 1000, 0.011f);
        Intent shown = waitForNext(RecordShowActivity.class);
        assertEquals(1, shown.getIntExtra("flag", 0));
        // 4 minutes over 1.11 km: 3.6, shown rounded as 4 min/km
        assertRecordView(Robolectric.buildActivity(RecordShowActivity.class, shown).setup().get(), km, "4", "4");

        // The saved run is now the month's only record, and tapping its row opens the same record
        // view as the one shown after stopping.
        ListView month = monthList(openRecords());
        assertEquals(1, month.getCount());
        month.getAdapter().getView(0, null, month).findViewById(R.id.ll_main).performClick();
        Intent item = next(RecordShowActivity.class);
        assertRecordView(Robolectric.buildActivity(RecordShowActivity.class, item).setup().get(), km, "4", "4");
    }

    /** Outside Chinese locales the countdown leads to the Google map screen; without Play services it follows the GPS provider. */
    @Test
    public void googleRunScreenFollowsGpsWithoutPlayServices() throws Exception {
        signIn();
        LocationManager lm = gpsOn();
        // Built directly rather than reached through the records screen.
        Robolectric.buildActivity(RunStartActivity2.class).setup();
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        GoogleMapActivity2 run = Robolectric.buildActivity(GoogleMapActivity2.class, next(GoogleMapActivity2.class)).setup().get();
        for (double lat : LATS) {
            feed(lm, lat);
            // The map's reported position is not awaited here; three seconds of looper time are
            // idled after each fix.
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        }
        assertEquals(pathKm(), Float.parseFloat(text(run, R.id.runTotalDistance)), 0.011f);
        assertEquals("4.0", text(run, R.id.currentSpeed));

        run.findViewById(R.id.runStop).performClick();
        assertEquals(1, waitForNext(RecordShowActivity.class).getIntExtra("flag", 0));
        assertEquals(pathKm(), Float.parseFloat(RunDataHelper.getInstance(run).getLastRecord().getDistance()) / 1000, 0.011f);
    }

    /** Three points 0.005 degrees of latitude apart, passed at 4 m/s. */
    private static final double[] LATS = {22.540, 22.545, 22.550};

    /**
     * Measures first to last point at the fixed longitude 114.05 that feed uses, giving the
     * expected path length in km for both run tests.
     */
    private static float pathKm() {
        float[] d = new float[1];
        Location.distanceBetween(LATS[0], 114.05, LATS[LATS.length - 1], 114.05, d);
        return d[0] / 1000;
    }

    /**
     * Grants fine location and enables the GPS provider on the shadow LocationManager, so the run
     * screens can request fixes.
     */
    private static LocationManager gpsOn() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        return lm;
    }

    /**
     * Each fix carries 8 m accuracy and 4 m/s speed, and is stamped with both the wall-clock time
     * and the shadow elapsed-realtime clock.
     */
    private static void feed(LocationManager lm, double lat) {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(114.05);
        l.setAccuracy(8f);
        l.setSpeed(4f);
        l.setTime(System.currentTimeMillis());
        l.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(lm).simulateLocation(l);
    }

    private static void assertRecordView(Activity view, float km, String minutes, String pace) throws Exception {
        // A non-empty pace field is taken as the sign that the record has loaded before the other
        // fields are read.
        waitFor(() -> !text(view, R.id.hisSpeed).isEmpty());
        assertEquals(km, Float.parseFloat(text(view, R.id.hisDistance)), 0.011f);
        assertEquals(minutes, text(view, R.id.hisDuration));
        assertEquals(pace, text(view, R.id.hisSpeed));
    }

    /** Watch workouts of 1000 steps each, not yet sent. */
    private static void saveWorkouts(int... kcals) {
        for (int kcal : kcals) {
            BandSportModel m = new BandSportModel();
            // Every workout gets the same type, a 1800 s duration and 1000 steps; only the kcal
            // value varies.
            m.setSportType(18);
            m.setTimestamp(System.currentTimeMillis());
            m.setSportDuration(1800);
            m.setStep(1000);
            m.setKcal(kcal);
            m.setUpToService("No");
            // Fails the test at once if LitePal could not store the row.
            assertTrue(m.save());
        }
    }

    /** The main screen on its Discover tab. */
    private static Activity discover() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_discover).performClick();
        // Runs the tasks the tab click posted, so the Discover views are in place before they are
        // read.
        ShadowLooper.idleMainLooper();
        return main;
    }

    /** Discover's friends, groups, distance and calories. */
    private static String summary(Activity main) {
        return String.join(" ", text(main, R.id.friendCount), text(main, R.id.groupsTotal),
                text(main, R.id.distanceTotal), text(main, R.id.calorieTotal));
    }

    /** Opens the records screen as Discover does. */
    private static MotionRecordActivity openRecords() throws Exception {
        Activity main = discover();
        main.findViewById(R.id.item_yundong).performClick();
        // The records screen may be started after asynchronous work, so its Intent is polled for
        // instead of being read once.
        Intent intent = waitForNext(MotionRecordActivity.class);
        return Robolectric.buildActivity(MotionRecordActivity.class, intent).setup().get();
    }

    /** This month's records, once loaded. */
    private static ListView monthList(MotionRecordActivity screen) throws Exception {
        RecyclerView months = screen.findViewById(R.id.recyclerView);
        // Waits until the adapter has bound position 0 and its inner ListView has turned visible,
        // which marks the month's records as loaded.
        waitFor(() -> {
            RecyclerView.ViewHolder h = months.findViewHolderForAdapterPosition(0);
            return h != null && h.itemView.findViewById(R.id.mListView).getVisibility() == View.VISIBLE;
        });
        return months.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.mListView);
    }

    private static State.User signIn() {
        State.User user = server.state.addUser();
        // The token goes into the "SmartBracelet" preferences; commit writes it synchronously, so
        // screens built afterwards see it.
        RuntimeEnvironment.getApplication().getSharedPreferences("SmartBracelet", Context.MODE_PRIVATE)
                .edit().putString("token", server.state.newToken(user)).commit();
        return user;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * Takes the next recorded start and fails unless it targets cls; use it only when the start
     * has already happened.
     */
    private static Intent next(Class<?> cls) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static Intent waitForNext(Class<?> cls) throws Exception {
        Intent[] found = new Intent[1];
        // Each poll consumes one recorded start, and the last one taken is checked against cls.
        waitFor(() -> (found[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(cls.getName(), found[0].getComponent().getClassName());
        return found[0];
    }

    /** Runs the main looper until the condition holds (background HTTP and location included). */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Checked once before any waiting, so a condition that already holds costs nothing.
        boolean done = condition.getAsBoolean();
        // At most 250 rounds of 20 ms real sleep plus 20 ms of looper time, about 5 s each way,
        // before the test fails with "timed out".
        for (int i = 0; i < 250 && !done; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            done = condition.getAsBoolean();
        }
        assertTrue("timed out", done);
    }
}
