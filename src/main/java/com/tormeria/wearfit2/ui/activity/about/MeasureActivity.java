/*
 * Runs a one-key measurement: a tap sends oneKeyMeasure(1) to the watch, spins the view and arms a
 * 60-second timeout, and the watch's answer arrives as a BLE data broadcast. The first matching
 * frame while measuring fills in the four values, computes the fatigue rating from today's stored
 * rows, saves a row and posts the event. The flag mMeasuring is shared by the button, the
 * receiver, the timeout and onDestroy, so a second tap or a late frame is ignored. stopMeasuring
 * is the one place that clears the flag, cancels the timeout and stops the spinning view together.
 * The receiver lives from onCreate to onDestroy.
 */
package com.tormeria.wearfit2.ui.activity.about;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tormeria.wearfit2.AppApplication;
import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ble.Protocol;
import com.tormeria.wearfit2.manager.CommandManager;
import com.tormeria.wearfit2.model.DBModel;
import com.tormeria.wearfit2.model.event.BaseEvent;
import com.tormeria.wearfit2.ui.BaseActivity;
import com.tormeria.wearfit2.ui.activity.bloodpressure.BloodpressureAcitivity;
import com.tormeria.wearfit2.ui.activity.fatigue.FatigueActivity;
import com.tormeria.wearfit2.ui.activity.heartrate.HeartRate2Acitivity;
import com.tormeria.wearfit2.ui.activity.heartrate.HeartRateAcitivity;
import com.tormeria.wearfit2.ui.activity.oxygen.OxygenActivityOne;
import com.tormeria.wearfit2.ui.view.OneKeyView;
import com.tormeria.wearfit2.ui.widge.CommonTopBar;
import com.tormeria.wearfit2.util.BleUtil;
import com.tormeria.wearfit2.util.DateUtils;
import com.tormeria.wearfit2.util.SPUtils;
import com.tormeria.wearfit2.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * One-key measure: asks the watch for heart rate, blood pressure and SpO2 in one go, rates the
 * fatigue as the fatigue screen does, shows the four values and stores them as an app
 * measurement (then tells the other screens with ONE_KEY_MEASURE).
 */
public class MeasureActivity extends BaseActivity {

    /** How long to wait for the watch's answer. */
    private static final long MEASURE_TIMEOUT = 60_000L;
    /**
     * Milliseconds in a day, the end of today's range in the fatigue query.
     */
    private static final long DAY = 24 * 3600_000L;

    View root;
    CommonTopBar mCommonTopBar;
    OneKeyView one_key_view;
    TextView tv_one_key_measure;
    TextView tv_measure_time;
    TextView tv_heart_rate;
    TextView tv_blood_pressure;
    TextView tv_blood_oxygen;
    TextView tv_tired;
    LinearLayout rlBloodPressure;

    private Unbinder mUnbinder;
    private boolean mMeasuring;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Runs on the main looper only if no answer arrived in time: tells the watch to stop, resets
     * the state and view, then reports failure.
     */
    private final Runnable mTimeout = new Runnable() {
        @Override
        public void run() {
            CommandManager.getInstance(MeasureActivity.this).oneKeyMeasure(0);
            stopMeasuring();
            ToastUtils.showSingleToast(MeasureActivity.this, getString(R.string.measure_fail));
        }
    };

