/*
 * Drives the app under Robolectric from its launch intent through a scripted list of steps,
 * printing each screen's texts and saving a picture of it. run opens the launcher activity and
 * then, for each step, reads the step's prefix, acts on the current activity and calls settle.
 * settle advances the main looper, switches current to any activity the app starts, and ends with
 * show. current is the state these methods share: view lookups, clicks and pictures all act on it,
 * so a step reaches only the views of the activity opened most recently.
 */
package com.tormeria.wearfit2;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

import stubserver.StubServer;
import stubwatch.FakeWatch;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app in its host as Android would: the manifest's launcher activity, then wherever
 * the app goes. After each step it prints the screen's visible texts and writes a PNG of it to
 * target/screens/. Steps (-Dsteps, comma separated): click:ID, type:ID=TEXT, wait:SECONDS.
 * -Dwatch=true puts the stand-in watch (stubwatch.FakeWatch, two days of data) in range.
 * The stand-in backend runs in-process unless -Dwearfit.api.base points elsewhere.
 * Not a test (not picked up by the test run): mvn -q test -Dtest=AppRunner -Dsteps=...
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRunner {

    /**
     * The server is started only when no backend address is given as a system property. Otherwise
     * it stays null and stopServer skips it.
     */
    private static StubServer server;
    private Activity current;
    /**
     * The counter is incremented before use, so the first picture is numbered 01.
     */
    private int shot;

    @BeforeClass
    public static void startServer() throws Exception {
        if (System.getProperty("wearfit.api.base") == null) {
            server = StubServer.startForApp();
        }
    }

    @AfterClass
    public static void stopServer() {
        if (server != null) server.stop();
    }

    @Test
    public void run() throws Exception {
        // Boolean.getBoolean reads the system property and is true only when its value equals
        // "true", ignoring case.
        if (Boolean.getBoolean("watch")) {
            new FakeWatch().install(RuntimeEnvironment.getApplication());
            System.out.println("== stand-in watch " + FakeWatch.DEFAULT_NAME + " " + FakeWatch.DEFAULT_MAC + " in range");
        }
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        open(launch);
        // The launcher gets 6 seconds before the first step, compared with 2 seconds after each
        // step.
        settle(6);
        for (String step : System.getProperty("steps", "").split(",")) {
            step = step.trim();
            if (step.isEmpty()) continue;
            System.out.println("== step " + step);
            // The argument is the text after the first colon. For "type:emailEt=me" the argument
            // is "emailEt=me", the id is "emailEt" and the text is "me". A step with no colon
            // keeps the whole step, matches no prefix and is only settled. Steps are split on
            // commas, so typed text cannot contain a comma.
            String arg = step.substring(step.indexOf(':') + 1);
            if (step.startsWith("click:")) {
                view(arg).performClick();
            } else if (step.startsWith("type:")) {
                ((EditText) view(arg.substring(0, arg.indexOf('=')))).setText(arg.substring(arg.indexOf('=') + 1));
            } else if (step.startsWith("wait:")) {
                // Advances the main looper's clock by the given seconds and runs the tasks that
                // fall due in that time.
                ShadowLooper.idleMainLooper(Integer.parseInt(arg), java.util.concurrent.TimeUnit.SECONDS);
            }
            settle(2);
        }
    }

    private View view(String idName) {
        // An unknown name gives id 0, findViewById then returns null, and the lookup throws,
        // naming the current screen.
        int id = current.getResources().getIdentifier(idName, "id", current.getPackageName());
        View v = current.findViewById(id);
        if (v == null) throw new IllegalStateException("no view " + idName + " on " + current.getClass().getSimpleName());
        return v;
    }

    private void open(Intent intent) throws Exception {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup takes the activity through create, start and resume. The previous activity is
        // replaced as current but is not finished.
        current = Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Lets the app run for a while, following each activity it starts, then shows the screen. */
    private void settle(int seconds) throws Exception {
        // Each round sleeps 20 ms of real time so background threads can post their results, then
        // advances the looper by 100 ms. settle(2) therefore runs 20 rounds: 2 s of looper time
        // and about 0.4 s of real time. An activity started in any round is opened and becomes
        // current, so a chain of starts is followed.
        for (int i = 0; i < seconds * 10; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                open(next);
                System.out.println("-> " + next.getComponent().getShortClassName());
            }
        }
        show();
    }

    private void show() throws Exception {
        View root = current.getWindow().getDecorView();
        System.out.println("== screen " + current.getClass().getSimpleName() + (current.isFinishing() ? " (finishing)" : ""));
        printTexts(root);
        int w = 480, h = 800;
        // The screen is laid out at a fixed 480x800 px, whatever device the runner is configured
        // for.
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        // The file name is the counter plus the activity name; for example, a third shot of
        // LoginActivity is "03-LoginActivity.png".
        File png = new File(dir, String.format("%02d-%s.png", ++shot, current.getClass().getSimpleName()));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   (picture: " + png.getPath() + ")");
    }

    private static void printTexts(View v) {
        // Invisible and gone subtrees are skipped. Visible views are printed even when they lie
        // off the picture.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            // An empty field prints its hint in brackets, blank texts are skipped, and line breaks
            // become spaces.
            String text = t.getText().length() > 0 ? t.getText().toString() : t.getHint() == null ? "" : "[" + t.getHint() + "]";
            if (!text.trim().isEmpty()) System.out.println("   " + text.replace('\n', ' '));
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) printTexts(g.getChildAt(i));
        }
    }
}
