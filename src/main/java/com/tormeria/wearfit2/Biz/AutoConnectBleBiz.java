/*
 * Keeps trying to reconnect the watch whose address is saved in preferences, from a single
 * process-wide instance that polls on a Handler. startAudoConnect backdates the timestamp and
 * posts the shared runnable; each run checks needConnectBle, waits out the 5 s gap measured from
 * the timestamp, then connects by address or by scan-and-connect, and reposts itself after 6 s.
 * Scan code reports seen addresses through deviceFound, which decides between the two connect
 * modes in the foreground. The handler, runnable, timestamp and searchedDevices map are created
 * lazily and guarded by the instance lock.
 */
package com.tormeria.wearfit2.Biz;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;

import android.os.Handler;

import com.clj.fastble.BleManager;
import com.clj.fastble.data.BleScanState;
import com.tormeria.wearfit2.AppApplication;
import com.tormeria.wearfit2.ui.quanzi.scan.ScanActivity2;
import com.tormeria.wearfit2.util.BleUtil;
import com.tormeria.wearfit2.util.Is;
import com.tormeria.wearfit2.util.LogUtil;
import com.tormeria.wearfit2.util.PermissionsSupport;
import com.tormeria.wearfit2.util.SPUtils;

import java.util.HashMap;
import java.util.Map;

public class AutoConnectBleBiz {
    private static final String TAG = "AutoConnectBleBiz";
    private static AutoConnectBleBiz instance;
    private Handler handler;
    private Runnable runnable;
    private Map<String, String> searchedDevices;
    /**
     * Reference time for the minimum gap before a connect attempt; null until set, after which
     * getTimestamp fills it with the current time.
     */
    private Long timestamp;
    /**
     * Minimum gap in milliseconds between the timestamp and a connect attempt.
     */
    private final static int connectInterval = 5 * 1000;

    /**
     * Both polling intervals are 6 s; the run picks one by whether the app is in the background.
     */
    private final int FRONTDESK_CHECK_INTERVAL = 6 * 1000;
    private final int BACKGROUND_CHECK_INTERVAL = 6 * 1000;


    public static synchronized AutoConnectBleBiz getInstance() {
        if (instance == null) {
            instance = new AutoConnectBleBiz();
        }
        return instance;
    }

    public synchronized void startAudoConnect() {
        // Backdating by 35 s makes the first gap check pass: 3 s later now minus timestamp is
        // about 38000 ms, well above 5000.
        setTimestamp(System.currentTimeMillis() - 35 * 1000);
        startAudoConnect(3000);
    }

    /**
     * Only the keys matter; the value is always an empty string. Empty addresses are dropped.
     */
    public synchronized void deviceFound(String pAddress) {
        if (Is.isEmpty(pAddress)) return;
        if (searchedDevices == null) {
            searchedDevices = new HashMap<>();
        }
        searchedDevices.put(pAddress, "");
    }

    public synchronized void cleanSearchedDevices() {
        if (searchedDevices == null) {
            searchedDevices = new HashMap<>();
        }
        searchedDevices.clear();
    }


    private synchronized void startAudoConnect(long pDelyTime) {
        getHandler().postDelayed(getRunnable(), pDelyTime);

    }

    /**
     * The no-argument Handler binds to the Looper of the thread that first calls this, so that
     * thread must have one, and every later run executes there.
     */
    private synchronized Handler getHandler() {
        if (handler == null) {
            handler = new Handler();
        }
        return handler;
    }

