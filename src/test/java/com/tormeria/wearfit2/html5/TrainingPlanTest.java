/*
 * Checks that the training plan screen loads its page from the app's server and that its history
 * button starts the history screen, which loads its own page from the same server. Both URLs are
 * built from AppApplication.apiBase() plus the current locale, and the loaded URL is read from the
 * first WebView in each screen's view tree.
 */
package com.tormeria.wearfit2.html5;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.tormeria.wearfit2.AppApplication;
import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.activity.daka.HabitsTestBase;
import com.tormeria.wearfit2.util.CommonUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TrainingPlanTest extends HabitsTestBase {

    /** The training plan loads its page, and its history button opens the history page, both on the app's server. */
    @Test
    public void historyLoadsTheServersPage() throws Exception {
        // setup() runs the activity through create and resume, so its WebView has already been
        // asked to load by the time the URL is read.
        TrainingPlanActivity plan = Robolectric.buildActivity(TrainingPlanActivity.class).setup().get();
        assertEquals(AppApplication.apiBase() + "h5/training_plan?locale=" + CommonUtils.getLocale(),
                shadowOf(webView(plan.getWindow().getDecorView())).getLastLoadedUrl());
        // The click only records the started intent; nextStarted() returns it and open() builds
        // the screen from it.
        plan.findViewById(R.id.right_img_one).performClick();
        Activity history = open(nextStarted());
        assertEquals(TrainingHistoryActivity.class, history.getClass());
        assertEquals(AppApplication.apiBase() + "h5/training_history?locale=" + CommonUtils.getLocale(),
                shadowOf(webView(history.getWindow().getDecorView())).getLastLoadedUrl());
    }

    /**
     * Builds the activity named in the intent's component with that intent, so it receives the
     * same extras the app sent.
     */
    private static Activity open(Intent intent) throws Exception {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * Depth-first search that returns the first WebView in the tree, or null if none exists.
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
