/*
 * Drives the circle screens end to end against a StubServer started once for the class, whose
 * in-memory state (users, friends, groups, messages, likes) tests both seed and check. Each test
 * makes fresh users and signs one in by writing the preferences the app reads and logging into the
 * JMessage chat client. It then reaches screens through fromDiscover and next. Every screen built
 * is kept in controllers, so back() can return to the screen below and closeScreens can destroy
 * them all afterwards. Because the app answers through background HTTP and chat callbacks, checks
 * poll with waitFor, and row finds list rows by their text after laying the lists out.
 */
package com.tormeria.wearfit2.ui.Circle;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.activity.MainActivity;
import com.tormeria.wearfit2.util.SPUtils;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Assume;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.api.BasicCallback;
import stubserver.State;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The circle from Discover's entry (CircleActivity.open) with the stand-in server: friends,
 * health data, groups, chat, likes. Screens are named, not referenced: most are in the build only
 * with the login screens (CircleActivity needs them; they need MainActivity), and a test whose
 * screens are not in the build is skipped.
 */
@RunWith(RobolectricTestRunner.class)
public class CircleTest {

    /**
     * Package prefix of the class name next() expects for each screen it waits for.
     */
    private static final String PKG = "com.tormeria.wearfit2.ui.Circle.";
    /**
     * One server for every test in the class, so its state still holds earlier tests' data; each
     * test works only with the users it creates.
     */
    private static StubServer server;
    /**
     * Suffix counter that keeps usernames unique across the class, since the server keeps users
     * from earlier tests.
     */
    private static int count;
    /**
     * The MainActivity last built by fromDiscover; tests read Discover's counters from it.
     */
    private Activity main;
    /**
     * Controllers of every screen built in the current test, in start order; the last one is the
     * screen on top.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.startForApp();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Destroys the screens newest first, as a back stack would close them, then logs out of the
     * chat client so the next signIn starts a new session.
     */
    @After
    public void closeScreens() {
        for (int i = controllers.size() - 1; i >= 0; i--) {
            controllers.get(i).pause().stop().destroy();
        }
        JMessageClient.logout();
    }

    /**
     * Amy finds Ben by ID and sends a request, Ben accepts from his inbox, and Amy's circle must
     * then list Ben.
     */
    @Test
    public void addFriendByIdAndTheOtherAccepts() {
        State.User amy = user("Amy"), ben = user("Ben");
        signIn(amy);
        Activity circle = openCircle();
        assertEquals(View.VISIBLE, circle.findViewById(R.id.right_text).getVisibility());
        click(circle, R.id.right_text);
        Activity add = next("AddFriendActivity");

        click(add, R.id.tv_id);
        // The ID entry opens a dialog whose QR image must already be drawn.
        Dialog qr = ShadowDialog.getLatestDialog();
        assertNotNull(((ImageView) qr.findViewById(R.id.iv_qr)).getDrawable());
        qr.dismiss();

        // An unknown ID: the screen must show the server's own error text as a toast.
        type(add, R.id.et_search, "19999999");
        click(add, R.id.right_text);
        waitFor("the server's message", () -> "user does not exist".equals(ShadowToast.getTextOfLatestToast()));

        // Searching by Ben's chat username opens his card.
        type(add, R.id.et_search, ben.imUsername());
        click(add, R.id.right_text);
        Activity card = next("ContactDetailActivity");
        assertEquals(ben.username, text(card, R.id.tv_name));
        click(card, R.id.ll_send);
        waitFor("request stored", () -> server.state.requests.stream().anyMatch(r -> r.source == amy.uid && r.target == ben.uid));

        signIn(ben);
        Activity inbox = fromDiscover(R.id.message, "CircleMessageActivity");
        waitFor("request count", () -> "1".equals(text(inbox, R.id.tv_requestCount)));
        click(inbox, R.id.ll_request);
        // tv_next on Amy's request row accepts it; the friendship must then exist in both
        // directions on the server.
        row(inbox, amy.username).findViewById(R.id.tv_next).performClick();
        waitFor("friends", () -> server.state.friend(amy.uid, ben.uid) != null && server.state.friend(ben.uid, amy.uid) != null);

        signIn(amy);
        // row fails on timeout, so this line is the check that Ben now appears in Amy's list.
        row(openCircle(), ben.username);
    }

