/*
 * Drives a Bluetooth LE firmware (OTA) update: it connects through WakeupManager, then runs a
 * WorkOnBoads transfer on a worker thread. WorkOnBoads is given the handler, which turns messages
 * keyed by arg1 into command or data writes through WakeupManager and into progress updates.
 * Command and data notifications from the device are fed back into WorkOnBoads on channels 1 and
 * 2. mDeviceReady, set by the connection callbacks, gates startOTA, and a completion message
 * carrying the response code decides success or failure. The UI methods are empty hooks that a
 * subclass can override.
 */
package com.tormeria.wearfit2.ui.activity.update;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.example.otalib.boads.WorkOnBoads;
import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ble.WakeupManager;
import com.tormeria.wearfit2.ble.WakeupManagerCallbacks;
import com.tormeria.wearfit2.ui.widge.dialog.LoadingDialog;
import com.tormeria.wearfit2.util.DataHandlerUtils;
import com.tormeria.wearfit2.util.SPUtils;

import no.nordicsemi.android.ble.data.Data;

public class HtxotaActivity extends AppCompatActivity {
    public static final String TAG = "HtxotaActivity";

    /**
     * Sent in arg1, not what, next to the numeric codes the handler switches on; arg2 carries the
     * transfer's response, with 0 meaning success.
     */
    public static final int MSG_OTA_COMPLETE = 4;
    //进度条最大值
    private int max;

