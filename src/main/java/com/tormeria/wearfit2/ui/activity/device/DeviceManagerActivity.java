/*
 * Device settings screen for the connected band: it shows the cached battery level, a set of
 * on/off switches and links to related screens. Switch states are read from SPUtils or from static
 * flags on AppApplication. A click flips the state, updates the switch image, writes the state
 * back under the same key and sends 1 or 0 to the band through CommandManager. onCreate binds the
 * views, registers with EventBus and then runs init. Battery and band-version events arrive on the
 * main thread and redraw the battery or recompute which rows are visible.
 */
package com.tormeria.wearfit2.ui.activity.device;

import static com.tormeria.wearfit2.AppApplication.SwitchWatchType;
import static com.tormeria.wearfit2.AppApplication.band_type;
import static com.tormeria.wearfit2.AppApplication.device_name;
import static com.tormeria.wearfit2.AppApplication.hasContinueHr;
import static com.tormeria.wearfit2.AppApplication.hasContinueHrD;
import static com.tormeria.wearfit2.AppApplication.hasContinueHrE;
import static com.tormeria.wearfit2.AppApplication.hasContinueHrF;
import static com.tormeria.wearfit2.AppApplication.haveSwitchWatch;
import static com.tormeria.wearfit2.AppApplication.isHanTianXia;
import static com.tormeria.wearfit2.AppApplication.isHrWarnOn;
import static com.tormeria.wearfit2.AppApplication.isOnTimeMeasureWarnOn;
import static com.tormeria.wearfit2.AppApplication.isUpLightScreenWarnOn;
import static com.tormeria.wearfit2.AppApplication.showHeartRateWarn;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tormeria.common.permissions.PermissionsManager;
import com.tormeria.wearfit2.AppApplication;
import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ad.ADHolder;
import com.tormeria.wearfit2.kotlin.SwitchBgActivity;
import com.tormeria.wearfit2.kotlin.activity.contack.FrequentActivity;
import com.tormeria.wearfit2.manager.CommandManager;
import com.tormeria.wearfit2.model.event.BaseEvent;
import com.tormeria.wearfit2.permissions.PermissionGroup;
import com.tormeria.wearfit2.ui.BaseActivity;
import com.tormeria.wearfit2.ui.activity.LeoUploadWatchActivity;
import com.tormeria.wearfit2.ui.activity.alert.SmartAlertActivity;
import com.tormeria.wearfit2.ui.activity.camera.CameraActivity;
import com.tormeria.wearfit2.ui.activity.update.CheckUpdateActivity3;
import com.tormeria.wearfit2.ui.activity.update.FirmwareUpdateActivity;
import com.tormeria.wearfit2.ui.duf.DfuSwitchDialBgActivity;
import com.tormeria.wearfit2.ui.widge.CircleView;
import com.tormeria.wearfit2.ui.widge.CommonTopBar;
import com.tormeria.wearfit2.ui.widge.ItemLinearLayout;
import com.tormeria.wearfit2.ui.widge.ItemRelativeLayout;
import com.tormeria.wearfit2.util.BleUtil;
import com.tormeria.wearfit2.util.SPUtils;
import com.tormeria.wearfit2.util.ShareUtils;
import com.tormeria.wearfit2.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeviceManagerActivity extends BaseActivity {

    /**
     * Set in init and cleared in onDestroy only while it still points at this object, so
     * destroying an older copy never clears a newer one.
     */
    public static DeviceManagerActivity instance;
    private static final String TAG = "DeviceManagerActivity";
    @BindView(R.id.root)
    View root;
    @BindView(R.id.common_top_bar)
    CommonTopBar mCommonTopBar;
    @BindView(R.id.pb_remaining_battery)
    CircleView pb_remain_battery;
    @BindView(R.id.tv_battery_percent)
    TextView tv_battery_percent;
    @BindView(R.id.ir_up_lightscreen)
    ItemRelativeLayout ir_up_lightscreen;
    @BindView(R.id.ir_on_time_measure)
    ItemRelativeLayout ir_on_time_measure;
    @BindView(R.id.ir_hr_warn)
    ItemRelativeLayout ir_hr_warn;
    /**
     * This image view and the other switch images are not bound by ButterKnife; initView takes
     * them out of their rows after binding.
     */
    private ImageView iv_on_time_measure;
    private ImageView iv_up_lightscreen;
    private ImageView ir_hr_warn_iv;
    @BindView(R.id.ir_power_saving)
    ItemRelativeLayout ir_power_saving;
    private ImageView ir_power_saving_iv;
    private Context mContext;
    /**
     * Local copies of stored switch states, loaded in initView and flipped in onClick. The
     * heart-rate warning state is not kept here; it lives in the static AppApplication.isHrWarnOn.
     */
    private boolean isOnTimeMeasure;
    private boolean isUpLightScreen;
    private boolean powerSavingOn;
    private CommandManager mManager;
    @BindView(R.id.watch_bg)
    ItemRelativeLayout watchBg;
    @BindView(R.id.ir_show_pingBao)
    ItemRelativeLayout irShowPingBao;
    private ImageView ir_show_pingBao_iv;
    private boolean showPingBao;
    @BindView(R.id.switch_bg)
    ItemLinearLayout switchBg;
    @BindView(R.id.switch_bg2)
    ItemLinearLayout switchBg2;
    @BindView(R.id.frequent_contacts)
    ItemLinearLayout frequentContacts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView, so the interstitial request does not depend on this
        // screen's layout.
        ADHolder.showInterstitial(this);
        setContentView(R.layout.activity_device_manager);
        // Must follow setContentView, because the generated binding searches the window's decor
        // view and throws when a required ID is missing.
        ButterKnife.bind(this);
        // Registered before init so that a battery reply to the request sent in init is not
        // missed.
        EventBus.getDefault().register(this);
        init();
    }

    private void init() {
        mContext = this;
        instance = this;
        mManager = CommandManager.getInstance(this);
        // The battery is only requested while connected and while the cached percent is 0; a real
        // reading of 0 also triggers a new request. The reply comes back as a BAND_BATTERY_INFO
        // event.
        if (BleUtil.getInstance().isConnected() && AppApplication.batteryPercent == 0)
            mManager.getBatteryInfo();

        // Shows the cached value at once; onEventMainThread redraws it when a fresh value arrives.
        setBatteryPower();
        initTopBar();
        initView();
        initStatus();
    }

    private void initView() {
        // Relies on each row's first child being a RelativeLayout whose child at index 1 is the
        // switch image. If a row's layout changes, the cast throws.
        iv_on_time_measure = (ImageView) ((RelativeLayout)ir_on_time_measure.getChildAt(0)).getChildAt(1);
        iv_up_lightscreen = (ImageView) ((RelativeLayout) ir_up_lightscreen.getChildAt(0)).getChildAt(1);
        ir_hr_warn_iv = (ImageView) ((RelativeLayout) ir_hr_warn.getChildAt(0)).getChildAt(1);
        ir_power_saving_iv = (ImageView) ( (RelativeLayout) ir_power_saving.getChildAt(0)).getChildAt(1);
        ir_show_pingBao_iv = (ImageView) ((RelativeLayout) irShowPingBao.getChildAt(0)).getChildAt(1);
        // The two colours are standard ARGB values: semi-transparent white and opaque white.
        pb_remain_battery.setPaintColor(0x66ffffff, 0xffffffff, 15);
        isOnTimeMeasure = SPUtils.getBoolean(this, "onTimeMeasureSwitch", false);
        isUpLightScreen = SPUtils.getBoolean(this, "upLightScreenSwitch", false);
        powerSavingOn = SPUtils.getBoolean(this, "powerSavingOn", false);
        // Unlike the other switches, this one defaults to on when nothing is stored yet.
        showPingBao = SPUtils.getBoolean(this, "PING_BAO_SWITCH_STATUS", true);
        iv_on_time_measure.setImageResource(isOnTimeMeasure ? R.drawable.switch_open : R.drawable.switch_close);
        iv_up_lightscreen.setImageResource(isUpLightScreen ? R.drawable.switch_open : R.drawable.switch_close);
        ir_hr_warn_iv.setImageResource(isHrWarnOn ? R.drawable.switch_open : R.drawable.switch_close);
        ir_power_saving_iv.setImageResource(powerSavingOn ? R.drawable.switch_open : R.drawable.switch_close);
        // Written with the test inverted, but it maps true to open and false to close, the same as
        // the lines above.
        ir_show_pingBao_iv.setImageResource(!showPingBao ? R.drawable.switch_close : R.drawable.switch_open);

    }

    /**
     * Every branch below sets visibility explicitly for each row it touches. Because of that,
     * calling this again on BAND_VERSION_GOT fully recomputes the layout rather than stacking on
     * the earlier state.
     */
    private void initStatus() {
        // If any continuous heart-rate flag is set, the timed-measure row is hidden and the
        // heart-rate warning row depends on showHeartRateWarn. Otherwise the reverse applies, so
        // the two rows are never both visible.
        if (hasContinueHr || hasContinueHrD || hasContinueHrE || hasContinueHrF) {
            ir_on_time_measure.setVisibility(View.GONE);
            if (showHeartRateWarn) {
                ir_hr_warn.setVisibility(View.VISIBLE);
            }else {
                ir_hr_warn.setVisibility(View.GONE);
            }
        }else {
            ir_on_time_measure.setVisibility(View.VISIBLE);
            ir_hr_warn.setVisibility(View.GONE);
        }
        // Row visibility comes from the "power_saving" key, while the switch's own state is stored
        // under "powerSavingOn".
        if (SPUtils.getBoolean(this, "power_saving", false)) {
            ir_power_saving.setVisibility(View.VISIBLE);
        }else {
            ir_power_saving.setVisibility(View.GONE);
        }
        boolean showPingBaoSp = SPUtils.getBoolean(this, "show_ping_bao", false);
        boolean showPingBaoSwitch = SPUtils.getBoolean(this, "SHOW_PING_BAO_SWITCH", false);
        // For band_type 56, device names "W15" and "SPACE X" always hide the watch-background row;
        // every other device follows the "show_ping_bao" flag.
        if (band_type == 56 && device_name.equals("W15")){
            watchBg.setVisibility(View.GONE);
        } else if (band_type == 56 && device_name.equals("SPACE X")){
            watchBg.setVisibility(View.GONE);
        }else {
            watchBg.setVisibility(showPingBaoSp ? View.VISIBLE : View.GONE);
        }
        irShowPingBao.setVisibility(showPingBaoSwitch ? View.VISIBLE : View.GONE);
        // Placed after the earlier settings so that band_type 115 overrides them and hides both
        // rows whatever the stored flags say.
        if (band_type == 115) {
            watchBg.setVisibility(View.GONE);
            irShowPingBao.setVisibility(View.GONE);
        }

        int BiaoPanNum = SPUtils.getInt(this, "biaopan_num", 0);
        // For example, a stored biaopan_num of 0, or no stored value at all, hides the row; 3
        // shows it.
        switchBg.setVisibility(BiaoPanNum == 0 ? View.GONE : View.VISIBLE);

        boolean hasContact = SPUtils.getBoolean(this, "has_contact", false);
        frequentContacts.setVisibility(hasContact ? View.VISIBLE : View.GONE);

        //Switch 切换表盘
        switchBg2.setVisibility(haveSwitchWatch ? View.VISIBLE : View.GONE);
    }

    private void initTopBar() {
        mCommonTopBar.setBackgroundColor(0xFF52A3B5);
        mCommonTopBar.setTitle(getString(R.string.device_manager));
        mCommonTopBar.setUpLeftImgNavigateMode();
        // The share action passes the root view of the whole screen to ShareUtils.
        mCommonTopBar.setUpRightImgOneOption(R.drawable.share, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareUtils.share(DeviceManagerActivity.this, root);
            }
        });
    }

    /**
     * ButterKnife routes clicks on every ID listed here to this single method, and the switch
     * picks the action. The switch toggles below do not check the BLE connection before sending
     * their command.
     */
    @Override
    @OnClick({R.id.ir_up_lightscreen, R.id.ir_on_time_measure, R.id.ir_hr_warn, R.id.ir_power_saving,
            R.id.find_band, R.id.item_smart_alert, R.id.item_version_update, R.id.item_connect_manager,
            R.id.shake_photo, R.id.watch_bg,R.id.ir_show_pingBao, R.id.switch_bg, R.id.switch_bg2, R.id.frequent_contacts})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ir_hr_warn:
                // Flips the static AppApplication flag, so other code reading isHrWarnOn sees the
                // change. The value is then stored under "ISHRWARN".
                isHrWarnOn =!isHrWarnOn;
                Log.i(TAG, "isHrWarnOn: " + isHrWarnOn);
                ir_hr_warn_iv.setImageResource(isHrWarnOn ? R.drawable.switch_open : R.drawable.switch_close);
                SPUtils.putBoolean(DeviceManagerActivity.this, "ISHRWARN", isHrWarnOn);
                mManager.setHrWarn(isHrWarnOn ? 1 : 0);
                break;
            case R.id.ir_on_time_measure:
                isOnTimeMeasure = !isOnTimeMeasure;
                // Mirrored into the static flag before the event is posted, so subscribers reading
                // isOnTimeMeasureWarnOn see the new value. This activity's own subscriber has no
                // case for ON_TIME_MEASURE_CHANGE.
                isOnTimeMeasureWarnOn = isOnTimeMeasure;
                iv_on_time_measure.setImageResource(isOnTimeMeasure ? R.drawable.switch_open : R.drawable.switch_close);
                SPUtils.putBoolean(this, "onTimeMeasureSwitch", isOnTimeMeasure);
                EventBus.getDefault().post(new BaseEvent(BaseEvent.EventType.ON_TIME_MEASURE_CHANGE));
                mManager.setOnTimeMeasure(isOnTimeMeasure ? 1 : 0);
                break;
            case R.id.ir_up_lightscreen:
                // The test runs before the flip, so the notice appears only when turning the
                // switch on for band_type 234.
                if (!isUpLightScreen && band_type == 234)
                    Toast.makeText(this, "抬手亮屏后需点击屏幕中间唤醒触摸，否则无法触摸", Toast.LENGTH_SHORT).show();
                isUpLightScreen = !isUpLightScreen;
                isUpLightScreenWarnOn = isUpLightScreen;
                iv_up_lightscreen.setImageResource(isUpLightScreen ? R.drawable.switch_open : R.drawable.switch_close);
                SPUtils.putBoolean(this, "upLightScreenSwitch", isUpLightScreen);
                mManager.setUpHandLightScreen(isUpLightScreen ? 1 : 0);
                break;
            case R.id.ir_power_saving:
                powerSavingOn = !powerSavingOn;
                Log.i(TAG, "hasPowerSaving:" + powerSavingOn);
                ir_power_saving_iv.setImageResource(powerSavingOn ? R.drawable.switch_open : R.drawable.switch_close);
                SPUtils.putBoolean(this, "powerSavingOn", powerSavingOn);
                mManager.setPowerSaving(powerSavingOn ? 1 : 0);
                break;
            case R.id.find_band:
                // The early return acts like break here, because nothing follows the switch.
                if (!BleUtil.getInstance().isConnected()) {
                    ToastUtils.showSafeToast(this, getResources().getString(R.string.ble_disconnect));
                    return;
                }
                CommandManager.getInstance(DeviceManagerActivity.this).setFindBand();
                break;
            case R.id.item_smart_alert:
                SmartAlertActivity.startTargetActivity(mContext, SmartAlertActivity.class);
                break;
            case R.id.item_version_update: {
                if (BleUtil.getInstance().isConnected()) {
                    // isHanTianXia chooses between the two update screens. Neither screen opens
                    // without a connection.
                    if (isHanTianXia) {
                        startActivity(new Intent(DeviceManagerActivity.this, CheckUpdateActivity3.class));
                    }else {
                        FirmwareUpdateActivity.startTargetActivity(mContext, FirmwareUpdateActivity.class);
                    }
                } else
                    Toast.makeText(DeviceManagerActivity.this, R.string.ble_disconnect, Toast.LENGTH_SHORT).show();
                break;
            }
            case R.id.item_connect_manager:
                ConnectManagerActivity.startTargetActivity(mContext, ConnectManagerActivity.class);
                break;
            case R.id.shake_photo:
                if (!BleUtil.getInstance().isConnected()) {
                    ToastUtils.showSafeToast(this, getResources().getString(R.string.ble_disconnect));
                    return;
                }
                // The camera screen opens only from onGranted; a denial only shows a toast.
                PermissionsManager.INSTANCE.queryPermission(new PermissionsManager.Callback() {
                    @Override
                    public void onGranted() {
                        Intent intent = new Intent(DeviceManagerActivity.this, CameraActivity.class);
                        startActivity(intent);
                    }

                    @Override
                    public void onDenied() {
                        ToastUtils.showSafeToast(DeviceManagerActivity.this, getString(R.string.no_required_permission));
                    }
                }, PermissionGroup.CAMERA_PERMISSIONS);
                break;
            case R.id.watch_bg:
                startActivity(new Intent(this, LeoUploadWatchActivity.class));
                break;
            case R.id.ir_show_pingBao:
                showPingBao = !showPingBao;
                ir_show_pingBao_iv.setImageResource(!showPingBao ? R.drawable.switch_close : R.drawable.switch_open);
                // Same key that initView reads, so the state survives reopening the screen.
                SPUtils.putBoolean(this, "PING_BAO_SWITCH_STATUS", showPingBao);
                mManager.setShowPingBao(showPingBao ? 1 : 0);
                break;
            case R.id.switch_bg:
                startActivity(new Intent(this, SwitchBgActivity.class));
                break;

            case R.id.switch_bg2:
                // Logs only; the dial screen opens whatever these values are.
                Log.i(TAG, "have: " + haveSwitchWatch);
                Log.i(TAG, "type: " + SwitchWatchType);

                startActivity(new Intent(this, DfuSwitchDialBgActivity.class));
                break;
            case R.id.frequent_contacts:
                startActivity(new Intent(DeviceManagerActivity.this, FrequentActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * ThreadMode.MAIN delivers events on the UI thread, so the view updates inside are allowed.
     * Event types not listed are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEvent event) {
        switch (event.getEventType()) {
            case BAND_BATTERY_INFO:
                setBatteryPower();
                break;
            case DEVICE_CONNECT_CHANGE:
                Log.i(TAG, "DEVICE_CONNECT_CHANGE");
                // A connection change only redraws the cached percent and does not request a new
                // reading.
                setBatteryPower();
                break;
            case BAND_VERSION_GOT:
                // Once the band version is known, the capability flags may have changed, so row
                // visibility is recomputed.
                initStatus();
                break;
        }
    }

    private void setBatteryPower() {
        // Uses the shared cached value, so the ring and the text always show the same number, e.g.
        // 57 and "57%".
        pb_remain_battery.setPercent(AppApplication.batteryPercent);
        tv_battery_percent.setText(AppApplication.batteryPercent + "%");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops EventBus from keeping a reference to this activity or delivering
        // events to its views after destroy.
        EventBus.getDefault().unregister(this);
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
