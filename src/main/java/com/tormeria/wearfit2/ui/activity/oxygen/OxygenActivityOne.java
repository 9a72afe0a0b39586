/*
 * Runs blood oxygen measurements on the connected watch and lists the stored readings.
 * startMeasure sends the start command and sets mMeasuring, and the broadcast receiver passes SpO2
 * frames to onOxygen. A single measurement ends on its first reading or after MEASURE_SECONDS
 * ticks of mTick, whichever comes first. A real-time one shows each value and keeps the latest
 * until the close button stops it. Finished readings are written to LitePal with type 1, and
 * loadHistory re-reads them, so the list always reflects the database.
 */
package com.tormeria.wearfit2.ui.activity.oxygen;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;


import butterknife.ButterKnife;

import com.tormeria.wearfit2.AppApplication;
import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ble.Protocol;
import com.tormeria.wearfit2.bean.OxygenBean;
import com.tormeria.wearfit2.manager.CommandManager;
import com.tormeria.wearfit2.model.DBModel;
import com.tormeria.wearfit2.ui.BaseActivity;
import com.tormeria.wearfit2.ui.view.SweepGradientCircleProgressBar;
import com.tormeria.wearfit2.ui.view.xlistview.ScrollableLayout;
import com.tormeria.wearfit2.ui.widge.CommonTopBar;
import com.tormeria.wearfit2.util.BleUtil;
import com.tormeria.wearfit2.util.DateUtils;
import com.tormeria.wearfit2.util.ToastUtils;
import com.tormeria.wearfit2.view.OXPinnedHeaderListView;

import org.litepal.LitePal;

import java.util.ArrayList;
import java.util.List;

/**
 * Blood oxygen measuring screen: a single measurement (the result opens
 * OxygenMeasureResultActivity) or a real-time one, the stored readings as a list, and the
 * day/week/month history in OxygenActivity.
 */
public class OxygenActivityOne extends BaseActivity {

    /** Seconds a single measurement may take before it counts as failed. */
    private static final int MEASURE_SECONDS = 30;
    /**
     * Modes held in mMeasuring and also passed as the argument of measureBloodOxygen, where 0
     * stops.
     */
    private static final int ONCE = 1;
    private static final int REAL_TIME = 2;
    /** The "flag" values of OxygenActivity. */
    private static final int DAY = 0;
    private static final int WEEK = 1;
    private static final int MONTH = 2;

    CommonTopBar commonTopbar;
    TextView tvOnceMeasure;
    TextView tvRealTimeMeasure;
    OXPinnedHeaderListView oxygenListview;
    RadioButton radioDay;
    RadioButton radioWeek;
    RadioButton radioMonth;
    RadioGroup radioGroup;
    RelativeLayout ll_oxygen1;
    SweepGradientCircleProgressBar mOxygenTopView;
    TextView tv_value;
    RelativeLayout mShowEcgLineRelative;
    TextView mTvRealTimeClose;
    ScrollableLayout mOs;
    LinearLayout mValueLayout;
    ImageView mAnimationView;
    TextView mTv;
    LinearLayout mIsNoData;
    /** The measure buttons. */
    RelativeLayout relativeLayout1;
    /** The running real-time measurement: its close button. */
    RelativeLayout relativeLayout3;
    TextView tv_remaining_time;
    View lineOxygen;

    private CommandManager mManager;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private List<OxygenBean> mList = new ArrayList<>();
    /** 0 while idle, else ONCE or REAL_TIME. */
    private int mMeasuring;
    /**
     * Seconds counted by mTick in the current single measurement, reset to 0 on each start.
     */
    private int mElapsed;
    /**
     * Latest real-time reading; 0 means none arrived, and stopRealTime then saves nothing.
     */
    private int mLastOxygen;
    /**
     * True between onResume and onStop; a single result opens the result screen only while this is
     * set.
     */
    private boolean isCurrentView;

