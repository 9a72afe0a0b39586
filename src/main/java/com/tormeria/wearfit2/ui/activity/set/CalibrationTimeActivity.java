/*
 * Shows a draggable clock face set to the phone's current time and sends the chosen 12-hour time
 * to the connected band. initView seeds hours and mins and registers the activity as the ClockView
 * listener. getMin then overwrites both as the hands move, and onClick sends whatever they hold
 * through CommandManager.
 */
package com.tormeria.wearfit2.ui.activity.set;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.manager.CommandManager;
import com.tormeria.wearfit2.ui.BaseActivity;
import com.tormeria.wearfit2.ui.view.ClockView;
import com.tormeria.wearfit2.ui.widge.CommonTopBar;
import com.tormeria.wearfit2.util.BleUtil;
import com.tormeria.wearfit2.util.ToastUtils;

import java.util.Calendar;

public class CalibrationTimeActivity extends BaseActivity implements ClockView.ClickeListener {


    @BindView(R.id.topBar)
    CommonTopBar mCommonTopBar;
    private CommandManager mManager;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.clockView)
    ClockView mClockView;
    /**
     * Hour on a 12-hour dial; after initView it is 1 to 12, and the 12 set in init is always
     * overwritten there.
     */
    private int hours;
    private int mins = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calibration_time);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        hours = 12;
        initTopBar();
        initView();
        mManager = CommandManager.getInstance(CalibrationTimeActivity.this);
    }

    private void initView() {
        Calendar calendar = Calendar.getInstance();
        int hours = calendar.get(Calendar.HOUR_OF_DAY);
        this.hours = hours;
        // Converts the 24-hour clock to 12-hour: 15:07 becomes 3 and shows as "3:7", with no zero
        // padding. Both midnight and noon show as 12, as getMin does for hour 0.
        if (hours >= 12) {
            this.hours = hours - 12;
        }
        mins = calendar.get(Calendar.MINUTE);
        // The clock view receives 0 to 11 here, before hour 0 is turned into 12 below.
        mClockView.setTime(this.hours, mins);
        if (this.hours == 0) {
            this.hours = 12;
        }
        mTvTime.setText(this.hours + ":" + this.mins);
        mClockView.timelistener(this);
    }


    private void initTopBar() {
        mCommonTopBar.setBackground(getResources().getColor(R.color.topbar_step));
        mCommonTopBar.setTitle(getString(R.string.calibration_time));
        mCommonTopBar.setUpLeftImgNavigateMode();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * Called by ClockView as the hands move. The minute is rounded, so 59.6 becomes 60 and then
     * wraps to 0 and advances the hour.
     */
    @Override
    public void getMin(double min, int hour) {
        mins = (int) Math.round(min);
        // Hour 0 from the view is taken as 12; for example, hour 11 with minute 59.6 rounds to 60,
        // which then becomes 0 with hours 12.
        if (hour == 0) {
            hours = 12;
        } else {
            hours = hour;
        }
        if (mins == 60) {
            mins = 0;
            // The modulo keeps the hour within 1 to 12: 11 becomes 12 and 12 becomes 1.
            hours = hours % 12 + 1;
        }
        mTvTime.setText(this.hours + ":" + this.mins);
    }

    @Override
    @OnClick({R.id.btn_time})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_time:
                // With no band connected, nothing is sent and the screen stays open.
                if (!BleUtil.getInstance().isConnected()) {
                    ToastUtils.showSingleToast(this, getResources().getString(R.string.please_connect_band));
                    return;
                }
                // Sends the hour as 1 to 12 with no AM or PM, the same values the label shows.
                mManager.setCalibrationTime(hours, mins);
                finish();
                break;
        }
    }
}
