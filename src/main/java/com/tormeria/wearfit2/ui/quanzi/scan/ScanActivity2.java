/*
 * Runs a screen that scans for Bluetooth LE devices through BleManager, lists them strongest
 * signal first, and starts a connection to the device the user taps. scan() is the single entry
 * point. It checks permissions, location services and Bluetooth in turn, and
 * onRequestPermissionsResult or onActivityResult call it again once the user fixes the missing
 * piece. Found devices go into mList, which the ScanDeviceAdapter shares, and the adapter's
 * connecting device acts as a lock: no new scan and no second connection can start while it is
 * set. Each scan that gets past the checks also downloads a device filter file and stores its text
 * in SPUtils under LIMIT_DEVICE. Connection results arrive as EventBus events, which either
 * release that lock or close the screen.
 */
package com.tormeria.wearfit2.ui.quanzi.scan;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.data.BleScanState;
import com.clj.fastble.scan.BleScanRuleConfig;
import com.tormeria.wearfit2.AppApplication;
import com.tormeria.wearfit2.Biz.AutoConnectBleBiz;
import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.model.BleConnectResultEvent;
import com.tormeria.wearfit2.ui.widge.CommonTopBar;
import com.tormeria.wearfit2.ui.widge.dialog.LoadingDialog;
import com.tormeria.wearfit2.util.AppPath;
import com.tormeria.wearfit2.util.BlePermissionCompatibleUtils;
import com.tormeria.wearfit2.util.BleUtil;
import com.tormeria.wearfit2.util.CommonUtil;
import com.tormeria.wearfit2.util.DownloadSupport;
import com.tormeria.wearfit2.util.Is;
import com.tormeria.wearfit2.util.LeoSupport;
import com.tormeria.wearfit2.util.PermissionsSupport;
import com.tormeria.wearfit2.util.RecyclerSupport;
import com.tormeria.wearfit2.util.SPUtils;
import com.tormeria.wearfit2.util.ToastUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ScanActivity2 extends BaseLeoActivity implements ScanDeviceAdapter.OnScanDeviceAdapterCallBack {

    public static final String TAG = ScanActivity2.class.getSimpleName();
    @BindView(R.id.common_topbar)
    CommonTopBar commonTopbar;
    @BindView(R.id.iv_search_anim1)
    ImageView ivSearchAnim1;
    @BindView(R.id.iv_search_anim2)
    ImageView ivSearchAnim2;
    @BindView(R.id.rv_device)
    RecyclerView mRecyclerView;

    private ScanDeviceAdapter adapter;
    /**
     * The same list instance is handed to the adapter, so the rows show exactly this list. scan()
     * clears it, and each onScanning adds to it and re-sorts it, always followed by
     * notifyDataSetChanged.
     */
    private List<BleDevice> mList;
    /**
     * Built lazily by getComparator and reused for every sort.
     */
    private Comparator<BleDevice> comparator;

    /**
     * ivSearchAnim1 slides from one of its own widths to the left back to its place, while
     * ivSearchAnim2 slides from its place to one width to the right. Both are configured in
     * initData and run by startAnimation.
     */
    private TranslateAnimation translateAnimation1;
    private TranslateAnimation translateAnimation2;

    private static final String limitUrl = "https://cdn.example/filters/" +
            "/filterDevices.txt";

    /**
     * Static flag, set true in initData and false in finish(), so other code can tell whether this
     * screen is open.
     */
    public static boolean isOpen;

    @Override
    protected void initData() {
        isOpen = true;
        // Fills the @BindView fields, which initViews, initListener and startAnimation all use.
        ButterKnife.bind(this);
        // Subscribes onBleConnectResultEvent; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        translateAnimation1 = new TranslateAnimation(Animation.RELATIVE_TO_SELF, -1f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.ABSOLUTE, 0f,
                Animation.RELATIVE_TO_SELF, 0f);
        translateAnimation2 = new TranslateAnimation(Animation.ABSOLUTE, 0f,
                Animation.RELATIVE_TO_SELF, 1f,
                Animation.ABSOLUTE, 0f,
                Animation.RELATIVE_TO_SELF, 0f);
        translateAnimation1.setDuration(2000);
        translateAnimation2.setDuration(2000);
        // Identity interpolator: the elapsed fraction is used as the progress directly, so each
        // 2000 ms sweep moves at constant speed.
        translateAnimation1.setInterpolator(new Interpolator() {
            @Override
            public float getInterpolation(float v) {
                return v;
            }
        });
        translateAnimation2.setInterpolator(new Interpolator() {
            @Override
            public float getInterpolation(float v) {
                return v;
            }
        });
        // The sweeps repeat until startAnimation(false) clears them, which onScanFinished does.
        translateAnimation1.setRepeatCount(Animation.INFINITE);
        translateAnimation2.setRepeatCount(Animation.INFINITE);
    }

    /**
     * 下载筛选设备文件
     */
    private void downLimitDevice() {
        // Without storage permission this only asks for it under code 10001 and returns, while the
        // scan that called it carries on. On grant, onRequestPermissionsResult runs scan() again,
        // which reaches this method once more.
        if (!PermissionsSupport.hasPermissions(this, android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PermissionsSupport.getPermissions(this, 10001, android.Manifest.permission.READ_EXTERNAL_STORAGE,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
            return;
        }
        DownloadSupport downloadSupport = new DownloadSupport(new DownloadSupport.OnDownloadListener() {
            @Override
            public void onDownloadSuccess() {
                Log.e(TAG, "下载成功");
                // The download is saved as limitDeviceFile.json in the limit cache directory, the
                // same name and folder passed to download() below.
                String filepath = AppPath.getAppLimitCache() + "limitDeviceFile.json";
                ReadFile(filepath);
            }

            @Override
            public void onDownloading(int progress) {
                Log.e(TAG, "下载中：" + progress);
            }

            @Override
            public void onDownloadFail() {
                Log.e(TAG, "下载错误");
            }
        });
        downloadSupport.download(limitUrl, "limitDeviceFile.json", AppPath.getAppLimitCache());
    }

    /**
     * Maps the whole file read-only, decodes it with the platform default charset, and saves the
     * text to SPUtils under LIMIT_DEVICE. If the file is not found, contents stays null and null
     * is what gets saved.
     */
    private void ReadFile(String filepath) {
        String contents = null;
        FileInputStream inputStream = null;
        File file = new File(filepath);

        try {
            inputStream = new FileInputStream(file);

            FileChannel fileChannel = inputStream.getChannel();
            MappedByteBuffer map = null;
            try {
                map = fileChannel.map(FileChannel.MapMode.READ_ONLY, 0, fileChannel.size());
            } catch (IOException e) {
                e.printStackTrace();
            }
            contents = Charset.defaultCharset().decode(map).toString();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        SPUtils.putString(this, "LIMIT_DEVICE", contents);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_scan;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        LeoSupport.fullScreen(activity, false);
        commonTopbar.setBackground(getResources().getColor(R.color.topbar_step));
        commonTopbar.setTitle(getString(R.string.connect_band));
        mList = new ArrayList<>();
        // Because the adapter holds mList itself, changing the list and calling
        // notifyDataSetChanged is all that is needed to refresh the rows.
        adapter = new ScanDeviceAdapter(context, mList, this);
        RecyclerSupport.setLinearLayoutManager(context, mRecyclerView);
        mRecyclerView.setAdapter(adapter);
        // Scanning starts as soon as the views are set up.
        scan();
    }

    /**
     * true starts both sweeps; false clears them, which leaves the images where they sit without
     * animation.
     */
    private void startAnimation(boolean start) {
        if (start) {
            ivSearchAnim1.startAnimation(translateAnimation1);
            ivSearchAnim2.startAnimation(translateAnimation2);
        } else {
            ivSearchAnim1.clearAnimation();
            ivSearchAnim2.clearAnimation();
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        commonTopbar.setUpLeftImgOption(R.drawable.arrow_back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The right-hand search option reruns scan(), which refuses to start while a connection is
        // pending.
        commonTopbar.setUpRightTextOption(getResources().getString(R.string.search), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scan();
            }
        });
    }

    @Override
    public void onClickItem(BleDevice bleDevice) {
        // Only one connection at a time: while the adapter holds a connecting device, a tap only
        // shows a tip.
        if (adapter.getConnectingBleDevice() != null) {
            Toast.makeText(this, getString(R.string.tip_1119_1), Toast.LENGTH_LONG).show();
            return;
        }
        // The MAC is saved under two keys along with the name, and copied into the AppApplication
        // static fields, all before the connect call.
        SPUtils.putString(context, SPUtils.DEVICE_ADDRESS, bleDevice.getMac());
        SPUtils.putString(context, SPUtils.DEVICE_ADDRESS_GET_DATA, bleDevice.getMac());
        SPUtils.putString(context, SPUtils.DEVICE_NAME, bleDevice.getName());
        AppApplication.device_address = bleDevice.getMac();
        AppApplication.device_name = bleDevice.getName();
        // Marking the device makes the adapter draw a spinning icon on its row.
        // onBleConnectResultEvent clears it again.
        adapter.setConnectingBleDevice(bleDevice);
        adapter.notifyDataSetChanged();
        BleUtil.getInstance().connect(bleDevice);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean grant = true;
        // grant ends up true only if every result is PERMISSION_GRANTED. An empty grantResults
        // array leaves it true.
        for (int i : grantResults) {
            if (i != PackageManager.PERMISSION_GRANTED) {
                grant = false;
                break;
            }
        }
        // 10001 is the storage request from downLimitDevice and 10003 is the location and
        // phone-state request from scan(). Both retry scan() on grant and do nothing on denial.
        switch (requestCode) {
            case 10001:
                if (!grant) {
                    return;
                }
                scan();
                break;
            case 10003:
                if (!grant) {
                    return;
                }
                scan();
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Back from location settings: if location is now on, a loading dialog shows for 1000
            // ms and then scan() runs again. Otherwise nothing happens.
            case 10006://GPS
                if (!CommonUtil.isOpenGPS(ScanActivity2.this)) {
                    return;
                }
                LoadingDialog.showLoading(this);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        LoadingDialog.dismissLoading();
                        scan();
                    }
                }, 1000);
                break;
            case 10011:
            case 10012:
                // -1 is Activity.RESULT_OK, so scanning resumes only when the user accepts. 10011
                // is the Bluetooth-enable request started in scan().
                if (resultCode == -1) {
                    scan();
                }
                break;
        }

    }

    /**
     * 请求扫描
     */
    private void scan() {
        // Checks run in this order: pending connection, location and phone-state permissions,
        // location services, Bluetooth permission, Bluetooth turned on. Each failing step asks for
        // the fix and returns, and the matching callback calls scan() again.
        if (adapter.getConnectingBleDevice() != null) {
            Toast.makeText(this, getString(R.string.tip_1119_1), Toast.LENGTH_LONG).show();
            return;
        }
        if (!PermissionsSupport.hasPermissions(context,
                //蓝牙相关的，申请动态权限
                android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION,
                android.Manifest.permission.READ_PHONE_STATE)) {
            PermissionsSupport.getPermissions(this, 10003,
                    android.Manifest.permission.ACCESS_FINE_LOCATION,
                    android.Manifest.permission.ACCESS_COARSE_LOCATION,
                    android.Manifest.permission.READ_PHONE_STATE);
            return;
        }
        if (!CommonUtil.isOpenGPS(context)) {
            Toast.makeText(this, getString(R.string.gps), Toast.LENGTH_LONG).show();
            startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 10006);
            return;
        }

        //检测蓝牙权限
        BlePermissionCompatibleUtils.getInstance().checkBlePermission(this, new BlePermissionCompatibleUtils.CheckBlueToothPermissionStatus() {
            @Override
            public void success() {
                //蓝牙相关申请成功


                try {
                    // If BleManager throws during this check, a toast asks the user to turn
                    // Bluetooth on by hand and this scan attempt ends.
                    boolean blueEnable = BleManager.getInstance().isBlueEnable();

                    if (!blueEnable) {
                        //请求开启蓝牙
                        Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                        ScanActivity2.this.activity.startActivityForResult(intent, 10011);
                        return;
                    }
                } catch (Exception e) {
                    //蓝牙启动失败，请手动开启
                    ToastUtils.showSafeToast(context, "开启蓝牙失败，请手动开启");
                    return;
                }

                // The filter file download starts on every scan that gets this far, before the old
                // results are cleared.
                downLimitDevice();
                //设备搜索中
                startAnimation(true);
                mList.clear();
                adapter.notifyDataSetChanged();

                // A scan that is still running is cancelled first, so the new one starts against
                // the emptied list.
                if (BleManager.getInstance().getScanSate() == BleScanState.STATE_SCANNING) {
                    BleManager.getInstance().cancelScan();
                }
                // Only autoConnect is set on this rule. No name, MAC or UUID filter is added here,
                // and filtering happens in onScanning instead.
                BleScanRuleConfig configscan = new BleScanRuleConfig.Builder()
                        .setAutoConnect(true)      // 自动连接
                        .build();
                BleManager.getInstance().initScanRule(configscan);
                BleManager.getInstance().scan(new BleScanCallback() {
                    @Override
                    public void onScanStarted(boolean success) {

                    }

                    @Override
                    public void onScanning(final BleDevice bleDevice) {
                        // Devices with no MAC or no name are dropped before they are reported or
                        // listed.
                        if (Is.isEmpty(bleDevice.getMac()) || Is.isEmpty(bleDevice.getName())) {
                            return;
                        }
                        // Every named device with a MAC is reported to AutoConnectBleBiz, and this
                        // happens before it is added to the list.
                        AutoConnectBleBiz.getInstance().deviceFound(bleDevice.getMac());
                        // The list and the adapter are changed on the UI thread. Sorting after
                        // every add keeps the strongest signal at the top.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // 可在此继续筛选设备
                                mList.add(bleDevice);
                                Collections.sort(mList, getComparator());
                                adapter.notifyDataSetChanged();
                            }
                        });
                    }

                    @Override
                    public void onScanFinished(List<BleDevice> scanResultList) {
                        // The end of the scan stops the sweep animation. The list itself is kept.
                        startAnimation(false);
                    }
                });
            }

            // Left empty, so if the Bluetooth permission check fails the screen stays idle with no
            // scan and no message.
            @Override
            public void failed() {

            }
        });


    }

    /**
     * 设备按信号排序
     */
    private Comparator<BleDevice> getComparator() {
        // Sorts by RSSI, highest first. A device at -50 dBm comes before one at -70 because -50 >
        // -70 returns -1. Equal values return 0, and Collections.sort, being stable, keeps their
        // insertion order.
        if (comparator == null) {
            comparator = new Comparator<BleDevice>() {
                @Override
                public int compare(BleDevice o1, BleDevice o2) {
                    if (o1.getRssi() > o2.getRssi()) {
                        return -1;
                    } else if (o1.getRssi() < o2.getRssi()) {
                        return 1;
                    } else {
                        return 0;
                    }
                }
            };
        }
        return comparator;
    }

    //连接结束处理
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBleConnectResultEvent(BleConnectResultEvent event) {
        // Delivered on the main thread. The first two types show a toast, set the "operation" flag
        // false, blank the saved DEVICE_ADDRESS and release the connecting lock, so another device
        // can be tapped.
        switch (event.getType()) {
            case "连接失败":
            case "连接断开":
                Toast.makeText(this, R.string.lianjieshibai, Toast.LENGTH_SHORT).show();
                SPUtils.putBoolean(this, "operation", false);
                SPUtils.putString(this, SPUtils.DEVICE_ADDRESS, "");
                adapter.setConnectingBleDevice(null);
                adapter.notifyDataSetChanged();
                break;
            // On success the lock is released and the screen closes. The saved address and name
            // from onClickItem are kept.
            case "连接成功":
                adapter.setConnectingBleDevice(null);
                finish();
                break;
        }

    }

    @Override
    public void finish() {
        // Any scan still running is cancelled before the screen closes. isOpen turns false only
        // after super.finish() returns.
        if (BleManager.getInstance().getScanSate() == BleScanState.STATE_SCANNING) {
            BleManager.getInstance().cancelScan();
        }
        super.finish();
        isOpen = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register in initData, so events stop reaching this activity once it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }
}
