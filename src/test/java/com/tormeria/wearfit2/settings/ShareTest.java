/*
 * Opens the weekly health report from the home tab, presses its share button and checks the
 * result. It expects a chooser Intent wrapping an ACTION_SEND with an image stream, and a
 * non-empty share/share.png in the app cache.
 */
package com.tormeria.wearfit2.settings;

import android.content.Intent;
import android.net.Uri;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.activity.daka.HabitsTestBase;
import com.tormeria.wearfit2.ui.activity.health.HealthWeeklyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The weekly report (main screen's entry): its share button sends a picture of it to the system share sheet. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareTest extends HabitsTestBase {

    @Test
    public void shareButtonSendsScreenshotToShareSheet() {
        Intent start = fromMain(R.id.rb_home, R.id.health_week);
        // visible() attaches the activity's window, so the report is laid out before it is
        // captured.
        HealthWeeklyActivity screen = Robolectric.buildActivity(HealthWeeklyActivity.class, start).setup().visible().get();
        ShadowLooper.idleMainLooper();

        screen.findViewById(R.id.right_img_one).performClick();

        Intent chooser = nextStarted();
        assertNotNull(chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertNotNull(image);
        // Only the cached file's size is checked; the stream URI is not compared with this path.
        File file = new File(screen.getCacheDir(), "share/share.png");
        assertTrue(file.length() > 0);
    }
}
