/*
 * Checks that watch settings and alerts chosen on the app's screens reach a FakeWatch as frames
 * built by the protocol encoder. The watch is installed and the app reconnected before each test.
 * Screens are reached by tapping from the Mine tab and building whatever Intent the tap started.
 * Every controller is kept in screens so tearDown can close the ones still alive before the shared
 * BleUtil link is dropped. Time moves only through idle, which advances the main looper's clock,
 * so delayed work such as wheel settling and reconnecting runs in step with the taps. Results are
 * read from the watch's recorded frames, messages, settings and contacts.
 */
package com.tormeria.wearfit2.alert;

import static com.tormeria.wearfit2.ble.Protocol.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;
import android.provider.ContactsContract;
import android.service.notification.StatusBarNotification;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.linj.FileOperateUtil;
import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.kotlin.activity.contack.FrequentActivity;
import com.tormeria.wearfit2.kotlin.activity.contack.SelectContactActivity;
import com.tormeria.wearfit2.service.AlertService;
import com.tormeria.wearfit2.service.MyAccessibilityService;
import com.tormeria.wearfit2.ui.activity.MainActivity;
import com.tormeria.wearfit2.ui.activity.alert.AppAlertActivity;
import com.tormeria.wearfit2.ui.activity.alert.ClockAlertActivity;
import com.tormeria.wearfit2.ui.activity.alert.ClockSettingActivity;
import com.tormeria.wearfit2.ui.activity.alert.CustomActivity;
import com.tormeria.wearfit2.ui.activity.alert.DisturbanceModelActivity;
import com.tormeria.wearfit2.ui.activity.alert.DrinkWaterActivity;
import com.tormeria.wearfit2.ui.activity.alert.SedentarinessActivity;
import com.tormeria.wearfit2.ui.activity.alert.SmartAlertActivity;
import com.tormeria.wearfit2.ui.activity.camera.AlbumItemActivity;
import com.tormeria.wearfit2.ui.activity.camera.CameraActivity;
import com.tormeria.wearfit2.ui.activity.camera.CameraLibraryActivity;
import com.tormeria.wearfit2.ui.activity.device.DeviceManagerActivity;
import com.tormeria.wearfit2.ui.activity.set.AddEmergencyContactActivity;
import com.tormeria.wearfit2.ui.activity.set.CalibrationTimeActivity;
import com.tormeria.wearfit2.ui.activity.set.SettingActivity;
import com.tormeria.wearfit2.ui.activity.user.AutoMeasureTimeActivity;
import com.tormeria.wearfit2.ui.activity.user.PersonalDetailActivity;
import com.tormeria.wearfit2.ui.widge.pickerview.LoopView;
import com.tormeria.wearfit2.util.BleUtil;
import com.tormeria.wearfit2.util.SPUtils;
import com.tormeria.wearfit2.watch.WatchLinkTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubwatch.FakeWatch;

