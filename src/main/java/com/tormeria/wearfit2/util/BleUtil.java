/*
 * Keeps one connection to the watch and routes every connect path (by MAC, by scanned device, by
 * scan-then-connect) through the single mGattCallback. A link counts as usable only once the
 * notify subscription succeeds: onConnectSuccess records the device with mReady false,
 * onNotifySuccess sets mReady and runs linkUp, and onDisConnected clears both. Notified bytes go
 * through received to DeviceDataHandler and out again as an in-app broadcast. init must run before
 * any connection, since broadcast and the data handler use the context and handler it creates.
 */
package com.tormeria.wearfit2.util;

import android.bluetooth.BluetoothGatt;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.util.Log;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleGattCallback;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleScanAndConnectCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.scan.BleScanRuleConfig;
import com.tormeria.wearfit2.Biz.AutoConnectBleBiz;
import com.tormeria.wearfit2.ble.DeviceDataHandler;
import com.tormeria.wearfit2.ble.Protocol;
import com.tormeria.wearfit2.ble.WearfitInterface;
import com.tormeria.wearfit2.manager.CommandManager;
import com.tormeria.wearfit2.model.BleConnectResultEvent;
import com.tormeria.wearfit2.model.event.BaseEvent;
import com.tormeria.wearfit2.model.event.BleWriteResultEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * The link to the watch: connects (by MAC, to a scanned device, or scan-then-connect), turns
 * on the watch's notifications, writes commands, and tells the app about it: EventBus
 * (BleConnectResultEvent, BaseEvent DEVICE_CONNECT_CHANGE, BleWriteResultEvent), the broadcasts
 * ACTION_GATT_CONNECTED / ACTION_GATT_DISCONNECTED / BROADCAST_DATA_AVAILABLE, and the
 * DeviceDataHandler that stores what the watch sends. Commands sent while no watch is connected
 * are dropped. Everything runs on the main thread.
 */
public class BleUtil implements WearfitInterface {

    private static final String TAG = "BleUtil";
    /**
     * Actions sent through broadcast, which limits delivery to this app's package.
     */
    public static final String ACTION_GATT_CONNECTED = "com.tormeria.wearfit2.ACTION_GATT_CONNECTED";
    public static final String ACTION_GATT_DISCONNECTED = "com.tormeria.wearfit2.ACTION_GATT_DISCONNECTED";
    public static final String ACTION_DATA_AVAILABLE = "com.tormeria.wearfit2.BROADCAST_DATA_AVAILABLE";
    public static final String EXTRA_DATA = "com.tormeria.wearfit2.EXTRA_DATA";
    /**
     * The action the receiver registered in init listens for; receiving it disconnects the watch.
     */
    public static final String ACTION_USER_UNBIND = "USER_UNBIND_DEVICE";

    /**
     * Texts carried by BleConnectResultEvent: success once notify is on, fail when a connect or
     * its notify setup fails, lost when a ready link drops.
     */
    public static final String CONNECT_SUCCESS = "连接成功";
    public static final String CONNECT_FAIL = "连接失败";
    public static final String CONNECT_LOST = "连接断开";

    private static BleUtil instance;

    private Context mContext;
    /**
     * The watch of the latest successful connection; cleared only when a disconnect for that same
     * MAC arrives.
     */
    private BleDevice mDevice;
    /**
     * True only from notify success until disconnect; isConnected, and so write, depend on it.
     */
    private boolean mReady;
    private DeviceDataHandler mDataHandler;

    /**
     * Created lazily; synchronized so concurrent first calls share one instance.
     */
    public static synchronized BleUtil getInstance() {
        if (instance == null) {
            instance = new BleUtil();
        }
        return instance;
    }

