/*
 * Signs a new user in against the in-process server to check that login starts MainActivity. It
 * then walks outward from the sign-in screen, touching controls and checking every screen and
 * dialog it reaches. walk and check share two collections. faults is keyed by view identity and
 * fault kind, so each fault is noted once. seen holds activity class names, so a screen's controls
 * are touched only on its first visit. check lays out a window at 360x740, collects its controls,
 * and tests their size, their position and what a touch at their centre reaches; hit and bounds
 * imitate touch routing on the laid-out tree. The test fails listing every fault, or when fewer
 * than 21 activity classes were seen.
 */
package com.tormeria.wearfit2;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import com.quariren.http.okhttp.OkHttpUtils;
import com.tormeria.wearfit2.ui.activity.MainActivity;

import okhttp3.OkHttpClient;
import stubserver.State;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * From the launcher, on a phone of 360 by 740 dp, every screen and dialog within three touches of the sign-in screen:
 * each control on it (a view with a click listener, a field, a switch, a list) has room, lies on the screen or in a
 * scrolling parent, and a touch at its middle reaches it rather than a view lying over it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class ScreenWalkTest {
    /**
     * Depth limit: a screen reached after three touches is checked, but none of its controls are
     * touched.
     */
    private static final int TOUCHES = 3;
    private static StubServer server;
    /**
     * A LinkedHashMap keeps the faults in the order they were found, for the failure message.
     */
    private final Map<String, String> faults = new LinkedHashMap<>();
    private final Set<String> seen = new LinkedHashSet<>();

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.startForApp();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** The walk shares a report; the share sheet's file provider keeps this test's data folder in a static cache. */
    @After
    public void forgetSharedFolder() throws Exception {
        // Reaches the private static field by reflection, so the field name must match the
        // androidx library in use.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    @Test
    public void everyControlWithinThreeTouchesHasRoomOnTheScreenAndTakesATouch() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        open(launch);
        settle(6000);
        // If the launcher started nothing within the 6 seconds, the intent is null and open throws
        // a NullPointerException.
        Activity signIn = open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The new account is written straight into the server's state so the login request below
        // succeeds.
        State.User user = server.state.addUser();
        user.email = "walker@mail.example";
        server.state.setPassword(user, "walk2024ok");
        ((EditText) signIn.findViewById(R.id.emailEt)).setText(user.email);
        ((EditText) signIn.findViewById(R.id.passwordEt)).setText("walk2024ok");
        signIn.findViewById(R.id.login).performClick();
        Intent signedIn = null;
        // Polls up to 50 times. If nothing is started, signedIn stays null and the assertion below
        // fails with a NullPointerException instead of a mismatch.
        for (int i = 0; i < 50 && signedIn == null; i++) {
            settle(100);
            signedIn = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals(MainActivity.class.getName(), signedIn.getComponent().getClassName());
        ((EditText) signIn.findViewById(R.id.passwordEt)).setText("");
        // The walk starts from the sign-in screen itself; the started MainActivity is never opened
        // here.
        walk(signIn, "start", 0);
        assertTrue(String.join("\n", faults.values()), faults.isEmpty());
        assertTrue(seen.size() > 20);
    }

    /** Checks the screen, then touches each of its controls in turn and follows the screen or dialog it opens. */
    private void walk(Activity screen, String path, int touches) throws Exception {
        String name = screen.getClass().getSimpleName();
        Map<View, Integer> controls = new LinkedHashMap<>();
        // This first check notes faults under the path and records, for each control, the touch
        // depth at which it was reached.
        for (View c : check(screen.getWindow().getDecorView(), path + " > " + name, View.MeasureSpec.EXACTLY)) controls.put(c, touches);
        // A screen seen before is still checked on this new path, but its controls are not touched
        // again.
        if (!seen.add(name) || touches == TOUCHES) return;
        Set<View> done = new HashSet<>();
        while (true) {
            View next = null;
            // Each round lays out and collects the controls again, because a touch may change what
            // is shown. Only controls recorded in controls are touched, and each one only once.
            for (View c : check(screen.getWindow().getDecorView(), null, View.MeasureSpec.EXACTLY)) {
                if (!done.contains(c) && touchable(c) && controls.containsKey(c) && controls.get(c) < TOUCHES) { next = c; break; }
            }
            if (next == null) return;
            done.add(next);
            int after = controls.get(next) + 1;
            String step = path + " > " + name + "." + idName(next);
            // The windows listed before and after the touch are compared to find any dialog the
            // touch opened.
            List<View> before = windows();
            touch(next);
            settle(300);
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            List<View> shown = windows();
            shown.removeAll(before);
            // Only activities of the app's own package are opened and followed. Any other started
            // intent is taken off the queue and ignored.
            if (started != null && started.getComponent() != null && started.getComponent().getPackageName().equals(screen.getPackageName())) {
                Activity opened = open(started);
                walk(opened, step, after);
                // The followed screen is finished, and the settle that follows lets the screen
                // underneath resume before its next control is touched.
                opened.finish();
                settle(100);
            } else if (!shown.isEmpty()) {
                for (View window : shown) {
                    // Dialogs are measured AT_MOST so they wrap their content instead of filling
                    // 360x740. Each dialog is then closed with a back key press and release.
                    check(window, step + " (dialog)", View.MeasureSpec.AT_MOST);
                    window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                    window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                }
                settle(100);
            } else {
                // When nothing opened, controls that newly appeared on this screen join at the
                // next depth. putIfAbsent keeps the depth of controls already known.
                for (View c : check(screen.getWindow().getDecorView(), step, View.MeasureSpec.EXACTLY)) controls.putIfAbsent(c, after);
            }
        }
    }

    /** The windows on the screen: activities, dialogs and pop-ups. */
    @SuppressWarnings("unchecked")
    private static List<View> windows() throws Exception {
        // Reads WindowManagerGlobal's hidden mViews, the root views of all added windows. The list
        // is copied so later window changes do not alter it.
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        java.lang.reflect.Field views = global.getDeclaredField("mViews");
        views.setAccessible(true);
        return new ArrayList<>((List<View>) views.get(global.getMethod("getInstance").invoke(null)));
    }

    private Activity open(Intent intent) throws Exception {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity a = Robolectric.buildActivity(cls, intent).setup().get();
        // Settling after setup lets the screen's first requests finish before it is checked.
        settle(300);
        return a;
    }

    /** Runs the app for the given time, and on until its requests to the server are answered (3 s at most). */
    private static void settle(int millis) throws InterruptedException {
        // The loop runs at least millis/100 rounds of 100 ms looper time each. It continues while
        // requests are running, but only until i reaches 30. settle(100) runs 1 round, or up to 30
        // while requests run. settle(6000) runs 60 rounds, and since 60 is past 30 it adds none.
        for (int i = 0; i < millis / 100 || i < 30 && requests() > 0; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    private static int requests() {
        // Adds up the executing calls on the app's two HTTP clients: the Retrofit client in
        // AppApplication and the OkHttpUtils client.
        return ((OkHttpClient) AppApplication.retrofit2_2.callFactory()).dispatcher().runningCallsCount()
                + OkHttpUtils.getInstance().getOkHttpClient().dispatcher().runningCallsCount();
    }

    /** The shown controls of a window, laid out at 360x740; when a path is given, their faults are noted under it. */
    private List<View> check(View root, String path, int mode) {
        int w = 360, h = 740;
        // Sizes are in pixels. With EXACTLY the root fills 360x740; with AT_MOST it may come out
        // smaller.
        root.measure(View.MeasureSpec.makeMeasureSpec(w, mode), View.MeasureSpec.makeMeasureSpec(h, mode));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        List<View> controls = new ArrayList<>();
        collect(root, controls);
        // A null path only collects controls, which is how walk picks its next touch without
        // noting faults again.
        if (path == null) return controls;
        Rect screen = new Rect(0, 0, w, h);
        for (View c : controls) {
            String what = path + ": " + idName(c), key = System.identityHashCode(c) + " ";
            Rect r = bounds(c);
            // The checks are exclusive. A view with no room gets only that fault. A view partly
            // off the screen is faulted only when it has no scrolling ancestor. Only views fully
            // on the screen get the touch test.
            if (c.getWidth() <= 0 || c.getHeight() <= 0) {
                faults.putIfAbsent(key + "room", what + " has no room (" + c.getWidth() + "x" + c.getHeight() + ")");
            } else if (!screen.contains(r)) {
                if (!scrolls(c)) faults.putIfAbsent(key + "off", what + " lies off the screen at " + r);
            } else {
                View hit = hit(root, r.centerX(), r.centerY());
                // The touch counts as reaching the control when the hit view is the control
                // itself, the list it is a row of, or a view inside the control; a clickable icon
                // inside a button therefore passes.
                if (hit != null && hit != c && hit != row(c) && !isAncestor(c, hit)) faults.putIfAbsent(key + "hit", what + " is covered by " + idName(hit));
            }
        }
        return controls;
    }

    private static void collect(View v, List<View> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        // A list counts as a control only when it has items.
        boolean list = v instanceof AbsListView && ((AbsListView) v).getCount() > 0
                || v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null && ((RecyclerView) v).getAdapter().getItemCount() > 0;
        // Views need an id to be collected, except rows of a list with an item listener. Children
        // of collected views are still visited.
        if (v.getId() != View.NO_ID && (v.hasOnClickListeners() || v instanceof EditText || v instanceof CompoundButton || list)
                || row(v) != null) out.add(v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    /** The list whose row the view is, when the list takes a touch on its rows. */
    private static AbsListView row(View v) {
        return v.getParent() instanceof AbsListView && ((AbsListView) v.getParent()).getOnItemClickListener() != null ? (AbsListView) v.getParent() : null;
    }

    private static boolean touchable(View v) {
        // Switches are touched only when clickable. Fields and lists are checked but not touched
        // unless they have click listeners.
        return v.hasOnClickListeners() || v instanceof CompoundButton && v.isClickable() || row(v) != null;
    }

    private static void touch(View v) {
        AbsListView list = row(v);
        if (list != null) {
            int position = list.getPositionForView(v);
            // performItemClick runs the list's item listener the way a row tap does; performClick
            // on the row view would not run it.
            list.performItemClick(v, position, list.getItemIdAtPosition(position));
        } else {
            v.performClick();
        }
    }

    private static Rect bounds(View v) {
        int[] at = new int[2];
        // Window coordinates match check's screen rectangle, because the root is laid out at 0,0.
        v.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
    }

    private static boolean scrolls(View v) {
        for (Object p = v.getParent(); p instanceof View; p = ((View) p).getParent()) {
            if (p instanceof ScrollView || p instanceof NestedScrollView || p instanceof HorizontalScrollView
                    || p instanceof AbsListView || p instanceof RecyclerView || p instanceof ViewPager) return true;
        }
        return false;
    }

    /** The view a touch at (x, y) goes to: the top-most, deepest clickable view there. */
    private static View hit(View v, int x, int y) {
        // Children are tried from the last drawn, which lies on top, to the first. A view that is
        // not clickable returns null, so the search goes on to earlier siblings and then to the
        // parent.
        if (v.getVisibility() != View.VISIBLE || !bounds(v).contains(x, y)) return null;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                View h = hit(g.getChildAt(i), x, y);
                if (h != null) return h;
            }
        }
        return v.isClickable() || v.isLongClickable() ? v : null;
    }

    private static boolean isAncestor(View ancestor, View v) {
        // Only proper ancestors count; v is not its own ancestor.
        for (Object p = v.getParent(); p instanceof View; p = ((View) p).getParent()) if (p == ancestor) return true;
        return false;
    }

    private static String idName(View v) {
        try {
            // getResourceEntryName throws for NO_ID and for ids that are not resource ids, and the
            // class name is used instead.
            return v.getResources().getResourceEntryName(v.getId());
        } catch (Exception e) {
            return v.getClass().getSimpleName();
        }
    }
}
