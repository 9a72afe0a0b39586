/*
 * Drives the app under Robolectric through the device manager and the screens it opens. It checks
 * what reaches a FakeWatch over the app's Bluetooth link and compares downloaded files with those
 * of a StubServer started once for the whole class. Screens are built from the Intents the app
 * itself starts, through next() and build(), and recorded in screens so tearDown can disconnect
 * and then destroy them newest first. Background work is awaited by polling in waitFor while
 * stepping the main looper's clock, and the DFU progress reports are sent in as local broadcasts.
 * setUp fixes the watch screen at 80 by 90 pixels, which sizes the cropped picture and so its
 * chunk count.
 */
package com.tormeria.wearfit2.firmware;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.tormeria.wearfit2.AppApplication;
import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ble.Protocol;
import com.tormeria.wearfit2.kotlin.SwitchBgActivity;
import com.tormeria.wearfit2.ui.activity.MainActivity;
import com.tormeria.wearfit2.ui.activity.device.DeviceManagerActivity;
import com.tormeria.wearfit2.ui.activity.LeoUploadWatchActivity;
import com.tormeria.wearfit2.ui.activity.update.CheckUpdateActivity3;
import com.tormeria.wearfit2.ui.activity.update.FirmwareUpdateActivity;
import com.tormeria.wearfit2.ui.duf.DfuService;
import com.tormeria.wearfit2.ui.duf.DfuSwitchDialBgActivity;
import com.tormeria.wearfit2.util.BleUtil;
import com.tormeria.wearfit2.util.SPUtils;
import com.tormeria.wearfit2.watch.WatchLinkTest;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import no.nordicsemi.android.dfu.DfuBaseService;
import stubserver.Firmware;
import stubserver.StubServer;
import stubwatch.FakeBootloader;
import stubwatch.FakeWatch;

/** The device manager, firmware update (both vendors), dials and picture push, with the stand-in server and watch. */
@RunWith(RobolectricTestRunner.class)
@Config(application = WatchLinkTest.BoundWatchApp.class)
public class FirmwareTest {
    /**
     * Started once for the class and shared by every test; tests compare what the app downloaded
     * with the bytes in its files map.
     */
    private static StubServer server;
    private Application app;
    private FakeWatch watch;
    /**
     * Every screen built by build(), in the order it was started, so tearDown can destroy them.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.startForApp();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        watch = new FakeWatch();
        // The screen size the watch reports; pictureIsPushedChunkByChunk expects the cropped
        // picture at exactly this 80 by 90 size.
        watch.screenWidth = 80;
        watch.screenHeight = 90;
    }

    @After
    public void tearDown() {
        // Disconnects before any screen is destroyed, then gives the main looper a second so the
        // disconnect's posted work is handled.
        BleUtil.getInstance().disconnect();
        idle(1);
        // Newest screen first, the reverse of the order build() added them, each taken through
        // pause, stop and destroy.
        for (int i = screens.size() - 1; i >= 0; i--) screens.get(i).pause().stop().destroy();
    }

    /**
     * The program's path with the paired watch in range: the main screen, the Mine tab, its
     * device manager entry, once the watch has connected and told its version and functions.
     */
    private DeviceManagerActivity openDeviceManager() throws Exception {
        AppApplication.ota_version = 0; // a static: the previous test's watch set it
        watch.install(app);
        Activity main = build(new Intent(app, MainActivity.class));
        // Passes only once the link is up and a nonzero ota version has been reported; the reset
        // above makes that a report from this test's watch.
        waitFor(() -> BleUtil.getInstance().isConnected() && AppApplication.ota_version > 0);
        idle(1);
        // The Mine tab must be shown before its device manager entry can be clicked.
        main.findViewById(R.id.rb_mine).performClick();
        idle(1);
        main.findViewById(R.id.ll_device_manager).performClick();
        return next(DeviceManagerActivity.class);
    }

    /** Taps a device manager entry (shown for this watch) and runs the screen it starts. */
    private <T extends Activity> T open(DeviceManagerActivity manager, int item, Class<T> cls) {
        View entry = manager.findViewById(item);
        // Fails early when the watch's functions hide the entry, instead of clicking a view the
        // user could not see.
        assertEquals(View.VISIBLE, entry.getVisibility());
        entry.performClick();
        return next(cls);
    }