    /** Called once from the Application: listens for the user unbinding the watch. */
    public void init(Context context) {
        // The application context is kept so the singleton does not hold on to an Activity.
        mContext = context.getApplicationContext();
        mDevice = null;
        mReady = false;
        mDataHandler = new DeviceDataHandler(mContext);
        BroadcastReceiver unbind = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Log.i(TAG, "user unbound the watch");
                disconnect();
            }
        };
        // RECEIVER_NOT_EXPORTED exists only from Android 13, so older versions register without
        // the flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mContext.registerReceiver(unbind, new IntentFilter(ACTION_USER_UNBIND), Context.RECEIVER_NOT_EXPORTED);
        } else {
            mContext.registerReceiver(unbind, new IntentFilter(ACTION_USER_UNBIND));
        }
    }

    /** Connected and the watch's notifications are on. */
    public boolean isConnected() {
        // The BleManager check also catches a link that has dropped before onDisConnected has run.
        return mReady && mDevice != null && BleManager.getInstance().isConnected(mDevice);
    }

    /** The MAC of the connected watch, or null. */
    public String getConnectedMac() {
        return isConnected() ? mDevice.getMac() : null;
    }

    public void connect(String mac) {
        // Does nothing for an empty MAC or while a ready link exists.
        if (Is.isEmpty(mac) || isConnected()) return;
        Log.i(TAG, "connect " + mac);
        // Stamps AutoConnectBleBiz with the time of this attempt, as the other two connect paths
        // do.
        AutoConnectBleBiz.getInstance().setTimestamp(System.currentTimeMillis());
        BleManager.getInstance().connect(mac, mGattCallback);
    }

    public void connect(BleDevice device) {
        if (device == null) return;
        // Moving to a different MAC first ends the current link; the same MAC, in any letter case,
        // reconnects without a disconnect.
        if (mDevice != null && !device.getMac().equalsIgnoreCase(mDevice.getMac())) {
            disconnect();
        }
        Log.i(TAG, "connect " + device);
        AutoConnectBleBiz.getInstance().setTimestamp(System.currentTimeMillis());
        BleManager.getInstance().connect(device, mGattCallback);
    }

    /** Scans for this MAC only and connects when it is seen. */
    public void scanAndConnect(String mac) {
        if (Is.isEmpty(mac) || isConnected()) return;
        Log.i(TAG, "scanAndConnect " + mac);
        AutoConnectBleBiz.getInstance().setTimestamp(System.currentTimeMillis());
        // Replaces BleManager's scan rule with one that matches only this MAC.
        BleManager.getInstance().initScanRule(new BleScanRuleConfig.Builder()
                .setDeviceMac(mac)
                .setAutoConnect(false)
                .build());
        // Each connect callback is forwarded to mGattCallback, so this path updates mDevice and
        // mReady the same way as connect.
        BleManager.getInstance().scanAndConnect(new BleScanAndConnectCallback() {
            @Override
            public void onScanStarted(boolean success) {
            }

            @Override
            public void onScanFinished(BleDevice scanResult) {
                // scanResult is null when the scan ends without seeing the MAC; only a found
                // device is reported.
                if (scanResult != null) {
                    AutoConnectBleBiz.getInstance().deviceFound(scanResult.getMac());
                }
            }

            @Override
            public void onStartConnect() {
                mGattCallback.onStartConnect();
            }

            @Override
            public void onConnectFail(BleDevice bleDevice, BleException exception) {
                mGattCallback.onConnectFail(bleDevice, exception);
            }

            @Override
            public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
                mGattCallback.onConnectSuccess(bleDevice, gatt, status);
            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status) {
                mGattCallback.onDisConnected(isActiveDisConnected, device, gatt, status);
            }
        });
    }

    /** Ends the link (the disconnect events follow). */
    public void disconnect() {
        // A no-op when no watch is recorded; mDevice and mReady are cleared later, in
        // onDisConnected.
        if (mDevice != null) {
            BleManager.getInstance().disconnect(mDevice);
        }
    }

    @Override
    public void send(byte[] command) {
        write(command, "send");
    }

    /**
     * Writes a command; its outcome is posted as BleWriteResultEvent(label, ...). Dropped when no
     * watch is connected.
     */
    public void write(byte[] data, final String label) {
        // A dropped command posts no BleWriteResultEvent, so code waiting for one gets nothing.
        if (!isConnected()) {
            Log.i(TAG, "not connected, dropped " + label);
            return;
        }
        BleManager.getInstance().write(mDevice, Protocol.SERVICE_UUID, Protocol.WRITE_UUID, data, new BleWriteCallback() {
            @Override
            public void onWriteSuccess(int current, int total, byte[] justWrite) {
                // The library calls this once per packet when it splits long data, so only the
                // last packet posts success; a 3-packet write posts once, at current = 3.
                if (current == total) {
                    EventBus.getDefault().post(new BleWriteResultEvent(label, BleWriteResultEvent.TYPE_SUCCESS));
                }
            }

            @Override
            public void onWriteFailure(BleException exception) {
                Log.e(TAG, "write " + label + " failed: " + exception);
                EventBus.getDefault().post(new BleWriteResultEvent(label, BleWriteResultEvent.TYPE_FAIL));
            }
        });
    }

    /**
     * Shared by all three connect paths; it is the only place mDevice and mReady change after
     * init.
     */
    private final BleGattCallback mGattCallback = new BleGattCallback() {
        @Override
        public void onStartConnect() {
        }

        @Override
        public void onConnectFail(BleDevice bleDevice, BleException exception) {
            Log.e(TAG, "connect failed: " + exception);
            EventBus.getDefault().post(new BleConnectResultEvent(CONNECT_FAIL));
        }

        @Override
        public void onConnectSuccess(final BleDevice bleDevice, BluetoothGatt gatt, int status) {
            mDevice = bleDevice;
            // Writes stay dropped until notify is on, even though the GATT link is up.
            mReady = false;
            BleManager.getInstance().notify(bleDevice, Protocol.SERVICE_UUID, Protocol.NOTIFY_UUID, new BleNotifyCallback() {
                @Override
                public void onNotifySuccess() {
                    // The identity check ignores a late result for a device that a newer
                    // connection has already replaced.
                    if (mDevice != bleDevice) return;
                    // Set before linkUp so that isConnected is already true for anything linkUp's
                    // listeners send.
                    mReady = true;
                    linkUp(bleDevice);
                }

                @Override
                public void onNotifyFailure(BleException exception) {
                    Log.e(TAG, "notify failed: " + exception);
                    // mReady is still false here, so the resulting onDisConnected reports
                    // CONNECT_FAIL rather than CONNECT_LOST.
                    BleManager.getInstance().disconnect(bleDevice);
                }

                @Override
                public void onCharacteristicChanged(byte[] data) {
                    if (mDevice == bleDevice) {
                        received(bleDevice.getMac(), data);
                    }
                }
            });
        }

        @Override
        public void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status) {
            // Ignores disconnects of other MACs and repeats after mDevice has already been
            // cleared.
            if (mDevice == null || !mDevice.getMac().equalsIgnoreCase(device.getMac())) return;
            // Tells a lost link from a failed setup: if notify had succeeded, listeners get
            // CONNECT_LOST and the disconnect broadcast; otherwise they get only CONNECT_FAIL.
            boolean wasReady = mReady;
            mDevice = null;
            mReady = false;
            Log.i(TAG, "disconnected, by the app: " + isActiveDisConnected + ", status " + status);
            if (wasReady) {
                EventBus.getDefault().post(new BleConnectResultEvent(CONNECT_LOST));
                EventBus.getDefault().post(new BaseEvent(BaseEvent.EventType.DEVICE_CONNECT_CHANGE));
                broadcast(new Intent(ACTION_GATT_DISCONNECTED));
            } else {
                EventBus.getDefault().post(new BleConnectResultEvent(CONNECT_FAIL));
            }
        }
    };

    /**
     * Runs once per successful notify setup. It announces the link through EventBus and broadcast,
     * tells the data handler the MAC, and then starts the data sync.
     */
    private void linkUp(BleDevice device) {
        Log.i(TAG, "connected " + device);
        EventBus.getDefault().post(new BleConnectResultEvent(CONNECT_SUCCESS));
        EventBus.getDefault().post(new BaseEvent(BaseEvent.EventType.DEVICE_CONNECT_CHANGE));
        broadcast(new Intent(ACTION_GATT_CONNECTED));
        mDataHandler.deviceConnected(device.getMac());
        CommandManager.getInstance(mContext).syncData();
    }

    /**
     * The handler stores the data before the raw bytes are rebroadcast in the EXTRA_DATA extra.
     */
    private void received(String mac, byte[] data) {
        mDataHandler.handle(mac, data);
        broadcast(new Intent(ACTION_DATA_AVAILABLE).putExtra(EXTRA_DATA, data));
    }

    private void broadcast(Intent intent) {
        // Setting the package keeps the broadcast inside this app.
        intent.setPackage(mContext.getPackageName());
        mContext.sendBroadcast(intent);
    }
}
