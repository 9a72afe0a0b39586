/*
 * Drives the account screens end to end under Robolectric against an in-process stub server:
 * registering, logging in, resetting a password, logging out, deleting the account, editing the
 * profile and the third-party sign-in paths. The stub server's State holds users, tokens and
 * issued verification codes. Each test builds the screen it starts from and moves through it with
 * the click, type and open helpers. It then reads the outcome from SPUtils preferences, the server
 * state, toasts and the next started Intent. Network work is awaited only through waitFor. The
 * server lives for the whole class, so users added by one test stay for the next, and tests look
 * users up by the uid they were given.
 */
package com.tormeria.wearfit2.account;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.PopupWindow;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.kotlin.UserAgreement;
import com.tormeria.wearfit2.kotlin.EmailForgetPwdActivity;
import com.tormeria.wearfit2.kotlin.EmailRegisterActivity;
import com.tormeria.wearfit2.model.UserModel;
import com.tormeria.wearfit2.ui.activity.MainActivity;
import com.tormeria.wearfit2.ui.activity.login.EmailLoginActivity3;
import com.tormeria.wearfit2.ui.activity.login.LoginActivity;
import com.tormeria.wearfit2.ui.activity.set.LogoutVerificationActivity;
import com.tormeria.wearfit2.ui.activity.set.SettingActivity;
import com.tormeria.wearfit2.ui.activity.user.ChangeUserNameActivity;
import com.tormeria.wearfit2.ui.activity.user.PersonalDetailActivity;
import com.tormeria.wearfit2.ui.activity.user.PersonalTargetActivity;
import com.tormeria.wearfit2.util.BleUtil;
import com.tormeria.wearfit2.util.SPUtils;
import com.tormeria.wearfit2.watch.WatchLinkTest;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;
import com.quariren.http.okhttp.OkHttpUtils;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;
import cn.jpush.im.android.api.JMessageClient;
import stubserver.State;
import stubserver.StubServer;
import stubwatch.FakeWatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The account jobs, each from the login screen the program starts on or from the main screen. */
@RunWith(RobolectricTestRunner.class)
public class AccountsTest {
    /**
     * Started once before the first test and stopped after the last, so its State keeps building
     * up across tests; no test can assume it holds only its own users.
     */
    private static StubServer server;
    /**
     * Robolectric's application for the running test, used to resolve string resources and to read
     * and write SPUtils preferences.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.startForApp();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void clickGuardArmed() throws Exception {
        // The bindings ignore a click until the main thread has run once after the previous one;
        // a test that ended before that must not leave the next one's first click ignored.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        // The flag is a private static field, so it has to be made accessible and is then set
        // against a null instance.
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    @Test
    public void emailRegisterThenLoginWithItsErrors() throws Exception {
        // setup() runs create, start, resume and visible, so the views and their click bindings
        // exist before the first tap.
        EmailLoginActivity3 login = Robolectric.buildActivity(EmailLoginActivity3.class).setup().get();
        click(login, R.id.register);
        // The tap only queues an Intent; building an activity from that Intent is what brings up
        // the next screen.
        EmailRegisterActivity register = open(EmailRegisterActivity.class, shadowOf(login).getNextStartedActivity());
        type(register, R.id.email, "ann@example.org");
        click(register, R.id.getCode);
        // The code is requested over the network off the main thread; the stub server keeps each
        // issued code keyed by email, and reading it there takes the place of reading the mail.
        waitFor(() -> server.state.codes.containsKey("ann@example.org"));
        type(register, R.id.code, server.state.codes.get("ann@example.org"));
        type(register, R.id.password, "walk2024ok");
        click(register, R.id.login);
        // The register screen finishes itself once the server accepts the account, so waiting on
        // that covers the whole round trip before the toast is checked.
        waitFor(register::isFinishing);
        assertEquals(app.getString(R.string.register_success), ShadowToast.getTextOfLatestToast());

        type(login, R.id.emailEt, "ann@example.org");
        // The password field is still empty, so the screen rejects the tap itself and the toast is
        // already there without waiting.
        click(login, R.id.login);
        assertEquals(app.getString(R.string.pls_finish), ShadowToast.getTextOfLatestToast());
        type(login, R.id.passwordEt, "wrong2024pw");
        click(login, R.id.login);
        // A wrong password is only known after the server answers, so this waits for the toast;
        // the empty token afterwards shows nothing was stored.
        waitFor(() -> app.getString(R.string.account_pwd_error).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", SPUtils.getString(app, "token", ""));

        type(login, R.id.passwordEt, "walk2024ok");
        click(login, R.id.login);
        // The same login screen is reused after both failed tries; the expected account is found
        // in the stub state by its email.
        assertMainReached(login, server.state.byAccount("ann@example.org"));
    }

    @Test
    public void phoneLoginNeedsTheAgreementTick() throws Exception {
        State.User user = server.state.addUser(); // phone accounts come from a phone sign-up the app does not hold
        user.phone = "13800138000";
        user.username = "Bo";
        // The password goes through setPassword, and checkPassword later compares against whatever
        // that stored.
        server.state.setPassword(user, "run2024fast");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.phone, "13800138000");
        type(login, R.id.password, "run2024fast");
        click(login, R.id.login_btn);
        // Without the agreement box ticked, the tap stops at this toast.
        assertEquals(app.getString(R.string.tip_2021_0809_1), ShadowToast.getTextOfLatestToast());

        click(login, R.id.cbOk);
        click(login, R.id.login_btn);
        assertMainReached(login, user);
        // The user name is stored after the main screen is reached, so it needs a wait of its own.
        waitFor(() -> "Bo".equals(SPUtils.getString(app, "username", "")));
    }

    @Test
    public void forgottenPasswordIsReplaced() throws Exception {
        State.User user = server.state.addUser();
        user.email = "cy@example.org";
        server.state.setPassword(user, "old2024pass");
        EmailLoginActivity3 login = Robolectric.buildActivity(EmailLoginActivity3.class).setup().get();
        click(login, R.id.forget_pwd);
        EmailForgetPwdActivity forget = open(EmailForgetPwdActivity.class, shadowOf(login).getNextStartedActivity());
        type(forget, R.id.email, "cy@example.org");
        click(forget, R.id.getCode);
        waitFor(() -> server.state.codes.containsKey("cy@example.org"));
        type(forget, R.id.code, server.state.codes.get("cy@example.org"));
        type(forget, R.id.password, "new2024pass");
        type(forget, R.id.password1, "new2024pass");
        click(forget, R.id.sure);
        waitFor(forget::isFinishing);
        // Both checks are needed: the new password working would not on its own show that the old
        // one stopped working.
        assertTrue(server.state.checkPassword(user, "new2024pass"));
        assertFalse(server.state.checkPassword(user, "old2024pass"));
    }

    @Test
    public void logoutThenAccountDeletionFromSettings() throws Exception {
        State.User user = signedIn("dee@example.org");
        SettingActivity settings = fromMine(R.id.il_setting, SettingActivity.class);
        // Plain logout is checked straight after the tap, with no wait: the token is cleared and
        // the messaging client has no user info.
        click(settings, R.id.bt_logout);
        assertEquals("", SPUtils.getString(app, "token", ""));
        assertNull(JMessageClient.getMyInfo());
        assertEquals(app.getString(R.string.un_login_success), ShadowToast.getTextOfLatestToast());

        SPUtils.putString(app, "token", server.state.newToken(user)); // signed in again
        // The same settings screen is reused; deletion is a separate row from logout and asks for
        // confirmation in a dialog first.
        click(settings, R.id.llLogout);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_comm_dialog_positive).performClick();
        // A one-element array lets the lambda keep the Intent it polled, because
        // getNextStartedActivity takes it off the queue and a later call would not see it again.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(settings).getNextStartedActivity()) != null);
        LogoutVerificationActivity verify = open(LogoutVerificationActivity.class, next[0]);
        // The verification screen fills the account field from the signed-in user's email.
        assertEquals("dee@example.org", ((EditText) verify.findViewById(R.id.etAccount)).getText().toString());
        // The stub keeps the image captcha under "captcha:" plus the uid; it is typed before the
        // email code is asked for.
        waitFor(() -> server.state.codes.containsKey("captcha:" + user.uid));
        type(verify, R.id.etImCode, server.state.codes.get("captcha:" + user.uid));
        click(verify, R.id.getCode);
        waitFor(() -> server.state.codes.containsKey("dee@example.org"));
        type(verify, R.id.etCode, server.state.codes.get("dee@example.org"));
        click(verify, R.id.sure);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_comm_dialog_positive).performClick();
        // The token is cleared only after the deletion has gone through, so this wait also covers
        // the delete request before the server state is checked.
        waitFor(() -> SPUtils.getString(app, "token", "").isEmpty());
        assertNull(server.state.user(user.uid));
        Intent shown = null;
        // Drains every queued Intent and keeps the last, since the screen may start others before
        // the login screen it ends on.
        for (Intent i; (i = shadowOf(verify).getNextStartedActivity()) != null; ) shown = i;
        assertEquals(EmailLoginActivity3.class.getName(), shown.getComponent().getClassName());
    }

    /** An account with neither phone nor email (signed in through another app) is deleted at once, and the wait ends. */
    @Test
    public void accountWithoutPhoneOrEmailDeletedAtOnce() throws Exception {
        // An empty email gives a user with neither phone nor email.
        State.User user = signedIn("");
        SettingActivity settings = fromMine(R.id.il_setting, SettingActivity.class);
        click(settings, R.id.llLogout);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_comm_dialog_positive).performClick();
        waitFor(() -> SPUtils.getString(app, "token", "").isEmpty());
        assertNull(server.state.user(user.uid));
        // The confirmation dialog must be gone as well, not left showing after the deletion.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** Signed in already: the sign-in screen hands over to the main screen and leaves, so Back does not bring it again. */
    @Test
    @Config(qualifiers = "zh-rCN")
    public void signedInSkipsTheLoginScreen() {
        signedIn("gus@example.org");
        // No waitFor is needed: the decision is made during setup from the stored token alone.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());
    }

