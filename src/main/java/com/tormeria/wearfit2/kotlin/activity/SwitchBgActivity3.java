/*
 * Pushes a set of downloaded files to a watch over Bluetooth LE from one screen. When the user
 * confirms a choice, up to four files named in a SwitchBgBean entry are downloaded, the watch is
 * told to enter its bootloader, and a scan looks for the device whose address is kept in ispMac.
 * Once that device connects and its services are found, the broadcast receiver picks out the
 * command and data characteristics, and after a delay startOTA runs a worker thread that feeds
 * each downloaded file to WorkOnBoads in a fixed order. WorkOnBoads reports back through the
 * handler field, which splits outgoing byte arrays into 20-byte characteristic writes and passes
 * progress to an optional listener, while incoming notifications reach WorkOnBoads through the
 * receiver. State such as mConnected, mIsWorcking, enteredOta and the four file URIs is read and
 * written by the main thread, the download callbacks and the worker thread.
 */
package com.tormeria.wearfit2.kotlin.activity;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.otalib.boads.Utils;
import com.example.otalib.boads.WorkOnBoads;
import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.adapter.MultipleItemQuickAdapter;
import com.tormeria.wearfit2.bean.SwitchBgBean;
import com.tormeria.wearfit2.callback.OnProgressUpdateListener;
import com.tormeria.wearfit2.kotlin.fragment.WatchFragment2;
import com.tormeria.wearfit2.manager.CommandManager;
import com.tormeria.wearfit2.service.BluetoothLeService;
import com.tormeria.wearfit2.ui.activity.update.GetPathFromUri4kitkat;
import com.tormeria.wearfit2.util.AppPath;
import com.tormeria.wearfit2.util.DataHandlerUtils;
import com.tormeria.wearfit2.util.DownloadUtil;
import com.tormeria.wearfit2.util.SPUtils;
import com.tormeria.wearfit2.view.CommonTitleLayout;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the WatchFragment2 button listener; confirming there starts the whole download,
 * bootloader and transfer sequence in onButtonClick.
 */
public class SwitchBgActivity3 extends AppCompatActivity implements WatchFragment2.OnButtonClickListener {
    private static final String TAG = "SwitchBgActivity3";
    /**
     * Worker thread created by startOTA, because the WorkOnBoads read and load calls return their
     * results synchronously and the whole sequence runs in one pass.
     */
    private Thread mTransThread = null;
    /**
     * Local file URIs of the four downloads. The download callbacks fill them by file index 0 to
     * 3, and startOTA tests them for null to decide which parts to send.
     */
    private Uri m_appfile_uri = null;
    private Uri m_conffile_uri = null;
    private Uri m_patchfile_uri = null;
    private Uri m_userfile_uri = null;
    /**
     * Snapshot of which URIs were set when the worker thread started; only startOTA writes them.
     */
    private boolean has_app = false;
    private boolean has_cfg = false;
    private boolean has_patch = false;
    private boolean has_user = false;
    /**
     * True while startOTA's transfer runs. It blocks back navigation and stops the disconnect
     * branch of the receiver from restarting the scan mid-transfer. It is cleared by
     * SendFileRseponse, MSG_OTA_COMPLETE and the early exits in startOTA.
     */
    private boolean mIsWorcking = false;
    private byte[] is_continue = new byte[1];
    /**
     * When true, every piece written to the data characteristic in handler's 1004 branch is also
     * appended as hex to HSOTAsendLog.txt under the AppPath base folder.
     */
    public static boolean SEE_ORIGNAL_SEND_DATA;
    /**
     * Codes compared against msg.arg1 in handler's switch, not against msg.what.
     */
    public static final int MSG_BURN_APP_SUCCESS = 0;
    public static final int MSG_BURN_CFG_SUCCESS = 1;
    public static final int MSG_BURN_PATCH_SUCCESS = 2;
    public static final int MSG_OTA_COMPLETE = 4;
    public static final int MSG_FLASH_EMPTY = 5;
    public static final int MSG_HANDS_UP_FAILED = 8;
    public static final int MSG_OTA_FAILED = 9;
    public static final int MSG_DISCONNECT_BLE = 16;

    /*******ota传输参数*********/
    private final static long SCAN_PERIOD = 10000;
    /**
     * Set and cleared by the GATT connect and disconnect broadcasts. Every write path in handler
     * checks it before writing. Being static, it is shared by all instances of the activity.
     */
    public static boolean mConnected = false;
    private BluetoothLeService mBluetoothLeService;
    private List<BluetoothGattService> BluetoothGattServices;
    /**
     * Characteristics found by UUID when services are discovered; they stay null until then.
     * handler sends command bytes through ota_tx_cmd_charac and file data through
     * ota_tx_dat_charac. The ISP UUIDs reuse the two cmd fields, so whichever matching
     * characteristic the loop sees last is the one kept.
     */
    public BluetoothGattCharacteristic ota_tx_dat_charac = null;
    public BluetoothGattCharacteristic ota_rx_dat_charac = null;
    public BluetoothGattCharacteristic ota_tx_cmd_charac = null;
    public BluetoothGattCharacteristic ota_rx_cmd_charac = null;
    private boolean mScanning;//是否正在扫描蓝牙
    private BluetoothAdapter bluetoothAdapter;//蓝牙适配器对象
    /************************/
    private String userData;
    /**
     * URLs of the four parts and the user data address, copied from the chosen SwitchBgBean entry
     * in onButtonClick.
     */
    private String userDataAddress;
    private String appFile;
    private String confgFile;
    private String patchFile;
    /**
     * Set once the bootloader command is sent. While true, service discovery starts the transfer
     * and a disconnect restarts the scan. It is cleared on download failure, when no file is
     * present, and on a zero response.
     */
    private boolean enteredOta;