    /**
     * Each change on Amy's card for Ben must reach the Friend row Amy owns on the server.
     */
    @Test
    public void remarkStarPermissionsThenRemoveFriend() {
        State.User amy = user("Amy"), ben = user("Ben");
        befriend(amy, ben);
        signIn(amy);
        Activity circle = openCircle();
        row(circle, ben.username).findViewById(R.id.ll_main).performClick();
        Activity card = next("ContactDetailActivity");

        click(card, R.id.ll_remarks);
        Activity nick = next("SetNickNameActivity");
        type(nick, R.id.et_name, "Benny");
        click(nick, R.id.right_text);
        result(card, nick);
        waitFor("remark", () -> "Benny".equals(text(card, R.id.tv_name)) && "Benny".equals(server.state.friend(amy.uid, ben.uid).noteName));

        click(card, R.id.mSwitch);
        waitFor("star", () -> server.state.friend(amy.uid, ben.uid).star == 1);

        click(card, R.id.ll_permission);
        Activity permission = next("FriendPermissionActivity");
        // Toggling both switches and leaving by the back arrow must save dataShow 0 and
        // temperatureAlert 1.
        click(permission, R.id.mSwitch1);
        click(permission, R.id.mSwitch2);
        click(permission, R.id.left_image);
        result(card, permission);
        waitFor("permissions", () -> server.state.friend(amy.uid, ben.uid).dataShow == 0
                && server.state.friend(amy.uid, ben.uid).temperatureAlert == 1);

        click(card, R.id.right_text);
        Activity settings = next("ContactInfoSettingActivity");
        click(settings, R.id.tv_del);
        waitFor("removed", () -> server.state.friend(amy.uid, ben.uid) == null);
        // After removal the app must return to the circle list.
        next("CircleActivity");
    }

    /**
     * Each friend opens the other's health data; each has two step samples today, 3000 + 2500 =
     * 5500.
     */
    @Test
    public void friendsSeeEachOthersSharedSteps() {
        State.User amy = user("Amy"), ben = user("Ben");
        befriend(amy, ben);
        long today = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        for (State.User u : new State.User[]{amy, ben}) {
            // One and two minutes after local midnight, so both samples fall within today.
            server.state.samples.add(new State.Sample(u.uid, "STEP", today + 60_000, "3000"));
            server.state.samples.add(new State.Sample(u.uid, "STEP", today + 120_000, "2500"));
        }
        Activity health = null;
        for (State.User[] pair : new State.User[][]{{amy, ben}, {ben, amy}}) {
            signIn(pair[0]);
            row(openCircle(), pair[1].username).findViewById(R.id.ll_main).performClick();
            click(next("ContactDetailActivity"), R.id.ll_healthData);
            // health is reassigned in the loop and cannot be captured by the lambda, so shown is
            // used there; after the loop health holds Ben's view of Amy's data.
            Activity shown = health = next("HealthDataActivity");
            waitFor("steps", () -> "5500".equals(text(shown, R.id.tv_label1_1)));
            assertEquals("68%", text(shown, R.id.tv_label1_3));
        }
        click(health, R.id.ll_label1);
        row(next("HealthDataDetailActivity"), "5500");
    }

