/*
 * Runs two screens on Robolectric over the LitePal store, then reads the store directly, so each
 * test checks what the screen's own queries wrote. The contacts test saves three rows out of order
 * and lets the frequent-contacts screen list them and delete one. It then reopens the store and
 * expects the remaining rows renumbered from zero, with the SOS flag moved. The exception test
 * saves records for two addresses and two types, walks from the main screen to the exception list,
 * and expects exactly one record marked read.
 */
package com.tormeria.wearfit2.store;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import com.tormeria.wearfit2.AppApplication;
import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.bean.Contacts;
import com.tormeria.wearfit2.bean.ExceptionModel;
import com.tormeria.wearfit2.kotlin.activity.contack.FrequentActivity;
import com.tormeria.wearfit2.ui.activity.MainActivity;
import com.tormeria.wearfit2.ui.activity.health.ExceptionDetialActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The screens' own queries on columns named like SQL keywords (Contacts.order, ExceptionModel.asc). */
@RunWith(RobolectricTestRunner.class)
public class LocalStoreTest {

    /**
     * enabled is a static field, so one flag is shared by every bound click listener in the
     * process; it is opened for access and set with a null instance.
     */
    @Before
    public void clickGuardArmed() throws Exception {
        // The bindings ignore a click until the main thread has run once after the previous one;
        // a test that ended before that must not leave this one's first click ignored.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    @Test
    public void frequentContactsKeepTheirOrderAndSosWhenOneIsDeletedAfterARestart() {
        // Saved with third arguments 2, 0, 1, not in that order, so the first row shown proves the
        // screen sorts by that value rather than by insertion.
        new Contacts("333", "Cy", 2).save();
        new Contacts("111", "Ann", 0, true).save();
        new Contacts("222", "Bo", 1).save();
        FrequentActivity screen = Robolectric.buildActivity(FrequentActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // A RecyclerView creates no row views until it is measured and laid out, so the test sizes
        // it by hand before calling getChildAt(0).
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        assertEquals("Ann", ((android.widget.TextView) list.getChildAt(0).findViewById(R.id.nameText)).getText().toString());

        list.getChildAt(0).findViewById(R.id.contact_delete).performClick(); // the SOS contact
        LitePal.initialize(screen.getApplication()); // the app starts again: the store reopens its file
        // Reads the store, not the screen, so the checks cover what the delete persisted across
        // the reopen.
        List<Contacts> left = LitePal.order("order asc").find(Contacts.class);
        assertEquals(2, left.size());
        assertEquals("Bo", left.get(0).getName());
        // Expected: the two remaining contacts renumbered 0 and 1, and the SOS flag passed to the
        // new first one.
        assertEquals(0, left.get(0).getOrder());
        assertTrue(left.get(0).isSos());
        assertEquals("Cy", left.get(1).getName());
        assertEquals(1, left.get(1).getOrder());
        assertFalse(left.get(1).isSos());
    }

    @Test
    public void exceptionListShowsTheBoundWatchsRecordsAndMarksThemRead() {
        // The exception list is expected to show only records whose asc column equals this static
        // address.
        AppApplication.device_address = "C0:11:22:33:44:55";
        exception(1000, 1, "C0:11:22:33:44:55");
        exception(2000, 4, "C0:11:22:33:44:55"); // types 4-6 are not listed
        exception(3000, 1, "AA:BB:CC:DD:EE:FF"); // another watch
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rb_mine).performClick();
        ShadowLooper.idleMainLooper();
        main.findViewById(R.id.il_exception).performClick();
        ShadowLooper.idleMainLooper();
        // Under Robolectric MainActivity only records the start; building the detail screen from
        // that intent gives it the same extras.
        Intent next = shadowOf(main).getNextStartedActivity();
        ExceptionDetialActivity screen = Robolectric.buildActivity(ExceptionDetialActivity.class, next).setup().get();

        assertEquals(View.GONE, screen.findViewById(R.id.iv_no_data).getVisibility());
        // Of the three records, only the type-1 one for the bound address may be marked read; the
        // other address and the unlisted type stay unread.
        List<ExceptionModel> read = LitePal.where("isRead = ?", "1").find(ExceptionModel.class);
        assertEquals(1, read.size());
        assertEquals(1000, read.get(0).getTimeInMillis());
    }

    /**
     * Saves one record with a fixed value; asserting save() makes a failed insert fail here rather
     * than show up later as a wrong count.
     */
    private static void exception(long time, int type, String mac) {
        ExceptionModel m = new ExceptionModel();
        m.setTimeInMillis(time);
        m.setType(type);
        m.setValua(150);
        m.setAsc(mac);
        assertTrue(m.save());
    }
}