    private BluetoothAdapter adapter;
    private WorkOnBoads mWorkOnBoads;
    private WakeupManager wakeupManager;
    /**
     * True only between onDeviceReady and onDeviceDisconnected; startOTA refuses to run while it
     * is false, and errors do not clear it.
     */
    private boolean mDeviceReady;
    /**
     * Reset to null whenever an OTA run completes, whether it succeeded or not.
     */
    public String ispMac;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData runs first so that wakeupManager and mWorkOnBoads exist before the view and
        // data hooks run.
        initData();
        initView();
        loadData();
    }

    public void initData() {
        adapter = BluetoothAdapter.getDefaultAdapter();
        // handler is an instance field initialized at construction, so it is already non-null
        // here; WorkOnBoads reports back through it.
        mWorkOnBoads = new WorkOnBoads(HtxotaActivity.this, handler);
        //OTA初始化
        wakeupManager = new WakeupManager(HtxotaActivity.this);
        wakeupManager.setGattCallbacks(new WakeupManagerCallbacks() {
            @Override
            public void onDeviceConnecting(@NonNull BluetoothDevice device) {
                Log.i(TAG, "正在连接");

            }

            @Override
            public void onDeviceConnected(@NonNull BluetoothDevice device) {
                Log.i(TAG, "连接成功");
            }

            @Override
            public void onDeviceReady(@NonNull BluetoothDevice device) {
                Log.i(TAG, "设备准备完毕");
                // Readiness, not mere connection, is the point at which OTA may start, so the
                // loading dialog closes and the flag is raised here.
                LoadingDialog.dismissLoading();
                mDeviceReady = true;
                onDeviceConnectSuccess();
            }

            @Override
            public void onDeviceDisconnecting(@NonNull BluetoothDevice device) {
                Log.i(TAG, "onDeviceDisconnecting");
            }

            @Override
            public void onDeviceDisconnected(@NonNull BluetoothDevice device) {
                Log.i(TAG, "蓝牙断开");
                LoadingDialog.dismissLoading();
                // Clearing the flag makes any later startOTA fail at once until the device is
                // ready again.
                mDeviceReady = false;
                onDeviceConnectFail();
            }

            @Override
            public void onDataReceived(@NonNull BluetoothDevice device, @NonNull Data data) {
                Log.i(TAG, "onDataReceived");
            }

            @Override
            public void onError(@NonNull BluetoothDevice device, @NonNull String message, int errorCode) {
                Log.i(TAG, "发生错误    " + device.getName() + "    " + device.getAddress() + "    " + "message = " + message + "    errorCode = " + errorCode);
                // Reports a connection failure but leaves mDeviceReady unchanged.
                onDeviceConnectFail();
            }

            @Override
            public void onDeviceNotSupported(@NonNull BluetoothDevice device) {
                Log.i(TAG, "设备未找到主要服务");
            }

            @Override
            public void onBondingRequired(@NonNull BluetoothDevice device) {
                Log.i(TAG, "需要绑定");
            }

            @Override
            public void onBonded(@NonNull BluetoothDevice device) {
                Log.i(TAG, "设备成功绑定");
            }

            @Override
            public void onBondingFailed(@NonNull BluetoothDevice device) {
                Log.i(TAG, "绑定失败");
            }

            @Override
            public void onDataSent(@NonNull BluetoothDevice device, @NonNull Data data) {

                byte[] value = data.getValue();
                String notifyDataStr = DataHandlerUtils.bytesToHexStr(value);
                Log.i(TAG, "onDataSent-->" + notifyDataStr);
            }

            @Override
            public void onDataSent1(@NonNull BluetoothDevice device, @NonNull Data data) {
                byte[] value = data.getValue();
                String notifyDataStr = DataHandlerUtils.bytesToHexStr(value);
                Log.i(TAG, "onDataSent1-->" + notifyDataStr);
            }

            @Override
            public void onDataSent2(@NonNull BluetoothDevice device, @NonNull Data data) {
                byte[] value = data.getValue();
                String notifyDataStr = DataHandlerUtils.bytesToHexStr(value);
                Log.i(TAG, "onDataSent2-->" + notifyDataStr);
            }

            @Override
            public void onLinkLossOccurred(@NonNull BluetoothDevice device) {
                Log.i(TAG, "onLinkLossOccurred");
            }

            @Override
            public void onServicesDiscovered(@NonNull BluetoothDevice device, boolean optionalServicesFound) {
                Log.i(TAG, "onServicesDiscovered");
            }

            @Override
            public void onDataReceived3(@NonNull BluetoothDevice device, @NonNull Data data) {
                //OTA的cmd返回通知
                byte[] array = data.getValue();
                // A notification with no payload is dropped rather than passed to WorkOnBoads.
                if (array == null) {
                    return;
                }
                String cmdBack = DataHandlerUtils.bytesToHexStr(array);
                Log.i(TAG, "onDataReceived3->" + cmdBack);
                // Channel 1 marks a reply on the command notification; onDataReceived4 uses 2 for
                // the data notification.
                mWorkOnBoads.setBluetoothNotifyData(array, 1);
            }

            @Override
            public void onDataReceived4(@NonNull BluetoothDevice device, @NonNull Data data) {
                //OTA的data的返回通知
                byte[] array = data.getValue();
                if (array == null) {
                    return;
                }
                String dataBack = DataHandlerUtils.bytesToHexStr(array);
                Log.i(TAG, "onDataReceived4->" + dataBack);
                mWorkOnBoads.setBluetoothNotifyData(array, 2);
            }
        });
        //OTA初始化 end
    }

    /**
     * Built without an explicit Looper, so it binds to the thread that constructs the activity,
     * which is the main thread. Every case runs there, including the completion posted from the
     * worker thread.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg == null) {
                return false;
            }
            // The code sits in arg1, so msg.what is ignored, and codes not listed pass through
            // with no effect.
            switch (msg.arg1) {
                case 1000:
                    byte[] cmdData = (byte[]) msg.obj;
                    //发送ota升级指令
                    Log.e(TAG, "cmd->" + DataHandlerUtils.bytesToHexStr(cmdData));
                    // wakeupManager is null after onDestroy, so late requests are dropped instead
                    // of written.
                    if (wakeupManager != null) {
                        wakeupManager.sendOtaCmd(cmdData);
                    }
                    break;
                case 1002:
                    // The total used to scale later progress values; it stays 0 until this message
                    // arrives.
                    max = msg.arg2;
                    Log.i(TAG, "进度条最大值->" + max);
                    break;
                case 1003:
                    int process = msg.arg2;
                    Log.i(TAG, "进度条更新->" + process);
                    // Integer percent: process 50 with max 200 gives 5000 / 200 = 25; with no max
                    // yet the bar shows 0.
                    if (max > 0) {
                        upPercent(process * 100 / max, HtxotaActivity.this.getString(R.string.updating));
                    } else {
                        upPercent(0, HtxotaActivity.this.getString(R.string.updating));
                    }
                    break;
                case 1004:
                    byte[] updateData = (byte[]) msg.obj;
                    //发送ota资源包
                    Log.e(TAG, "data->" + DataHandlerUtils.bytesToHexStr(updateData));
                    if (wakeupManager != null) {
                        wakeupManager.sendOtaData(updateData);
                    }
                    break;
                case MSG_OTA_COMPLETE:
                    Log.i(TAG, "OTA完成");
                    ispMac = null;
                    // arg2 holds the WorkOnBoads response; 0 leads to a device reset, and any
                    // other value leads to the failure hook.
                    if (msg.arg2 == 0) {
                        onOTASuccess();
                    } else {
                        onOTAFail();
                    }
                    break;
            }
            // Returning false lets the Handler's own handleMessage run as well.
            return false;
        }
    });

    public void connect(String mac) {
        //连接设备
        BluetoothDevice device = adapter.getRemoteDevice(mac);
        // A direct connection without auto-connect that gives up after 20 seconds; enqueue queues
        // the request and returns at once, and the outcome arrives through the callbacks.
        wakeupManager.connect(device)
                .useAutoConnect(false)
                .timeout(20000)
                .enqueue();
    }

    public void startOTA(byte[] packageData, int type, String userDataAddress) {
        if (!mDeviceReady) {
            Log.e(TAG, "设备未连接");
            onOTAFail();
            return;
        }
        // The supportota flag is read from shared preferences and defaults to false, so OTA is
        // refused until it has been stored as true.
        if (!SPUtils.getBoolean(HtxotaActivity.this, "supportota", false)) {
            Log.e(TAG, "未发现OTA服务,请确定进入ota");
            onOTAFail();
            return;
        }
        Log.e(TAG, "要发送的固件包数据" + DataHandlerUtils.bytesToHexStr(packageData));

        // writeUserData and loadBinary return a response code only when they finish, so they run
        // off the main thread and report back by posting to handler.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Log.i(TAG, "开始OTA");
                mWorkOnBoads.setEncrypt(false);
                int response;
                //开始ota
                if (type == 0) {
                    // Type 0 writes user data at userDataAddress; any other type is passed to
                    // loadBinary as the image type.
                    response = mWorkOnBoads.writeUserData(packageData, userDataAddress);
                } else {
                    response = mWorkOnBoads.loadBinary(packageData, type);
                }
                Log.i(TAG, "response:" + response);

                Message msg = Message.obtain();
                msg.arg1 = MSG_OTA_COMPLETE;
                msg.arg2 = response;
                handler.sendMessage(msg);
            }
        }).start();
    }

    public void onOTASuccess() {
        // Within this class it runs only after a zero response.
        mWorkOnBoads.resetDevice();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (wakeupManager != null) {
            // Closing releases the connection, and the null then makes handler skip any further
            // writes.
            wakeupManager.close();
            wakeupManager = null;
        }
    }

    public void initView() {
    }

    public void loadData() {
    }

    /**
     * Receives 0 to 100 from the progress case; empty here so a subclass can display it.
     */
    public void upPercent(int percent, String message) {
    }

    /**
     * Called on disconnect and on errors; empty here.
     */
    public void onDeviceConnectFail() {
    }

    public void onDeviceConnectSuccess() {
    }

    /**
     * Called when a precondition fails or the transfer returns a nonzero response.
     */
    public void onOTAFail() {
    }
}
