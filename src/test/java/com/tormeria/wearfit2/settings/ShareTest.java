package com.tormeria.wearfit2.settings;

import android.content.Intent;
import android.net.Uri;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.activity.heartrate.HeartRateHistoryRecordResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A result screen's share button: a picture of the screen goes to the system share sheet. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareTest {

    @Test
    public void shareButtonSendsScreenshotToShareSheet() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), HeartRateHistoryRecordResultActivity.class)
                .putExtra(HeartRateHistoryRecordResultActivity.HR_HISTORY, 72);
        HeartRateHistoryRecordResultActivity screen = Robolectric.buildActivity(HeartRateHistoryRecordResultActivity.class, start).setup().visible().get();
        ShadowLooper.idleMainLooper();

        screen.findViewById(R.id.right_img_one).performClick();

        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertNotNull(image);
        File file = new File(screen.getCacheDir(), "share/share.png");
        assertTrue(file.length() > 0);
    }
}
