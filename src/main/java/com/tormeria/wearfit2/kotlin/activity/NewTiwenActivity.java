/*
 * Shows the newest body temperature in the unit chosen in preferences and offers two ways to add a
 * reading: a watch measurement or a value picked on a wheel dialog. A measurement starts a history
 * sync with a 15-second timeout, and the BODY_TEMP_FINISHED event ends it early. The dialog path
 * saves a BodyTempBean and posts that same event, so both paths end in onEvent, which refreshes
 * the displayed value. Day, week and month tabs share one container, and the fragments of tabs not
 * in view are hidden.
 */
package com.tormeria.wearfit2.kotlin.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.tormeria.wearfit2.AppApplication;
import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.bean.BodyTempBean;
import com.tormeria.wearfit2.kotlin.fragment.TiwenDayFragment;
import com.tormeria.wearfit2.kotlin.fragment.TiwenDialogFragment;
import com.tormeria.wearfit2.kotlin.fragment.TiwenMonthFragment;
import com.tormeria.wearfit2.kotlin.fragment.TiwenWeekFragment;
import com.tormeria.wearfit2.manager.CommandManager;
import com.tormeria.wearfit2.model.event.BaseEvent;
import com.tormeria.wearfit2.ui.BaseActivity;
import com.tormeria.wearfit2.util.BleUtil;
import com.tormeria.wearfit2.util.SPUtils;
import com.tormeria.wearfit2.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

import java.util.Calendar;

/**
 * Body temperature: the latest reading, a measurement (the watch's new readings are fetched and
 * stored, then BODY_TEMP_FINISHED arrives), a reading typed in on the wheel dialog, and the day,
 * week and month history fragments.
 */
public class NewTiwenActivity extends BaseActivity implements TiwenDialogFragment.OnFragmentInteractionListener {

    /** How long a measurement waits for the watch's reading. */
    private static final long MEASURE_MILLIS = 15_000L;

