/*
 * Walks from the Mine tab to About using HabitsTestBase's helpers, then checks two paths. Help
 * starts HelpH5Activity. Version detection shows a dialog carrying the server's version message,
 * and confirming it downloads the server's file and starts an install Intent whose URI names the
 * downloaded file.
 */
package com.tormeria.wearfit2.settings;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.html5.HelpH5Activity;
import com.tormeria.wearfit2.ui.activity.about.AboutActivity;
import com.tormeria.wearfit2.ui.activity.daka.HabitsTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Mine -> About: help opens; version check: the server's release is offered, downloaded and handed to the installer. */
@RunWith(RobolectricTestRunner.class)
public class AboutUpdateTest extends HabitsTestBase {

    @Test
    public void updateCheckOffersServerVersionAndDownloadsItsFile() throws Exception {
        AboutActivity about = start(AboutActivity.class, fromMain(R.id.rb_mine, R.id.il_about));
        about.findViewById(R.id.help).performClick();
        assertEquals(HelpH5Activity.class.getName(), nextStarted().getComponent().getClassName());
        ShadowLooper.idleMainLooper(); // ButterKnife's click debounce
        about.findViewById(R.id.item_version_detection).performClick();
        // The dialog only appears once the version request has returned, so it is polled for.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(server.state.appVersionMsg, shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        Intent[] install = new Intent[1];
        // Polled, because the install Intent is started only after the download completes.
        waitFor(() -> (install[0] = shadowOf(about).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        Uri uri = install[0].getData();
        assertNotNull(uri);
        // The file is looked up under the external cache dir's download folder by the URI's last
        // path segment, and its bytes must equal the server's file exactly.
        File apk = new File(about.getExternalCacheDir(), "download/" + uri.getLastPathSegment());
        assertTrue(Arrays.equals(server.files.get(server.state.appFile), Files.readAllBytes(apk.toPath())));
    }
}