    /** Once a second while a single measurement runs: the countdown, then the failure. */
    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            // Example: on the 29th tick the text reads 1s remaining and the tick reposts; the 30th
            // shows 0s, stops the watch and reports failure.
            mElapsed++;
            mOxygenTopView.setProgress(mElapsed);
            tv_remaining_time.setText(getString(R.string.remain_time) + (MEASURE_SECONDS - mElapsed) + "s");
            if (mElapsed < MEASURE_SECONDS) {
                mHandler.postDelayed(this, 1000);
                return;
            }
            // Sending 0 stops the watch measuring before the screen goes idle.
            mManager.measureBloodOxygen(0);
            showIdle();
            ToastUtils.showSingleToast(OxygenActivityOne.this, getString(R.string.measure_fail));
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oxygen1);
        ButterKnife.bind(this);
        mManager = CommandManager.getInstance(this);
        initTopBar();
        // Tells the scroll helper that the reading list is the inner scrolling view.
        mOs.getHelper().setCurrentScrollableContainer(oxygenListview);
        mOxygenTopView.setArcColors(new int[]{Color.parseColor("#7DCA4F"), Color.parseColor("#4FA1B4"), Color.parseColor("#7DCA4F")});
        // The ring's maximum equals the countdown length, so each tick advances the progress by
        // one second of MEASURE_SECONDS.
        mOxygenTopView.setMax(MEASURE_SECONDS);
        mTvRealTimeClose.setOnClickListener(this);
        oxygenListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // With no stored readings there is no item to open.
                if (mList.isEmpty()) {
                    return;
                }
                showResult(mList.get(position).getBloodOxygen());
            }
        });
        // Starts idle: measure buttons visible, close button and countdown hidden, no tick
        // pending.
        showIdle();
        loadHistory();
        // Registered here and unregistered in onDestroy; RECEIVER_NOT_EXPORTED keeps broadcasts
        // from other apps out.
        registerReceiver(mReceiver, new IntentFilter(BleUtil.ACTION_DATA_AVAILABLE),
                Context.RECEIVER_NOT_EXPORTED);
    }

    private void initTopBar() {
        commonTopbar.setTitle(getString(R.string.oxygen));
        commonTopbar.setTitleColor(R.color.textcolor);
        commonTopbar.setBackgroundColor(getResources().getColor(R.color.bg_color_5f));
        commonTopbar.setUpLeftImgOption(R.drawable.left_back, new View.OnClickListener() {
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
        // Only rows of the current address with a non-zero reading and type 1, the type that save
        // writes, newest first by timeInMillis.
        List<DBModel> rows = LitePal.where("macAddress = ? and bloodOxygen != 0 and type = 1",
                String.valueOf(AppApplication.device_address)).order("timeInMillis desc").find(DBModel.class);
        // A fresh list replaces mList, so the item click handler reads the rows just loaded.
        mList = new ArrayList<>();
        for (DBModel row : rows) {
            OxygenBean bean = new OxygenBean();
            bean.setTimeInMillis(row.getTimeInMillis());
            bean.setMacAddress(row.getMacAddress());
            bean.setBloodOxygen(row.getBloodOxygen());
            bean.setType(row.getType());
            bean.setDate(DateUtils.getYearDateFromLong(row.getTimeInMillis()));
            mList.add(bean);
        }
        boolean empty = mList.isEmpty();
        mIsNoData.setVisibility(empty ? View.VISIBLE : View.GONE);
        mAnimationView.setVisibility(empty ? View.VISIBLE : View.GONE);
        mTv.setVisibility(empty ? View.VISIBLE : View.GONE);
        oxygenListview.setVisibility(empty ? View.GONE : View.VISIBLE);
        oxygenListview.setData(mList);
        // Because of the descending order, index 0 is the newest reading; with none, the
        // placeholder dashes show.
        tv_value.setText(empty ? "--" : String.valueOf(mList.get(0).getBloodOxygen()));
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
                openHistory(DAY);
                break;
            case R.id.radio_week:
                openHistory(WEEK);
                break;
            case R.id.radio_month:
                openHistory(MONTH);
                break;
            default:
                break;
        }
    }

    private void openHistory(int flag) {
        Intent intent = new Intent(this, OxygenActivity.class);
        intent.putExtra("flag", flag);
        startActivity(intent);
    }

    private void startMeasure(int mode) {
        // Without a connection only a toast appears and no state changes.
        if (!BleUtil.getInstance().isConnected()) {
            ToastUtils.showSingleToast(this, getString(R.string.please_connect_band));
            return;
        }
        // While either mode runs, further starts are ignored, so at most one measurement and one
        // countdown exist at a time.
        if (mMeasuring != 0) {
            return;
        }
        mMeasuring = mode;
        mElapsed = 0;
        mLastOxygen = 0;
        relativeLayout1.setVisibility(View.GONE);
        tv_value.setText("--");
        // Single: the countdown text starts at the full 30s and the first tick fires one second
        // later; real time: only the close button shows.
        if (mode == ONCE) {
            tv_remaining_time.setVisibility(View.VISIBLE);
            tv_remaining_time.setText(getString(R.string.remain_time) + MEASURE_SECONDS + "s");
            mOxygenTopView.setProgress(0);
            mHandler.postDelayed(mTick, 1000);
        } else {
            relativeLayout3.setVisibility(View.VISIBLE);
        }
        // The mode value itself is the command argument: 1 for single, 2 for real time.
        mManager.measureBloodOxygen(mode);
    }

    private void stopRealTime() {
        // Ignored unless a real-time measurement is running.
        if (mMeasuring != REAL_TIME) {
            return;
        }
        mManager.measureBloodOxygen(0);
        showIdle();
        // Only the last reading of the session is saved, and only if at least one non-zero value
        // arrived.
        if (mLastOxygen != 0) {
            save(mLastOxygen);
            loadHistory();
        }
    }

    private void showIdle() {
        mMeasuring = 0;
        // Removing mTick here is what cancels a running countdown when a reading arrives or the
        // run ends.
        mHandler.removeCallbacks(mTick);
        relativeLayout1.setVisibility(View.VISIBLE);
        relativeLayout3.setVisibility(View.GONE);
        tv_remaining_time.setVisibility(View.GONE);
    }

    /** A reading from the watch. */
    private void onOxygen(int oxygen) {
        // The first reading ends a single measurement: the watch is stopped, the value saved and
        // the list reloaded before the result screen opens; readings that arrive while idle are
        // dropped.
        if (mMeasuring == ONCE) {
            mManager.measureBloodOxygen(0);
            showIdle();
            save(oxygen);
            loadHistory();
            if (isCurrentView) {
                showResult(oxygen);
            }
        } else if (mMeasuring == REAL_TIME) {
            // Real time only shows each reading and keeps it for stopRealTime; nothing is saved
            // per reading.
            mLastOxygen = oxygen;
            tv_value.setText(String.valueOf(oxygen));
        }
    }

    private void save(int oxygen) {
        DBModel model = new DBModel();
        model.setMacAddress(AppApplication.device_address);
        // The save time is stored both as the millisecond timestamp that loadHistory sorts by and
        // as a formatted text copy.
        model.setTimeInMillis(System.currentTimeMillis());
        model.setMeasureTime(DateUtils.formatTime(model.getTimeInMillis(), "yyyy-MM-dd HH:mm:ss"));
        model.setBloodOxygen(oxygen);
        // Type 1 is the value that loadHistory filters on.
        model.setType(1);
        model.save();
    }

    private void showResult(int oxygen) {
        Intent intent = new Intent(this, OxygenMeasureResultActivity.class);
        intent.putExtra("oxygen", oxygen);
        startActivity(intent);
    }

    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            byte[] data = intent.getByteArrayExtra(BleUtil.EXTRA_DATA);
            // Frames that Protocol.isFrame rejects, or that are shorter than HEADER_SIZE + 4
            // bytes, are dropped before any byte is read.
            if (!Protocol.isFrame(data) || data.length < Protocol.HEADER_SIZE + 4) {
                return;
            }
            int cmd = Protocol.u8(data, 4);
            int kind = Protocol.u8(data, 5);
            // Byte 4 must be CMD_MEASURE and byte 5 MEASURE_SPO2; byte 9 holds the reading, and 0
            // there is treated as no reading.
            if (cmd == Protocol.CMD_MEASURE && kind == Protocol.MEASURE_SPO2 && Protocol.u8(data, 9) != 0) {
                onOxygen(Protocol.u8(data, 9));
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the watch if a measurement is still running when the screen closes.
        if (mMeasuring != 0) {
            mManager.measureBloodOxygen(0);
        }
        // Clears any pending tick so it cannot touch views after destruction.
        mHandler.removeCallbacksAndMessages(null);
        unregisterReceiver(mReceiver);
    }
}
