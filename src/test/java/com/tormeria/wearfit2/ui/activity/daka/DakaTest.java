/*
 * Exercises the habit check-in screens against the server through helpers from HabitsTestBase:
 * signing in, starting screens, reading started intents and polling with waitFor. One test checks
 * a habit in and follows the counts to its record page, share card, the reloaded list and Home's
 * card. One reorders, removes and adds habits and expects the server to return that choice on
 * reopening. One checks that an unknown token leads to login. types and drag read a manager list's
 * habit types and perform a long-press drag with raw touch events.
 */
package com.tormeria.wearfit2.ui.activity.daka;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.tormeria.wearfit2.AppApplication;
import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.adapter.DaKaNetAdapter;
import com.tormeria.wearfit2.adapter.DakaItemDragAdapter;
import com.tormeria.wearfit2.ui.activity.MainActivity;
import com.tormeria.wearfit2.ui.activity.login.EmailLoginActivity3;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DakaTest extends HabitsTestBase {

    /** Tapping a habit checks it in on the server; its record page and card show the server's counts. */
    @Test
    public void checkInIsStoredShownAndShared() throws Exception {
        signIn("ann");
        ActivityController<DakaActivity> list = Robolectric.buildActivity(DakaActivity.class, fromMain(R.id.rb_discover, R.id.item_jiankangdaka)).setup();
        RecyclerView grid = list.get().findViewById(R.id.recyclerView);
        waitFor(() -> grid.getAdapter().getItemCount() == 10);

        // In the default order, position i holds type i + 1, so the third row opens its detail
        // with type 3.
        tapRow(grid, 2);
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextStarted()) != null);
        assertEquals(DakaDetailActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(3, next[0].getIntExtra("type", 0));

        DakaDetailActivity detail = start(DakaDetailActivity.class, next[0]);
        TextView nonstop = detail.findViewById(R.id.lianxudaka);
        // The first counter fills in only after the server answers, so it is polled; the other two
        // are read once it has.
        waitFor(() -> "1".equals(nonstop.getText().toString()));
        assertEquals("1", ((TextView) detail.findViewById(R.id.leijidaka)).getText().toString());
        assertEquals("1", ((TextView) detail.findViewById(R.id.jinridakarenshu)).getText().toString());

        detail.findViewById(R.id.share_friends).performClick();
        ShadowLooper.idleMainLooper();
        // The share card is a DialogFragment found by its tag; its dialog must show the habit
        // name, the streak and the signed-in user's name.
        Dialog card = ((DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("daka_share_dialog")).getDialog();
        assertEquals(detail.getString(R.string.daka_zaoqi), ((TextView) card.findViewById(R.id.typeTx)).getText().toString());
        assertEquals("1", ((TextView) card.findViewById(R.id.lianxu)).getText().toString());
        assertEquals("ann", ((TextView) card.findViewById(R.id.userName)).getText().toString());

        // Back on the list, it reloads and shows the habit as checked in.
        list.pause().stop().restart().start().resume();
        DaKaNetAdapter adapter = (DaKaNetAdapter) grid.getAdapter();
        // The adapter is polled after the restart until item 2 reports sign 1.
        waitFor(() -> adapter.getItem(2).getSign() == 1);
        assertEquals(1, adapter.getItem(2).getNonstopNum());

        // A second habit; Home's check-in card then shows the streak Discover shows (1 day, 2 check-ins).
        tapRow(grid, 0);
        // Waiting for the started intent confirms the tap went through; the detail screen is not
        // opened this time.
        waitFor(() -> nextStarted() != null);
        MainActivity main = mainOn(R.id.rb_discover);
        waitFor(() -> "2".equals(((TextView) main.findViewById(R.id.signTotal)).getText().toString()));
        main.findViewById(R.id.rb_home).performClick();
        ShadowLooper.idleMainLooper();
        GridView cards = main.findViewById(R.id.dragGridView);
        View daka = cards.getAdapter().getView(7, null, cards); // the check-in card, 8th of the grid
        // Home's card must show the same value as Discover's maxSignNum.
        assertEquals(((TextView) main.findViewById(R.id.maxSignNum)).getText().toString(),
                ((TextView) daka.findViewById(R.id.channel_item_data1)).getText().toString());
    }

    /** Drag, remove and add habits; the order and choice come back from the server on reopening. */
    @Test
    public void reorderingSurvivesReopening() throws Exception {
        signIn("ben");
        ((ViewGroup) start(DakaActivity.class, fromMain(R.id.rb_discover, R.id.item_jiankangdaka)).findViewById(R.id.mTitle)).getChildAt(2).performClick();
        // The third child of the list's title opens the manager; its intent is built into a
        // controller.
        ActivityController<DakaManagerActivity> manager = Robolectric.buildActivity(DakaManagerActivity.class, nextStarted()).setup();
        RecyclerView shown = manager.get().findViewById(R.id.addedList);
        RecyclerView hidden = manager.get().findViewById(R.id.noAddedList);
        waitFor(() -> shown.getAdapter().getItemCount() == 10);

        // Moving the first row onto the third shifts the two above it up: 1, 2, 3 becomes 2, 3, 1.
        drag(shown, 0, 2);
        assertEquals(List.of(2, 3, 1, 4, 5, 6, 7, 8, 9, 10), types(shown));
        // Position 8 now holds type 9; its button moves it to the not-added list.
        shown.getLayoutManager().findViewByPosition(8).findViewById(R.id.delete_add).performClick();
        ShadowLooper.idleMainLooper();

        // The title's right image opens the dialog for a custom habit.
        ((ViewGroup) manager.get().findViewById(R.id.mTitle)).getChildAt(2).performClick();
        ShadowLooper.idleMainLooper();
        Dialog dialog = ((DialogFragment) manager.get().getSupportFragmentManager().findFragmentByTag("tiwen")).getDialog();
        ((EditText) dialog.findViewById(R.id.text)).setText("Read");
        dialog.findViewById(R.id.ok).performClick();
        // The not-added list then holds type 9 and the new custom habit.
        waitFor(() -> hidden.getAdapter().getItemCount() == 2);
        ShadowLooper.idleMainLooper();
        // The custom habit's button adds it to the end of the shown list as type 11.
        hidden.getLayoutManager().findViewByPosition(1).findViewById(R.id.delete_add).performClick();
        ShadowLooper.idleMainLooper();

        List<Integer> expected = List.of(2, 3, 1, 4, 5, 6, 7, 8, 10, 11);
        assertEquals(expected, types(shown));
        manager.get().onBackPressed();
        // Back saves the choice; the test waits until the OkHttp dispatcher behind retrofit2_2 has
        // no running or queued calls, so reopening reads the saved order.
        OkHttpClient http = (OkHttpClient) AppApplication.retrofit2_2.callFactory();
        waitFor(() -> http.dispatcher().runningCallsCount() == 0 && http.dispatcher().queuedCallsCount() == 0);

        DakaManagerActivity reopened = start(DakaManagerActivity.class, null);
        RecyclerView shownAgain = reopened.findViewById(R.id.addedList);
        waitFor(() -> shownAgain.getAdapter().getItemCount() == 10);
        assertEquals(expected, types(shownAgain));
        assertEquals("Read", ((DakaItemDragAdapter) shownAgain.getAdapter()).getItem(9).getName());
        // Only type 9 remains unchosen.
        assertEquals(1, ((RecyclerView) reopened.findViewById(R.id.noAddedList)).getAdapter().getItemCount());

        RecyclerView grid = start(DakaActivity.class, null).findViewById(R.id.recyclerView);
        waitFor(() -> grid.getAdapter().getItemCount() == 10);
        List<Integer> onList = new ArrayList<>();
        DaKaNetAdapter adapter = (DaKaNetAdapter) grid.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) onList.add(adapter.getItem(i).getType());
        assertEquals(expected, onList);
    }

    /** An unknown token: the screen clears it and goes to the login screen as a new task. */
    @Test
    public void expiredTokenLeadsToLogin() throws Exception {
        useToken("expired");
        start(DakaActivity.class, null);
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextStarted()) != null);
        assertEquals(EmailLoginActivity3.class.getName(), next[0].getComponent().getClassName());
        // The login screen starts with CLEAR_TASK, and the saved token is set to an empty string
        // rather than removed.
        assertTrue((next[0].getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals("", prefs().getString("token", null));
    }

    private static List<Integer> types(RecyclerView list) {
        List<Integer> out = new ArrayList<>();
        DakaItemDragAdapter adapter = (DakaItemDragAdapter) list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) out.add(adapter.getItem(i).getType());
        return out;
    }

    /** Long press on a row, move the finger over another row, lift. */
    private static void drag(RecyclerView list, int from, int to) {
        // Both rows must have views; findViewByPosition returns null for a row that has not been
        // laid out.
        View a = list.getLayoutManager().findViewByPosition(from);
        View b = list.getLayoutManager().findViewByPosition(to);
        assertNotNull(b);
        // The finger starts at the centre of the source row and ends three quarters down the
        // target row, past its middle.
        float x = a.getLeft() + a.getWidth() / 2f, y0 = a.getTop() + a.getHeight() / 2f;
        float y1 = b.getTop() + b.getHeight() * 0.75f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y0, 0));
        // Idling past the long-press timeout lets the long press start the drag before any move.
        ShadowLooper.idleMainLooper(ViewConfiguration.getLongPressTimeout() + 200, TimeUnit.MILLISECONDS);
        // Ten evenly spaced moves, each followed by 50 ms of looper time, give the drag handler
        // steps to swap through.
        for (int i = 1; i <= 10; i++) {
            float y = y0 + (y1 - y0) * i / 10;
            list.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y, 0));
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y1, 0));
        // A second of idling lets the drop and its settle animation finish before the order is
        // read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }
}
