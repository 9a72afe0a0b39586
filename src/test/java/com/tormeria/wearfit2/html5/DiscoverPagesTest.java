/*
 * Drives the main screen's Discover tab under Robolectric and checks where each card leads. Each
 * card is clicked in turn, the activity it starts is built from the recorded intent, and the URL
 * last loaded by that screen's first WebView is compared with the expected page. The two epidemic
 * screens kept from that loop then open their share dialogs, which must show figures fetched from
 * the server. Finally each dialog is opened and dismissed before the answer arrives, and the test
 * waits until OkHttp has no running calls.
 */
package com.tormeria.wearfit2.html5;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.tormeria.wearfit2.AppApplication;
import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.activity.daka.HabitsTestBase;
import com.tormeria.wearfit2.util.CommonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DiscoverPagesTest extends HabitsTestBase {

    /** From the main screen's Discover tab, each card opens its screen, which loads its page; the epidemic screens share the server's figures. */
    @Test
    public void eachDiscoverEntryOpensItsPage() throws Exception {
        // The Discover content appears only once the main screen is up; the confirmed count
        // reaching 1200 shows the server's figures have arrived before any card is clicked.
        signIn("cy");
        FragmentActivity host = mainOn(R.id.rb_discover);
        TextView confirmed = host.findViewById(R.id.confirmedCount);
        waitFor(() -> "1200".equals(confirmed.getText().toString()));

        // The health calculator is the one page served by the app's own server, so its URL is
        // built from the same base and locale the app uses.
        String own = AppApplication.apiBase() + "h5/health_calculation?locale=" + CommonUtils.getLocale();
        // A LinkedHashMap keeps insertion order, so the cards are clicked in a fixed sequence and
        // each started intent pairs with the card just clicked.
        Map<Integer, String> pages = new LinkedHashMap<>();
        pages.put(R.id.item_juankuan, "https://h5.fund.example/donate/index.html");
        pages.put(R.id.item_guahao, "https://h5.guahao.example/index.html");
        pages.put(R.id.item_feiyan, "https://h5.epidemic.example/zh/index.html");
        pages.put(R.id.item_guowaiyiqing, "https://h5.epidemic.example/en/index.html");
        pages.put(R.id.item_jiankangjisuanqi, own);
        Map<Integer, Activity> opened = new LinkedHashMap<>();
        for (Map.Entry<Integer, String> page : pages.entrySet()) {
            host.findViewById(page.getKey()).performClick();
            // The click only records an intent; open() builds that activity through to resumed, so
            // its WebView has loaded its page before the URL is read.
            Activity screen = open(nextStarted());
            assertEquals(page.getValue(), shadowOf(webView(screen.getWindow().getDecorView())).getLastLoadedUrl());
            // The screen is kept so the two epidemic screens can be reached again below without
            // clicking their cards a second time.
            opened.put(page.getKey(), screen);
        }
        // A direct request to the calculator URL must answer 200, showing the page the screen
        // loads really exists on the server.
        assertEquals(200, ((HttpURLConnection) new URL(own).openConnection()).getResponseCode());

        FragmentActivity epidemic = (FragmentActivity) opened.get(R.id.item_feiyan);
        epidemic.findViewById(R.id.share_button).performClick();
        // The share click commits the dialog fragment asynchronously; idling the main looper lets
        // it be added before it is looked up by its tag.
        ShadowLooper.idleMainLooper();
        Dialog figures = ((DialogFragment) epidemic.getSupportFragmentManager().findFragmentByTag("yiqing_share")).getDialog();
        TextView dead = figures.findViewById(R.id.siWang);
        waitFor(() -> "12".equals(dead.getText().toString()));
        assertEquals("1100", ((TextView) figures.findViewById(R.id.zhiYu)).getText().toString());

        FragmentActivity world = (FragmentActivity) opened.get(R.id.item_guowaiyiqing);
        world.findViewById(R.id.share_button).performClick();
        ShadowLooper.idleMainLooper();
        Dialog worldFigures = ((DialogFragment) world.getSupportFragmentManager().findFragmentByTag("yiqing_en_share")).getDialog();
        TextView newCases = worldFigures.findViewById(R.id.quezheng_in);
        waitFor(() -> "+5".equals(newCases.getText().toString()));

        // each card closed again before the server's figures come: they are let go
        Map<FragmentActivity, String> cards = Map.of(epidemic, "yiqing_share", world, "yiqing_en_share");
        for (Map.Entry<FragmentActivity, String> card : cards.entrySet()) {
            FragmentManager fm = card.getKey().getSupportFragmentManager();
            ((DialogFragment) fm.findFragmentByTag(card.getValue())).dismiss();
            // Executing the pending transactions after each show or dismiss makes the fragment's
            // state final before the next step looks it up by tag.
            fm.executePendingTransactions();
            card.getKey().findViewById(R.id.share_button).performClick();
            fm.executePendingTransactions(); // asks the server
            ((DialogFragment) fm.findFragmentByTag(card.getValue())).dismiss();
            fm.executePendingTransactions();
        }
        // The dispatcher of the app's OkHttp client counts calls still in flight; waiting for zero
        // means every request made by the reopened dialogs has been answered.
        Dispatcher calls = ((OkHttpClient) AppApplication.retrofit2_2.callFactory()).dispatcher();
        waitFor(() -> calls.runningCallsCount() == 0);
        // Idling afterwards runs any callbacks those answers posted to the main thread, now
        // against dialogs that were already dismissed.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Loads the class named in the intent's component and builds it with that intent, so the
     * screen sees the same extras the app sent.
     */
    private static Activity open(Intent intent) throws Exception {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * Depth-first search of the view tree; returns the first WebView found, or null when there is
     * none.
     */
    private static WebView webView(View v) {
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = webView(((ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }
}
