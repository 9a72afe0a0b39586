/*
 * Toggles the 12-hour row once, then opens settings again and checks that the switch shows its
 * open drawable. That second screen then clears phone data through the confirmation dialog and
 * expects the success toast.
 */
package com.tormeria.wearfit2.settings;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.activity.daka.HabitsTestBase;
import com.tormeria.wearfit2.ui.activity.set.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Mine -> settings: the 12-hour switch is still on when the screen is opened again; clear data
 * (logout and account deletion: AccountsTest). */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends HabitsTestBase {

    @Test
    public void hourSystemPersistsThenClearData() {
        signIn("sol");
        start(SettingActivity.class, fromMain(R.id.rb_mine, R.id.il_setting)).findViewById(R.id.ir_12_hour_system).performClick();
        // A fresh SettingActivity, so the switch state must come from storage and not from the
        // first screen's views.
        SettingActivity again = start(SettingActivity.class, fromMain(R.id.rb_mine, R.id.il_setting));
        ViewGroup row = again.findViewById(R.id.ir_12_hour_system);
        // The switch image is the second child of the row's first child; this depends on the row's
        // layout.
        ImageView state = (ImageView) ((ViewGroup) row.getChildAt(0)).getChildAt(1);
        // Compares the resource the drawable was created from, not its pixels.
        assertEquals(R.drawable.switch_open, shadowOf(state.getDrawable()).getCreatedFromResId());

        again.findViewById(R.id.clear_phone_data).performClick();
        // Clearing runs only after the dialog's positive button is pressed.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_comm_dialog_positive).performClick();
        assertEquals(again.getString(R.string.data_clear_successed), ShadowToast.getTextOfLatestToast());
    }
}
