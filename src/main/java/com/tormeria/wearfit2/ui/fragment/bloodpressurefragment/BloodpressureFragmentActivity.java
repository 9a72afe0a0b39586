/*
 * Hosts the day, week and month blood pressure fragments in one frame and switches between them
 * with three radio buttons. The starting tab comes from the intent's fragment extra;
 * setFragmentView maps an index to a fragment class, shows it through showAndHide and checks the
 * matching button. showAndHide keeps one instance per class, tagged by simple class name, and
 * hides the previous one rather than removing it, so each fragment keeps its state across
 * switches. The share button captures the visible fragment's view with id sc, and the Umeng share
 * API receives activity results and is released on destroy.
 */
package com.tormeria.wearfit2.ui.fragment.bloodpressurefragment;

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

public class BloodpressureFragmentActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Intent extra key for the starting tab; its value is DAY, WEEK or MONTH, which also serve as
     * indexes into radioButtons.
     */
    public static final String FRAGMENT = "fragment";
    public static final int DAY = 0;
    public static final int WEEK = 1;
    public static final int MONTH = 2;

    /**
     * Ordered to match DAY, WEEK and MONTH so setFragmentView can check a button by index.
     */
    RadioButton[] radioButtons;
    @BindView(R.id.radio_day)
    RadioButton radio_day;
    @BindView(R.id.radio_week)
    RadioButton radio_week;
    @BindView(R.id.radio_month)
    RadioButton radio_month;
    @BindView(R.id.frame)
    FrameLayout frameLayout;
    @BindView(R.id.common_bar)
    CommonTopBar mCommonTopBar;
    @BindView(R.id.root)
    RelativeLayout root;
    private FragmentManager mFragmentManager;
    /**
     * 是哪一个fragment
     */
    private int fragmentItem;
    /**
     * Fragment currently shown; null until the first showAndHide, and used both to skip redundant
     * switches and as the share source.
     */
    private Fragment mCurrentFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bloodpressure_fragment);
        ButterKnife.bind(this);
        initView();
        initTopBar();
    }

    private void initTopBar() {
        mCommonTopBar.setTitle(getResources().getString(R.string.blood_pressure));
        mCommonTopBar.setBackgroundColor(getResources().getColor(R.color.bg_color_5f));
        mCommonTopBar.setTitleColor(R.color.textcolor);
        mCommonTopBar.setUpLeftImgNavigateMode();
        mCommonTopBar.setUpLeftImgOption(R.drawable.left_back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mCommonTopBar.setUpRightImgOneOption(R.drawable.red_share, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shares the view with id sc inside the current fragment, so each hosted
                // fragment's layout must contain that id.
                ShareUtils.share(BloodpressureFragmentActivity.this, mCurrentFragment.getView().findViewById(R.id.sc));
            }
        });
    }

    public void initView() {
        radioButtons = new RadioButton[]{radio_day, radio_week, radio_month};
        radio_day.setOnClickListener(this);
        radio_week.setOnClickListener(this);
        radio_month.setOnClickListener(this);
        // Falls back to DAY when the extras bundle has no fragment entry.
        fragmentItem = getIntent().getExtras().getInt(FRAGMENT, 0);
        setFragmentView(fragmentItem);
    }

    private void setFragmentView(int position) {
        mFragmentManager = getSupportFragmentManager();
        switch (position) {
            case DAY:  //一天
                showAndHide(R.id.frame, BloodpressureDayFragment.class);
                break;
            case WEEK: //一周
                showAndHide(R.id.frame, BloodpressureWeekFragment.class);
                break;
            case MONTH: //一月
                showAndHide(R.id.frame, BloodpressureMonthFragment.class);
                break;
        }
        // position must be 0–2: it indexes the three-element array, and any other value matches no
        // case above and then throws ArrayIndexOutOfBoundsException here.
        radioButtons[position].setChecked(true);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.radio_day:
                setFragmentView(DAY);
                break;
            case R.id.radio_week:
                setFragmentView(WEEK);
                break;
            case R.id.radio_month:
                setFragmentView(MONTH);
                break;
        }
    }


    /**
     * Shows the fragment of the given class in the layout, reusing the one found by its tag or
     * creating one with its no-arg constructor.
     */
    private void showAndHide(int layoutId, Class<? extends Fragment> fragmentClazz) {
        // Switching to the tab already shown does nothing, so repeated clicks create no
        // transactions.
        if (null != mCurrentFragment && mCurrentFragment.getClass().getSimpleName().equals(fragmentClazz.getSimpleName())) {
            return;
        }
        FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
        try {
            Fragment fragment = mFragmentManager.findFragmentByTag(fragmentClazz.getSimpleName());
            // Only on the first call: fragments already in the container, such as ones the
            // FragmentManager restored after recreation, are hidden unless they are the one about
            // to be shown, so only one stays visible.
            if (null == mCurrentFragment) {
                for (Fragment f : mFragmentManager.getFragments()) {
                    if (f != fragment && f.getId() == layoutId) {
                        fragmentTransaction.hide(f);
                    }
                }
            }
            if (fragment != null) {
                fragmentTransaction.show(fragment);
                if (null != mCurrentFragment) {
                    fragmentTransaction.hide(mCurrentFragment);
                }
                mCurrentFragment = fragment;
            } else {
                // Needs a public no-arg constructor; if instantiation fails the exception is
                // printed and nothing is committed, leaving the current fragment shown.
                fragment = fragmentClazz.newInstance();
                fragmentTransaction.add(layoutId, fragment, fragmentClazz.getSimpleName());
                if (null != mCurrentFragment) {
                    fragmentTransaction.hide(mCurrentFragment);
                }
                mCurrentFragment = fragment;
            }
            fragmentTransaction.commit();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the share API's resources tied to this activity.
        UMShareAPI.get(this).release();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so the share library receives the results of share screens it launched.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
