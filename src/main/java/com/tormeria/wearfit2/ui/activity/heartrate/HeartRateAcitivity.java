/*
 * Runs heart-rate measurements over the watch connection and stores their results. A tap on once
 * or real time calls startMeasure, which switches the screen to its measuring state and sends
 * measureHeartRate(mode). Readings come back as broadcasts that mReceiver filters and hands to
 * onRate. mMeasuring is the state every step shares: it blocks a second start, decides whether a
 * reading ends the run (once) or only updates the display (real time), and only showIdle resets
 * it. Finished readings are saved as DBModel rows of type 1, and loadHistory reads those rows back
 * for the list.
 */
package com.tormeria.wearfit2.ui.activity.heartrate;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;


import butterknife.ButterKnife;

import com.tormeria.wearfit2.AppApplication;
import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ble.Protocol;
import com.tormeria.wearfit2.bean.HeartRateBean;
import com.tormeria.wearfit2.manager.CommandManager;
import com.tormeria.wearfit2.model.DBModel;
import com.tormeria.wearfit2.ui.BaseActivity;
import com.tormeria.wearfit2.ui.fragment.heartratefragment.HeartRateFragmentActivity;
import com.tormeria.wearfit2.ui.view.CountdownTimerView;
import com.tormeria.wearfit2.ui.view.HeartRateMeasureCureView;
import com.tormeria.wearfit2.ui.view.xlistview.ScrollableLayout;
import com.tormeria.wearfit2.ui.widge.CommonTopBar;
import com.tormeria.wearfit2.util.BleUtil;
import com.tormeria.wearfit2.util.DateUtils;
import com.tormeria.wearfit2.util.ToastUtils;
import com.tormeria.wearfit2.view.HRPinnedHeaderListView;

import org.litepal.LitePal;

import java.util.ArrayList;
import java.util.List;

/**
 * Heart rate measuring screen for watches without continuous heart rate: a single measurement
 * (the result opens HeartRateHistoryRecordResultActivity) or a real-time one, the stored
 * readings as a list, and the day/week/month history.
 */
public class HeartRateAcitivity extends BaseActivity {

    /** Seconds a single measurement may take before it counts as failed. */
    private static final int MEASURE_SECONDS = 30;
    /**
     * ONCE and REAL_TIME are also the mode values sent in measureHeartRate; 0 there stops
     * measuring.
     */
    private static final int ONCE = 1;
    private static final int REAL_TIME = 2;

    CommonTopBar mCommonTopBar;
    LinearLayout measureing_layout;
    ImageView measure_static;
    RelativeLayout rl_measure_btn;
    RelativeLayout rl_measureing;
    TextView tv_measure_value;
    CountdownTimerView timer;
    ProgressBar progressBarTime;
    RelativeLayout rl_real_time_measure;
    HRPinnedHeaderListView lv;
    HeartRateMeasureCureView heartRateMeasureCureView;
    ScrollableLayout mSl;
    TextView tv_once_measure;
    TextView tv_real_time_measure;
    LinearLayout mIsNoData;
    ImageView mAnimationView;
    TextView mTv;
    RadioButton mRadioDay;
    RadioButton mRadioWeek;
    RadioButton mRadioMonth;
    RadioGroup mRadioGroup;

    private CommandManager mManager;
    /**
     * Main-looper handler, so the timeout runs on the UI thread where it changes views.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private List<HeartRateBean> mList = new ArrayList<>();
    /** 0 while idle, else ONCE or REAL_TIME. */
    private int mMeasuring;
    /**
     * The newest real-time reading; 0 means none has arrived yet, and in that case stopRealTime
     * saves nothing.
     */
    private int mLastRate;
    /**
     * True between onResume and onStop. A once reading that arrives while the screen is hidden is
     * still saved, but its result screen is not opened.
     */
    private boolean isCurrentView;

