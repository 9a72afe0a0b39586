/*
 * Drives the habit leaderboard end to end under Robolectric against the in-process server started
 * by HabitsTestBase. Each account signs in, checks in on the first habit in the habit grid, opens
 * LeaderboardActivity from the record page and is handed one simulated GPS fix. The helpers read
 * the board through the nav host's primary fragment: current finds it, rows copies its adapter's
 * items (null until that fragment has a view), and names maps those rows to usernames. showTab and
 * tapFirstRowLike click, then poll with waitFor until the list shows the change, so assertions
 * only run once the background HTTP has answered.
 */
package com.tormeria.wearfit2.ui.activity.daka;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.adapter.PaihangbangAdapter;
import com.tormeria.wearfit2.model.LeaderboardModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LeaderboardTest extends HabitsTestBase {

    /**
     * Two accounts check in on the same habit and see each other on the global, nearby and country
     * boards, with the streaks and likes the server counted.
     */
    @Test
    public void twoAccountsSeeEachOther() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Both location permissions are granted on the application before any board opens, so the
        // board's permission checks pass in every later step.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);

        signIn("ann");
        LeaderboardActivity annBoard = leaderboardAfterCheckIn();
        showTab(annBoard, R.id.nearby);
        // Only ann appears because bob has no account on the server yet.
        assertEquals(List.of("ann"), names(annBoard));

        // signIn overwrites the stored token and username, so every screen from here on acts as
        // bob while the server keeps ann's check-in.
        signIn("bob");
        LeaderboardActivity bobBoard = leaderboardAfterCheckIn();
        assertEquals(List.of("ann", "bob"), names(bobBoard));
        // Row 0 is ann, per the order asserted just above; she has one check-in counted and a
        // getTotal of 0, the field tapFirstRowLike polls after each heart tap.
        LeaderboardModel.DataBean.ListBean annRow = rows(bobBoard).get(0);
        assertEquals(1, annRow.getNonstopNum());
        assertEquals(0, annRow.getTotal());
        // Bob likes Ann's check-in.
        tapFirstRowLike(bobBoard, 1);
        assertEquals(1, rows(bobBoard).get(0).getDown());
        showTab(bobBoard, R.id.nearby);
        assertEquals(List.of("ann", "bob"), names(bobBoard));
        showTab(bobBoard, R.id.countryTx);
        assertEquals(List.of("ann", "bob"), names(bobBoard));
        // The country board's row hearts take taps too: Bob takes the like back and gives it again.
        tapFirstRowLike(bobBoard, 0);
        tapFirstRowLike(bobBoard, 1);

        // Ann's own line on the global board counts the like.
        useToken(server.state.newToken(server.state.user(1)));
        // This board is opened directly with type 1 rather than through the check-in path, so it
        // needs no location fix.
        LeaderboardActivity again = start(LeaderboardActivity.class, new Intent().putExtra("type", 1));
        TextView likes = current(again).requireView().findViewById(R.id.dianzan);
        // The own-line views fill in asynchronously, so the likes text is polled until it reads
        // "1" before the rank is checked.
        waitFor(() -> "1".equals(likes.getText().toString()));
        assertEquals("1", ((TextView) current(again).requireView().findViewById(R.id.paiming)).getText().toString());
    }

    /** Check in on "exercise" from the habit list (Discover's card), then open its leaderboard from the record page. */
    private LeaderboardActivity leaderboardAfterCheckIn() throws Exception {
        // fromMain taps the Discover tab and then the card and returns the intent it starts; the
        // grid is only tapped once its adapter holds 10 habits.
        RecyclerView grid = start(DakaActivity.class, fromMain(R.id.rb_discover, R.id.item_jiankangdaka)).findViewById(R.id.recyclerView);
        waitFor(() -> grid.getAdapter().getItemCount() == 10);
        tapRow(grid, 0);
        // A one-slot array lets the lambda store the intent it consumes, since a local captured by
        // a lambda must be effectively final.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextStarted()) != null);
        start(DakaDetailActivity.class, next[0]).findViewById(R.id.leaderboard).performClick();
        // Without this, a latitude left over from ann's run would satisfy the wait below at once,
        // before this board has handled its own fix.
        prefs().edit().remove("latitude").commit();
        // nextStarted consumes the intent queued by the leaderboard click on the record page.
        LeaderboardActivity board = start(LeaderboardActivity.class, nextStarted());
        // The board asked for one position fix: here it comes.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(38.7223);
        fix.setLongitude(-9.1393);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(board.getSystemService(LocationManager.class)).simulateLocation(fix);
        waitFor(() -> prefs().getFloat("latitude", 0f) != 0f);
        // The host's Geocoder knows no addresses, so the fix came without its country: as one with it would store it.
        prefs().edit().putString("country", "Portugal").commit();
        // The board counts as ready only when its current fragment shows at least one row.
        waitFor(() -> rows(board) != null && !rows(board).isEmpty());
        return board;
    }

    /**
     * Idles 100 ms first so row 0 has been laid out, because findViewByPosition returns null for a
     * position that has no view yet.
     */
    private static void tapFirstRowLike(LeaderboardActivity board, int likesAfter) throws Exception {
        RecyclerView list = current(board).requireView().findViewById(R.id.mRecyclerView);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        list.getLayoutManager().findViewByPosition(0).findViewById(R.id.iv_daka).performClick();
        waitFor(() -> rows(board).get(0).getTotal() == likesAfter);
    }

    /**
     * The fragment shown before the click is kept, so the wait passes only after a different
     * fragment is primary and has rows, not on the old tab's list.
     */
    private static void showTab(LeaderboardActivity board, int tab) throws Exception {
        Fragment before = current(board);
        board.findViewById(tab).performClick();
        ShadowLooper.idleMainLooper();
        waitFor(() -> current(board) != before && rows(board) != null && !rows(board).isEmpty());
    }

    /**
     * The nav host fragment's child manager reports the destination fragment currently shown as
     * its primary navigation fragment.
     */
    private static Fragment current(LeaderboardActivity board) {
        return board.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Returns null while no fragment or view exists, which is why every waitFor condition checks
     * for null before using the result.
     */
    private static List<LeaderboardModel.DataBean.ListBean> rows(LeaderboardActivity board) {
        Fragment f = current(board);
        if (f == null || f.getView() == null) return null;
        RecyclerView list = f.requireView().findViewById(R.id.mRecyclerView);
        PaihangbangAdapter adapter = (PaihangbangAdapter) list.getAdapter();
        List<LeaderboardModel.DataBean.ListBean> out = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) out.add(adapter.getItem(i));
        return out;
    }

    /**
     * Assumes rows is non-null, so it is only called after a wait has seen rows.
     */
    private static List<String> names(LeaderboardActivity board) {
        List<String> out = new ArrayList<>();
        for (LeaderboardModel.DataBean.ListBean row : rows(board)) out.add(row.getUsername());
        return out;
    }
}
