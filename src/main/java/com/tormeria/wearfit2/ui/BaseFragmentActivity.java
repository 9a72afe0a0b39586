/*
 * Base for activities that switch fragments in one container. onCreate sets the layout, then calls
 * initData, initViews, initListener and loadData in that order, so views bound in initData are
 * ready for initViews. selectFragment records the shown fragment in mCurrent.
 */
package com.tormeria.wearfit2.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

/**
 * Base of the tabbed circle screens: the same start-up order as the circle screens, and
 * selectFragment to show one tab's fragment in a container and hide the one shown before.
 */
public abstract class BaseFragmentActivity extends AppCompatActivity {

    protected Activity activity;
    protected Context context;
    /**
     * The fragment last passed to selectFragment, or null before the first call.
     */
    private Fragment mCurrent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        context = this;
        setContentView(setLayout());
        initData();
        initViews(savedInstanceState);
        initListener();
        loadData();
    }

    protected abstract int setLayout();

    protected abstract void initData();

    protected abstract void initViews(Bundle savedInstanceState);

    protected void initListener() {
    }

    protected void loadData() {
    }

    protected void selectFragment(int containerId, Fragment fragment, int position) {
        if (fragment == mCurrent) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (mCurrent != null) {
            transaction.hide(mCurrent);
        }
        // A fragment is added once, tagged with its position (for example "tab0"), and after that
        // is only hidden and shown, so its views are kept.
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(containerId, fragment, "tab" + position);
        }
        // Commits even after the state has been saved, where commit would throw, but such a change
        // may be lost on restore.
        transaction.commitAllowingStateLoss();
        mCurrent = fragment;
    }
}