    /**
     * Posted by startMeasure only for a once run. showIdle removes it, so it fires only if no
     * reading came within MEASURE_SECONDS.
     */
    private final Runnable mTimeout = new Runnable() {
        @Override
        public void run() {
            mManager.measureHeartRate(0);
            showIdle();
            ToastUtils.showSingleToast(HeartRateAcitivity.this, getString(R.string.measure_fail));
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hr_layout);
        ButterKnife.bind(this);
        mManager = CommandManager.getInstance(this);
        initTopBar();
        mSl.getHelper().setCurrentScrollableContainer(lv);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mList.isEmpty()) {
                    return;
                }
                // A tapped row reopens the result screen with that stored rate; the empty check
                // covers taps while mList has no rows.
                showResult(mList.get(position).getHeartRate());
            }
        });
        // showIdle runs first, so the measuring panels start hidden and mMeasuring starts at 0.
        showIdle();
        loadHistory();
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app. The receiver stays
        // registered for the whole activity life and is removed in onDestroy.
        registerReceiver(mReceiver, new IntentFilter(BleUtil.ACTION_DATA_AVAILABLE),
                Context.RECEIVER_NOT_EXPORTED);
    }

    private void initTopBar() {
        mCommonTopBar.setTitle(getString(R.string.heart_rate));
        mCommonTopBar.setTitleColor(R.color.textcolor);
        mCommonTopBar.setBackgroundColor(getResources().getColor(R.color.bg_color_5f));
        mCommonTopBar.setUpLeftImgOption(R.drawable.left_back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        isCurrentView = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cleared in onStop rather than onPause, so a partly covered screen still counts as
        // current.
        isCurrentView = false;
    }

    /** The stored readings of the current watch, newest first. */
    private void loadHistory() {
        // Matches only type 1 rows with a nonzero rate for the current watch. save writes exactly
        // such rows, so a new measurement shows here after the reload that follows it.
        List<DBModel> rows = LitePal.where("macAddress = ? and heartRate != 0 and type = 1",
                String.valueOf(AppApplication.device_address)).order("timeInMillis desc").find(DBModel.class);
        mList = new ArrayList<>();
        for (DBModel row : rows) {
            HeartRateBean bean = new HeartRateBean();
            bean.setTimeInMillis(row.getTimeInMillis());
            bean.setHeartRate(row.getHeartRate());
            bean.setDate(DateUtils.getYearDateFromLong(row.getTimeInMillis()));
            mList.add(bean);
        }
        // With no rows, the no-data panel, its animation and its text show and the list hides;
        // with rows, the reverse.
        boolean empty = mList.isEmpty();
        mIsNoData.setVisibility(empty ? View.VISIBLE : View.GONE);
        mAnimationView.setVisibility(empty ? View.VISIBLE : View.GONE);
        mTv.setVisibility(empty ? View.VISIBLE : View.GONE);
        lv.setVisibility(empty ? View.GONE : View.VISIBLE);
        lv.setData(mList);
    }

    /**
     * Once and real time need a connected watch; day, week and month open the history on that
     * tab; close ends a real-time measurement.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_once_measure:
                startMeasure(ONCE);
                break;
            case R.id.tv_real_time_measure:
                startMeasure(REAL_TIME);
                break;
            case R.id.tv_real_time_close:
                stopRealTime();
                break;
            case R.id.radio_day:
                openHistory(HeartRateFragmentActivity.DAY);
                break;
            case R.id.radio_week:
                openHistory(HeartRateFragmentActivity.WEEK);
                break;
            case R.id.radio_month:
                openHistory(HeartRateFragmentActivity.MONTH);
                break;
            default:
                break;
        }
    }

    private void openHistory(int tab) {
        Intent intent = new Intent(this, HeartRateFragmentActivity.class);
        intent.putExtra("fragment", tab);
        startActivity(intent);
    }

    private void startMeasure(int mode) {
        // The connection check comes before the busy check, so a tap while disconnected always
        // gives the toast.
        if (!BleUtil.getInstance().isConnected()) {
            ToastUtils.showSingleToast(this, getString(R.string.please_connect_band));
            return;
        }
        // A run is already active, so a second tap on either button is ignored rather than
        // restarting it.
        if (mMeasuring != 0) {
            return;
        }
        mMeasuring = mode;
        // Reset so a value left over from an earlier real-time run is not saved by stopRealTime.
        mLastRate = 0;
        rl_measure_btn.setVisibility(View.GONE);
        measure_static.setVisibility(View.GONE);
        measureing_layout.setVisibility(View.VISIBLE);
        heartRateMeasureCureView.start();
        tv_measure_value.setText("--");
        if (mode == ONCE) {
            rl_measureing.setVisibility(View.VISIBLE);
            progressBarTime.setMax(MEASURE_SECONDS);
            progressBarTime.setProgress(0);
            timer.start(MEASURE_SECONDS);
            // Example: MEASURE_SECONDS of 30 posts the timeout 30000 ms ahead, matching the
            // 30-step progress bar and the countdown.
            mHandler.postDelayed(mTimeout, MEASURE_SECONDS * 1000L);
        } else {
            rl_real_time_measure.setVisibility(View.VISIBLE);
        }
        mManager.measureHeartRate(mode);
    }

    private void stopRealTime() {
        // Only a real-time run can be closed here; a once run ends with its reading or the
        // timeout.
        if (mMeasuring != REAL_TIME) {
            return;
        }
        mManager.measureHeartRate(0);
        showIdle();
        // Saves only the last reading of the run, and only if at least one came in.
        if (mLastRate != 0) {
            save(mLastRate);
            loadHistory();
        }
    }

    private void showIdle() {
        // The one place mMeasuring goes back to 0. A reading, the timeout and close all pass
        // through here, and it also cancels a pending timeout.
        mMeasuring = 0;
        mHandler.removeCallbacks(mTimeout);
        timer.stop();
        heartRateMeasureCureView.stop();
        rl_measure_btn.setVisibility(View.VISIBLE);
        measure_static.setVisibility(View.VISIBLE);
        measureing_layout.setVisibility(View.GONE);
        rl_measureing.setVisibility(View.GONE);
        rl_real_time_measure.setVisibility(View.GONE);
    }

    /** A reading from the watch. */
    private void onRate(int rate) {
        // A once run ends at its first reading: stop the watch, reset the screen, save, reload the
        // list, then show the result. Example: a 72 arriving after 12 s cancels the 30 s timeout
        // via showIdle, stores 72 and opens the result with 72. Readings that arrive while idle
        // match neither branch and are dropped.
        if (mMeasuring == ONCE) {
            mManager.measureHeartRate(0);
            showIdle();
            save(rate);
            loadHistory();
            if (isCurrentView) {
                showResult(rate);
            }
        } else if (mMeasuring == REAL_TIME) {
            // In real time, each reading only replaces the shown value and mLastRate; nothing is
            // saved until close.
            mLastRate = rate;
            tv_measure_value.setText(String.valueOf(rate));
        }
    }

    private void save(int rate) {
        DBModel model = new DBModel();
        model.setMacAddress(AppApplication.device_address);
        model.setTimeInMillis(System.currentTimeMillis());
        // The measureTime text comes from the same timestamp, so both fields describe one instant.
        model.setMeasureTime(DateUtils.formatTime(model.getTimeInMillis(), "yyyy-MM-dd HH:mm:ss"));
        model.setHeartRate(rate);
        // Type 1 is the value loadHistory filters on.
        model.setType(1);
        model.save();
    }

    private void showResult(int rate) {
        Intent intent = new Intent(this, HeartRateHistoryRecordResultActivity.class);
        // The rate travels to the result screen as its HR_HISTORY extra.
        intent.putExtra(HeartRateHistoryRecordResultActivity.HR_HISTORY, rate);
        startActivity(intent);
    }

    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            byte[] data = intent.getByteArrayExtra(BleUtil.EXTRA_DATA);
            // Drops anything that is not a protocol frame or is too short to carry a byte after
            // the header.
            if (!Protocol.isFrame(data) || data.length < Protocol.HEADER_SIZE + 1) {
                return;
            }
            // Byte 4 is the command and byte 5 the measure kind. Byte 6 is the rate, and a 0 is
            // not passed on, so it neither ends a once run nor shows in real time.
            int cmd = Protocol.u8(data, 4);
            int kind = Protocol.u8(data, 5);
            if (cmd == Protocol.CMD_MEASURE && kind == Protocol.MEASURE_HR && Protocol.u8(data, 6) != 0) {
                onRate(Protocol.u8(data, 6));
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Tells the watch to stop if the screen closes mid-run, since showIdle is not called here.
        if (mMeasuring != 0) {
            mManager.measureHeartRate(0);
        }
        // A null token removes every pending callback, including the timeout, so none of them runs
        // after the activity is gone.
        mHandler.removeCallbacksAndMessages(null);
        timer.stop();
        heartRateMeasureCureView.stop();
        unregisterReceiver(mReceiver);
    }
}
