/*
 * Hub screen for the band's notification settings. Three switch rows (incoming call, SMS,
 * anti-lost) start from values stored in SPUtils; each tap flips the state, swaps the switch
 * image, stores it and mirrors it into a static flag on AppApplication. The anti-lost switch alone
 * also sends a command through CommandManager. The other rows open their own settings screens.
 * Some rows are shown or hidden from the band type, the stored device name and a stored
 * drink-water flag.
 */
package com.tormeria.wearfit2.ui.activity.alert;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tormeria.wearfit2.AppApplication;
import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.manager.CommandManager;
import com.tormeria.wearfit2.ui.BaseActivity;
import com.tormeria.wearfit2.ui.widge.CommonTopBar;
import com.tormeria.wearfit2.ui.widge.ItemLinearLayout;
import com.tormeria.wearfit2.ui.widge.ItemRelativeLayout;
import com.tormeria.wearfit2.util.SPUtils;

public class SmartAlertActivity extends BaseActivity {

    @BindView(R.id.mCommonTopBar)
    CommonTopBar mCommonTopBar;
    @BindView(R.id.ir_incall_noti)
    ItemRelativeLayout ir_incall_noti;
    @BindView(R.id.ir_sms_noti)
    ItemRelativeLayout ir_sms_noti;
    @BindView(R.id.ir_anti_lost)
    ItemRelativeLayout ir_anti_lost;
    @BindView(R.id.il_disturbance_model)
    ItemLinearLayout ilDisturbanceModel;
    @BindView(R.id.drink_notice)
    ItemLinearLayout drinkNotice;
    /**
     * These icons are not bound by ButterKnife; initView takes each from inside its
     * ItemRelativeLayout.
     */
    private ImageView mIv_noti_incall;
    private ImageView mIv_noti_sms;
    private ImageView mIv_noti_lost;
    /**
     * Holds the activity itself, used as the context for starting the other screens.
     */
    private Context mContext;
    private CommandManager mManager;
    private boolean isIncallChecked;
    private boolean isSmsChecked;
    private boolean isLostChecked;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smart_alert);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        mManager = CommandManager.getInstance(this);
        mContext = this;
        initTopBar();
        initView();
    }

    private void initView() {
        // Relies on the layout of each row: the switch icon is the second child of its first
        // child, which is a RelativeLayout.
        mIv_noti_incall = (ImageView) ((RelativeLayout) ir_incall_noti.getChildAt(0)).getChildAt(1);
        mIv_noti_sms = (ImageView) ((RelativeLayout) ir_sms_noti.getChildAt(0)).getChildAt(1);
        mIv_noti_lost = (ImageView) ((RelativeLayout) ir_anti_lost.getChildAt(0)).getChildAt(1);

        // Call and SMS alerts default to on and anti-lost to off when nothing is stored yet.
        isIncallChecked = SPUtils.getBoolean(this, "inCallWarnSwitch", true);
        isSmsChecked = SPUtils.getBoolean(this, "inSmsWarnSwitch", true);
        isLostChecked = SPUtils.getBoolean(this, "LOST_WARN_SWITCH", false);

        mIv_noti_incall.setImageResource(isIncallChecked ? R.drawable.switch_open : R.drawable.switch_close);
        mIv_noti_sms.setImageResource(isSmsChecked ? R.drawable.switch_open : R.drawable.switch_close);
        mIv_noti_lost.setImageResource(isLostChecked ? R.drawable.switch_open : R.drawable.switch_close);
        // The anti-lost row is shown only when AppApplication.band_type equals 0x37.
        ir_anti_lost.setVisibility(AppApplication.band_type == 0x37 ? View.VISIBLE : View.GONE);

        String deviceName = SPUtils.getString(this,SPUtils.DEVICE_NAME,"");
        // The disturbance-mode row is hidden for one stored device name and shown for every other
        // name, including the empty default.
        ilDisturbanceModel.setVisibility("KOSPET MAGIC 2".equals(deviceName)?View.GONE:View.VISIBLE);

        boolean isDrinkWaterNotice = SPUtils.getBoolean(this, "hasdrinkwater", false);
        // The drink-water row appears only when the stored "hasdrinkwater" flag is true.
        drinkNotice.setVisibility(isDrinkWaterNotice ? View.VISIBLE : View.GONE);
    }

    private void initTopBar() {
        mCommonTopBar.setBackgroundColor(getResources().getColor(R.color.topbar_step));
        mCommonTopBar.setUpLeftImgNavigateMode();
        mCommonTopBar.setTitle(getResources().getString(R.string.smart_alert));
    }

    @Override
    @OnClick({R.id.ir_incall_noti, R.id.ir_sms_noti, R.id.ir_anti_lost, R.id.il_clock_alarm, R.id.il_sedentariness_alarm, R.id.il_app_alarm,R.id.il_disturbance_model,R.id.drink_notice})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ir_incall_noti:
                // Call and SMS toggles are stored and mirrored to AppApplication at once, but no
                // device command is sent here.
                isIncallChecked = !isIncallChecked;
                mIv_noti_incall.setImageResource(isIncallChecked ? R.drawable.switch_open : R.drawable.switch_close);
                SPUtils.putBoolean(this, "inCallWarnSwitch", isIncallChecked);
                AppApplication.isIncallWarnOn = isIncallChecked;

                break;
            case R.id.ir_sms_noti:
                isSmsChecked = !isSmsChecked;
                mIv_noti_sms.setImageResource(isSmsChecked ? R.drawable.switch_open : R.drawable.switch_close);
                SPUtils.putBoolean(this, "inSmsWarnSwitch", isSmsChecked);
                AppApplication.isInSMSWarnOn = isSmsChecked;

                break;
            case R.id.ir_anti_lost:
                isLostChecked = !isLostChecked;
                mIv_noti_lost.setImageResource(isLostChecked ? R.drawable.switch_open : R.drawable.switch_close);
                SPUtils.putBoolean(this, "LOST_WARN_SWITCH", isLostChecked);
                AppApplication.isLostWarnOn = isLostChecked;
                // The anti-lost state reaches the device as 1 for on and 0 for off.
                mManager.setAntiLostAlert(isLostChecked ? 1 : 0);
                break;
            case R.id.il_clock_alarm:
                ClockAlertActivity.startTargetActivity(mContext, ClockAlertActivity.class);
                break;
            case R.id.il_sedentariness_alarm:
                // Each navigation row passes its target activity class to the static
                // startTargetActivity.
                SedentarinessActivity.startTargetActivity(mContext, SedentarinessActivity.class);
                break;
            case R.id.il_app_alarm:
                AppAlertActivity.startTargetActivity(mContext, AppAlertActivity.class);
                break;
            case R.id.il_disturbance_model:
                DisturbanceModelActivity.startTargetActivity(mContext, DisturbanceModelActivity.class);
                break;
            case R.id.drink_notice:
                // Opens DrinkWaterActivity, passed as the target class, through the same starter
                // that is called by way of DisturbanceModelActivity.
                DisturbanceModelActivity.startTargetActivity(mContext, DrinkWaterActivity.class);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


}