    private List<String> urlList;
    /**
     * Address of the device to connect to for the transfer, built as uppercase colon-separated
     * text from data broadcasts and saved under isp_mac in SPUtils. An empty value means no
     * address is known yet.
     */
    private String ispMac = "";
    /**
     * Main-thread handler used for delays: the scan timeout, the delayed connect and the delayed
     * start of startOTA.
     */
    private Handler mHandler = new Handler();
    private CommandManager commandManager;

    @BindView(2131297351)
    RecyclerView recyclerView;

    private MultipleItemQuickAdapter quickAdapter;
    /**
     * onButtonClick sends the entry at index posi of this list.
     */
    private List<SwitchBgBean.DataBean> list;
    private int posi;
    private String version;
    @BindView(R.id.commonTitle)
    CommonTitleLayout commonTitle;
    private static final int ZERO = 0;
    private static final int REQUEST_FAIL = 5;
    private static final int ONE = 1;
    private static final int TWO = 2;
    private static final int THREE = 3;
    private static final int GETINFOFROMSERVER = 4;
    /**
     * Created with handler in onCreate so its messages reach handler; the receiver feeds it
     * notification bytes.
     */
    private WorkOnBoads do_work_on_boads;
    private OnProgressUpdateListener onProgressUpdateListener;
    /**
     * Total length taken from a 1002 message; the 1003 branch divides by it to get a percentage.
     */
    private int max;
    private String enMessage;
    private String zhMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_switch_bg2);
        ButterKnife.bind(this);
        commonTitle.setTitle(getString(R.string.bg_switch));
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        commandManager = CommandManager.getInstance(this);
        // Field initialisers have run before onCreate, so WorkOnBoads receives the live handler
        // instance.
        do_work_on_boads = new WorkOnBoads(this, handler);
        // The service arrives later through mServiceConnection. Until then mBluetoothLeService is
        // null, and the write and connect paths skip the service.
        bindService(new Intent(this, BluetoothLeService.class), mServiceConnection, BIND_AUTO_CREATE);
        // Registered as not exported, so only broadcasts from within this app reach the receiver.
        // Both this and the binding are undone in onDestroy.
        registerReceiver(mGattUpdateReceiver, makeGattUpdateIntentFilter(), Context.RECEIVER_NOT_EXPORTED);
    }

    /**
     * 为调用BLE服务的时候创建Intent过滤器
     *
     * @return
     */
    private static IntentFilter makeGattUpdateIntentFilter() {
        // Lists the actions mGattUpdateReceiver handles: connection changes, discovered services,
        // general data (the source of ispMac) and three OTA receive channels.
        final IntentFilter intentFilter = new IntentFilter();
        //连接状态
        intentFilter.addAction("com.tormeria.wearfit2.le.ACTION_GATT_CONNECTED");
        intentFilter.addAction("com.tormeria.wearfit2.le.ACTION_GATT_DISCONNECTED");
        intentFilter.addAction("com.tormeria.wearfit2.le.ACTION_GATT_SERVICES_DISCOVERED");
        //接收数据
        intentFilter.addAction("com.tormeria.wearfit2.BROADCAST_DATA_AVAILABLE");
        intentFilter.addAction("com.tormeria.smartband.OTA_RX_CMD_ACTION");
        intentFilter.addAction("com.tormeria.smartband.OTA_RX_DAT_ACTION");
        intentFilter.addAction("com.tormeria.smartband.OTA_RX_ISP_CMD_ACTION");

        return intentFilter;
    }

    @Override
    public void onButtonClick() {
        Log.i(TAG, "onButtonClick");
        // Takes the entry chosen at posi. DownloadFile only starts each download; the results
        // arrive in its callbacks, which set the URIs that startOTA later reads.
        SwitchBgBean.DataBean dataBean = list.get(posi);

        appFile = dataBean.getAppFileUrl();
        // The second argument picks which URI slot the finished download fills. An empty URL is
        // skipped and leaves that slot null, so startOTA does not send that part.
        DownloadFile(appFile, ZERO);

        confgFile = dataBean.getConfgFileUrl();
        DownloadFile(confgFile, ONE);

        patchFile = dataBean.getPatchFileUrl();
        DownloadFile(patchFile, TWO);

        userData = dataBean.getUserDataUrl();
        DownloadFile(userData, THREE);

        // Kept for the user data step in startOTA, which refuses to send user data when this text
        // is empty.
        userDataAddress = dataBean.getUserDataAddress();

        Log.i(TAG, "文件下载完成 进入ota");

        // Asks the connected watch to switch to its bootloader. enteredOta then lets the later
        // disconnect and service-discovery broadcasts drive the remaining steps.
        commandManager.bootloaderWatch();
        enteredOta = true;

        // Falls back to the address saved by an earlier data broadcast when none was received
        // while this activity was open.
        if (ispMac.equals("")) {
            ispMac = SPUtils.getString(this, "isp_mac", "");
        }

        Log.i(TAG, "ispMac: " + ispMac);

        // Scans for ispMac; the scan callback connects when it sees that address.
        scanLeDevice(true);
    }

    @Override
    public void onDialogCanceled() {
        Log.i(TAG, "onDialogCanceled");
    }

    @Override
    public void onCancelButtonClick() {
        Log.i(TAG, "onCancelButtonClick");
    }


    /**
     * ble服务连接回调
     */
    private final ServiceConnection mServiceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName componentName, IBinder service) {
            // A failed initialize is only logged; the service reference is kept either way.
            mBluetoothLeService = ((BluetoothLeService.LocalBinder) service).getService();
            if (!mBluetoothLeService.initialize()) {
                Log.e(TAG, "Unable to initialize Bluetooth");
            }

            Log.d(TAG, "onServiceConnected");
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            // Nulling the reference makes every write path and the delayed connect skip the
            // service.
            mBluetoothLeService = null;
        }
    };

    private BluetoothAdapter.LeScanCallback mLeScanCallback =
            new BluetoothAdapter.LeScanCallback() {

                @Override
                public void onLeScan(final BluetoothDevice device, int rssi,
                                     byte[] scanRecord) {
                    // Results without a scan record are ignored.
                    if (scanRecord == null) {
                        return;
                    }
                    String address = device.getAddress();

                    Log.i(TAG, "address: " + address);

                    // String.equals is case-sensitive, which is why ispMac is built in upper case.
                    if (address.equals(ispMac)) {
                        Log.w(TAG, "找到了");
                        // The scan is stopped first. The connect is posted 3000 ms later on
                        // mHandler and is skipped if the service is gone by then.
                        scanLeDevice(false);
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Log.w(TAG, "开始连接");
                                if (mBluetoothLeService != null) {
                                    mBluetoothLeService.connect(ispMac);
                                }
                            }
                        }, 3000);
                    }
                }
            };

    /**
     * 服务广播接收器BroadcastReceiver
     */
    private final BroadcastReceiver mGattUpdateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            // Runs on the main thread, as dynamically registered receivers do by default, so the
            // sleeps below pause the UI thread.
            if ("com.tormeria.wearfit2.le.ACTION_GATT_CONNECTED".equals(action)) {
                mConnected = true;
                Log.e(TAG, "connected");
                Toast.makeText(SwitchBgActivity3.this, R.string.connected, Toast.LENGTH_SHORT).show();
            } else if ("com.tormeria.wearfit2.le.ACTION_GATT_DISCONNECTED".equals(action)) {
                Log.e(TAG, "ACTION_GATT_DISCONNECTED");
                //取消连接
                if (mBluetoothLeService != null) {
                    mBluetoothLeService.close();
                }
                mConnected = false;
                //需要重新扫描蓝牙设备，才能连接
                if (enteredOta && !mIsWorcking) {
                    scanLeDevice(true);
                }
            } else if ("com.tormeria.wearfit2.le.ACTION_GATT_SERVICES_DISCOVERED".equals(action)) {
                Log.i(TAG, "ACTION_GATT_SERVICES_DISCOVERED");
                // Each characteristic is matched by comparing UUID strings against the service's
                // constants. Matches are stored in the ota_ fields and get notifications enabled
                // when they support them.
                BluetoothGattServices = mBluetoothLeService.getSupportedGattServices();
                if (BluetoothGattServices == null) {
                    return;
                }
                for (BluetoothGattService gattService : BluetoothGattServices) {
                    List<BluetoothGattCharacteristic> gattCharacteristics_all = gattService.getCharacteristics();
                    final List<BluetoothGattCharacteristic> gattCharacteristics = new ArrayList<BluetoothGattCharacteristic>();
                    //寻找 characteristict
                    for (final BluetoothGattCharacteristic gattCharacteristic : gattCharacteristics_all) {
                        Log.e(TAG, "uuid:" + gattCharacteristic.getUuid().toString());
                            /* UUID TX OTA_DAT */
                        if (BluetoothLeService.UUID_OTA_TX_DAT.toString().equals(gattCharacteristic.getUuid().toString())) {
                            ota_tx_dat_charac = gattCharacteristic;

                            final int rxProperties = ota_tx_dat_charac.getProperties();
                            // Bitwise test on the notify flag, so the characteristic qualifies
                            // even if other property bits are also set.
                            if ((rxProperties & BluetoothGattCharacteristic.PROPERTY_NOTIFY) > 0) {
                                if (mBluetoothLeService.setCharacteristicNotification(gattCharacteristic, true)) {
                                    Log.i(TAG, "Set Notify Success");
                                } else {
                                    Log.i(TAG, "Notify failed!!");
                                    Toast.makeText(getApplicationContext(), "Notify failed!!", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }

                            /* UUID RX OTA_DAT */
                        else if (BluetoothLeService.UUID_OTA_RX_DAT.toString().equals(gattCharacteristic.getUuid().toString())) {
                            // Pauses 350 ms before storing this characteristic and enabling its
                            // notifications.
                            try {
                                Thread.sleep(350);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            ota_rx_dat_charac = gattCharacteristic;

                            final int rxProperties = ota_rx_dat_charac.getProperties();
                            if ((rxProperties & BluetoothGattCharacteristic.PROPERTY_NOTIFY) > 0) {
                                if (mBluetoothLeService.setCharacteristicNotification(gattCharacteristic, true)) {
                                    Log.i(TAG, "Set Notify Success");
                                } else {
                                    Log.i(TAG, "Notify failed!!");
                                }
                            }
                        }

                            /* UUID RX OTA_CMD */
                        else if (BluetoothLeService.UUID_OTA_RX_CMD.toString().equals(gattCharacteristic.getUuid().toString())) {
                            ota_rx_cmd_charac = gattCharacteristic;

                            final int rxProperties = ota_rx_cmd_charac.getProperties();
                            if ((rxProperties & BluetoothGattCharacteristic.PROPERTY_NOTIFY) > 0) {
                                if (mBluetoothLeService.setCharacteristicNotification(gattCharacteristic, true)) {
                                    Log.i(TAG, "Set Notify Success");
                                } else {
                                    Log.i(TAG, "Notify failed!!");
                                    Toast.makeText(getApplicationContext(), "Notify failed!!", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }

                            /* UUID TX OTA_CMD */
                        else if (BluetoothLeService.UUID_OTA_TX_CMD.toString().equals(gattCharacteristic.getUuid().toString())) {
                            ota_tx_cmd_charac = gattCharacteristic;

                            final int rxProperties = ota_tx_cmd_charac.getProperties();
                            if ((rxProperties & BluetoothGattCharacteristic.PROPERTY_NOTIFY) > 0) {
                                if (mBluetoothLeService.setCharacteristicNotification(gattCharacteristic, true)) {
                                    Log.i(TAG, "Set Notify Success");
                                } else {
                                    Log.i(TAG, "Notify failed!!");
                                }
                            }
                        }

                            /* UUID TX ISP_CMD*/
                        else if (BluetoothLeService.UUID_ISP_TX_CMD.toString().equals(gattCharacteristic.getUuid().toString())) {
                            ota_tx_cmd_charac = gattCharacteristic;
                            // Compares the whole property mask to 0x10 rather than testing one
                            // bit. Notifications are enabled only when the mask is exactly that
                            // value.
                            if (ota_tx_cmd_charac.getProperties() == 0x10) {

                                if (mBluetoothLeService.setCharacteristicNotification(ota_tx_cmd_charac, true)) {
                                    Log.i(TAG, "Set Notify Success");
                                } else {
                                    Log.i(TAG, "Notify failed!!");
                                }
                            }
                        }

                            /* UUID RX ISP_CMD */
                        else if (BluetoothLeService.UUID_ISP_RX_CMD.toString().equals(gattCharacteristic.getUuid().toString())) {
                            ota_rx_cmd_charac = gattCharacteristic;

                            if (ota_rx_cmd_charac.getProperties() == 0x10) {

                                if (mBluetoothLeService.setCharacteristicNotification(gattCharacteristic, true)) {
                                    Log.i(TAG, "Set Notify Success");
                                } else {
                                    Log.i(TAG, "Notify failed!!");
                                    Toast.makeText(getApplicationContext(), "Notify failed!!", Toast.LENGTH_SHORT).show();
                                }

                            }
                        }

                    }
                }

                // Starts the transfer 2000 ms after discovery, and only while an update is
                // pending. A plain connection only records the characteristics.
                if (enteredOta) {
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            startOTA();
                        }
                    }, 2000);
                }

            }
            /*接收BLE 传递过来的广播*/

            else if ("com.tormeria.wearfit2.BROADCAST_DATA_AVAILABLE".equals(action)) {
                byte[] value = intent.getByteArrayExtra("com.tormeria.wearfit2.EXTRA_DATA");
                if (value == null) {
                    return;
                }
                // Turns the bytes into a space-separated hex string and an integer list. The list
                // decides the packet type, and the string supplies the address tokens.
                String hex_string = DataHandlerUtils.bytesToHexStr(value);
                List<Integer> integers = DataHandlerUtils.bytesToArrayList(value);
                if (hex_string != null) {

                    // For a packet starting with 0x01, the tokens from the last one down to index
                    // 2 are joined with colons in reverse order. For example, bytes 01 00 11 22 33
                    // 44 55 66 give 66:55:44:33:22:11.
                    if (integers.get(0) == 0x01) {
                        String[] strings = hex_string.split(" ");
                        StringBuilder sb = new StringBuilder();
                        for (int i = strings.length - 1; i >= 2; i--) {
                            Log.i(TAG, strings[i]);
                            sb.append(strings[i]);
                            if (i != 2) {
                                sb.append(":");
                            }
                        }
                        ispMac = sb.toString().toUpperCase();

                        Log.i(TAG, "ispMac1：" + ispMac);
                        // Saved under isp_mac, the key onButtonClick reads when ispMac is empty.
                        SPUtils.putString(SwitchBgActivity3.this, "isp_mac", ispMac);
                    } else if (integers.get(0) == 0xAB && integers.get(4) == 0x28 && integers.get(5) == 0x80) {

                        String[] strings = hex_string.split(" ");
                        StringBuilder sb = new StringBuilder();
                        for (int i = strings.length - 1; i >= 9; i--) {
                            Log.i(TAG, strings[i]);
                            sb.append(strings[i]);
                            if (i != 9) {
                                sb.append(":");
                            }
                        }
                        ispMac = sb.toString().toUpperCase();
                        Log.i(TAG, "ispMac2：" + ispMac);
                        SPUtils.putString(SwitchBgActivity3.this, "isp_mac", ispMac);
                    }

                }

            }

            /*notify返回的广播*/
            else if ("com.tormeria.smartband.ACTION_GATT_CHARACTER_NOTIFY".equals(action)) {
                String data = intent.getStringExtra("com.tormeria.wearfit2.le.EXTRA_DATA");
            }

            /*接收OTA_RX_DAT返回的广播*/
            else if ("com.tormeria.smartband.OTA_RX_DAT_ACTION".equals(action)) {
                byte[] ota_rx_data = intent.getByteArrayExtra("com.tormeria.smartband.ARRAY_BYTE_DATA");
                if (ota_rx_data == null) {
                    return;
                }
                // Data-channel notifications go to WorkOnBoads tagged 2; command-channel ones
                // below are tagged 1.
                do_work_on_boads.setBluetoothNotifyData(ota_rx_data, 2);
            }
            /*接收OTA_RX_CMD返回的广播*/
            else if ("com.tormeria.smartband.OTA_RX_CMD_ACTION".equals(action)) {
                byte[] cmd_data = intent.getByteArrayExtra("com.tormeria.smartband.ARRAY_BYTE_DATA");
                if (cmd_data == null) {
                    return;
                }
                do_work_on_boads.setBluetoothNotifyData(cmd_data, 1);
            }
            /*接收OTA_RX_ISP_CMD返回的广播*/
            else if ("com.tormeria.smartband.OTA_RX_ISP_CMD_ACTION".equals(action)) {
                byte[] isp_cmd_data = intent.getByteArrayExtra("com.tormeria.smartband.ARRAY_BYTE_DATA");
                // Any such broadcast, whatever its bytes, calls entryIspModel(1007).
                do_work_on_boads.entryIspModel(1007);
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the bind and the registration made in onCreate.
        unbindService(mServiceConnection);
        unregisterReceiver(mGattUpdateReceiver);
    }

    @Override
    public void onBackPressed() {
        // Back is refused from the bootloader command until enteredOta is cleared, and during any
        // transfer.
        if (mIsWorcking || enteredOta) {
            Toast.makeText(this, "updating!", Toast.LENGTH_SHORT).show();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Uses only the first entry of urlList. It downloads that entry into slot 0, or sends empty
     * message 0 to mHandler when it is blank. An empty list does nothing.
     */
    private void DownloadFile() {
        if (urlList.isEmpty()) {
            return;
        }
        if (!TextUtils.isEmpty(urlList.get(0))) {
            DownloadFile(urlList.get(0), 0);
        } else {
            mHandler.sendEmptyMessage(0);
        }
    }

    /**
     * Starts one asynchronous download into the download folder. The callback fills the URI slot
     * chosen by fileIndex: 0 app, 1 config, 2 patch, 3 user data.
     */
    private void DownloadFile(String url, final int fileIndex) {
        if (TextUtils.isEmpty(url)) {
            Log.d(TAG, "url 空");
            return;
        }
        Log.i(TAG, "正在下载第" + (fileIndex + 1) + "个文件");
        // All four slots are cleared each time a download starts, not only the slot for this
        // index.
        m_appfile_uri = null;
        m_conffile_uri = null;
        m_patchfile_uri = null;
        m_userfile_uri = null;
        DownloadUtil.get().download(url, "download", new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownLoadSuccess(String path) {
                Log.i(TAG, "onDownLoadSuccess:path: " + path);
                // Indexes outside 0 to 3 store nothing.
                switch (fileIndex) {
                    case 0:
                        m_appfile_uri = Uri.fromFile(new File(path));
                        Log.i(TAG, "appFile: " + path);
                        break;
                    case 1:
                        m_conffile_uri = Uri.fromFile(new File(path));
                        Log.i(TAG, "confgFile: " + path);
                        break;
                    case 2:
                        m_patchfile_uri = Uri.fromFile(new File(path));
                        Log.i(TAG, "patchFile: " + path);
                        break;
                    case 3:
                        m_userfile_uri = Uri.fromFile(new File(path));
                        Log.i(TAG, "userData: " + path);
                        break;
                    default:
                        break;
                }

            }

            @Override
            public void onDownLoadFailed() {
                Log.i(TAG, "onDownLoadFailed:");
                // A failed download cancels the pending update, which lets back work again. It
                // shows the error text through handler's what == 10 toast branch.
                enteredOta = false;
                Message msg = Message.obtain();
                msg.what = 10;
                msg.obj = "download error!";
                handler.sendMessage(msg);
            }

            @Override
            public void onDownLoading(final int progress) {
                switch (fileIndex) {
                    case 0:
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                            }
                        });
                        break;
                    case 1:
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                            }
                        });
                        break;
                    case 2:
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                            }
                        });
                        break;
                    case 3:
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                            }
                        });
                        break;
                    default:
                        break;
                }

            }
        });
    }

    /**
     * 扫描方法
     *
     * @param enable
     */
    private void scanLeDevice(final boolean enable) {
        if (enable) {
            // Stops any scan with this callback before starting again, so repeated calls do not
            // run two scans at once.
            bluetoothAdapter.stopLeScan(mLeScanCallback);
            // Stops scanning after a pre-defined scan period.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The timed stop acts only if scanning is still on, so it does nothing after a
                    // found device has already stopped the scan.
                    if (mScanning) {
                        Log.w(TAG, "stop scan");
                        mScanning = false;
                        bluetoothAdapter.stopLeScan(mLeScanCallback);
                    }
                }
            }, SCAN_PERIOD);//10s
            mScanning = true;
            bluetoothAdapter.startLeScan(mLeScanCallback);
        } else {
            mScanning = false;
            bluetoothAdapter.stopLeScan(mLeScanCallback);
        }
    }


    /*启动device ota function*/
    private void startOTA() {
        // Set on the main thread before the worker starts, so a disconnect broadcast during the
        // transfer does not restart the scan.
        mIsWorcking = true;
        mTransThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // Turns encryption off in WorkOnBoads, then waits 500 ms before any part is read
                // or written.
                do_work_on_boads.setEncrypt(false);
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // A part counts as present only if its download had finished and set its URI by
                // this point.
                has_app = (m_appfile_uri != null);
                has_cfg = (m_conffile_uri != null);
                has_patch = (m_patchfile_uri != null);
                has_user = (m_userfile_uri != null);

                Log.i(TAG, "has_app: " + has_app + "\n" +
                        "has_cfg: " + has_cfg + "\n" +
                        "has_patch: " + has_patch + "\n" +
                        "has_user: " + has_user + "\n");


                // With no files at all, the update is dropped and back navigation is allowed
                // again.
                if (!has_app && !has_cfg && !has_patch && !has_user) {
                    mIsWorcking = false;
                    enteredOta = false;
                    return;
                }
                // only the result of the first part read is checked
                int partResult = do_work_on_boads.readPart(5);
                do_work_on_boads.readPart(3);
                do_work_on_boads.readPart(4);

                // A negative result shows a toast through handler, but the transfer goes on.
                if (partResult < 0) {
                    Message msg = Message.obtain();
                    msg.what = 10;
                    msg.obj = "read part error!";
                    handler.sendMessage(msg);
                }
                // User data goes first and needs the address from the bean.
                if (has_user) {

                    String addr = userDataAddress;
                    Log.w(TAG, "userDataAddress:" + userDataAddress);

                    // An empty address shows a toast from this worker thread, which first needs
                    // its own Looper. loop() then runs that thread's message loop.
                    if (addr.length() <= 0) {
                        Looper.prepare();
                        Toast.makeText(SwitchBgActivity3.this, "Addr的值不能为空！！！", Toast.LENGTH_SHORT).show();
                        Looper.loop();
                        return;
                    }

                    Utils utils = new Utils();
                    byte[] user_file_data;
                    //1. 读取userdata文件的data
                    String s = GetPathFromUri4kitkat.getPath(SwitchBgActivity3.this, m_userfile_uri);
                    try {
                        user_file_data = utils.readSDFile(s);
                    } catch (IOException e) {
                        e.printStackTrace();
                        mIsWorcking = false;
                        return;
                    }
                    //2. 发送file的size和data
                    int response = do_work_on_boads.writeUserData(user_file_data, addr);
                    // SendFileRseponse posts the result text. Any non-zero code stops the sequence
                    // before the next part.
                    SendFileRseponse(response);
                    if (response != 0) {
                        return;
                    }
                }

                //APP file
                if (has_app) {
                    Utils utils = new Utils();
                    byte[] app_file_data;
                    String s = GetPathFromUri4kitkat.getPath(SwitchBgActivity3.this, m_appfile_uri);
                    try {
                        app_file_data = utils.readSDFile(s);
                    } catch (IOException e) {
                        e.printStackTrace();
                        mIsWorcking = false;
                        return;
                    }

                    int response = do_work_on_boads.loadBinary(app_file_data, 3);
                    SendFileRseponse(response);
                    if (response != 0) {
                        return;
                    }
                }

                /************传输config************/
                if (has_cfg) {
                    Utils utils = new Utils();
                    byte[] cfg_file_data;

                    String s = GetPathFromUri4kitkat.getPath(SwitchBgActivity3.this, m_conffile_uri);
                    try {
                        cfg_file_data = utils.readSDFile(s);
                    } catch (IOException e) {
                        e.printStackTrace();
                        mIsWorcking = false;
                        return;
                    }

                    int response = do_work_on_boads.loadBinary(cfg_file_data, 4);
                    SendFileRseponse(response);
                    if (response != 0) {
                        return;
                    }
                }

                /**************传输Patch**************/
                if (has_patch) {
                    String s;
                    Utils utils = new Utils();
                    byte[] patch_file_data;

                    s = GetPathFromUri4kitkat.getPath(SwitchBgActivity3.this, m_patchfile_uri);
                    try {
                        patch_file_data = utils.readSDFile(s);
                    } catch (IOException e) {
                        e.printStackTrace();
                        mIsWorcking = false;
                        return;
                    }
                    int response = do_work_on_boads.loadBinary(patch_file_data, 5);
                    SendFileRseponse(response);
                    if (response != 0) {
                        return;
                    }
                }
                // Reached only when every present part returned 0. The device is reset and a
                // message with arg1 MSG_DISCONNECT_BLE is posted.
                do_work_on_boads.resetDevice();
                Message msg = Message.obtain();
                msg.arg1 = MSG_DISCONNECT_BLE;
                handler.sendMessage(msg);
            }

        });
        mTransThread.start();
    }

    /**
     * Maps a WorkOnBoads result code to a text; for example, -1203 gives "Too large a file to
     * send!". Whatever the code, the text is posted with arg1 MSG_OTA_FAILED, and that handler
     * branch only logs it.
     */
    private void SendFileRseponse(int response) {
        String message;
        Log.i(TAG, "response " + response);

        switch (response) {
            case 0:
                message = "OTA has been successful!";
                // Only a zero code clears enteredOta; after any other code, back navigation stays
                // blocked.
                enteredOta = false;
                break;
            case -1201:
                message = "OTA is not response!";
                break;
            case -1202:
                message = "Send parameter error!";
                break;
            case -1203:
                message = "Too large a file to send!";
                break;
            case -1402:
                message = "Send load binary file error!";
                break;
            case -1403:
                message = "Error sending upgrade package format!";
                break;
            case -1404:
                message = "User Addr error !";
                break;
            default:
                // Unlisted codes also drop the connection if one is up.
                if (mConnected && mBluetoothLeService != null) {
                    mBluetoothLeService.disconnect();
                }
                message = "OTA Send failed!!!";
                break;
        }

        Message msg = new Message();
        msg.arg1 = MSG_OTA_FAILED;
        msg.obj = message;
        handler.sendMessage(msg);
        // Every outcome ends the working state, so a disconnect can restart the scan again.
        mIsWorcking = false;
    }

    /**
     * Main-thread handler that both WorkOnBoads and this class post to. msg.what is checked first
     * for 1005 and 10, and then msg.arg1 is switched on separately, so one message can reach both
     * parts.
     */
    public Handler handler = new Handler() {//handle(处理) Message messages（消息）
        @Override
        public void handleMessage(Message msg) {
            if (msg == null) {
                return;
            }
            if (msg.what == 1005) {
                int total = msg.arg1;

                int current = msg.arg2;

                int speed = (Integer) msg.obj;
            } else if (msg.what == 10) {
                if (msg.obj != null) {
                    String data = (String) msg.obj;
                    Toast.makeText(SwitchBgActivity3.this, data, Toast.LENGTH_SHORT).show();
                }
            }
            int what = msg.arg1;
            switch (what) {
                // Case 1000 writes the first arg2 bytes of obj to the command characteristic in
                // 20-byte pieces. For example, 45 bytes give two full pieces at offsets 0 and 20,
                // then a 5-byte tail from offset 40.
                case 1000: {
                    int array_len = msg.arg2;
                    int lost_num = array_len % 20;
                    byte[] tx_data = (byte[]) msg.obj;
                    int count = 0;

                    // Without discovery there is no characteristic to write to, so the whole
                    // message is dropped with a toast.
                    if (ota_tx_cmd_charac == null) {
                        Toast.makeText(SwitchBgActivity3.this, "OTA has not discover the right character!", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    int tx_probability;
                    for (tx_probability = 0; tx_probability < array_len / 20; tx_probability++) {
                        // Sleeps 8 ms before every even-numbered piece to slow the rate; this
                        // sleep runs on the main thread.
                        if (tx_probability % 2 == 0) {
                            try {
                                Thread.sleep(8);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                        byte[] temp = new byte[20];
                        System.arraycopy(tx_data, count, temp, 0, 20);
                        if (mConnected) {
                            if ((mBluetoothLeService != null)) {
                                ota_tx_cmd_charac.setValue(temp);

                                boolean status = mBluetoothLeService.writeCharacteristic(ota_tx_cmd_charac);

                                //check the result
                                if (status) {
                                    // count moves on only after a successful write. A failed write
                                    // decrements the loop index so the same piece is tried again.
                                    count += 20;
                                    Log.i(TAG, temp.toString());
                                } else {
                                    tx_probability--;
                                    Log.i(TAG, "Write value failed!!!");
                                }
                            }
                        }
                    }
                    // The tail is written once, and a failed write is only logged.
                    if (lost_num != 0) {
                        // try to lighten the speed
                        try {
                            Thread.sleep(8);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        byte[] temp = new byte[lost_num];
                        System.arraycopy(tx_data, count, temp, 0, lost_num);
                        if (mConnected) {
                            if (mBluetoothLeService != null) {
                                ota_tx_cmd_charac.setValue(temp);
                                boolean status = mBluetoothLeService.writeCharacteristic(ota_tx_cmd_charac);
                                //check the result
                                if (!status) {
                                    Log.i(TAG, "Write value failed!!!");
                                }
                                Log.i(TAG, temp.toString());
                            }
                        }
                    }
                }
                break;

                // Case 1004 uses the same 20-byte split for file data on the data characteristic.
                // It writes without response and does not pause between pieces.
                case 1004: {
                    int array_len = msg.arg2;
                    int lost_num = array_len % 20;
                    byte[] tx_data = (byte[]) msg.obj;
                    int count = 0;

                    if (ota_tx_dat_charac == null) {
                        Toast.makeText(SwitchBgActivity3.this, "OTA has not discover the right character!", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    for (int tx_probability = 0; tx_probability < array_len / 20; tx_probability++) {
                        byte[] temp = new byte[20];
                        System.arraycopy(tx_data, count, temp, 0, 20);
                        if (mConnected) {
                            if ((mBluetoothLeService != null)) {
                                if (SEE_ORIGNAL_SEND_DATA) {
                                    String path = AppPath.getBaseFile().getPath() + "/HSOTAsendLog.txt";
                                    Utils tt = new Utils();
                                    tt.writeSDFileAppend(path, "[HS_OTA Send]-> " + Utils.bytesToHexString(temp) + "\r\n");
                                }
                                Log.i("DEBUG_OTA", "ota send lenth:" + 20);
                                boolean res = ota_tx_dat_charac.setValue(temp);
                                // A failed setValue or write decrements the loop index and retries
                                // the same piece at the same count offset.
                                if (!res) {
                                    tx_probability--;
                                    Log.i(TAG, "setValue() failed!!!");
                                } else {
                                    ota_tx_dat_charac.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
                                    boolean status = mBluetoothLeService.writeCharacteristic(ota_tx_dat_charac);
                                    //check the result
                                    if (status) {
                                        count += 20;
                                    } else {
                                        tx_probability--;
                                        Log.i(TAG, "writeCharacteristic() failed!!!");
                                    }
                                }
                            }
                        }
                    }
                    // For example, 50 bytes leave a 10-byte tail copied from offset 40.
                    if (lost_num != 0) {
                        byte[] temp = new byte[lost_num];
                        System.arraycopy(tx_data, count, temp, 0, lost_num);
                        if (mConnected) {
                            if ((mBluetoothLeService != null)) {
                                if (SEE_ORIGNAL_SEND_DATA) {
                                    String path = AppPath.getBaseFile().getPath() + "/HSOTAsendLog.txt";
                                    Utils tt = new Utils();
                                    tt.writeSDFileAppend(path, "[HS_OTA Send]-> " + Utils.bytesToHexString(temp) + "\r\n");
                                }
                                Log.i("DEBUG_OTA", "ota send lenth:" + lost_num);
                                boolean res = ota_tx_dat_charac.setValue(temp);
                                if (!res) {
                                    Log.i(TAG, "setValue() failed!!!");
                                }
                                ota_tx_dat_charac.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
                                boolean status = mBluetoothLeService.writeCharacteristic(ota_tx_dat_charac);

                                //check the result
                                if (!status) {
                                    Log.i(TAG, "writeCharacteristic() failed");
                                }
                            }

                        }
                    }
                }
                break;

                case 1001:
                    Toast.makeText(SwitchBgActivity3.this,
                            "OTA exchange key please try again!", Toast.LENGTH_SHORT).show();
                    break;
                // The transfer has finished; this clears the working state and closes the link if
                // it is still up.
                case MSG_OTA_COMPLETE: {
                    mIsWorcking = false;
                    Toast.makeText(SwitchBgActivity3.this, "OTA has done and success!", Toast.LENGTH_SHORT).show();
                    if (mConnected && mBluetoothLeService != null) {
                        mBluetoothLeService.disconnect();
                        mBluetoothLeService.close();
                    }
                }
                break;
                case MSG_FLASH_EMPTY:
                    Log.e(TAG, "MSG_FLASH_EMPTY");
                    break;
                // Stores the total length that the 1003 branch turns into a percentage.
                case 1002: {
                    int len1 = msg.arg2;
                    Log.i(TAG, "len1:" + len1);
                    max = len1;

                }
                break;
                case MSG_OTA_FAILED: {
                    if (msg.obj != null) {
                        String s = (String) msg.obj;
                        Log.d(TAG, s);
                    }
                }
                break;

                case MSG_HANDS_UP_FAILED:
                    Toast.makeText(SwitchBgActivity3.this, "Hands up to the boads failed before OTA!", Toast.LENGTH_SHORT).show();
                    break;
                case 1003:
                    int len2 = msg.arg2;
                    Log.i(TAG, "len2:" + len2);
                    // Gives the percentage of max sent so far. For example, len2 500 of max 2000
                    // gives 500 * 100 / 2000 = 25; multiplying before dividing keeps integer
                    // division from rounding to 0.
                    int total = len2 * 100 / max;
                    if (onProgressUpdateListener != null) {
                        onProgressUpdateListener.onProgress(total);
                    }

                    break;
            }
        }
    };

    /**
     * Receives the 1003 percentages. While no listener is set, progress is only logged.
     */
    public void setOnProgressUpdateListener(OnProgressUpdateListener onProgressUpdateListener) {
        this.onProgressUpdateListener = onProgressUpdateListener;
    }
}