    @Test
    public void profileFirstTimeThenNameChange() throws Exception {
        State.User user = signedIn("eve@example.org");
        PersonalDetailActivity detail = fromMine(R.id.il_personal_detail, PersonalDetailActivity.class);
        click(detail, R.id.right_text); // first time: "next step" to the step goal
        Intent toTarget = shadowOf(detail).getNextStartedActivity();
        PersonalTargetActivity target = open(PersonalTargetActivity.class, toTarget);
        click(target, R.id.right_text);
        assertTrue(target.isFinishing());
        // The finished profile is kept locally as exactly one UserModel row.
        assertEquals(1, LitePal.count(UserModel.class));
        assertTrue(SPUtils.getBoolean(app, "isFast"));
        assertEquals("km", SPUtils.getString(app, SPUtils.DISTANCE_UNIT)); // distances shown in the unit saved

        // A fresh profile screen is opened from Mine; this time the right-hand text saves instead
        // of moving on.
        detail = fromMine(R.id.il_personal_detail, PersonalDetailActivity.class);
        click(detail, R.id.edit_username);
        Intent forName = shadowOf(detail).getNextStartedActivity();
        ChangeUserNameActivity name = open(ChangeUserNameActivity.class, forName);
        type(name, R.id.edit_userName, "Evelyn");
        // Back is how the name screen returns its text; the result is then handed to the profile
        // screen by hand, because separately built activities do not pass results to each other.
        name.onBackPressed();
        shadowOf(detail).receiveResult(forName, shadowOf(name).getResultCode(), shadowOf(name).getResultIntent());
        click(detail, R.id.right_text); // now "save"
        // The server's copy of the user is checked first, then the local preference, each after
        // its own round trip.
        waitFor(() -> "Evelyn".equals(user.username));
        waitFor(() -> "Evelyn".equals(SPUtils.getString(app, "username", "")));
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    public void thirdPartySignInWithoutTheApps() throws Exception {
        // Counted before the taps so the last check can show no account was created.
        int users = server.state.users.size();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        for (int item = 0; item < 2; item++) { // wechat, qq
            click(login, R.id.tv_thrid_login);
            // The grid item is picked by passing the loop index as both position and id; no item
            // view is needed.
            PopupWindow popup = shadowOf(app).getLatestPopupWindow();
            ((GridView) popup.getContentView().findViewById(R.id.popu_gridview)).performItemClick(null, item, item);
            assertFalse(popup.isShowing());
            // Two seconds of looper time let anything the tap delayed run before the next item and
            // before the checks.
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        }
        // With neither app present, no screen starts, no token is stored and the user count is
        // unchanged.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals("", SPUtils.getString(app, "token", ""));
        assertEquals(users, server.state.users.size());
    }

    /** WeChat's answer opens a new sign-in screen with its code: the server is told the account is WeChat's. */
    @Test
    @Config(qualifiers = "zh-rCN")
    public void weChatCodeSignsInAsWeChat() throws Exception {
        // WeChat's web API answers here: a token for the code, then the profile for the token
        Field client = OkHttpUtils.class.getDeclaredField("mOkHttpClient");
        // OkHttpUtils keeps its client in a private field of its singleton, so the field is
        // swapped to put the interceptor in front of every call.
        client.setAccessible(true);
        OkHttpClient direct = OkHttpUtils.getInstance().getOkHttpClient();
        // The interceptor answers every request made through this client with the same 200 JSON,
        // which carries both the token fields and the profile fields, so no call leaves the
        // process.
        client.set(OkHttpUtils.getInstance(), direct.newBuilder().addInterceptor(chain -> new Response.Builder()
                .request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create(MediaType.get("application/json"),
                        "{\"access_token\":\"t1\",\"openid\":\"wx-1\",\"nickname\":\"Wei\",\"headimgurl\":\"\"}"))
                .build()).build());
        try {
            // The code extra on the Intent is what marks this login screen as the return from the
            // third-party sign-in.
            open(LoginActivity.class, new Intent(app, LoginActivity.class).putExtra("code", "c1"));
            waitFor(() -> !SPUtils.getString(app, "token", "").isEmpty());
            // The last user in the list is taken as the one this sign-in created.
            State.User user = server.state.users.get(server.state.users.size() - 1);
            assertEquals("wx-1", user.openId);
            assertEquals("weixin", user.platform);
        } finally {
            // The earlier client is put back in finally, so a failed assertion does not leave
            // later tests with the canned answers.
            client.set(OkHttpUtils.getInstance(), direct);
        }
    }