    @Test
    public void groupWithAThirdMemberRenamedHealthChatDisbanded() {
        State.User amy = user("Amy"), ben = user("Ben"), cat = user("Cat");
        befriend(amy, ben);
        befriend(amy, cat);
        signIn(amy);
        Activity circle = openCircle();
        Activity detail = createGroup(circle, "Walkers", ben);
        // The newest group in server state is the one just created; group is the server's own
        // object, so later waits see its updates directly.
        State.Group group = server.state.groups.get(server.state.groups.size() - 1);
        assertEquals("Walkers", group.groupName);

        AdapterView<?> grid = detail.findViewById(R.id.mGridView);
        // With Amy and Ben, the grid is expected to hold four cells, and position 2 opens the
        // member picker.
        waitFor("members shown", () -> grid.getAdapter().getCount() == 4);
        grid.performItemClick(null, 2, 2);
        Activity pick = next("GroupMemberListActivity");
        row(pick, cat.username).findViewById(R.id.ll_main).performClick();
        click(pick, R.id.right_text);
        result(detail, pick);
        waitFor("third member", () -> group.members.size() == 3);

        click(detail, R.id.ll_groupName);
        Activity rename = next("SetNickNameActivity");
        type(rename, R.id.et_name, "Evening walkers");
        click(rename, R.id.right_text);
        result(detail, rename);
        waitFor("renamed", () -> "Evening walkers".equals(group.groupName));

        long today = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        // Only Ben gets steps (9000), so the group's detail list must show a 9000 row.
        server.state.samples.add(new State.Sample(ben.uid, "STEP", today + 60_000, "9000"));
        click(detail, R.id.ll_healthData);
        Activity health = next("HealthDataActivity");
        waitFor("members by steps", () -> "1".equals(text(health, R.id.tv_label1_1)) && "2".equals(text(health, R.id.tv_label1_3)));
        click(health, R.id.ll_label1);
        row(next("GroupMemberHealthDataDetailActivity"), "9000");

        click(detail, R.id.ll_send);
        Activity chat = next("ChatActivity");
        type(chat, R.id.et_text, "Walk at six?");
        click(chat, R.id.tv_send);
        row(chat, "Walk at six?");

        // Cat joined later and must see the group message as one unread, under the new name.
        signIn(cat);
        Activity inbox = fromDiscover(R.id.message, "CircleMessageActivity");
        waitFor("unread group message", () -> "1".equals(text(inbox, R.id.tv_messageCount)));
        row(inbox, "Evening walkers");

        // Amy created the group; the detail screen built earlier is reused, and tv_next in its
        // settings must remove the whole group from the server.
        signIn(amy);
        click(detail, R.id.right_text);
        click(next("GroupSettingActivity"), R.id.tv_next);
        waitFor("disbanded", () -> server.state.group(group.groupId) == null);
        next("CircleActivity");
    }

    /**
     * Seeds a group Ben owns with Amy as a member directly in server state, then expects
     * Discover's group count to follow one create and one leave.
     */
    @Test
    public void groupMadeAndGroupLeftShowOnDiscoverAndInTheList() {
        State.User amy = user("Amy"), ben = user("Ben");
        befriend(amy, ben);
        State.Group hikers = new State.Group();
        // Takes the id from the server's own counter, so it cannot collide with ids the server
        // hands out.
        hikers.groupId = server.state.groupIds.incrementAndGet();
        hikers.groupName = "Hikers";
        hikers.owner = ben.uid;
        for (State.User u : new State.User[]{ben, amy}) {
            State.Member m = new State.Member();
            m.uid = u.uid;
            hikers.members.add(m);
        }
        server.state.groups.add(hikers);
        signIn(amy);
        Activity circle = openCircle();
        waitFor("one group on Discover", () -> "1".equals(text(main, R.id.groupsTotal)));
        createGroup(circle, "Dawn Runners", ben);
        waitFor("two groups on Discover", () -> "2".equals(text(main, R.id.groupsTotal)));
        row(circle, "Dawn Runners");

        row(circle, "Hikers").findViewById(R.id.ll_main).performClick();
        Activity detail = next("GroupDetailActivity");
        // Amy does not own this group, so the same settings button must only drop her membership.
        click(detail, R.id.right_text);
        click(next("GroupSettingActivity"), R.id.tv_next);
        next("CircleActivity");
        waitFor("left", () -> hikers.member(amy.uid) == null);
        waitFor("one group again on Discover", () -> "1".equals(text(main, R.id.groupsTotal)));
        // findRow is used for the absence check, since row waits until a row appears.
        waitFor("Hikers gone from the list", () -> row(circle, "Dawn Runners") != null
                && findRow(circle.getWindow().getDecorView(), "Hikers") == null);
    }