    /** The screen the app started last, running. */
    private <T extends Activity> T next(Class<T> cls) {
        Intent last = null;
        // Drains every pending started activity and keeps the last; if none was started, last
        // stays null and the next line fails with a NullPointerException.
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) last = i;
        assertEquals(cls.getName(), last.getComponent().getClassName());
        return cls.cast(build(last));
    }

    private Activity build(Intent intent) {
        try {
            // The class comes from the Intent's component name, so a screen the app started is
            // built as exactly the class it named.
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() takes the activity through create, start, resume and visible; idle(0) then
            // runs the tasks those steps posted.
            ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent).setup();
            screens.add(c);
            idle(0);
            return c.get();
        } catch (ClassNotFoundException e) {
            // A class that cannot be loaded turns into a test failure.
            throw new AssertionError(e);
        }
    }

    @Test
    public void deviceManagerShowsTheWatchAndSendsEachSwitch() throws Exception {
        DeviceManagerActivity manager = openDeviceManager();
        // The battery text is the watch's battery level followed by a percent sign, so a level of
        // 80 shows as "80%".
        assertEquals(watch.battery + "%", text(manager, R.id.tv_battery_percent));
        click(manager, R.id.find_band);
        // findCount counts the find-band requests the watch received, so one click must give
        // exactly one.
        waitFor(() -> watch.findCount == 1);

        // a watch measuring heart rate all the time: the warning switch, no timed measuring
        assertEquals(View.GONE, manager.findViewById(R.id.ir_on_time_measure).getVisibility());
        assertEquals(View.VISIBLE, manager.findViewById(R.id.ir_hr_warn).getVisibility());
        click(manager, R.id.ir_hr_warn);
        waitFor(() -> watch.settings.containsKey(Protocol.CMD_HR_WARN));
        // The leading 1 is the switch turned on; the whole array must equal what the watch stored
        // under CMD_HR_WARN.
        assertArrayEquals(new int[]{1, 40, 180}, watch.settings.get(Protocol.CMD_HR_WARN));
        click(manager, R.id.ir_up_lightscreen);
        waitFor(() -> watch.settings.containsKey(Protocol.CMD_RAISE_TO_WAKE));
        assertArrayEquals(new int[]{1}, watch.settings.get(Protocol.CMD_RAISE_TO_WAKE));
        // The raise-to-wake choice is also kept in preferences under "upLightScreenSwitch".
        assertTrue(SPUtils.getBoolean(app, "upLightScreenSwitch", false));

        // the watch comes back without continuous heart rate: the screen follows its functions
        watch.functions.remove(Protocol.FN_CONTINUE_HR_E);
        // Dropping and reopening the link makes the watch report its functions again, now without
        // FN_CONTINUE_HR_E.
        BleUtil.getInstance().disconnect();
        idle(1);
        BleUtil.getInstance().connect(watch.getMac());
        // The same manager screen stays open, and the wait passes only once it has reshown its
        // entries for the new functions.
        waitFor(() -> manager.findViewById(R.id.ir_on_time_measure).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, manager.findViewById(R.id.ir_hr_warn).getVisibility());
        click(manager, R.id.ir_on_time_measure);
        waitFor(() -> watch.settings.containsKey(Protocol.CMD_TIMED_MEASURE));
        // Only the first value, the switch state, is checked.
        assertEquals(1, watch.settings.get(Protocol.CMD_TIMED_MEASURE)[0]);
    }

    @Test
    public void firmwareUpdateDownloadsAndStartsDfu() throws Exception {
        FirmwareUpdateActivity screen = open(openDeviceManager(), R.id.item_version_update, FirmwareUpdateActivity.class);
        TextView button = screen.findViewById(R.id.bt_update);
        // The update button is shown only after the latest version has been fetched from the
        // server.
        waitFor(() -> button.getVisibility() == View.VISIBLE);
        assertEquals(Firmware.VERSION, text(screen, R.id.tv_latest_version));
        button.performClick();
        // Confirms the dialog that the update button opens.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_comm_dialog_positive).performClick();

        // A one-slot array lets the lambda keep the started service Intent, because a lambda can
        // only capture effectively final locals.
        Intent[] dfu = new Intent[1];
        waitFor(() -> (dfu[0] = shadowOf(app).getNextStartedService()) != null);
        assertEquals(DfuService.class.getName(), dfu[0].getComponent().getClassName());
        assertEquals(watch.getMac(), dfu[0].getStringExtra(DfuBaseService.EXTRA_DEVICE_ADDRESS));
        File zip = new File(dfu[0].getStringExtra(DfuBaseService.EXTRA_FILE_PATH));
        // The file handed to DFU must hold exactly the bytes the server serves for FIRMWARE_FILE.
        assertArrayEquals(server.files.get(Firmware.FIRMWARE_FILE), Files.readAllBytes(zip.toPath()));

        // What the DFU service broadcasts while it talks to the bootloader.
        dfuBroadcast(40);
        // A progress of 40 shows as the updating string followed by "40%".
        assertEquals(app.getString(R.string.updating) + "40%", button.getText().toString());
        dfuBroadcast(DfuBaseService.PROGRESS_COMPLETED);
        // One second lets the screen finish handling the completion before its text and version
        // are read.
        idle(1);
        assertEquals(app.getString(R.string.update_success), button.getText().toString());
        assertEquals(View.GONE, button.getVisibility());
        assertEquals("1.06", text(screen, R.id.tv_current_version));
    }

    @Test
    public void otherVendorUpdateIsSentToTheBootloader() throws Exception {
        // With FN_HAN_TIAN_XIA among the watch's functions, the version entry opens
        // CheckUpdateActivity3 and not FirmwareUpdateActivity.
        watch.functions.add(Protocol.FN_HAN_TIAN_XIA);
        // Installed before the device manager opens, so it is in place when the update starts.
        FakeBootloader bootloader = new FakeBootloader(watch).install(app);
        CheckUpdateActivity3 screen = open(openDeviceManager(), R.id.item_version_update, CheckUpdateActivity3.class);
        TextView button = screen.findViewById(R.id.bt_update);
        waitFor(() -> button.getVisibility() == View.VISIBLE);
        assertEquals(Firmware.VERSION, text(screen, R.id.tv_latest_version));
        button.performClick();
        // The push passes through two stages: first the bootloader becomes active, then it counts
        // exactly one reset.
        waitFor(() -> bootloader.active);
        waitFor(() -> bootloader.resets == 1);

        // The ISP address the watch gave is saved in preferences under ISP_MAC.
        assertEquals(watch.ispMac, SPUtils.getString(app, SPUtils.ISP_MAC));
        // The image the bootloader holds at index 3 must equal the server's HTX_FILE bytes.
        assertArrayEquals(server.files.get(Firmware.HTX_FILE), bootloader.images.get(3));
        assertEquals(app.getString(R.string.update_success), button.getText().toString());
    }

    @Test
    public void dialsAreListedChosenAndSent() throws Exception {
        // FN_SWITCH_WATCH is added so the dial entries are offered for this watch.
        watch.functions.add(Protocol.FN_SWITCH_WATCH);
        DeviceManagerActivity manager = openDeviceManager();
        DfuSwitchDialBgActivity screen = open(manager, R.id.switch_bg2, DfuSwitchDialBgActivity.class);
        RecyclerView grid = screen.findViewById(R.id.recyclerView);
        waitFor(() -> grid.getAdapter().getItemCount() == 2);
        // An explicit 480 by 800 measure and layout make the RecyclerView create its child views,
        // so getChildAt(1) is the second dial.
        grid.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 480, 800);
        grid.getChildAt(1).findViewById(R.id.imgWatch).performClick();
        idle(1);
        // The tap shows the dial's DialogFragment under the tag "watch_fragment"; its startOta
        // button starts the transfer.
        DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("watch_fragment");
        dialog.getDialog().findViewById(R.id.startOta).performClick();

        Intent[] dfu = new Intent[1];
        waitFor(() -> (dfu[0] = shadowOf(app).getNextStartedService()) != null);
        assertEquals(DfuService.class.getName(), dfu[0].getComponent().getClassName());
        assertEquals(watch.getMac(), dfu[0].getStringExtra(DfuBaseService.EXTRA_DEVICE_ADDRESS));
        File zip = new File(dfu[0].getStringExtra(DfuBaseService.EXTRA_FILE_PATH));
        // DIAL_FILES[1] pairs with the second grid item that was tapped.
        assertArrayEquals(server.files.get(Firmware.DIAL_FILES[1]), Files.readAllBytes(zip.toPath()));
        dfuBroadcast(DfuBaseService.PROGRESS_COMPLETED);
        idle(1);
        // A completed transfer removes the dialog.
        assertTrue(!dialog.isAdded());

        // the built-in dials of the watch's project: a tap puts one on the watch
        SwitchBgActivity builtIn = open(manager, R.id.switch_bg, SwitchBgActivity.class);
        GridView dials = builtIn.findViewById(R.id.gridView_biao);
        waitFor(() -> dials.getAdapter().getCount() == 2);
        // performItemClick needs a row view, so one is made from the adapter for position 1 and
        // passed with position and id 1.
        dials.performItemClick(dials.getAdapter().getView(1, null, dials), 1, 1);
        waitFor(() -> watch.settings.containsKey(Protocol.CMD_DIAL));
        // The watch must receive dialSlots, then 0, then the code of the tapped second dial.
        assertArrayEquals(new int[]{watch.dialSlots, 0, Firmware.DIAL_CODES[1]}, watch.settings.get(Protocol.CMD_DIAL));
    }

    /**
     * The native graphics mode gives bitmaps real pixels, so the PNG from photo() and the cropped
     * file decode to the colours the watch must receive.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pictureIsPushedChunkByChunk() throws Exception {
        watch.functions.add(Protocol.FN_SCREENSAVER);
        LeoUploadWatchActivity screen = open(openDeviceManager(), R.id.watch_bg, LeoUploadWatchActivity.class);
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA);
        screen.findViewById(R.id.select).performClick();
        // The screen's picker request is answered with the photo's file Uri, and the screen then
        // asks for a crop.
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo())));
        Intent cropStart = shadowOf(screen).getNextStartedActivityForResult().intent;
        // The cropper really runs; its result code and Intent go back to the screen as the crop's
        // result.
        CropImageActivity crop = Robolectric.buildActivity(CropImageActivity.class, cropStart).setup().get();
        Intent cropped = shadowOf(crop).getResultIntent();
        shadowOf(screen).receiveResult(cropStart, shadowOf(crop).getResultCode(), cropped);

        watch.unansweredChunks = 1; // the first answer is lost: the phone sends that chunk again after 10 s
        screen.findViewById(R.id.send).performClick();
        // Twelve seconds of looper time covers the 10 s wait before the unanswered chunk is sent
        // again.
        idle(12);
        waitFor(() -> watch.picturesReceived == 1);

        // 80 x 90 pixels, two bytes each, in 1024-byte chunks: 15, every one answered
        assertEquals(0, (int) watch.pictureChunks.get(0));
        assertEquals(0, (int) watch.pictureChunks.get(1));
        assertEquals(16, watch.pictureChunks.size());
        // The expected bytes come from the cropped file itself, so this compares the pixel
        // conversion and not the crop.
        Bitmap sent = BitmapFactory.decodeFile(new File(CropImage.getActivityResult(cropped).getUri().getPath()).getPath());
        assertEquals(80, sent.getWidth());
        assertEquals(90, sent.getHeight());
        byte[] expected = new byte[80 * 90 * 2];
        for (int i = 0; i < 80 * 90; i++) {
            // Pixels are walked row by row: i % 80 is the column and i / 80 the row.
            int p = sent.getPixel(i % 80, i / 80);
            // Keeps the top 5, 6 and 5 bits of red, green and blue; rgb(30, 120, 200) gives 3 <<
            // 11 | 30 << 5 | 25 = 7129, which is 0x1BD9.
            int rgb565 = ((Color.red(p) >> 3) << 11) | ((Color.green(p) >> 2) << 5) | (Color.blue(p) >> 3);
            // High byte first, so 0x1BD9 is stored as 0x1B and then 0xD9.
            expected[2 * i] = (byte) (rgb565 >> 8);
            expected[2 * i + 1] = (byte) rgb565;
        }
        assertArrayEquals(expected, watch.picture);

        // the watch goes away during the next push: once the lost answer's wait is over, the push ends as failed
        watch.unansweredChunks = 1;
        screen.findViewById(R.id.send).performClick();
        idle(1);
        // The link drops a second into the push, while the first chunk's answer is still being
        // held back.
        BleUtil.getInstance().disconnect();
        idle(12);
        // Once the 10 s wait for the answer has run out with no link, the failure toast is the
        // latest one.
        assertEquals(app.getString(R.string.upload_failed), ShadowToast.getTextOfLatestToast());
    }

    /** A photo from the gallery: larger than the watch screen and of another shape. */
    private File photo() throws Exception {
        // 400 by 300 is wider than tall while the watch screen is taller than wide, and the circle
        // keeps the pixels from all being the same colour.
        Bitmap photo = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(photo);
        canvas.drawColor(Color.rgb(30, 120, 200));
        Paint paint = new Paint();
        paint.setColor(Color.rgb(250, 200, 20));
        canvas.drawCircle(200, 150, 90, paint);
        File file = new File(app.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG at quality 100 is lossless, so the decoded pixels equal the drawn ones.
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private void dfuBroadcast(int progress) {
        // The progress, such as 40 or PROGRESS_COMPLETED, goes in EXTRA_DATA together with the
        // watch's address.
        Intent intent = new Intent(DfuBaseService.BROADCAST_PROGRESS);
        intent.putExtra(DfuBaseService.EXTRA_DATA, progress);
        intent.putExtra(DfuBaseService.EXTRA_DEVICE_ADDRESS, watch.getMac());
        LocalBroadcastManager.getInstance(app).sendBroadcast(intent);
        // LocalBroadcastManager hands the broadcast to its receivers through the main looper, so
        // idle(0) is what delivers it.
        idle(0);
    }

    /** A tap; the next one is taken once the main thread has run (the click debouncing). */
    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        idle(0);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void idle(int seconds) {
        // Moves the main looper's clock forward by the given seconds and runs every task due in
        // that time; 0 runs only tasks already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 400 rounds, each 20 ms of real sleep for background threads plus 100 ms of looper
        // time: about 8 s of sleep and 40 s of looper time before the timeout.
        for (int i = 0; i < 400; i++) {
            if (done.getAsBoolean()) return;
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        throw new AssertionError("timed out");
    }
}
