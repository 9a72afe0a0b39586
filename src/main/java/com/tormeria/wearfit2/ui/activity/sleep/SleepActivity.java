/*
 * Shows one of three sleep fragments in the sleep_fragment container, according to the checked
 * radio button. onCreate connects the radio group's listener to show() and then checks the day
 * button, so the first fragment goes through the same path as a tap. show() finds a fragment by
 * its class's simple name, which is also the tag it is added under. mShown holds the visible
 * fragment so the next switch can hide it in the same transaction.
 */
package com.tormeria.wearfit2.ui.activity.sleep;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.databinding.ActivitySleepBinding;
import com.tormeria.wearfit2.ui.BaseActivity;
import com.tormeria.wearfit2.ui.fragment.sleepfragment.SleepDayFragment;
import com.tormeria.wearfit2.ui.fragment.sleepfragment.SleepMonthFragment;
import com.tormeria.wearfit2.ui.fragment.sleepfragment.SleepWeekFragment;

/**
 * The sleep screen: the day, week and month fragments in sleep_fragment, chosen by the radio
 * buttons above. Each fragment is made once and then shown or hidden, so it keeps its place.
 */
public class SleepActivity extends BaseActivity {

    /**
     * The fragment the last show() call made visible; null before the first call.
     */
    private Fragment mShown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySleepBinding binding = ActivitySleepBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Any id other than sleep_week or sleep_month falls through to the day fragment.
        binding.linearLayout.setOnCheckedChangeListener((group, checkedId) -> show(
                checkedId == R.id.sleep_week ? SleepWeekFragment.class
                        : checkedId == R.id.sleep_month ? SleepMonthFragment.class : SleepDayFragment.class));
        // Checking the day button fires the listener above, which shows the first fragment.
        binding.linearLayout.check(R.id.sleep_day);
    }

    private void show(Class<? extends Fragment> cls) {
        FragmentManager manager = getSupportFragmentManager();
        Fragment fragment = manager.findFragmentByTag(cls.getSimpleName());
        FragmentTransaction transaction = manager.beginTransaction();
        // When the same button is picked again, the hide is skipped so the fragment is not hidden
        // and shown in one transaction.
        if (mShown != null && mShown != fragment) {
            transaction.hide(mShown);
        }
        if (fragment == null) {
            // The fragment factory builds the instance from the class name, which needs a
            // no-argument constructor.
            fragment = manager.getFragmentFactory().instantiate(getClassLoader(), cls.getName());
            transaction.add(R.id.sleep_fragment, fragment, cls.getSimpleName());
        } else {
            transaction.show(fragment);
        }
        transaction.commit();
        // Set right away, although commit runs later, so the next call knows which fragment to
        // hide.
        mShown = fragment;
    }
}
