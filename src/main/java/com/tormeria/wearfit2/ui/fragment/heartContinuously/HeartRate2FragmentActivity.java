/*
 * Hosts the day, week and month heart-rate screens in one container and switches between them with
 * radio buttons. setFragmentView maps an index from 0 to 2 to a fragment class. showAndHide keeps
 * one instance per class, tagged with its simple name, and shows it while hiding the previous one
 * instead of replacing it. The starting tab comes from the launching Intent, and the current tab
 * is saved and restored across recreation. The top bar's share action captures a view from
 * whichever fragment is visible, and UMShareAPI results and cleanup pass through this Activity.
 */
package com.tormeria.wearfit2.ui.fragment.heartContinuously;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.umeng.socialize.UMShareAPI;
import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.BaseActivity;
import com.tormeria.wearfit2.ui.widge.CommonTopBar;
import com.tormeria.wearfit2.util.ShareUtils;

public class HeartRate2FragmentActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.top_bar_layout)
    CommonTopBar mCommonTopBar;
    @BindView(R.id.radio_day)
    RadioButton radio_day;
    @BindView(R.id.radio_week)
    RadioButton radio_week;
    @BindView(R.id.radio_month)
    RadioButton radio_month;
    @BindView(R.id.frame)
    FrameLayout frameLayout;
    @BindView(R.id.root)
    RelativeLayout root;

    private FragmentManager mFragmentManager;
    /**
     * Indexed by DAY, WEEK and MONTH, so the array order must stay day, week, month.
     */
    RadioButton[] radioButtons;
    /**
     * The fragment currently shown. It is null until the first switch and is read by the share
     * action.
     */
    private Fragment mCurrentFragment;
    /**
     * Index of the selected tab, kept so onSaveInstanceState can store it.
     */
    private int fragmentItem = 0;
    public static final String FRAGMENT = "fragment";

    public static final int DAY = 0;
    public static final int WEEK = 1;
    public static final int MONTH = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.heartfragment2_activity_layout);
        ButterKnife.bind(this);
        initView();
        initTopBar();
    }

    private void initTopBar() {
        mCommonTopBar.setTitle(getString(R.string.heart_rate));
        mCommonTopBar.setBackgroundColor(getResources().getColor(R.color.bg_color_5f));
        mCommonTopBar.setTitleColor(R.color.textcolor);
        mCommonTopBar.setUpLeftImgNavigateMode();
        mCommonTopBar.setUpLeftImgOption(R.drawable.left_back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //右边的分享
        mCommonTopBar.setUpRightImgOneOption(R.drawable.red_share, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shares the part of the visible fragment's layout with id sc; onCreate sets
                // mCurrentFragment through initView before the bar is set up.
                ShareUtils.share(HeartRate2FragmentActivity.this, mCurrentFragment.getView().findViewById(R.id.sc));
            }
        });

    }


    public void initView() {

        radioButtons = new RadioButton[]{radio_day, radio_week, radio_month};
        radio_day.setOnClickListener(this);
        radio_week.setOnClickListener(this);
        radio_month.setOnClickListener(this);
        Bundle extras = getIntent().getExtras();
        // Requires extras on the launching Intent; if the FRAGMENT key is missing, the day tab
        // opens.
        fragmentItem = extras.getInt(FRAGMENT, DAY);
        setFragmentView(fragmentItem);
    }


    private void setFragmentView(int fragment) {
        // fragment must be 0, 1 or 2, because it indexes radioButtons after the switch. Any other
        // value changes nothing and then throws ArrayIndexOutOfBoundsException.
        mFragmentManager = getSupportFragmentManager();
        fragmentItem = fragment;
        switch (fragment) {
            case DAY:
                showAndHide(R.id.frame, HeartRate2DayFragment.class);
                break;
            case WEEK:
                showAndHide(R.id.frame, HeartRateWeek2Fragment.class);
                break;
            case MONTH:
                showAndHide(R.id.frame, HeartRateMonth2Fragment.class);
                break;

        }
        // Checking the button here keeps the radio state in step when the switch comes from the
        // Intent or a restore rather than from a tap.
        radioButtons[fragment].setChecked(true);

    }



    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.radio_day:
                setFragmentView(0);
                break;
            case R.id.radio_week:
                setFragmentView(1);
                break;
            case R.id.radio_month:
                setFragmentView(2);
                break;
        }
    }




    /**
     * Switching to the class already shown does nothing. Otherwise the fragment is looked up by
     * its simple class name, so an instance restored by the FragmentManager is reused. If none
     * exists, a new one is built through its no-argument constructor and added under that tag.
     * Example, week to day after a first visit: the tagged day fragment is shown, week is hidden,
     * and the day fragment keeps its loaded state.
     */
    private void showAndHide(int containerViewId, Class<? extends Fragment> objFragmentClass) {
        if (mCurrentFragment != null && mCurrentFragment.getClass().getSimpleName().equals(objFragmentClass.getSimpleName())) {
            return;
        }
        FragmentTransaction mFragmentTransaction = mFragmentManager.beginTransaction();
        try {
            Fragment mObjFragment = mFragmentManager.findFragmentByTag(objFragmentClass.getSimpleName());
            if (mObjFragment != null) {
                mFragmentTransaction.show(mObjFragment);
                // after a recreation the fragment is restored but no current one is set yet
                if (mCurrentFragment != null) {
                    mFragmentTransaction.hide(mCurrentFragment);
                }
                mCurrentFragment = mObjFragment;
            } else {
                mObjFragment = objFragmentClass.newInstance();
                mFragmentTransaction.add(containerViewId, mObjFragment, objFragmentClass.getSimpleName());
                if (mCurrentFragment != null) {
                    mFragmentTransaction.hide(mCurrentFragment);
                }
                mCurrentFragment = mObjFragment;
            }
            mFragmentTransaction.commit();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the tab so onRestoreInstanceState can switch back to it after recreation.
        outState.putInt(FRAGMENT, fragmentItem);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // onCreate has already opened the Intent's tab by this point, so this may switch again to
        // the saved one. fragmentItem is the fallback when the key is absent.
        setFragmentView(savedInstanceState.getInt(FRAGMENT, fragmentItem));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the share library's resources tied to this Activity.
        UMShareAPI.get(this).release();

    }

    /**
     * 分享
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding lets the share library receive results from the screens it opened.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


}