    @Test
    public void messageEachWayWithUnreadCount() {
        State.User amy = user("Amy"), ben = user("Ben");
        befriend(amy, ben);
        signIn(amy);
        row(openCircle(), ben.username).findViewById(R.id.ll_main).performClick();
        click(next("ContactDetailActivity"), R.id.ll_send);
        Activity chat = next("ChatActivity");
        assertEquals(ben.username, text(chat, R.id.tv_name));
        type(chat, R.id.et_text, "Hello Ben");
        click(chat, R.id.tv_send);
        row(chat, "Hello Ben");

        signIn(ben);
        Activity inbox = fromDiscover(R.id.message, "CircleMessageActivity");
        waitFor("unread", () -> "1".equals(text(inbox, R.id.tv_messageCount)));
        waitFor("unread on Discover", () -> "1".equals(text(main, R.id.tv_messageCount)));
        row(inbox, "Hello Ben").findViewById(R.id.ll_main).performClick();
        Activity reply = next("ChatActivity");
        row(reply, "Hello Ben");
        type(reply, R.id.et_text, "Hi Amy");
        click(reply, R.id.tv_send);
        row(reply, "Hi Amy");

        // A message Amy sends while Ben's chat is open arrives in it.
        message(amy, ben, "Are you there?");
        // row polls, so the open chat must pick up the message added to server state with no
        // action on Ben's side.
        row(reply, "Are you there?");

        signIn(amy);
        Activity amyInbox = fromDiscover(R.id.message, "CircleMessageActivity");
        // Amy's inbox shows the newest line of the conversation and counts Ben's reply as her one
        // unread message.
        row(amyInbox, "Are you there?");
        waitFor("Ben's reply unread", () -> "1".equals(text(amyInbox, R.id.tv_messageCount)));
    }

    /**
     * Amy starts with three unread: two from Ben and one from Cat.
     */
    @Test
    public void conversationReadAndAnsweredShowsSoOnReturnAndReadAllClearsTheRest() {
        State.User amy = user("Amy"), ben = user("Ben"), cat = user("Cat");
        befriend(amy, ben);
        befriend(amy, cat);
        message(ben, amy, "Run tomorrow?");
        message(ben, amy, "At six?");
        message(cat, amy, "Lunch?");
        signIn(amy);
        Activity inbox = fromDiscover(R.id.message, "CircleMessageActivity");
        waitFor("three unread", () -> "3".equals(text(inbox, R.id.tv_messageCount)));
        row(inbox, "Lunch?").findViewById(R.id.ll_main).performClick();
        Activity chat = next("ChatActivity");
        type(chat, R.id.et_text, "Yes, 12:30");
        click(chat, R.id.tv_send);
        row(chat, "Yes, 12:30");

        back();
        // These checks run right after back() with no waiting, so the inbox must refresh while it
        // resumes.
        assertEquals("2", text(inbox, R.id.tv_messageCount));
        // Cat's row now shows Amy's reply and no badge; Ben's row still counts his two.
        assertEquals(View.GONE, row(inbox, "Yes, 12:30").findViewById(R.id.tv_count).getVisibility());
        TextView benCount = row(inbox, "At six?").findViewById(R.id.tv_count);
        assertEquals(View.VISIBLE, benCount.getVisibility());
        assertEquals("2", benCount.getText().toString());

        click(inbox, R.id.right_text);
        waitFor("all read", () -> inbox.findViewById(R.id.tv_messageCount).getVisibility() == View.GONE);
        assertEquals(View.GONE, row(inbox, "At six?").findViewById(R.id.tv_count).getVisibility());
    }