    /** A Chinese phone: the agreement is asked for in its language, and a caller with no number reaches the watch in Chinese words. */
    @Test
    @Config(application = WatchLinkTest.BoundWatchApp.class, qualifiers = "zh-rCN")
    public void phoneLanguageReachesTheAgreementAndTheWatch() throws Exception {
        // Installed before any screen is built, so the bound app finds it when it reconnects.
        FakeWatch watch = new FakeWatch().install(app);
        EmailLoginActivity3 login = Robolectric.buildActivity(EmailLoginActivity3.class).setup().get();
        click(login, R.id.agreement);
        WebView page = open(UserAgreement.class, shadowOf(login).getNextStartedActivity()).findViewById(R.id.webView);
        // The page is loaded asynchronously; the shadow keeps the last loadDataWithBaseURL call
        // and is null until one happens.
        waitFor(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        // The zh-rCN qualifier makes the screen load the Chinese agreement text.
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("wearfit2 (zh)"));

        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS); // the app reconnects to its paired watch
        // A ringing broadcast with no incoming-number extra is the caller without a number.
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // With no number, the watch gets exactly one message, the localized label expected here.
        assertEquals(List.of("未知联系人"), watch.messages);
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_IDLE));
        // BleUtil is a singleton, so the link is dropped here rather than carried into later
        // tests.
        BleUtil.getInstance().disconnect();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    // ---- the way the program gets there

    /** Signed in the way the login screens leave it. */
    private State.User signedIn(String email) {
        // Writes the token, uid and username preferences a successful login leaves, and registers
        // the token with the stub server, without going through any screen; the email doubles as
        // the user name.
        State.User user = server.state.addUser();
        user.email = email;
        user.username = email;
        SPUtils.putString(app, "token", server.state.newToken(user));
        SPUtils.putString(app, "uid", String.valueOf(user.uid));
        SPUtils.putString(app, "username", email);
        return user;
    }

    /**
     * Builds a fresh main screen, switches to Mine, taps the row, checks that the started Intent
     * names the expected screen and builds that screen from it.
     */
    private <T extends Activity> T fromMine(int item, Class<T> screen) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.rb_mine);
        // click already idles once; this second pass runs whatever the first pass posted before
        // the row is looked up.
        ShadowLooper.idleMainLooper();
        click(main, item);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return open(screen, next);
    }

    private void assertMainReached(Activity login, State.User user) throws Exception {
        // Waits for the login screen to start the main screen, then checks that the stored token
        // maps to this user on the server and that the uid and messaging username were saved.
        Intent[] main = new Intent[1];
        waitFor(() -> (main[0] = shadowOf(login).getNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), main[0].getComponent().getClassName());
        // The cast unboxes the map value so the numeric overload of assertEquals is chosen.
        assertEquals(user.uid, (int) server.state.tokens.get(SPUtils.getString(app, "token", "")));
        assertEquals(String.valueOf(user.uid), SPUtils.getString(app, "uid", ""));
        assertEquals(user.imUsername(), SPUtils.getString(app, "jiguang_username", ""));
    }

    /** A tap, then the main thread runs what it posted (the bindings' click guard re-arms there). */
    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static <T extends Activity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Polls up to 300 times, each time advancing the main looper by 100 ms and then sleeping 20 ms
     * of real time so the stub server's threads can answer; that is at most 30 s of looper time
     * and 6 s of sleep before it fails with "timed out".
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            if (done.getAsBoolean()) return;
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }
}
