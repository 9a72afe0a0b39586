/*
 * Drives blood pressure measurement with mMeasuring as a small state machine: 0 idle, ONCE or
 * REAL_TIME. startMeasure checks the connection, switches the layouts, sends the mode to the watch
 * and, for a single measurement, arms a 45-second timeout. Readings come from BLE data broadcasts
 * into onPressure: a single measurement ends on its first reading, which is saved, the list
 * reloaded and the result shown; real time keeps updating the text and saves only the last reading
 * when closed. showIdle is the shared reset used by start-up, the timeout, both endings and the
 * close button. The stored list is rebuilt from the database after every save.
 */
package com.tormeria.wearfit2.ui.activity.bloodpressure;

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
import com.tormeria.wearfit2.bean.BloodpressureBean;
import com.tormeria.wearfit2.manager.CommandManager;
import com.tormeria.wearfit2.model.DBModel;
import com.tormeria.wearfit2.ui.BaseActivity;
import com.tormeria.wearfit2.ui.fragment.bloodpressurefragment.BloodpressureFragmentActivity;
import com.tormeria.wearfit2.ui.view.BloopressMeasureView;
import com.tormeria.wearfit2.ui.view.CountdownTimerView;
import com.tormeria.wearfit2.ui.view.xlistview.ScrollableLayout;
import com.tormeria.wearfit2.ui.widge.CommonTopBar;
import com.tormeria.wearfit2.util.BleUtil;
import com.tormeria.wearfit2.util.DateUtils;
import com.tormeria.wearfit2.util.ToastUtils;
import com.tormeria.wearfit2.view.BPPinnedHeaderListView;

import org.litepal.LitePal;

import java.util.ArrayList;
import java.util.List;

/**
 * Blood pressure measuring screen: a single measurement (the result opens
 * BloodpressureMeasureResultActivity) or a real-time one, the stored readings as a list, and the
 * day/week/month history.
 */
public class BloodpressureAcitivity extends BaseActivity {

    /** Seconds a single measurement may take before it counts as failed. */
    private static final int MEASURE_SECONDS = 45;
    /**
     * These values are also sent to the watch as the mode, and 0 tells it to stop.
     */
    private static final int ONCE = 1;
    private static final int REAL_TIME = 2;

    CommonTopBar mCommonTopBar;
    LinearLayout measureing_layout;
    ImageView measure_static;
    RadioButton radio_day;
    RadioButton radio_week;
    RadioButton radio_month;
    BPPinnedHeaderListView bloodPressListview;
    RelativeLayout rlBloodpress;
    TextView tv_once_measure;
    TextView tv_real_time_measure;
    ScrollableLayout mSl;
    LinearLayout mShowMessageLinearlayout;
    ImageView mAnimationView;
    TextView mTv;
    LinearLayout mIsNoData;
    RadioGroup mRadioGroup;
    View lineBlood;
    BloopressMeasureView bloopressMeasureView;
    TextView tv_measure_value;
    /** The measure buttons. */
    RelativeLayout relativeLayout1;
    /** The running single measurement: countdown and progress. */
    RelativeLayout relativeLayout2;
    /** The running real-time measurement: its close button. */
    RelativeLayout relativeLayout3;
    CountdownTimerView timer;
    ProgressBar progressBarTime;
    TextView tv_real_time_close;

    private CommandManager mManager;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private List<BloodpressureBean> mList = new ArrayList<>();
    /** 0 while idle, else ONCE or REAL_TIME. */
    private int mMeasuring;
    /**
     * The last real-time reading; a systolic of 0 means none arrived yet.
     */
    private int mLastHigh, mLastLow;
    /**
     * True between onResume and onStop; the result screen is only opened while this screen is in
     * front.
     */
    private boolean isCurrentView;

