/*
 * Hosts three tab fragments under a radio group, shows the watch's connection text and a banner,
 * and opens the one-key measure screen and the weekly health report. Tab fragments are created on
 * first use, kept in an array and found again by the tags "tab0" to "tab2" after the fragment
 * manager restores them. Switching hides the tab shown before and then shows or adds the new one.
 * The connection text is set once at creation and refreshed on the main thread whenever EventBus
 * delivers a connection-change event; the activity registers in onCreate and unregisters in
 * onDestroy.
 */
package com.tormeria.wearfit2.ui.activity;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.tormeria.wearfit2.AppApplication;
import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ad.ADHolder;
import com.tormeria.wearfit2.model.event.BaseEvent;
import com.tormeria.wearfit2.ui.BaseActivity;
import com.tormeria.wearfit2.ui.activity.about.MeasureActivity;
import com.tormeria.wearfit2.ui.fragment.HomeFragment;
import com.tormeria.wearfit2.ui.fragment.MineFragment;
import com.tormeria.wearfit2.ui.quanzi.fragment.DiscoverFragment;
import com.tormeria.wearfit2.ui.activity.health.HealthWeekly10Activity;
import com.tormeria.wearfit2.ui.activity.health.HealthWeeklyActivity;
import com.tormeria.wearfit2.ui.activity.health.HealthWeeklyHrActivity;
import com.tormeria.wearfit2.ui.activity.health.HealthWeeklyHrDActivity;
import com.tormeria.wearfit2.ui.activity.health.HealthWeeklyHrEActivity;
import com.tormeria.wearfit2.ui.activity.health.HealthWeeklyHrFActivity;
import com.tormeria.wearfit2.util.BleUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The main screen: Home, Discover and Mine tabs, the watch's connection state and the banner.
 */
public class MainActivity extends BaseActivity {

    /**
     * Index 0 is home, 1 discover and 2 mine; an entry stays null until that tab is first shown.
     */
    private final Fragment[] mTabs = new Fragment[3];
    /**
     * Null until the first showTab call, which is how showTab knows it must hide any fragments the
     * manager restored.
     */
    private Fragment mShown;
    private TextView mConnectStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mConnectStatus = findViewById(R.id.connect_status);
        RadioGroup rg = findViewById(R.id.rg);
        // The listener is set before check, so checking rb_home below runs showTab and puts the
        // home tab up at start.
        rg.setOnCheckedChangeListener((group, checkedId) -> showTab(checkedId));
        rg.check(R.id.rb_home);
        findViewById(R.id.measure).setOnClickListener(v -> startTargetActivity(this, MeasureActivity.class));
        showConnectState();
        EventBus.getDefault().register(this);
        ADHolder.showBannerAd(this, (FrameLayout) findViewById(R.id.bannerContainer));
        // healthWeekly is evaluated at tap time, so it follows whatever watch flags are set at
        // that moment.
        findViewById(R.id.health_week).setOnClickListener(v -> startTargetActivity(this, healthWeekly()));
    }

    /**
     * The weekly report that fits the watch: the continuous heart-rate kinds (plain, D with blood
     * pressure, E with blood pressure and SpO2, F with SpO2), the SpO2 watch without blood
     * pressure (ox10), or the one from the measurements (heart rate, blood pressure, SpO2).
     */
    public static Class<?> healthWeekly() {
        // The flags are tested in this order and the first true one wins; a watch with both
        // hasContinueHr and ox10 set gets HealthWeeklyHrActivity.
        if (AppApplication.hasContinueHr) {
            return HealthWeeklyHrActivity.class;
        } else if (AppApplication.hasContinueHrD) {
            return HealthWeeklyHrDActivity.class;
        } else if (AppApplication.hasContinueHrE) {
            return HealthWeeklyHrEActivity.class;
        } else if (AppApplication.hasContinueHrF) {
            return HealthWeeklyHrFActivity.class;
        } else if (AppApplication.ox10) {
            return HealthWeekly10Activity.class;
        }
        return HealthWeeklyActivity.class;
    }

    private void showTab(int checkedId) {
        // Any id other than discover or mine maps to the home index 0.
        int index = checkedId == R.id.rb_discover ? 1 : checkedId == R.id.rb_mine ? 2 : 0;
        if (mTabs[index] == null) {
            // After the activity is recreated the manager may already hold the restored fragment;
            // reusing it avoids adding a second copy under the same tag.
            mTabs[index] = getSupportFragmentManager().findFragmentByTag("tab" + index);
        }
        if (mTabs[index] == null) {
            mTabs[index] = index == 0 ? new HomeFragment()
                    : index == 1 ? DiscoverFragment.newInstance() : MineFragment.newInstance();
        }
        Fragment tab = mTabs[index];
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (mShown != null && mShown != tab) {
            transaction.hide(mShown);
        }
        // On the first call after a restore, restored tabs other than the target may still be
        // visible, so every tagged tab except the target is hidden.
        if (mShown == null) {
            for (int i = 0; i < mTabs.length; i++) {
                Fragment restored = getSupportFragmentManager().findFragmentByTag("tab" + i);
                if (restored != null && restored != tab) {
                    transaction.hide(restored);
                }
            }
        }
        if (tab.isAdded()) {
            transaction.show(tab);
        } else {
            transaction.add(R.id.fl_fragment_container, tab, "tab" + index);
        }
        // Committing synchronously makes isAdded true at once for the next switch; allowing state
        // loss avoids an exception when this runs after the state was saved.
        transaction.commitNowAllowingStateLoss();
        mShown = tab;
    }

    private void showConnectState() {
        mConnectStatus.setText(BleUtil.getInstance().isConnected() ? R.string.connected : R.string.unconnect);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseEvent event) {
        // Every other event type is ignored here.
        if (event.getEventType() == BaseEvent.EventType.DEVICE_CONNECT_CHANGE) {
            showConnectState();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