    @Test
    public void likesShownAndMarkedRead() {
        State.User amy = user("Amy"), cat = user("Cat");
        State.Like like = new State.Like();
        like.from = cat.uid;
        like.to = amy.uid;
        // The like's timestamp is in seconds, not milliseconds.
        like.timestamp = System.currentTimeMillis() / 1000;
        server.state.likes.add(like);
        signIn(amy);
        Activity inbox = fromDiscover(R.id.message, "CircleMessageActivity");
        waitFor("like count", () -> "1".equals(text(inbox, R.id.tv_likeCount)));
        // ll_like switches the inbox to its likes, which must list Cat; the right title action
        // then marks them read on the server's own Like object.
        click(inbox, R.id.ll_like);
        row(inbox, cat.username);
        click(inbox, R.id.right_text);
        waitFor("read", () -> like.seen && inbox.findViewById(R.id.tv_likeCount).getVisibility() == View.GONE);
    }

    // ---- accounts, as the login screens leave them

    private static State.User user(String name) {
        State.User u = server.state.addUser();
        u.username = name + (++count);
        u.email = u.username.toLowerCase() + "@circle.example";
        server.state.setPassword(u, "secret1");
        return u;
    }

    /**
     * Writes the token the server issued and the user's ids to preferences, then logs into the
     * chat client. The callback writes into a one-element array because the anonymous class can
     * only capture effectively final locals. -1 means no answer yet, and any nonzero code ends in
     * a timeout.
     */
    private void signIn(State.User u) {
        Application app = RuntimeEnvironment.getApplication();
        SPUtils.putString(app, "token", server.state.newToken(u));
        SPUtils.putString(app, "uid", String.valueOf(u.uid));
        SPUtils.putString(app, "username", u.username);
        SPUtils.putString(app, "jiguang_username", u.imUsername());
        final int[] code = {-1};
        JMessageClient.login(u.imUsername(), u.imPassword, new BasicCallback() {
            @Override
            public void gotResult(int responseCode, String responseMessage) {
                code[0] = responseCode;
            }
        });
        waitFor("chat sign-in", () -> code[0] == 0);
    }

    /**
     * Adds one Friend row per direction, the same pair the accept flow in
     * addFriendByIdAndTheOtherAccepts must produce.
     */
    private static void befriend(State.User a, State.User b) {
        for (State.User[] pair : new State.User[][]{{a, b}, {b, a}}) {
            State.Friend f = new State.Friend();
            f.owner = pair[0].uid;
            f.friend = pair[1].uid;
            server.state.friends.add(f);
        }
    }

    /**
     * Puts a one-to-one message into server state, addressed to the recipient's chat username,
     * with a fresh id from the server's counter.
     */
    private static void message(State.User from, State.User to, String text) {
        State.ChatMessage m = new State.ChatMessage();
        m.from = from.uid;
        m.type = "single";
        m.target = to.imUsername();
        m.text = text;
        m.createTime = System.currentTimeMillis();
        m.id = server.state.messageIds.incrementAndGet();
        server.state.messages.add(m);
    }

    // ---- screens

    /** From the circle's group tab: a new group with one friend, then its detail screen. */
    private Activity createGroup(Activity circle, String name, State.User member) {
        // ll_tab2 switches to the group tab, whose right title action opens group creation.
        click(circle, R.id.ll_tab2);
        click(circle, R.id.right_text);
        Activity create = next("CreateGroupActivity");
        type(create, R.id.et_name, name);
        row(create, member.username).findViewById(R.id.ll_main).performClick();
        click(create, R.id.right_text);
        return next("GroupDetailActivity");
    }

    /** Leaves the screen on top, as Back does, and returns to the one under it. */
    private void back() {
        // setup() never paused the screen below when a newer one started, so it is paused and then
        // resumed to run its onResume as on a real return. The top screen is stopped and destroyed
        // only afterwards, in Android's order.
        ActivityController<?> top = controllers.remove(controllers.size() - 1);
        top.pause();
        controllers.get(controllers.size() - 1).pause().resume().postResume();
        top.stop().destroy();
        idle();
    }

