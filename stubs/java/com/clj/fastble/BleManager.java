// Stand-in for FastBle's BleManager (com.clj.fastble, not served by any registry): the app-wide
// entry point for scanning, connecting, enabling notifications and writing, done over Android's
// BluetoothAdapter / BluetoothLeScanner / BluetoothGatt. init(Application) must be called first.
// Callbacks arrive on the main thread.
package com.clj.fastble;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.clj.fastble.bluetooth.BleBluetooth;
import com.clj.fastble.bluetooth.MultipleBluetoothController;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleScanAndConnectCallback;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.data.BleScanState;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;
import com.clj.fastble.scan.BleScanner;

import java.util.List;

/**
 * Keeps one shared instance holding the adapter found by init, the scan rule, a scanner and a
 * controller of open links. scan and scanAndConnect hand the rule to the scanner, while connect,
 * notify and write go through the controller's BleBluetooth for the device's MAC.
 */
@SuppressWarnings("MissingPermission")
public class BleManager {

    private static final BleManager INSTANCE = new BleManager();

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final BleScanner mScanner = new BleScanner();
    private final MultipleBluetoothController mController = new MultipleBluetoothController();
    private Application mContext;
    private BluetoothAdapter mAdapter;
    private BleScanRuleConfig mScanRule = new BleScanRuleConfig.Builder().build();

    public static BleManager getInstance() {
        return INSTANCE;
    }

    public void init(Application app) {
        mContext = app;
        BluetoothManager manager = (BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE);
        mAdapter = manager != null ? manager.getAdapter() : null;
    }

    public Context getContext() {
        return mContext;
    }

    public BluetoothAdapter getBluetoothAdapter() {
        return mAdapter;
    }

    public MultipleBluetoothController getMultipleBluetoothController() {
        return mController;
    }

    public boolean isSupportBle() {
        return mContext != null && mAdapter != null
                && mContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    public boolean isBlueEnable() {
        return mAdapter != null && mAdapter.isEnabled();
    }

    @SuppressWarnings("deprecation")
    public void enableBluetooth() {
        if (mAdapter != null) {
            mAdapter.enable();
        }
    }

    public void initScanRule(BleScanRuleConfig config) {
        mScanRule = config;
    }

    public BleScanRuleConfig getScanRuleConfig() {
        return mScanRule;
    }

    /** The spelling is the one the callers use. */
    public BleScanState getScanSate() {
        return mScanner.getScanState();
    }

    public void scan(final BleScanCallback callback) {
        mScanner.scan(mAdapter, mScanRule, false, new BleScanner.Listener() {
            @Override
            public void onStarted(boolean success) {
                callback.onScanStarted(success);
            }

            @Override
            public void onFound(BleDevice device) {
                callback.onScanning(device);
            }

            @Override
            public void onFinished(List<BleDevice> devices) {
                callback.onScanFinished(devices);
            }
        });
    }

    /** Scans under the current rule and connects to the first match, with the rule's autoConnect. */
    public void scanAndConnect(final BleScanAndConnectCallback callback) {
        final boolean autoConnect = mScanRule.isAutoConnect();
        mScanner.scan(mAdapter, mScanRule, true, new BleScanner.Listener() {
            @Override
            public void onStarted(boolean success) {
                callback.onScanStarted(success);
            }

            @Override
            public void onFound(BleDevice device) {
            }

            @Override
            public void onFinished(List<BleDevice> devices) {
                BleDevice device = devices.isEmpty() ? null : devices.get(0);
                callback.onScanFinished(device);
                if (device != null) {
                    connect(device, autoConnect, callback);
                }
            }
        });
    }

    /** Stops a running scan; its callback gets nothing more. */
    public void cancelScan() {
        // FastBle's cancelScan still ends with onScanFinished for the devices found so far; here
        // the call only goes to the scanner's stop.
        mScanner.stop();
    }

    public BluetoothGatt connect(BleDevice bleDevice, BleGattCallback callback) {
        return connect(bleDevice, false, callback);
    }

    public BluetoothGatt connect(String mac, BleGattCallback callback) {
        String address = mac != null ? mac.toUpperCase() : null;
        if (mAdapter == null || !BluetoothAdapter.checkBluetoothAddress(address)) {
            // FastBle's connect(String, ...) passes the MAC straight to getRemoteDevice, which
            // throws IllegalArgumentException on a malformed address; this stub reports
            // onConnectFail instead.
            failConnect(callback, null, "invalid mac " + mac);
            return null;
        }
        return connect(new BleDevice(mAdapter.getRemoteDevice(address)), false, callback);
    }

    private BluetoothGatt connect(BleDevice bleDevice, boolean autoConnect, BleGattCallback callback) {
        if (!isBlueEnable()) {
            failConnect(callback, bleDevice, "Bluetooth not enable!");
            return null;
        }
        return mController.connect(mContext, bleDevice, autoConnect, callback);
    }

    /**
     * FastBle calls these failure callbacks directly inside the method; this stub posts them, so
     * they arrive after the call has returned.
     */
    private void failConnect(final BleGattCallback callback, final BleDevice bleDevice, final String why) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onConnectFail(bleDevice, new BleException(BleException.ERROR_CODE_OTHER, why));
            }
        });
    }

    public void notify(BleDevice bleDevice, String uuidService, String uuidNotify, final BleNotifyCallback callback) {
        BleBluetooth bleBluetooth = mController.getBleBluetooth(bleDevice != null ? bleDevice.getMac() : null);
        if (bleBluetooth == null || !bleBluetooth.isConnected()) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onNotifyFailure(new BleException(BleException.ERROR_CODE_OTHER, "This device not connect!"));
                }
            });
            return;
        }
        bleBluetooth.notify(uuidService, uuidNotify, callback);
    }

    public void write(BleDevice bleDevice, String uuidService, String uuidWrite, byte[] data, final BleWriteCallback callback) {
        BleBluetooth bleBluetooth = mController.getBleBluetooth(bleDevice != null ? bleDevice.getMac() : null);
        if (bleBluetooth == null || !bleBluetooth.isConnected()) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onWriteFailure(new BleException(BleException.ERROR_CODE_OTHER, "This device not connect!"));
                }
            });
            return;
        }
        bleBluetooth.write(uuidService, uuidWrite, data, callback);
    }

    public boolean isConnected(BleDevice bleDevice) {
        return bleDevice != null && isConnected(bleDevice.getMac());
    }

    public boolean isConnected(String mac) {
        BleBluetooth bleBluetooth = mController.getBleBluetooth(mac);
        return bleBluetooth != null && bleBluetooth.isConnected();
    }

    public List<BleDevice> getAllConnectedDevice() {
        return mController.getDeviceList();
    }

    public void disconnect(BleDevice bleDevice) {
        mController.disconnect(bleDevice);
    }

    public void disconnectAllDevice() {
        mController.disconnectAllDevice();
    }

}
