package com.tormeria.wearfit2.settings;

import android.view.View;
import android.widget.EditText;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.activity.about.SuggestionActivity;
import com.tormeria.wearfit2.util.SPUtils;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Map;

import stubserver.State;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** About -> feedback: an empty text shows the screen's prompt; a filled one reaches the server. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StubServer(0).start();
        System.setProperty("wearfit.api.base", server.root() + "wearfitapi/");
        System.setProperty("wearfit.im.base", server.root() + "im/");
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void emptyTextPromptsAndFeedbackReachesServer() throws Exception {
        State.User user = server.state.addUser();
        SPUtils.putString(RuntimeEnvironment.getApplication(), "token", server.state.newToken(user));
        SuggestionActivity screen = Robolectric.buildActivity(SuggestionActivity.class).setup().get();
        View send = screen.findViewById(R.id.button2);

        send.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.content_empty).getVisibility());
        assertTrue(server.state.feedback.isEmpty());

        screen.findViewById(R.id.radio_app_error).performClick();
        ((EditText) screen.findViewById(R.id.suggest_editext)).setText("Steps stop syncing after midnight");
        ((EditText) screen.findViewById(R.id.contact_edit)).setText("me@example.org");
        send.performClick();
        AboutUpdateTest.waitFor(() -> !server.state.feedback.isEmpty());

        Map<String, Object> got = server.state.feedback.get(0);
        assertEquals(user.uid, got.get("uid"));
        assertEquals("Steps stop syncing after midnight", got.get("issue"));
        assertEquals("3", got.get("issueType"));
        assertEquals("me@example.org", got.get("contactInfo"));
        assertEquals("hw_5.1.0", got.get("versionName"));
    }
}
