/*
 * Follows the app's start path as a guest. The splash screen hands over to EmailLoginActivity3
 * within 6 seconds of looper time and finishes, the "enter" control starts MainActivity, and the
 * bottom tab buttons change which fragment is shown and resumed. Robolectric's shadows record
 * activity starts instead of performing them, so each activity is built by hand from the intent
 * the previous one started.
 */
package com.tormeria.wearfit2;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.tormeria.wearfit2.ui.activity.MainActivity;
import com.tormeria.wearfit2.ui.activity.login.EmailLoginActivity3;
import com.tormeria.wearfit2.ui.activity.splash.SplashActivity;
import com.tormeria.wearfit2.ui.fragment.HomeFragment;
import com.tormeria.wearfit2.ui.fragment.MineFragment;
import com.tormeria.wearfit2.ui.quanzi.fragment.DiscoverFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The launcher, the login screen, "enter app", and the three tabs of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartPathTest {

    @Test
    public void launcherLeadsToLoginThenGuestEntersMainWithItsTabs() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Advances the main looper's clock by 6 seconds so that a delayed hand-off posted by the
        // splash screen can run.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        Intent login = shadowOf(splash).getNextStartedActivity();
        assertEquals(EmailLoginActivity3.class.getName(), login.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        EmailLoginActivity3 loginScreen = Robolectric.buildActivity(EmailLoginActivity3.class, login).setup().get();
        loginScreen.findViewById(R.id.tv_enter).performClick();
        Intent main = shadowOf(loginScreen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());

        MainActivity mainScreen = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        assertShown(mainScreen, HomeFragment.class);
        mainScreen.findViewById(R.id.rb_discover).performClick();
        assertShown(mainScreen, DiscoverFragment.class);
        mainScreen.findViewById(R.id.rb_mine).performClick();
        assertShown(mainScreen, MineFragment.class);
    }

    private static void assertShown(MainActivity activity, Class<? extends Fragment> tab) {
        // Runs pending main-thread tasks so fragment transactions committed by the click are
        // applied.
        ShadowLooper.idleMainLooper();
        Fragment shown = null;
        // The last fragment in the manager's list that is not hidden wins. A tab passes only if
        // that fragment has the expected class and is resumed, so the other tabs must be hidden,
        // not just covered.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (!f.isHidden()) shown = f;
        }
        assertTrue(tab.isInstance(shown) && shown.isResumed());
    }
}
