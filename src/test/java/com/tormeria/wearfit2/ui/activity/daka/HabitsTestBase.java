package com.tormeria.wearfit2.ui.activity.daka;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tormeria.wearfit2.ui.activity.MainActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import stubserver.State;
import stubserver.StubServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** The stand-in backend in-process, accounts made on it, and the waits the screens need. Not a test. */
public abstract class HabitsTestBase {

    protected static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.startForApp();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Runs what the test left posted: ButterKnife re-enables clicks (a static flag) from the main looper. */
    @After
    public void idleLeftovers() {
        ShadowLooper.idleMainLooper();
    }

    /** An account on the server, signed in on this phone as the app's login leaves it. */
    protected static State.User signIn(String name) {
        State.User user = server.state.addUser();
        user.username = name;
        user.email = name + "@mail.example";
        server.state.setPassword(user, "secret1");
        useToken(server.state.newToken(user));
        prefs().edit().putString("username", name).commit();
        return user;
    }

    protected static void useToken(String token) {
        prefs().edit().putString("token", token).commit();
    }

    protected static android.content.SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("SmartBracelet", Context.MODE_PRIVATE);
    }

    /** Runs the main looper until the condition holds (background HTTP included). */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            if (condition.getAsBoolean()) return;
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        fail("timed out");
    }

    protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The main screen as the login leaves it, showing tab (nothing left in the started queue). */
    protected static MainActivity mainOn(int tab) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(tab).performClick();
        ShadowLooper.idleMainLooper();
        while (nextStarted() != null) ;
        return main;
    }

    /** What the main screen asks to start when entry on tab is tapped. */
    protected static Intent fromMain(int tab, int entry) {
        mainOn(tab).findViewById(entry).performClick();
        ShadowLooper.idleMainLooper();
        return nextStarted();
    }

    /** The activity the app asked to start last. */
    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** A finger tap on the list row at position. */
    protected static void tapRow(RecyclerView list, int position) {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        View row = list.getLayoutManager().findViewByPosition(position);
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }
}