    private TextView mData;
    private TextView mMeasureStatus;
    private RadioButton mDay, mWeek, mMonth;
    private Fragment mCurrentFragment;
    /**
     * Set from measure() until BODY_TEMP_FINISHED or the timeout, and it stops repeated taps from
     * starting more syncs.
     */
    private boolean mMeasuring;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Clears the status text instead of restoring a button label, because the measure control here
     * is a separate view.
     */
    private final Runnable mTimeout = new Runnable() {
        @Override
        public void run() {
            mMeasuring = false;
            mMeasureStatus.setText("");
            ToastUtils.showSingleToast(NewTiwenActivity.this, getString(R.string.measure_fail));
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_tiwen);
        mData = findViewById(R.id.mData);
        mMeasureStatus = findViewById(R.id.measure_status);
        mDay = findViewById(R.id.tiwen_day);
        mWeek = findViewById(R.id.tiwen_week);
        mMonth = findViewById(R.id.tiwen_month);
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.tiwenji).setOnClickListener(this);
        findViewById(R.id.lishi).setOnClickListener(this);
        mData.setOnClickListener(this);
        mDay.setOnClickListener(this);
        mWeek.setOnClickListener(this);
        mMonth.setOnClickListener(this);
        EventBus.getDefault().register(this);
        showLatest();
        show(mDay);
    }

    @Override
    public void onClick(View v) {
        // Views are matched by id. The tabs reach the final branch because their ids match none of
        // the four ids above.
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.tiwenji) {
            measure();
        } else if (id == R.id.mData) {
            TiwenDialogFragment.newInstance().show(getSupportFragmentManager(), "tiwen");
        } else if (id == R.id.lishi) {
            // The history control always returns to the day tab, whichever tab is showing.
            show(mDay);
        } else if (v instanceof RadioButton) {
            show((RadioButton) v);
        }
    }

    /**
     * Disconnected taps only show a toast. Otherwise the timeout is armed before the sync command
     * goes out.
     */
    private void measure() {
        if (!BleUtil.getInstance().isConnected()) {
            ToastUtils.showSingleToast(this, getString(R.string.please_connect_band));
            return;
        }
        if (mMeasuring) {
            return;
        }
        mMeasuring = true;
        mMeasureStatus.setText(R.string.measureing);
        mHandler.postDelayed(mTimeout, MEASURE_MILLIS);
        CommandManager.getInstance(this).syncHistory();
    }

    /** A temperature picked on the wheel dialog (degrees Celsius) is stored as a reading. */
    @Override
    public void onFragmentInteraction(float num) {
        // One timestamp feeds both the stored time and the calendar fields, so they always
        // describe the same moment.
        long now = System.currentTimeMillis();
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(now);
        BodyTempBean bean = new BodyTempBean();
        bean.setTimeInMillis(now);
        bean.setBodyTemp(num);
        bean.setMacAddress(AppApplication.device_address);
        // Converts Calendar's numbering (Sunday 1 to Saturday 7) to Monday 1 to Sunday 7. For
        // Sunday, (1+5)%7+1 = 7. For Monday, (2+5)%7+1 = 1.
        bean.setDayOfWeek((c.get(Calendar.DAY_OF_WEEK) + 5) % 7 + 1);
        bean.setDayOfMonth(c.get(Calendar.DAY_OF_MONTH));
        bean.save();
        // This screen is itself subscribed, so this event also ends a pending measurement and
        // cancels its timeout.
        EventBus.getDefault().post(new BaseEvent(BaseEvent.EventType.BODY_TEMP_FINISHED));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseEvent event) {
        if (event.getEventType() == BaseEvent.EventType.BODY_TEMP_FINISHED) {
            if (mMeasuring) {
                mMeasuring = false;
                mHandler.removeCallbacks(mTimeout);
                mMeasureStatus.setText("");
            }
            showLatest();
        }
    }

    /** The latest reading, in the unit chosen in the profile ("sheshidu": Celsius). */
    private void showLatest() {
        BodyTempBean last = LitePal.order("timeInMillis desc").findFirst(BodyTempBean.class);
        if (last == null) {
            mData.setText("--");
        } else if (SPUtils.getBoolean(this, "sheshidu", true)) {
            mData.setText(last.getBodyTemp() + "℃");
        } else {
            // Converts to Fahrenheit with one decimal, for example 36.5 × 1.8 + 32 = 97.7℉.
            mData.setText(String.format("%.1f", last.getBodyTemp() * 1.8 + 32) + "℉");
        }
    }

    private void show(RadioButton tab) {
        tab.setChecked(true);
        Class<? extends Fragment> cls = tab == mWeek ? TiwenWeekFragment.class
                : tab == mMonth ? TiwenMonthFragment.class : TiwenDayFragment.class;
        FragmentManager manager = getSupportFragmentManager();
        Fragment fragment = manager.findFragmentByTag(cls.getSimpleName());
        // Selecting the visible tab again is a no-op. After recreation, restored fragments are
        // found by tag instead of duplicated.
        if (fragment != null && fragment == mCurrentFragment) {
            return;
        }
        FragmentTransaction transaction = manager.beginTransaction();
        for (Fragment f : manager.getFragments()) {
            // Only fragments inside the tiwen_fragment container are hidden. Fragments with any
            // other id are left alone.
            if (f != fragment && f.getId() == R.id.tiwen_fragment) {
                transaction.hide(f);
            }
        }
        if (fragment == null) {
            try {
                fragment = cls.newInstance();
            } catch (InstantiationException | IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
            transaction.add(R.id.tiwen_fragment, fragment, cls.getSimpleName());
        } else {
            transaction.show(fragment);
        }
        mCurrentFragment = fragment;
        transaction.commit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the pending timeout before unsubscribing, so neither can reach this screen
        // afterwards.
        mHandler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
    }
}