    /**
     * Only armed for a single measurement; real time has no time limit.
     */
    private final Runnable mTimeout = new Runnable() {
        @Override
        public void run() {
            mManager.measureBloodPressure(0);
            showIdle();
            ToastUtils.showSingleToast(BloodpressureAcitivity.this, getString(R.string.measure_fail));
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bloodpress);
        ButterKnife.bind(this);
        mManager = CommandManager.getInstance(this);
        initTopBar();
        // Tells the scrollable layout which inner view scrolls, so the list scrolls inside it.
        mSl.getHelper().setCurrentScrollableContainer(bloodPressListview);
        radio_day.setOnClickListener(this);
        radio_week.setOnClickListener(this);
        radio_month.setOnClickListener(this);
        tv_once_measure.setOnClickListener(this);
        tv_real_time_measure.setOnClickListener(this);
        tv_real_time_close.setOnClickListener(this);
        bloodPressListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Guards against taps while the list has no data.
                if (mList.isEmpty()) {
                    return;
                }
                BloodpressureBean bean = mList.get(position);
                showResult(bean.getBloodPressure_high(), bean.getBloodPressure_low());
            }
        });
        // Puts the layouts and the state into idle before anything else runs.
        showIdle();
        loadHistory();
        // Paired with unregisterReceiver in onDestroy.
        registerReceiver(mReceiver, new IntentFilter(BleUtil.ACTION_DATA_AVAILABLE),
                Context.RECEIVER_NOT_EXPORTED);
    }

    private void initTopBar() {
        mCommonTopBar.setTitle(getString(R.string.blood_pressure));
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
        isCurrentView = false;
    }

    /** The stored readings of the current watch, newest first. */
    private void loadHistory() {
        // Rows of the current watch with a non-zero systolic value and type 1, the type save
        // writes, newest first.
        List<DBModel> rows = LitePal.where("macAddress = ? and bloodPressure_high != 0 and type = 1",
                String.valueOf(AppApplication.device_address)).order("timeInMillis desc").find(DBModel.class);
        // Rebuilt from scratch on each call, so the tap handler always indexes the same list the
        // view was given.
        mList = new ArrayList<>();
        for (DBModel row : rows) {
            BloodpressureBean bean = new BloodpressureBean();
            bean.setTimeInMillis(row.getTimeInMillis());
            bean.setBloodPressure_high(row.getBloodPressure_high());
            bean.setBloodPressure_low(row.getBloodPressure_low());
            bean.setType(row.getType());
            bean.setDate(DateUtils.getYearDateFromLong(row.getTimeInMillis()));
            mList.add(bean);
        }
        // With no rows the no-data views show and the list hides, and the other way round.
        boolean empty = mList.isEmpty();
        mIsNoData.setVisibility(empty ? View.VISIBLE : View.GONE);
        mAnimationView.setVisibility(empty ? View.VISIBLE : View.GONE);
        mTv.setVisibility(empty ? View.VISIBLE : View.GONE);
        bloodPressListview.setVisibility(empty ? View.GONE : View.VISIBLE);
        bloodPressListview.setData(mList);
    }

    /**
     * Once and real time need a connected watch; day, week and month open the history on that
     * tab; close ends a real-time measurement.
     */
    @Override
    public void onClick(View v) {
        if (v == tv_once_measure) {
            startMeasure(ONCE);
        } else if (v == tv_real_time_measure) {
            startMeasure(REAL_TIME);
        } else if (v == tv_real_time_close) {
            stopRealTime();
        } else if (v == radio_day) {
            openHistory(BloodpressureFragmentActivity.DAY);
        } else if (v == radio_week) {
            openHistory(BloodpressureFragmentActivity.WEEK);
        } else if (v == radio_month) {
            openHistory(BloodpressureFragmentActivity.MONTH);
        }
    }

    private void openHistory(int tab) {
        Intent intent = new Intent(this, BloodpressureFragmentActivity.class);
        intent.putExtra(BloodpressureFragmentActivity.FRAGMENT, tab);
        startActivity(intent);
    }

    private void startMeasure(int mode) {
        // The connection is checked before the busy check, so a tap without a watch always gets
        // the toast.
        if (!BleUtil.getInstance().isConnected()) {
            ToastUtils.showSingleToast(this, getString(R.string.please_connect_band));
            return;
        }
        // A tap while any measurement runs is ignored, including one of the other mode.
        if (mMeasuring != 0) {
            return;
        }
        mMeasuring = mode;
        // Reset so a real-time session that gets no reading saves nothing when closed.
        mLastHigh = mLastLow = 0;
        relativeLayout1.setVisibility(View.GONE);
        measure_static.setVisibility(View.GONE);
        measureing_layout.setVisibility(View.VISIBLE);
        bloopressMeasureView.start();
        tv_measure_value.setText("--/--");
        if (mode == ONCE) {
            relativeLayout2.setVisibility(View.VISIBLE);
            progressBarTime.setMax(MEASURE_SECONDS);
            progressBarTime.setProgress(0);
            timer.start(MEASURE_SECONDS);
            // 45 seconds, posted as 45000 ms, matching the countdown and the progress bar's
            // maximum.
            mHandler.postDelayed(mTimeout, MEASURE_SECONDS * 1000L);
        } else {
            relativeLayout3.setVisibility(View.VISIBLE);
        }
        // Sent last, after the state and layouts are ready for the first reading.
        mManager.measureBloodPressure(mode);
    }

    private void stopRealTime() {
        // Close only acts on a running real-time measurement.
        if (mMeasuring != REAL_TIME) {
            return;
        }
        mManager.measureBloodPressure(0);
        showIdle();
        // Only the last reading is stored, once, and the list is reloaded to show it.
        if (mLastHigh != 0) {
            save(mLastHigh, mLastLow);
            loadHistory();
        }
    }

    /**
     * Clears the state first, so any reading that arrives afterwards is dropped by onPressure.
     */
    private void showIdle() {
        mMeasuring = 0;
        mHandler.removeCallbacks(mTimeout);
        timer.stop();
        bloopressMeasureView.stop();
        relativeLayout1.setVisibility(View.VISIBLE);
        measure_static.setVisibility(View.VISIBLE);
        measureing_layout.setVisibility(View.GONE);
        relativeLayout2.setVisibility(View.GONE);
        relativeLayout3.setVisibility(View.GONE);
    }

    /** A reading from the watch: systolic and diastolic. */
    private void onPressure(int high, int low) {
        // A single measurement ends on its first reading: stop the watch, reset, which also
        // cancels the timeout, store and reload; the reading is saved even when the result screen
        // is not opened.
        if (mMeasuring == ONCE) {
            mManager.measureBloodPressure(0);
            showIdle();
            save(high, low);
            loadHistory();
            if (isCurrentView) {
                showResult(high, low);
            }
        } else if (mMeasuring == REAL_TIME) {
            mLastHigh = high;
            mLastLow = low;
            tv_measure_value.setText(high + "/" + low);
        }
    }

    private void save(int high, int low) {
        DBModel model = new DBModel();
        model.setMacAddress(AppApplication.device_address);
        model.setTimeInMillis(System.currentTimeMillis());
        // Formatted from the same timestamp just set, so both time fields agree.
        model.setMeasureTime(DateUtils.formatTime(model.getTimeInMillis(), "yyyy-MM-dd HH:mm:ss"));
        model.setBloodPressure_high(high);
        model.setBloodPressure_low(low);
        // Type 1 is the value loadHistory filters on, so rows saved here appear in the list.
        model.setType(1);
        model.save();
    }

    private void showResult(int high, int low) {
        Intent intent = new Intent(this, BloodpressureMeasureResultActivity.class);
        intent.putExtra(BloodpressureMeasureResultActivity.OY_HEIGHT, high);
        intent.putExtra(BloodpressureMeasureResultActivity.OY_LOW, low);
        startActivity(intent);
    }

    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            byte[] data = intent.getByteArrayExtra(BleUtil.EXTRA_DATA);
            // Non-frames and frames too short for the fields read below are dropped.
            if (!Protocol.isFrame(data) || data.length < Protocol.HEADER_SIZE + 3) {
                return;
            }
            int cmd = Protocol.u8(data, 4);
            int kind = Protocol.u8(data, 5);
            // A systolic byte of 0 is not treated as a reading; byte 7 is systolic and byte 8
            // diastolic.
            if (cmd == Protocol.CMD_MEASURE && kind == Protocol.MEASURE_BP && Protocol.u8(data, 7) != 0) {
                onPressure(Protocol.u8(data, 7), Protocol.u8(data, 8));
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Tells the watch to stop if a measurement is still running when the screen closes.
        if (mMeasuring != 0) {
            mManager.measureBloodPressure(0);
        }
        // A null token removes every callback and message on this handler, the timeout included.
        mHandler.removeCallbacksAndMessages(null);
        timer.stop();
        bloopressMeasureView.stop();
        unregisterReceiver(mReceiver);
    }
}
