/*
 * Shows one of three step fragments in the step_fragment container, chosen by the radio group.
 * onCreate connects the group's listener to show() and then checks rb_1, which opens the day
 * fragment the same way a tap would. show() uses the class's simple name both as the tag it adds a
 * fragment under and as the key to find it again. mShown records the visible fragment so a later
 * switch hides it in the same transaction.
 */
package com.tormeria.wearfit2.ui.activity.step;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.databinding.ActivityStepBinding;
import com.tormeria.wearfit2.ui.BaseActivity;
import com.tormeria.wearfit2.ui.fragment.stepFragment.StepDayFragment;
import com.tormeria.wearfit2.ui.fragment.stepFragment.StepMounthFragment;
import com.tormeria.wearfit2.ui.fragment.stepFragment.StepWeekFragment;

/**
 * The step screen: the day, week and month fragments in step_fragment, chosen by the radio
 * buttons below. Each fragment is made once and then shown or hidden, so it keeps its place.
 */
public class StepActivity extends BaseActivity {

    /**
     * The fragment the last show() call made visible; null until the first call.
     */
    private Fragment mShown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStepBinding binding = ActivityStepBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // rb_2 maps to the week fragment and rb_3 to the month fragment; every other id gets the
        // day fragment.
        binding.stepRg.setOnCheckedChangeListener((group, checkedId) -> show(
                checkedId == R.id.rb_2 ? StepWeekFragment.class
                        : checkedId == R.id.rb_3 ? StepMounthFragment.class : StepDayFragment.class));
        binding.stepRg.check(R.id.rb_1);
    }

    private void show(Class<? extends Fragment> cls) {
        FragmentManager manager = getSupportFragmentManager();
        Fragment fragment = manager.findFragmentByTag(cls.getSimpleName());
        FragmentTransaction transaction = manager.beginTransaction();
        // Not hiding a fragment that is picked again avoids hiding and then showing it in one
        // transaction.
        if (mShown != null && mShown != fragment) {
            transaction.hide(mShown);
        }
        if (fragment == null) {
            // Built by class name through the fragment factory, so the class needs a no-argument
            // constructor.
            fragment = manager.getFragmentFactory().instantiate(getClassLoader(), cls.getName());
            transaction.add(R.id.step_fragment, fragment, cls.getSimpleName());
        } else {
            transaction.show(fragment);
        }
        transaction.commit();
        // Updated before the asynchronous commit runs, so the next call hides this fragment.
        mShown = fragment;
    }
}
