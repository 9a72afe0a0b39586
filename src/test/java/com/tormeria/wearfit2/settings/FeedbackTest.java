/*
 * Opens the feedback screen from About and sends twice. With no text, the send shows the
 * content_empty view and the server's feedback list stays empty. With a category, text and contact
 * filled in, it waits for the server to record one entry and checks each field of it.
 */
package com.tormeria.wearfit2.settings;

import android.view.View;
import android.widget.EditText;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.activity.about.AboutActivity;
import com.tormeria.wearfit2.ui.activity.about.SuggestionActivity;
import com.tormeria.wearfit2.ui.activity.daka.HabitsTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Map;

import stubserver.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Mine -> About -> feedback: an empty text shows the screen's prompt; a filled one reaches the server. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest extends HabitsTestBase {

    @Test
    public void emptyTextPromptsAndFeedbackReachesServer() throws Exception {
        State.User user = signIn("fay");
        AboutActivity about = start(AboutActivity.class, fromMain(R.id.rb_mine, R.id.il_about));
        about.findViewById(R.id.item_version_help).performClick();
        SuggestionActivity screen = start(SuggestionActivity.class, nextStarted());
        View send = screen.findViewById(R.id.button2);

        send.performClick();
        // Running the looper lets any posted work finish, so an empty feedback list afterwards
        // shows that nothing was sent.
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.content_empty).getVisibility());
        assertTrue(server.state.feedback.isEmpty());

        screen.findViewById(R.id.radio_app_error).performClick();
        ((EditText) screen.findViewById(R.id.suggest_editext)).setText("Steps stop syncing after midnight");
        ((EditText) screen.findViewById(R.id.contact_edit)).setText("me@example.org");
        send.performClick();
        // The filled send is asynchronous, so the test waits for the server to record the entry.
        waitFor(() -> !server.state.feedback.isEmpty());

        Map<String, Object> got = server.state.feedback.get(0);
        assertEquals(user.uid, got.get("uid"));
        assertEquals("Steps stop syncing after midnight", got.get("issue"));
        // Choosing radio_app_error must arrive as issueType "3".
        assertEquals("3", got.get("issueType"));
        assertEquals("me@example.org", got.get("contactInfo"));
        // The version name is sent along with the text and is expected to be exactly this string.
        assertEquals("hw_5.1.0", got.get("versionName"));
    }
}