    /**
     * One runnable is built and reused, so every post, whatever its delay, schedules this same
     * object.
     */
    private synchronized Runnable getRunnable() {
        if (runnable == null) {
            runnable = new Runnable() {
                @Override
                public void run() {
                    // The address is read on every run, so a newly saved or cleared device takes
                    // effect at the next tick; the empty default makes needConnectBle return
                    // false.
                    String deviceAddress = SPUtils.getString(AppApplication.getAppContext(), SPUtils.DEVICE_ADDRESS, "");
                    //第一步判断是否需要继续回连
                    if (!AutoConnectBleBiz.needConnectBle(deviceAddress)) {
                        //不需要连接,设置下次启动检测
                        if (AppApplication.isRunInBackground()) {
                            AutoConnectBleBiz.this.startAudoConnect(BACKGROUND_CHECK_INTERVAL);
                        } else {
                            AutoConnectBleBiz.this.startAudoConnect(FRONTDESK_CHECK_INTERVAL);
                        }
                        return;
                    }
                    //第二步,判断回连间隔是否太短
                    long now = System.currentTimeMillis();
                    long come = getTimestamp();
                    // Too soon: waits only the remainder, e.g. a timestamp set 2000 ms ago gives a
                    // delay of 3000 ms.
                    if (now - come < connectInterval) {
                        LogUtil.e(TAG, "自动连接 ---- 连接间隔太短 稍候再来");
                        AutoConnectBleBiz.this.startAudoConnect(connectInterval - (now - come));
                        return;
                    }
                    //第三步,后台或已搜索到设备时用Mac直接回连;否则用搜索并连接的方式回连.
                    if (AppApplication.isRunInBackground()) {
                        // In the background the stored address is connected directly, without a
                        // scan.
                        LogUtil.e(TAG, "自动连接 ---- 开始 “Mac” 回连");
                        BleUtil.getInstance().connect(deviceAddress);
                    } else {
                        // In the foreground, a direct connect is used only if a scan has reported
                        // this address since the map was last cleaned; otherwise a scan runs
                        // first.
                        if (AutoConnectBleBiz.this.hasSearchedDevice(deviceAddress)) {
                            LogUtil.e(TAG, "自动连接 ---- 开始 “Mac” 回连");
                            BleUtil.getInstance().connect(deviceAddress);
                        } else {
                            LogUtil.e(TAG, "自动连接 ---- 开始 “搜索并连接” 回连");
                            BleUtil.getInstance().scanAndConnect(deviceAddress);
                        }
                    }
                    //第四步.设置下次启动检测
                    if (AppApplication.isRunInBackground()) {
                        AutoConnectBleBiz.this.startAudoConnect(BACKGROUND_CHECK_INTERVAL);
                    } else {
                        AutoConnectBleBiz.this.startAudoConnect(FRONTDESK_CHECK_INTERVAL);
                    }
                }
            };
        }
        return runnable;
    }

    public boolean hasSearchedDevice(String pAddress) {
        if (searchedDevices == null) {
            searchedDevices = new HashMap<>();
        }
        // The map is created just above, so the null test always passes and the result depends
        // only on whether the address was recorded.
        return searchedDevices != null && searchedDevices.containsKey(pAddress);
    }

    /**
     * Checks run in priority order: connected wins over connecting, which wins over scanning.
     * needConnectBle compares these exact strings, so changing the text changes that check.
     */
    public static String getBleStatus() {
        if (BleUtil.getInstance().isConnected()) {
            return "已连接";
        } else if (BleManager.getInstance().getMultipleBluetoothController().isConnecting()) {
            return "连接中";
        } else if (BleManager.getInstance().getScanSate() == BleScanState.STATE_SCANNING) {
            return "搜索中";
        } else {
            return "无搜索无连接";
        }
    }


    public synchronized void setTimestamp(long pT) {
        timestamp = pT;

    }

    private synchronized long getTimestamp() {
        if (timestamp == null) {
            timestamp = System.currentTimeMillis();
        }
        return timestamp;
    }


    /**
     * Each check in turn logs its reason and returns false at the first that fails; true needs an
     * address, no open scan screen, no connection, location permissions, BLE support, Bluetooth on
     * and an idle status.
     */
    public synchronized static boolean needConnectBle(String address) {
        if (Is.isEmpty(address)) {
            LogUtil.e(TAG, "自动连接 ---- 不需要连接：没有可以连接的设备");
            return false;
        }
        //打开扫描弹窗的时候不自动连接
        if (ScanActivity2.isOpen) {
            LogUtil.e(TAG, "自动连接 ---- 不需要连接：打开了添加设备弹窗");
            return false;
        }
        //校验一：判断蓝牙是否已经连接
        if (BleUtil.getInstance().isConnected()) {
            LogUtil.e(TAG, "自动连接 ---- 不需要连接：设备已连接");
            return false;
        }
        //校验二：是否设置了权限
        if (!PermissionsSupport.hasPermissions(AppApplication.getAppContext(), ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)) {
            LogUtil.e(TAG, "自动连接 ---- 不需要连接：没有定位权限");
            return false;
        }
        //校验三：是否支持蓝牙功能
        if (!BleManager.getInstance().isSupportBle()) {
            LogUtil.e(TAG, "自动连接 ---- 不需要连接：不支持蓝牙功能");
            return false;
        }
        //校验四：判断蓝牙是否打开
        if (!BleManager.getInstance().isBlueEnable()) {
            LogUtil.e(TAG, "自动连接 ---- 不需要连接：没有打开蓝牙");
            return false;
        }
        //校验五：当前蓝牙状态无连接,无搜索 ； 如果是搜索连接的状态,则不进行链接，如果是其他状态，执行重连。
        String bleStatus = AutoConnectBleBiz.getBleStatus();
        // Only the idle status "无搜索无连接" lets the reconnect go ahead.
        if (bleStatus.equals("搜索中") || bleStatus.equals("连接中") || bleStatus.equals("已连接")) {
            LogUtil.e(TAG, "自动连接 ---- 不需要连接：连接状态不在预期    " + bleStatus);
            return false;
        }
        return true;
    }


}