    /** The main screen's Discover tab, then its entry (the circle card or the message icon). */
    private Activity fromDiscover(int entry, String name) {
        // Builds a new MainActivity each time and keeps it in main, so Discover counters are read
        // from the latest one.
        main = build(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        click(main, R.id.rb_discover);
        click(main, entry);
        return next(name);
    }

    private Activity openCircle() {
        return fromDiscover(R.id.item_quanzi, "CircleActivity");
    }

    /** The screen the app starts next (the last one if it starts several), running. */
    private Activity next(String name) {
        // Drains every started intent and keeps the last, so intents left by earlier clicks cannot
        // be taken for a later screen; the array lets the lambda hand the intent out.
        Intent[] last = new Intent[1];
        waitFor(name + " to start", () -> {
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                last[0] = i;
            }
            return last[0] != null;
        });
        assertEquals(PKG + name, last[0].getComponent().getClassName());
        return build(last[0]);
    }

    private Activity build(Intent intent) {
        Assume.assumeTrue(intent.getComponent().getClassName() + " is not in the build", exists(intent.getComponent().getClassName()));
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() runs create, start and resume; the controller is kept for back() and
            // closeScreens.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
            controllers.add(controller);
            idle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Hands a finished screen's result to the screen that started it. */
    private static void result(Activity parent, Activity child) {
        // The child must have called finish; its result code and data reach the parent as the
        // reply to the child's own intent.
        assertEquals(true, child.isFinishing());
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        idle();
    }

    private static void click(Activity a, int id) {
        View v = a.findViewById(id);
        // The failure message is the id's resource entry name, so a missing view shows which id
        // was absent.
        assertNotNull(a.getResources().getResourceEntryName(id), v);
        v.performClick();
        idle();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The list row (of any list on the screen) showing text, waiting for it to come. */
    private static View row(Activity a, String text) {
        View[] found = new View[1];
        // Each poll re-measures the window at 1080 by 2400, so rows that arrived since the last
        // poll get views before the search.
        waitFor("a row with " + text + " on " + a.getClass().getSimpleName(), () -> {
            View decor = a.getWindow().getDecorView();
            decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, 1080, 2400);
            found[0] = findRow(decor, text);
            return found[0] != null;
        });
        return found[0];
    }

    /** Lays each shown list out on its own (full size), then looks in its rows. */
    private static View findRow(View v, String text) {
        // Leaf views and hidden branches are skipped.
        if (!(v instanceof ViewGroup) || v.getVisibility() != View.VISIBLE) {
            return null;
        }
        ViewGroup g = (ViewGroup) v;
        boolean list = g instanceof RecyclerView || g instanceof AdapterView;
        if (list) {
            // Lists are laid out at 1080 by 2400 from their own position, so a list in a small
            // parent still creates enough rows to search.
            g.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
            g.layout(g.getLeft(), g.getTop(), g.getLeft() + 1080, g.getTop() + 2400);
        }
        for (int i = 0; i < g.getChildCount(); i++) {
            View child = g.getChildAt(i);
            // Only a list's direct children count as rows, matched on any text inside them; other
            // children are searched further, which reaches lists nested in rows.
            if (list && shows(child, text)) {
                return child;
            }
            View inner = findRow(child, text);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /**
     * True when v or any descendant is a TextView with exactly this text.
     */
    private static boolean shows(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void idle() {
        // Runs main-looper work due within the next 10 ms of looper time.
        ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
    }

    /** Lets the app run (main looper, background HTTP) until the condition holds. */
    private static void waitFor(String what, BooleanSupplier condition) {
        // Eight seconds of wall time, because background HTTP threads run on real time, not looper
        // time; a condition already true returns at once.
        long end = System.currentTimeMillis() + 8000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                // The latest toast is included to show what the app last reported.
                fail("timed out waiting for " + what + " (last toast: " + ShadowToast.getTextOfLatestToast() + ")");
            }
            try {
                // The sleep lets background threads deliver; the looper idle then runs the
                // callbacks they posted.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Whether the class loads by name; build uses it to skip tests whose screens are absent.
     */
    private static boolean exists(String name) {
        try {
            Class.forName(name);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