    private final BroadcastReceiver mDataReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            byte[] data = intent.getByteArrayExtra(BleUtil.EXTRA_DATA);
            // Frames are dropped unless a measurement is running, byte 4 is the measure command
            // and byte 5 the one-key kind, and the frame is long enough for the four values.
            if (mMeasuring && Protocol.isFrame(data) && Protocol.u8(data, 4) == Protocol.CMD_MEASURE
                    && Protocol.u8(data, 5) == Protocol.MEASURE_ONE_KEY && data.length >= Protocol.HEADER_SIZE + 4) {
                // Bytes 6 to 9 are heart rate, systolic, diastolic and SpO2, each read as unsigned
                // 0 to 255.
                measured(Protocol.u8(data, 6), Protocol.u8(data, 7), Protocol.u8(data, 8), Protocol.u8(data, 9));
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_measure);
        mUnbinder = ButterKnife.bind(this);
        mCommonTopBar.setTitle(getString(R.string.one_key_measure));
        mCommonTopBar.setUpLeftImgOption(R.drawable.left_back, v -> finish());
        IntentFilter filter = new IntentFilter(BleUtil.ACTION_DATA_AVAILABLE);
        // From API 33 a runtime receiver must state whether it is exported; older systems only
        // have the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mDataReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mDataReceiver, filter);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_one_key_measure) {
            // A tap during a running measurement does nothing, so only one timeout is ever armed.
            if (mMeasuring) {
                return;
            }
            if (!BleUtil.getInstance().isConnected()) {
                ToastUtils.showSingleToast(this, getString(R.string.please_connect_band));
                return;
            }
            // The flag is set before the command goes out, so an answer can never arrive while the
            // receiver still ignores frames.
            mMeasuring = true;
            one_key_view.startRotate();
            CommandManager.getInstance(this).oneKeyMeasure(1);
            // Cancelled by stopMeasuring when the answer comes, otherwise it fires after 60000 ms.
            mHandler.postDelayed(mTimeout, MEASURE_TIMEOUT);
        } else if (id == R.id.rl_heart_rate) {
            // watches with continuous heart rate have their own screen
            boolean continuous = AppApplication.hasContinueHr || AppApplication.hasContinueHrD
                    || AppApplication.hasContinueHrE || AppApplication.hasContinueHrF;
            startTargetActivity(this, continuous ? HeartRate2Acitivity.class : HeartRateAcitivity.class);
        } else if (id == R.id.rl_blood_pressure) {
            startTargetActivity(this, BloodpressureAcitivity.class);
        } else if (id == R.id.rl_blood_oxygen) {
            startTargetActivity(this, OxygenActivityOne.class);
        } else if (id == R.id.rl_tired) {
            startTargetActivity(this, FatigueActivity.class);
        }
    }

    private void measured(int heartRate, int systolic, int diastolic, int oxygen) {
        // Stopping first clears the flag and cancels the timeout before the slower view and
        // database work.
        stopMeasuring();
        long now = System.currentTimeMillis();
        // Computed before the save, so today's fatigue query does not yet include this new row.
        int tired = tired();
        tv_measure_time.setText(DateUtils.formatTime(now, "yyyy-MM-dd HH:mm"));
        tv_heart_rate.setText(heartRate + " " + getString(R.string.bpm));
        tv_blood_pressure.setText(systolic + "/" + diastolic + " " + getString(R.string.mmhg));
        tv_blood_oxygen.setText(oxygen + "%");
        tv_tired.setText(String.valueOf(tired));

        DBModel model = new DBModel();
        // The row gets the address stored under DEVICE_ADDRESS_GET_DATA in shared preferences.
        model.setMacAddress(SPUtils.getString(this, SPUtils.DEVICE_ADDRESS_GET_DATA));
        model.setTimeInMillis(now);
        model.setMeasureTime(DateUtils.formatTime(now, "yyyy-MM-dd HH:mm:ss"));
        model.setHeartRate(heartRate);
        model.setBloodPressure_high(systolic);
        model.setBloodPressure_low(diastolic);
        model.setBloodOxygen(oxygen);
        model.setTiredValue(tired);
        model.save();
        // Posted after the save, so subscribers that reload from the database see the new row.
        EventBus.getDefault().post(new BaseEvent(BaseEvent.EventType.ONE_KEY_MEASURE));
    }

    /**
     * The fatigue screen's rating (FatigueActivity.tired): 5 from 6:00, 10 from 11:00, 20 from
     * 18:00 and 30 after midnight, plus half the root of the average steps of the day's fatigue
     * records.
     */
    private int tired() {
        // Today's rows with a non-zero fatigue value, from midnight through the next midnight
        // inclusive.
        long start = DateUtils.getStartTimeStampOfDay(new Date());
        List<DBModel> rows = LitePal.where("timeInMillis between ? and ?  and tiredValue!=0",
                String.valueOf(start), String.valueOf(start + DAY)).find(DBModel.class);
        int steps = 0;
        for (DBModel row : rows) {
            steps += row.getStepCount();
        }
        // With no rows the step average stays 0 and the result is just the hour's base value, with
        // no division by zero.
        if (rows.size() > 0) {
            steps /= rows.size();
        }
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        int base = hour >= 6 && hour < 11 ? 5 : hour >= 11 && hour < 18 ? 10 : hour >= 18 ? 20 : 30;
        // The root is cut to an int before the integer halving; at 14:00 with rows of 4000 and
        // 6400 steps the average is 5200, root 72, half 36, giving 10 + 36 = 46.
        return base + (int) Math.sqrt(steps) / 2;
    }

    /**
     * Used by both the answer and the timeout, so each leaves the same idle state.
     */
    private void stopMeasuring() {
        mMeasuring = false;
        mHandler.removeCallbacks(mTimeout);
        one_key_view.stopRotate();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The stop command is only sent if the watch is still measuring.
        if (mMeasuring) {
            CommandManager.getInstance(this).oneKeyMeasure(0);
        }
        // Keeps the timeout from firing after the screen is gone.
        mHandler.removeCallbacks(mTimeout);
        unregisterReceiver(mDataReceiver);
        mUnbinder.unbind();
    }
}