/**
 * Watch settings and alerts with the paired stand-in watch connected, each job reached from
 * the main screen's Mine tab (device manager, smart alerts, profile, settings) as a user does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = WatchLinkTest.BoundWatchApp.class)
public class WatchAlertsTest {

    private Application app;
    private FakeWatch watch;
    /**
     * Every controller opened through open, in order, so tearDown can close them and a test can
     * reach an earlier screen by its index.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Installed before any screen exists, so the bound app finds it on its first reconnect.
        watch = new FakeWatch().install(app);
        idle(4); // the app reconnects to its paired watch
        // Every test needs a live link; failing here points at the connection rather than at the
        // screen under test.
        assertTrue(BleUtil.getInstance().isConnected());
    }

    @After
    public void tearDown() {
        // Screens already destroyed are skipped, so each one still alive is paused, stopped and
        // destroyed exactly once.
        for (ActivityController<?> c : screens) {
            if (!c.get().isDestroyed()) c.pause().stop().destroy();
        }
        // The link lives in a singleton, so without this the next test would start already
        // connected.
        BleUtil.getInstance().disconnect();
        idle(1);
    }

    private <T extends Activity> T open(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        screens.add(c);
        // One second of looper time lets work the screen posted while starting run before the
        // caller looks at it.
        idle(1);
        return c.get();
    }

    /** Taps a view and lets the looper run (the screens drop a second tap within the same frame). */
    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        idle(1);
    }

    /** Taps the view that starts the next screen, and opens it. */
    private <T extends Activity> T go(Activity from, int id, Class<T> cls) {
        // Clearing first makes sure the Intent read next was started by this tap and not left over
        // from an earlier screen.
        shadowOf(app).clearNextStartedActivities();
        click(from, id);
        return openNext(cls);
    }

    /** Opens the screen the last one started, checking it is the expected one. */
    private <T extends Activity> T openNext(Class<T> cls) {
        Intent next = shadowOf(app).getNextStartedActivity();
        // Fails with both class names if the tap started a different screen.
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return open(cls, next);
    }

    /** The program's main screen on its Mine tab. */
    private MainActivity mine() {
        MainActivity main = open(MainActivity.class, null);
        click(main, R.id.rb_mine);
        return main;
    }

    /** Mine -> the watch's device manager. */
    private DeviceManagerActivity deviceManager() {
        return go(mine(), R.id.ll_device_manager, DeviceManagerActivity.class);
    }

    /** Mine -> device manager -> smart alerts -> the row's screen. */
    private <T extends Activity> T alerts(int row, Class<T> cls) {
        SmartAlertActivity smart = go(deviceManager(), R.id.item_smart_alert, SmartAlertActivity.class);
        return go(smart, row, cls);
    }

    private static void idle(int seconds) {
        // idleFor advances the looper's clock and runs everything due by then, so delayed posts
        // run without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The user turns a wheel to the item; once it has settled, the screen hears of it. */
    private static void pick(View wheel, int index) {
        ((LoopView) wheel).setCurrentItem(index);
        // The wheel reports its item only after it settles, hence the idle before the screen is
        // read.
        idle(1);
    }

    /** The last frame the watch received with this command, compared with the encoder's frame. */
    private void assertWatchGot(int cmd, int... payload) {
        // Every frame with this command, in the order received, so the last one is the newest
        // setting.
        List<byte[]> frames = watch.receivedCommands(cmd);
        assertTrue("no frame " + Integer.toHexString(cmd), !frames.isEmpty());
        // frame builds the expected bytes with the protocol encoder, so the whole frame is
        // compared, not just the payload.
        assertArrayEquals(frame(cmd, KEY_SET, payload), frames.get(frames.size() - 1));
    }

    /** Sets a start and an end time the way the user does: tap the row, turn both wheels. */
    private static void setWindow(Activity a, int startHour, int endHour) {
        // Both rows drive the same hour and minute wheels, so each row is tapped before its wheels
        // are turned; the minute wheels go to indexes 0 and 30.
        click(a, R.id.rl_start);
        pick(a.findViewById(R.id.loopview_hour), startHour);
        pick(a.findViewById(R.id.loopview_min), 0);
        click(a, R.id.rl_end);
        pick(a.findViewById(R.id.loopview_hour), endHour);
        pick(a.findViewById(R.id.loopview_min), 30);
    }

    @Test
    public void alarmIsAddedSwitchedOffAndGivenCustomDays() {
        ClockAlertActivity list = alerts(R.id.il_clock_alarm, ClockAlertActivity.class);
        // With no alarms the list shows the add hint.
        assertEquals(View.VISIBLE, list.findViewById(R.id.tv_add_clock).getVisibility());
        ClockSettingActivity add = go(list, R.id.iv_add_clock, ClockSettingActivity.class);
        pick(add.findViewById(R.id.loopView_hour2), 7);
        pick(add.findViewById(R.id.loopView_min2), 30);
        click(add, R.id.right_text);
        assertTrue(add.isFinishing());
        // The new alarm goes out as slot 0, on (1), 7:30, with the repeat byte 0b00011111 that the
        // screen sends when no days have been touched.
        assertWatchGot(CMD_ALARM, 0, 1, 7, 30, 0b00011111);

        list = open(ClockAlertActivity.class, null); // back on the list: it reloads
        ListView rows = list.findViewById(R.id.lv_clock);
        assertEquals(1, rows.getAdapter().getCount());
        View row = rows.getAdapter().getView(0, null, rows);
        assertEquals("07:30", ((TextView) row.findViewById(R.id.time)).getText().toString());
        // Tapping the row's status switch resends the same slot with the on byte now 0.
        row.findViewById(R.id.status).performClick();
        idle(1);
        assertWatchGot(CMD_ALARM, 0, 0, 7, 30, 0b00011111);

        // edit: repeat on Monday and Wednesday only
        rows.performItemClick(row, 0, 0);
        ClockSettingActivity edit = openNext(ClockSettingActivity.class);
        CustomActivity custom = go(edit, R.id.il_custom, CustomActivity.class);
        click(custom, R.id.ir_monday);
        click(custom, R.id.ir_wednesday);
        click(custom, R.id.iv_back);
        assertTrue(custom.isFinishing());
        // Separately built activities do not pass results to each other, so the custom screen's
        // result is handed to the editor by hand, keyed by the custom screen's own Intent.
        shadowOf(edit).receiveResult(custom.getIntent(),
                Activity.RESULT_OK, shadowOf(custom).getResultIntent());
        click(edit, R.id.right_text);
        // After the two taps the repeat byte is 0b0000101, with bits 0 and 2 set; the alarm stays
        // off from the toggle above.
        assertWatchGot(CMD_ALARM, 0, 0, 7, 30, 0b0000101);

        list = open(ClockAlertActivity.class, null);
        rows = list.findViewById(R.id.lv_clock);
        row = rows.getAdapter().getView(0, null, rows);
        // A repeat set other than the one the screen sends by default is listed under the custom
        // label.
        assertEquals(app.getString(R.string.custom), ((TextView) row.findViewById(R.id.mode)).getText().toString());

        // eight alarms are the most: a ninth is refused, and saving again after the notice overwrites none
        for (int i = 1; i < 8; i++) click(go(list, R.id.iv_add_clock, ClockSettingActivity.class), R.id.right_text);
        // Counted before the ninth attempt so that any frame it sent would show.
        int sent = watch.receivedCommands(CMD_ALARM).size();
        ClockSettingActivity ninth = go(list, R.id.iv_add_clock, ClockSettingActivity.class);
        // Saving twice, each time closing the notice with its negative button, shows a repeated
        // attempt still sends nothing.
        for (int i = 0; i < 2; i++) {
            click(ninth, R.id.right_text);
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_comm_dialog_negative).performClick();
        }
        assertEquals(sent, watch.receivedCommands(CMD_ALARM).size());
    }

    @Test
    public void sedentaryReminderWindowReachesTheWatch() {
        SedentarinessActivity screen = alerts(R.id.il_sedentariness_alarm, SedentarinessActivity.class);
        setWindow(screen, 10, 20);
        click(screen, R.id.right_text); // save
        // Payload: on (1), 10:00, 20:30, then a trailing 45 the screen sends without it being set
        // here.
        assertWatchGot(CMD_SEDENTARY, 1, 10, 0, 20, 30, 45);

        // A freshly built screen reads the window back, which shows it was stored as well as sent.
        screen = open(SedentarinessActivity.class, null);
        assertEquals("10:00", text(screen, R.id.tv_time_start));
        assertEquals("20:30", text(screen, R.id.tv_time_end));
    }

    @Test
    public void drinkWaterReminderReachesTheWatch() {
        DrinkWaterActivity screen = alerts(R.id.drink_notice, DrinkWaterActivity.class);
        setWindow(screen, 8, 6); // ends the next morning
        click(screen, R.id.ir_noti_on); // off (on by default)
        click(screen, R.id.right_text);
        // The switch sends 0 first; the end hour 6 is sent as it is, even though it is earlier
        // than the start.
        assertWatchGot(CMD_DRINK_WATER, 0, 8, 0, 6, 30, 45);

        screen = open(DrinkWaterActivity.class, null);
        // An end earlier than the start is shown with the next-day prefix.
        assertEquals(app.getString(R.string.next_day) + "06:30", text(screen, R.id.tv_time_end));
        // Switched off, the screen hides the time block and disables the start row.
        assertEquals(View.GONE, screen.findViewById(R.id.rl_time).getVisibility());
        assertTrue(!screen.findViewById(R.id.rl_start).isEnabled());
    }

    @Test
    public void doNotDisturbReachesTheWatch() {
        DisturbanceModelActivity screen = alerts(R.id.il_disturbance_model, DisturbanceModelActivity.class);
        click(screen, R.id.ir_noti_on); // on (off by default)
        setWindow(screen, 22, 7);
        click(screen, R.id.right_text);
        // Do-not-disturb has no trailing value, so its payload ends at the end minute.
        assertWatchGot(CMD_DO_NOT_DISTURB, 1, 22, 0, 7, 30);

        screen = open(DisturbanceModelActivity.class, null);
        assertEquals("22:00", text(screen, R.id.tv_time_start));
        // The on state is stored, so the start row is enabled again on reopening.
        assertTrue(screen.findViewById(R.id.rl_start).isEnabled());
    }

    @Test
    public void timedMeasurementSendsThePickedInterval() {
        MainActivity main = mine();
        PersonalDetailActivity profile = go(main, R.id.il_personal_detail, PersonalDetailActivity.class);
        AutoMeasureTimeActivity picker = go(profile, R.id.item_auto_measure, AutoMeasureTimeActivity.class);
        pick(picker.findViewById(R.id.target_view), 3); // "30"
        // The back arrow closes the picker with its result, which is handed to the profile by hand
        // on the next line.
        click(picker, R.id.left_image);
        shadowOf(profile).receiveResult(picker.getIntent(), Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        profile.findViewById(R.id.common_topbar).findViewById(R.id.right_text).performClick(); // stores it
        // the device manager's switch sends it
        DeviceManagerActivity device = go(main, R.id.ll_device_manager, DeviceManagerActivity.class);
        click(device, R.id.ir_on_time_measure);
        // The switch sends on (1) and the 30-minute interval stored from the profile.
        assertWatchGot(CMD_TIMED_MEASURE, 1, 30);

        picker = open(AutoMeasureTimeActivity.class, null);
        // Reopening the picker shows index 3 again, read back from storage.
        assertEquals(3, ((LoopView) picker.findViewById(R.id.target_view)).getCurrentItem());
    }

    private void post(AlertService service, String pkg, String text) {
        // Builds a notification with only ticker text, wraps it for the given package under this
        // process's uid and user, and hands it straight to the service.
        Notification n = new Notification();
        n.tickerText = text;
        service.onNotificationPosted(new StatusBarNotification(pkg, pkg, 1, null, Process.myUid(), 0, 0, n,
                Process.myUserHandle(), System.currentTimeMillis()));
        idle(1);
    }

    @Test
    public void appNotificationReachesTheWatchOnlyWhileItsSwitchIsOn() {
        AppAlertActivity apps = alerts(R.id.il_app_alarm, AppAlertActivity.class);
        // The listener service is built directly, and notifications are passed to it by hand.
        AlertService service = Robolectric.buildService(AlertService.class).create().get();

        post(service, "com.tencent.mm", "Lin: dinner at 7?");
        // The switch starts on, so the ticker text reaches the watch unchanged.
        assertEquals(List.of("Lin: dinner at 7?"), watch.messages);

        click(apps, R.id.ir_weixin_noti); // off
        post(service, "com.tencent.mm", "Lin: are you there?");
        // With the switch off, the second notification is dropped and the count stays at one.
        assertEquals(1, watch.messages.size());

        // the accessibility route reads the switches when it starts: WeChat is now off, QQ still on
        MyAccessibilityService reader = Robolectric.buildService(MyAccessibilityService.class).create().get();
        read(reader, "com.tencent.mm", "Lin: hello?");
        read(reader, "com.tencent.mobileqq", "Wei: meeting moved");
        // The first package's event is dropped, and the second package's text follows the earlier
        // message.
        assertEquals(List.of("Lin: dinner at 7?", "Wei: meeting moved"), watch.messages);

        apps = open(AppAlertActivity.class, null);
        // The switch's image is the second child of its first child; the check reads which
        // drawable resource it was created from.
        View icon = ((android.view.ViewGroup) ((android.view.ViewGroup) apps.findViewById(R.id.ir_weixin_noti)).getChildAt(0)).getChildAt(1);
        // switch_close shows the off state was saved and comes back on reopening.
        assertEquals(R.drawable.switch_close, shadowOf(((android.widget.ImageView) icon).getDrawable()).getCreatedFromResId());
    }

    /** A notification as the accessibility service sees it. */
    private void read(MyAccessibilityService service, String pkg, String text) {
        Notification n = new Notification();
        // A different request code per package keeps the PendingIntents apart, and
        // setCreatorPackage makes each one report the given package as its creator.
        n.contentIntent = PendingIntent.getActivity(app, pkg.hashCode(), new Intent(), PendingIntent.FLAG_IMMUTABLE);
        shadowOf(n.contentIntent).setCreatorPackage(pkg);
        // The message goes in the event's text list and the notification rides along as its
        // parcelable data.
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_NOTIFICATION_STATE_CHANGED);
        event.getText().add(text);
        event.setParcelableData(n);
        service.onAccessibilityEvent(event);
        idle(1);
    }

    private void phone(String state, String number) {
        // Sends the phone-state broadcast the app listens for, with the state and a number that
        // may be null.
        Intent intent = new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, state)
                .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number);
        app.sendBroadcast(intent);
        idle(1);
    }

    @Test
    public void incomingCallReachesTheWatchOnlyWhileCallAlertsAreOn() {
        phone(TelephonyManager.EXTRA_STATE_RINGING, "10086");
        // A ringing call with a number sends the number itself as the message.
        assertEquals(List.of("10086"), watch.messages);
        phone(TelephonyManager.EXTRA_STATE_IDLE, null); // missed: the watch stops ringing
        assertEquals(1, watch.receivedCommands(CMD_MESSAGE_STOP).size());

        SmartAlertActivity smart = go(deviceManager(), R.id.item_smart_alert, SmartAlertActivity.class);
        click(smart, R.id.ir_incall_noti); // off
        phone(TelephonyManager.EXTRA_STATE_RINGING, "10010");
        phone(TelephonyManager.EXTRA_STATE_IDLE, null);
        // Still one message, so the second call never reached the watch.
        assertEquals(1, watch.messages.size());
        // The read's default is true, so false can only come from the stored switch.
        assertEquals(false, SPUtils.getBoolean(app, "inCallWarnSwitch", true));
        click(smart, R.id.ir_anti_lost); // the switch beside it goes to the watch at once
        assertWatchGot(CMD_ANTI_LOST, 1);
    }

    /** The phone's address book: one person with one number. */
    public static class Contacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // A prefix match, so phone queries with anything appended to the URI still get the
            // number.
            if (uri.toString().startsWith(ContactsContract.CommonDataKinds.Phone.CONTENT_URI.toString())) {
                MatrixCursor c = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER});
                c.addRow(new Object[]{"138 0000 0001"});
                return c;
            }
            // Any other query, contact or single-contact URI alike, gets the one row with id 1 and
            // a phone flag of 1.
            MatrixCursor c = new MatrixCursor(new String[]{ContactsContract.Contacts._ID,
                    ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.Contacts.HAS_PHONE_NUMBER});
            c.addRow(new Object[]{"1", "Li Lei", "1"});
            return c;
        }

        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void contactPickedFromThePhoneIsSyncedToTheWatch() {
        // Registered under the contacts authority, so the app's contact queries reach this
        // provider.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        FrequentActivity frequent = go(deviceManager(), R.id.frequent_contacts, FrequentActivity.class);
        click(frequent, R.id.add);
        Intent pickIntent = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pickIntent.getAction());
        // The picker's answer is the contact URI for id 1, which the provider resolves to its
        // single row.
        shadowOf(frequent).receiveResult(pickIntent, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "1")));
        click(frequent, R.id.sync);
        // The watch keeps the values of the last count frame it received.
        assertArrayEquals(new int[]{1, 1}, watch.settings.get(CMD_CONTACT_COUNT));
        // The provider's spaced number "138 0000 0001" arrives as "13800000001", so the spaces are
        // removed before sending.
        assertEquals("Li Lei\n13800000001 (SOS)", watch.contacts.get(0));

        frequent = open(FrequentActivity.class, null);
        RecyclerView list = frequent.findViewById(R.id.recyclerView);
        assertEquals(1 + 1, list.getAdapter().getItemCount()); // the contact and the list's footer
        SelectContactActivity phoneBook = open(SelectContactActivity.class, null);
        // The phone book lists the one contact the provider offers.
        assertEquals(1, ((RecyclerView) phoneBook.findViewById(R.id.contact_list)).getAdapter().getItemCount());

        AddEmergencyContactActivity emergency = open(AddEmergencyContactActivity.class, null);
        ((EditText) emergency.findViewById(R.id.et_name)).setText("Han Meimei");
        ((EditText) emergency.findViewById(R.id.et_number)).setText("13800000002");
        // Saving finishes the screen, and reopening it shows the saved list.
        click(emergency, R.id.emergency_save);
        assertTrue(emergency.isFinishing());
        emergency = open(AddEmergencyContactActivity.class, null);
        assertEquals(View.VISIBLE, emergency.findViewById(R.id.ll_listview).getVisibility());
    }

    @Test
    public void timeDisplayAndCalibrationReachTheWatch() {
        SettingActivity settings = go(mine(), R.id.il_setting, SettingActivity.class);
        click(settings, R.id.ir_12_hour_system); // on
        assertWatchGot(CMD_HOUR_SYSTEM, 1);

        CalibrationTimeActivity screen = open(CalibrationTimeActivity.class, null); // nothing starts it
        // The hand-drag handler is called directly, since no gesture is simulated here.
        screen.getMin(20.4, 4); // the user drags the hands to 4:20
        click(screen, R.id.btn_time);
        assertWatchGot(CMD_CALIBRATE, 4, 20);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void shutterOnTheWatchTakesAPictureShownInTheAlbum() {
        // The camera feature and permission are given before the screen is opened.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        CameraActivity camera = go(deviceManager(), R.id.shake_photo, CameraActivity.class);
        // Opening the camera screen puts the watch in photo mode.
        assertTrue(watch.photoMode);
        // pressShutter is expected to return true; the idle then lets the app take and save the
        // picture.
        assertTrue(watch.pressShutter());
        idle(1);
        // Pictures are counted by the .jpg suffix in the folder getFolderPath gives for these
        // arguments.
        List<File> pictures = FileOperateUtil.listFiles(FileOperateUtil.getFolderPath(app, 1, "test"), ".jpg");
        assertEquals(1, pictures.size());

        CameraLibraryActivity album = go(camera, R.id.btn_thumbnail, CameraLibraryActivity.class);
        GridView grid = album.findViewById(R.id.albumview);
        assertEquals(1, grid.getAdapter().getCount());
        grid.performItemClick(null, 0, 0);
        AlbumItemActivity picture = openNext(AlbumItemActivity.class);
        // The first of one picture.
        assertEquals("1/1", text(picture, R.id.photo_count));

        // Counts back past the picture and album screens to reach the camera controller.
        screens.get(screens.size() - 3).pause().stop().destroy(); // the camera
        idle(1);
        // Leaving the camera sends photo mode off (0).
        assertWatchGot(CMD_PHOTO_MODE, 0);
    }
}
