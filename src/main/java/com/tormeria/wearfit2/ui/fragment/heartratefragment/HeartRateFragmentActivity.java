/*
 * Hosts one of three heart-rate fragments in a single frame, and three radio buttons switch
 * between them. The starting fragment comes from the FRAGMENT extra of the launching intent,
 * defaulting to DAY. DAY, WEEK and MONTH double as indexes into radioButtons, so their order must
 * match the array built in initView. showAndHide keeps each fragment once created and only hides
 * or shows it, tracking the visible one in mCurrentFragment, which the share button reads. Share
 * results and cleanup are passed to UMShareAPI.
 */
package com.tormeria.wearfit2.ui.fragment.heartratefragment;

import android.annotation.SuppressLint;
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

public class HeartRateFragmentActivity extends BaseActivity implements View.OnClickListener {
    public static final String FRAGMENT = "fragment";
    public static final int DAY = 0;
    public static final int WEEK = 1;
    public static final int MONTH = 2;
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
    @BindView(R.id.common_topbar)
    CommonTopBar mCommonTopBar;

    /**
     * Built in initView after binding, in DAY, WEEK, MONTH order.
     */
    RadioButton[] radioButtons;        //单选按钮
    private int fragmentItem;
    /**
     * Fragment管理者
     */
    private FragmentManager mFragmentManager;
    /**
     * 正在显示的Fragment
     */
    private Fragment mCurrentFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.heartfragment_activity_layout);
        // Binding comes before initView, which uses the radio buttons.
        ButterKnife.bind(this);
        initView();
        initTopBar();
    }

    @SuppressLint("ResourceType")
    private void initTopBar() {
        mCommonTopBar.setTitle(getString(R.string.heart_rate));
        mCommonTopBar.setBackgroundColor(getResources().getColor(R.color.bg_color_5f));
        mCommonTopBar.setTitleColor(R.color.textcolor);
        mCommonTopBar.setUpLeftImgNavigateMode();
        mCommonTopBar.setUpLeftImgOption(R.drawable.left_back, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mCommonTopBar.setUpRightImgOneOption(R.drawable.red_share, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shares the view with id sc inside whichever fragment is showing, so a hosted
                // fragment's layout needs that id for sharing to find it.
                ShareUtils.share(HeartRateFragmentActivity.this, mCurrentFragment.getView().findViewById(R.id.sc));
            }
        });

    }


    public void initView() {
        radioButtons = new RadioButton[]{radio_day, radio_week, radio_month};
        radio_day.setOnClickListener(this);
        radio_week.setOnClickListener(this);
        radio_month.setOnClickListener(this);
        fragmentItem = getIntent().getExtras().getInt(FRAGMENT, DAY);
        setFragmentView(fragmentItem);
    }


    private void setFragmentView(int index) {
        // Only indexes 0 to 2 are handled; the same index checks the matching radio button after
        // the switch.
        mFragmentManager = getSupportFragmentManager();
        switch (index) {
            case DAY:
                showAndHide(R.id.frame, HeartRateDayFragment.class);
                break;
            case WEEK:
                showAndHide(R.id.frame, HeartRateWeekFragment.class);
                break;
            case MONTH:
                showAndHide(R.id.frame, HeartRateMonthFragment.class);
                break;
        }
        radioButtons[index].setChecked(true);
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
            default:
                break;
        }
    }


    @SuppressLint("CommitTransaction")
    private void showAndHide(int containerViewId, Class<? extends Fragment> showCls) {

        // Local snapshot of the visible fragment; the field is updated below once the new one is
        // chosen.
        Fragment mCurrentFragment = this.mCurrentFragment;
        Fragment mWillShowFragment;

        // Fragments are compared by simple class name, which is also their tag, so tapping the tab
        // already shown does nothing.
        if (mCurrentFragment != null && mCurrentFragment.getClass().getSimpleName().equals(showCls.getSimpleName())) {
            return;
        }

        FragmentTransaction mTransaction = mFragmentManager.beginTransaction();
        try {
            mWillShowFragment = mFragmentManager.findFragmentByTag(showCls.getSimpleName());
            // On the first call nothing is tracked yet, so any fragment already in the container
            // is hidden unless it is the one to show. One example is a fragment the fragment
            // manager restored after recreation.
            if (mCurrentFragment == null) {
                for (Fragment f : mFragmentManager.getFragments()) {
                    if (f != mWillShowFragment && f.getId() == containerViewId) {
                        mTransaction.hide(f);
                    }
                }
            }
            if (mWillShowFragment != null) {
                mTransaction.show(mWillShowFragment);
                if (mCurrentFragment != null) {
                    mTransaction.hide(mCurrentFragment);
                }
                this.mCurrentFragment = mWillShowFragment;
            } else {
                // 使用反射进行生成对应的Fragment
                mWillShowFragment = showCls.newInstance();
                // Tagging with the simple name lets the next call find this instance instead of
                // creating another.
                mTransaction.add(containerViewId, mWillShowFragment, showCls.getSimpleName());
                if (mCurrentFragment != null) {
                    mTransaction.hide(mCurrentFragment);
                }
                // 跟新正在显示的fragment对象
                this.mCurrentFragment = mWillShowFragment;
            }
            mTransaction.commit();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        UMShareAPI.get(this).release();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so the share library receives results from the screens it launched.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
