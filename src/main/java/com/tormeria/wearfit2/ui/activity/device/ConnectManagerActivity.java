/*
 * Shows whether the band is connected over Bluetooth and offers one button whose action depends on
 * that state. When connected, the button asks for confirmation, clears the stored device, and
 * unbinds through CommandManager. When disconnected, it opens the scan screen, or sends the user
 * to location settings first if GPS is off. initView redraws the screen from a connected flag plus
 * the name and address stored in SPUtils. It runs at creation, after an unbind, and on each
 * DEVICE_CONNECT_CHANGE event from EventBus, which is registered in onCreate and unregistered in
 * onDestroy.
 */
package com.tormeria.wearfit2.ui.activity.device;

import android.app.ProgressDialog;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tormeria.wearfit2.AppApplication;
import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.manager.CommandManager;
import com.tormeria.wearfit2.model.event.BaseEvent;
import com.tormeria.wearfit2.ui.BaseActivity;
import com.tormeria.wearfit2.ui.quanzi.scan.ScanActivity2;
import com.tormeria.wearfit2.ui.widge.CommonTopBar;
import com.tormeria.wearfit2.ui.widge.dialog.LoadingDialog;
import com.tormeria.wearfit2.ui.widge.dialog.PromptUtil;
import com.tormeria.wearfit2.util.BleUtil;
import com.tormeria.wearfit2.util.CommonUtil;
import com.tormeria.wearfit2.util.SPUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConnectManagerActivity extends BaseActivity {
    public static final String TAG = "ConnectManagerActivity";
    @BindView(R.id.tv_disconnect_band)
    TextView tv_disconnect_band;
    @BindView(R.id.rl_band_connected)
    RelativeLayout mRlBandConnected;
    @BindView(R.id.view_diliver)
    TextView mViewDiliver;
    @BindView(R.id.iv_band_connected)
    ImageView mIvBandConnected;
    @BindView(R.id.tv_connect_state)
    TextView mTvConnectState;
    @BindView(R.id.tv_device_name)
    TextView mTvDeviceName;
    @BindView(R.id.iv_device_connected)
    ImageView mIvDeviceConnected;
    @BindView(R.id.tv_last_device)
    TextView mTvLastDevice;
    @BindView(R.id.activity_connect_manager)
    LinearLayout mActivityConnectManager;
    @BindView(R.id.topbar)
    CommonTopBar mCommonTopBar;


    private BluetoothDevice mBluetoothDevice;
    private ProgressDialog progressDialog;
    private String mDeviceName;
    private CommandManager commandManager;
    /**
     * Re-read from SPUtils on each initView; the unbind confirmation saves it under "last_name"
     * after the stored DEVICE_NAME has already been cleared.
     */
    private String connectedDeviceName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connect_manager);
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        initTopBar();
        initView(BleUtil.getInstance().isConnected());
        // The button handler calls commandManager.unbind(), and it is assigned here during
        // onCreate, before any click can reach onClick.
        commandManager = CommandManager.getInstance(this);
    }

    /**
     * When connected, an empty stored name falls back to unknown_device and the address comes from
     * DEVICE_ADDRESS. When disconnected, no fallback applies and the address comes from
     * DEVICE_ADDRESS_GET_DATA. For example, after an unbind DEVICE_NAME is "", so the disconnected
     * view shows an empty name, six spaces, then that address.
     */
    private void initView(boolean isConnected) {
        Log.i(TAG, "initView isConnected " + isConnected);
        connectedDeviceName = SPUtils.getString(ConnectManagerActivity.this, SPUtils.DEVICE_NAME, "");
        if (isConnected) {
            if (TextUtils.isEmpty(connectedDeviceName))
            connectedDeviceName = getString(R.string.unknown_device);
            mIvDeviceConnected.setVisibility(View.VISIBLE);
            mIvBandConnected.setImageResource(R.drawable.band_connect);
            mTvConnectState.setText(getString(R.string.connected));
            mRlBandConnected.setVisibility(View.VISIBLE);
            mViewDiliver.setVisibility(View.VISIBLE);
            tv_disconnect_band.setText(getString(R.string.disconnect_band));
            mTvDeviceName.setText(connectedDeviceName + "      " + SPUtils.getString(ConnectManagerActivity.this, SPUtils.DEVICE_ADDRESS));
            mTvLastDevice.setVisibility(View.GONE);
            // Any progress dialog still open is closed once the connected layout is drawn.
            hideDialog();
        } else {
            mIvDeviceConnected.setVisibility(View.GONE);
            mIvBandConnected.setImageResource(R.drawable.band_unconnect);
            mTvConnectState.setText(getString(R.string.disconnect));
            //未连接
            tv_disconnect_band.setText(getString(R.string.connect_band));
            mViewDiliver.setVisibility(View.INVISIBLE);
            mTvLastDevice.setVisibility(View.VISIBLE);
            mRlBandConnected.setVisibility(View.VISIBLE);
            // The unbind path does not clear DEVICE_ADDRESS_GET_DATA, so this address stays
            // visible after unbinding.
            mTvDeviceName.setText(connectedDeviceName+"      "+ SPUtils.getString(ConnectManagerActivity.this,SPUtils.DEVICE_ADDRESS_GET_DATA));
        }
    }

    private void initTopBar() {
        mCommonTopBar.setBackgroundColor(getResources().getColor(R.color.topbar_step));
        mCommonTopBar.setUpLeftImgNavigateMode();
        mCommonTopBar.setTitle(getResources().getString(R.string.connect_manage));
    }

    @OnClick({R.id.tv_disconnect_band})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_disconnect_band:
                // The branch is chosen from BleUtil's live state at click time, not from what the
                // screen currently shows.
                if (BleUtil.getInstance().isConnected()) {
                    // "address_for_peidui" is cleared as soon as the prompt opens, whether or not
                    // the user confirms.
                    SPUtils.putString(this,"address_for_peidui","");
                    PromptUtil.showPromptDialog(this, null, getResources().getString(R.string.unbind_device_meassage),
                            getResources().getString(R.string.sure), (dialog, which) -> {
                                // On confirm, the battery value and stored address and name are
                                // reset before unbind, and the old name survives only under
                                // "last_name".
                                AppApplication.batteryPercent = 0;
                                SPUtils.putString(ConnectManagerActivity.this, SPUtils.DEVICE_ADDRESS, "");
                                SPUtils.putString(ConnectManagerActivity.this, SPUtils.DEVICE_NAME, "");
                                SPUtils.putString(ConnectManagerActivity.this, "last_name", connectedDeviceName);
                                commandManager.unbind();
                                SPUtils.putBoolean(mContext , "has_contact", false);
                                dialog.dismiss();
                                // The broadcast and the redraw run 200 ms later on this thread's
                                // looper. initView(false) forces the disconnected layout rather
                                // than asking BleUtil.
                                new Handler().postDelayed(() -> {
                                    sendBroadcast(new Intent("USER_UNBIND_DEVICE"));
                                    initView(false);
                                }, 200);

                            });
                } else {
                    // 未连接 去搜索页面
                    if(!CommonUtil.isOpenGPS(mContext)){
                        Toast.makeText(mContext,getString(R.string.gps),Toast.LENGTH_LONG).show();
                        startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 10006);
                    }else{
                        Intent intent = new Intent(this, ScanActivity2.class);
                        intent.putExtra("flag", 1);
                        startActivity(intent);
                    }
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // If GPS is still off on return, nothing happens. Otherwise a loading dialog shows for
        // 1000 ms, then callOnClick runs the button's listener again, which, if still
        // disconnected, now opens the scan screen.
        if(requestCode == 10006){
            if(!CommonUtil.isOpenGPS(mContext)){
                return;
            }else{
                LoadingDialog.showLoading(mContext);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        LoadingDialog.dismissLoading();
                        tv_disconnect_band.callOnClick();
                    }
                },1000);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread; only DEVICE_CONNECT_CHANGE is handled, and it redraws from
     * BleUtil's current state while other event types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEvent event) {
        final BaseEvent.EventType eventType = event.getEventType();
        switch (eventType) {
            //接收状态改变
            case DEVICE_CONNECT_CHANGE:
                initView(BleUtil.getInstance().isConnected());
                break;
        }
    }

    private void showDialog() {
        progressDialog = new ProgressDialog(this);
        progressDialog.show();
    }

    /**
     * Does nothing when no dialog was ever created or it is already hidden.
     */
    private void hideDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closing the dialog on pause keeps it from staying up while the activity is not in front.
        hideDialog();
    }
}
