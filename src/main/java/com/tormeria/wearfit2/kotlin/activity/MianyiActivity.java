/*
 * Shows the newest stored immunity value, lets the user ask the connected watch for fresh data,
 * and hosts day, week and month history tabs. A measurement starts a history sync and a 15-second
 * timeout on the main-thread handler. Whichever comes first, the MIANYI_FINISHED event or the
 * timeout, ends the measuring state and restores the button text. After each finished event the
 * value is read back from LitePal. Each tab keeps one fragment in a shared container, and the
 * other tabs' fragments are hidden rather than replaced.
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

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.bean.MianyiBean;
import com.tormeria.wearfit2.kotlin.fragment.MianyiDayFragment;
import com.tormeria.wearfit2.kotlin.fragment.MianyiMonthFragment;
import com.tormeria.wearfit2.kotlin.fragment.MianyiWeekFragment;
import com.tormeria.wearfit2.manager.CommandManager;
import com.tormeria.wearfit2.model.event.BaseEvent;
import com.tormeria.wearfit2.ui.BaseActivity;
import com.tormeria.wearfit2.util.BleUtil;
import com.tormeria.wearfit2.util.ToastUtils;
import com.tormeria.wearfit2.view.CommonTitleLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

/**
 * Immunity: the latest value, a measurement (the watch's new values are fetched and stored, then
 * MIANYI_FINISHED arrives), and the day, week and month history fragments.
 */
public class MianyiActivity extends BaseActivity {

    /** How long a measurement waits for the watch's value. */
    private static final long MEASURE_MILLIS = 15_000L;

    private TextView mMeasure;
    private TextView mRecent;
    private RadioButton mDay, mWeek, mMonth;
    private Fragment mCurrentFragment;
    /**
     * True from measure() until the finished event or the timeout, and it blocks a second sync
     * while one is pending.
     */
    private boolean mMeasuring;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Runs only if no MIANYI_FINISHED arrives within MEASURE_MILLIS, because the event handler
     * removes it first.
     */
    private final Runnable mTimeout = new Runnable() {
        @Override
        public void run() {
            mMeasuring = false;
            mMeasure.setText(R.string.measure);
            ToastUtils.showSingleToast(MianyiActivity.this, getString(R.string.measure_fail));
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mianyi);
        CommonTitleLayout title = findViewById(R.id.mianyi_title);
        title.setTitle(getString(R.string.mianyi_mianyizhi));
        mMeasure = findViewById(R.id.measure);
        mRecent = findViewById(R.id.recent_mianyi);
        mDay = findViewById(R.id.mianyi_day);
        mWeek = findViewById(R.id.mianyi_week);
        mMonth = findViewById(R.id.mianyi_month);
        mMeasure.setText(R.string.measure);
        mMeasure.setOnClickListener(this);
        mDay.setOnClickListener(this);
        mWeek.setOnClickListener(this);
        mMonth.setOnClickListener(this);
        // The subscription lasts until onDestroy, so a finished event is handled even while the
        // screen is not in front.
        EventBus.getDefault().register(this);
        showLatest();
        show(mDay);
    }

    @Override
    public void onClick(View v) {
        if (v == mMeasure) {
            measure();
        } else if (v instanceof RadioButton) {
            show((RadioButton) v);
        }
    }

    /**
     * The connection check comes first, so a tap while disconnected shows a toast and never sets
     * mMeasuring. The timeout is posted before the sync command is sent.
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
        mMeasure.setText(R.string.measureing);
        mHandler.postDelayed(mTimeout, MEASURE_MILLIS);
        CommandManager.getInstance(this).syncHistory();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseEvent event) {
        if (event.getEventType() == BaseEvent.EventType.MIANYI_FINISHED) {
            // Any poster of MIANYI_FINISHED reaches this handler, including a sync this screen did
            // not start. In that case only the displayed value is refreshed.
            if (mMeasuring) {
                mMeasuring = false;
                mHandler.removeCallbacks(mTimeout);
                mMeasure.setText(R.string.measure);
            }
            showLatest();
        }
    }

    private void showLatest() {
        // Picks the row with the largest timeInMillis. With no rows stored, "--" is shown.
        MianyiBean last = LitePal.order("timeInMillis desc").findFirst(MianyiBean.class);
        mRecent.setText(last == null ? "--" : (int) last.getData() + "%");
    }

    private void show(RadioButton tab) {
        tab.setChecked(true);
        // Any tab other than week or month maps to the day fragment. The class's simple name also
        // serves as the fragment tag.
        Class<? extends Fragment> cls = tab == mWeek ? MianyiWeekFragment.class
                : tab == mMonth ? MianyiMonthFragment.class : MianyiDayFragment.class;
        FragmentManager manager = getSupportFragmentManager();
        Fragment fragment = manager.findFragmentByTag(cls.getSimpleName());
        // Tapping the tab already shown does nothing. After the activity is recreated,
        // mCurrentFragment is null, so a fragment the manager restored is found by its tag and
        // shown rather than added twice.
        if (fragment != null && fragment == mCurrentFragment) {
            return;
        }
        FragmentTransaction transaction = manager.beginTransaction();
        for (Fragment f : manager.getFragments()) {
            if (f != fragment && f.getId() == R.id.mianyi_fragment) {
                transaction.hide(f);
            }
        }
        if (fragment == null) {
            try {
                // The fragment class needs a public no-argument constructor, and a reflective
                // failure is rethrown unchecked.
                fragment = cls.newInstance();
            } catch (InstantiationException | IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
            transaction.add(R.id.mianyi_fragment, fragment, cls.getSimpleName());
        } else {
            transaction.show(fragment);
        }
        mCurrentFragment = fragment;
        transaction.commit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the pending timeout so it cannot run against a destroyed screen.
        mHandler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
    }
}
