/*
 * Switches the blood oxygen history among three fragments that share one container. Each fragment
 * is created at most once, and the others are hidden rather than removed, so each keeps its state.
 * Both onCreate (with the extra) and the tab clicks go through show. show checks the matching
 * radio button and remembers the visible fragment in mCurrentFragment so that a repeat selection
 * is skipped.
 */
package com.tormeria.wearfit2.ui.activity.oxygen;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.BaseActivity;
import com.tormeria.wearfit2.ui.fragment.oxygenfragment.OxygenDayFragment;
import com.tormeria.wearfit2.ui.fragment.oxygenfragment.OxygenMonthFragment;
import com.tormeria.wearfit2.ui.fragment.oxygenfragment.OxygenWeekFragment;
import com.tormeria.wearfit2.ui.widge.CommonTopBar;
import com.tormeria.wearfit2.util.ShareUtils;

/**
 * Blood oxygen history: the day, week and month fragments in R.id.oxygen_fragment, the one shown
 * first picked by the "flag" extra (DAY, WEEK or MONTH).
 */
public class OxygenActivity extends BaseActivity {

    /**
     * The flag values that show understands; OxygenActivityOne mirrors them when it opens this
     * screen.
     */
    public static final int DAY = 0;
    public static final int WEEK = 1;
    public static final int MONTH = 2;

    CommonTopBar common_topbar;
    RadioButton oxygenDay;
    RadioButton oxygenWeek;
    RadioButton oxygenMonth;
    FrameLayout oxygenFragment;
    RelativeLayout rlOxygen;

    /**
     * The fragment last shown by show; null until the first call, and compared by identity to skip
     * re-showing it.
     */
    private Fragment mCurrentFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oxygen);
        ButterKnife.bind(this);
        initTopBar();
        // A missing extra shows the day tab; any value other than WEEK or MONTH also ends on day,
        // because show falls through to it.
        show(getIntent().getIntExtra("flag", DAY));
    }

    private void initTopBar() {
        common_topbar.setTitle(getString(R.string.oxygen));
        common_topbar.setTitleColor(R.color.textcolor);
        common_topbar.setBackgroundColor(getResources().getColor(R.color.bg_color_5f));
        common_topbar.setUpLeftImgOption(R.drawable.left_back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        common_topbar.setUpRightImgOneOption(R.drawable.red_share, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the fragment container, which holds whichever tab is visible at that
                // moment.
                ShareUtils.share(OxygenActivity.this, oxygenFragment);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.oxygen_day:
                show(DAY);
                break;
            case R.id.oxygen_week:
                show(WEEK);
                break;
            case R.id.oxygen_month:
                show(MONTH);
                break;
            default:
                break;
        }
    }

    private void show(int flag) {
        // Example: flag 1 picks OxygenWeekFragment and checks oxygenWeek; flag 5 picks the day
        // fragment and checks oxygenDay.
        Class<? extends Fragment> cls = flag == WEEK ? OxygenWeekFragment.class
                : flag == MONTH ? OxygenMonthFragment.class : OxygenDayFragment.class;
        (flag == WEEK ? oxygenWeek : flag == MONTH ? oxygenMonth : oxygenDay).setChecked(true);
        FragmentManager manager = getSupportFragmentManager();
        // The simple class name is the tag, so a second request for the same tab finds the
        // fragment added earlier instead of adding another.
        String tag = cls.getSimpleName();
        Fragment fragment = manager.findFragmentByTag(tag);
        // The radio button is already checked above, so returning here only skips a transaction
        // that would change nothing.
        if (fragment != null && fragment == mCurrentFragment) {
            return;
        }
        FragmentTransaction transaction = manager.beginTransaction();
        // Hides every fragment in this container except the target, which also covers fragments
        // restored after recreation, when mCurrentFragment is still null.
        for (Fragment f : manager.getFragments()) {
            if (f != fragment && f.getId() == R.id.oxygen_fragment) {
                transaction.hide(f);
            }
        }
        if (fragment == null) {
            try {
                // Each fragment class needs a public no-argument constructor; otherwise the
                // reflection error is rethrown as IllegalStateException.
                fragment = cls.newInstance();
            } catch (InstantiationException | IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
            transaction.add(R.id.oxygen_fragment, fragment, tag);
        } else {
            transaction.show(fragment);
        }
        mCurrentFragment = fragment;
        transaction.commit();
    }
}
