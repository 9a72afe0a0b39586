/*
 * Hosts the day, week and month fatigue fragments in one container and switches among them with
 * three radio buttons. The intent's FRAGMENT extra picks the starting tab. setFragmentView maps a
 * tab index to a fragment class and checks the matching radio button. showAndHide shows or creates
 * that fragment under a tag equal to its simple class name and hides the current one. The top bar
 * offers back and share, and the lifecycle callbacks forward activity results and release to the
 * share API.
 */
package com.tormeria.wearfit2.ui.fragment.fatiguefragment;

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

public class FatigueFragmentActivity extends BaseActivity implements View.OnClickListener {
	public static final String YE_HR = "HR";
	public static String YE = "YE";
	/**
	 * Tab indexes that also index radioButtons, so their order must match that array.
	 */
	public static final int DAY = 0;
	public static final int WEEK = 1;
	public static final int MONTH = 2;
	public static final String FRAGMENT = "fragment";

	private int fragmentItem;
	private FragmentManager mFragmentManager;

	@BindView(R.id.radio_day)
	RadioButton radio_day;
	@BindView(R.id.radio_month)
	RadioButton radio_month;
	@BindView(R.id.radio_week)
	RadioButton radio_week;
	@BindView(R.id.frame)
	FrameLayout frameLayout;
	@BindView(R.id.root)
	RelativeLayout root;

	@BindView(R.id.appTopBar)
	CommonTopBar mCommonTopBar;


	/**
	 * Ordered day, week, month to match DAY, WEEK and MONTH.
	 */
	RadioButton[] radioButtons;
	/**
	 * Fragment now shown in the container. It is null until the first showAndHide commit and is
	 * compared by simple class name to skip switching to the same class.
	 */
	private Fragment mCurrentFragment;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fatigue_frahment);

		ButterKnife.bind(this);
		initView();
		initTopBar();
	}

	private void initTopBar() {
		mCommonTopBar.setTitle(getResources().getString(R.string.tired));
		mCommonTopBar.setBackgroundColor(getResources().getColor(R.color.bg_color_5f));
		mCommonTopBar.setTitleColor(R.color.textcolor);
		mCommonTopBar.setUpLeftImgNavigateMode();
		mCommonTopBar.setUpLeftImgOption(R.drawable.fa_back, new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});
		mCommonTopBar.setUpRightImgOneOption(R.drawable.yellow_share, new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				ShareUtils.share(FatigueFragmentActivity.this,root);

			}
		});
	}

	public void initView() {

		radioButtons = new RadioButton[]{radio_day, radio_week, radio_month};
		radio_day.setOnClickListener(this);
		radio_week.setOnClickListener(this);
		radio_month.setOnClickListener(this);
		// getExtras() must be non-null, so the starting intent has to carry extras; a missing
		// FRAGMENT key falls back to DAY.
		fragmentItem = getIntent().getExtras().getInt(FRAGMENT, 0);
		setFragmentView(fragmentItem);
	}


	/**
	 * f must be 0, 1 or 2; any other value shows nothing and then fails on radioButtons[f].
	 */
	private void setFragmentView(int f) {
		mFragmentManager = getSupportFragmentManager();
		switch (f) {
			case DAY:
				showAndHide(R.id.frame, FatigueDayFragment.class);
				break;
			case WEEK:
				showAndHide(R.id.frame, FatigueWeekFragment.class);
				break;
			case MONTH:
				showAndHide(R.id.frame, FatigueMontnFragment.class);
				break;
		}
		radioButtons[f].setChecked(true);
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
		}
	}

	/**
	 * Shows the fragment tagged with the class's simple name, creating and adding it on first use,
	 * and hides the current one, all in one transaction.
	 */
	private void showAndHide(int containerID, Class<? extends Fragment> fragmentClass) {
		if (mCurrentFragment != null && mCurrentFragment.getClass().getSimpleName().equals(fragmentClass.getSimpleName())) {
			return;
		}
		FragmentTransaction transaction = mFragmentManager.beginTransaction();
		try {
			Fragment fragmentByTag = mFragmentManager.findFragmentByTag(fragmentClass.getSimpleName());
			// With no current fragment, as on first launch or after the manager restored
			// fragments, every other fragment in this container is hidden so none overlaps the one
			// shown.
			if (mCurrentFragment == null) {
				for (Fragment f : mFragmentManager.getFragments()) {
					if (f != fragmentByTag && f.getId() == containerID) {
						transaction.hide(f);
					}
				}
			}
			if (fragmentByTag != null) {
				transaction.show(fragmentByTag);
				if (mCurrentFragment != null) {
					transaction.hide(mCurrentFragment);
				}
				mCurrentFragment = fragmentByTag;
			} else {
				// Reflection needs a public no-arg constructor. If it fails, the exception is
				// printed, nothing is committed and mCurrentFragment keeps its value.
				Fragment newFragment = fragmentClass.newInstance();
				transaction.add(containerID, newFragment, fragmentClass.getSimpleName());
				if (mCurrentFragment != null) {
					transaction.hide(mCurrentFragment);
				}
				mCurrentFragment = newFragment;
			}
			transaction.commit();
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Lets the share API drop what it holds for this activity.
		UMShareAPI.get(this).release();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Passes every result on to the share API as well.
		UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
	}
}
