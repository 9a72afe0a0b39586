/*
 * Shows one heart-rate value passed in through the Intent, grades it and lets the user jump to the
 * day, week or month history screens. onCreate binds the views first, then styles the top bar,
 * sets the number font, fills the value, scale bar and status texts in initData, and finally plays
 * a shrink animation on the number. The value comes only from the int extra under HR_HISTORY and
 * is read once, so the page never refreshes while it stays open. Tapping any of the three radio
 * buttons starts HeartRateFragmentActivity with a "fragment" index and then closes this page.
 */
package com.tormeria.wearfit2.ui.activity.heartrate;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.BaseActivity;
import com.tormeria.wearfit2.ui.fragment.heartratefragment.HeartRateFragmentActivity;
import com.tormeria.wearfit2.ui.view.ProgressColorValueView;
import com.tormeria.wearfit2.ui.widge.CommonTopBar;
import com.tormeria.wearfit2.util.ShareUtils;

/**
 * History measurement result page
 */
public class HeartRateHistoryRecordResultActivity extends BaseActivity {


    @BindView(R.id.radio_week)
    RadioButton mRadioWeek;
    @BindView(R.id.radio_month)
    RadioButton mRadioMonth;
    @BindView(R.id.radio_day)
    RadioButton mRadioDay;
    @BindView(R.id.analysis_result_state)
    TextView analysis_result_state;
    @BindView(R.id.average_value)
    TextView average_value;
    @BindView(R.id.average_state)
    TextView average_state;
    @BindView(R.id.tv_result)
    TextView mTvResult;
    @BindView(R.id.radioGroup)
    RadioGroup mRadioGroup;
    @BindView(R.id.hr_unit)
    TextView mHrUnit;
    @BindView(R.id.progressColorValueView)
    ProgressColorValueView progressColorValueView;
    @BindView(R.id.root)
    RelativeLayout root;
    @BindView(R.id.commonTopBar)
    CommonTopBar mCommonTopBar;
    /**
     * Key under which callers must put the heart rate as an int extra; it is public static but not
     * final, so any code can reassign the key.
     */
    public static String HR_HISTORY = "hr_history";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_heartrate_measure_result);
        // Must run before the init methods below, because every one of them dereferences bound
        // view fields that are null until binding.
        ButterKnife.bind(this);
        initTopBar();
        initText();
        initData();
        initAnimation(average_value);
    }

    /**
     * This override and onPause, onDestroy and onActivityResult only call the superclass and add
     * no behaviour.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }



    private void initText() {
        // The font is loaded from assets on every creation of the page; Typeface.createFromAsset
        // throws a RuntimeException if the asset file is absent.
        Typeface numberFont = Typeface.createFromAsset(getAssets(), "fonts/number.ttf");
        average_value.setTypeface(numberFont);
    }

    public void initAnimation(View view) {
        //fromX: The starting horizontal scaling size, where 1.0 means no change;
        //toX: The ending horizontal scaling size;
        //fromY: The starting vertical scaling size;
        //toY: The ending vertical scaling size;
        //The view shrinks towards its own center
        //pivotXType: the type of X-axis: ABSOLUTE, RELATIVE_TO_SELF,RELATIVE_TO_PARENT (constant) ;
        //pivotXValue: The offset position of the X axis refers to the position offset pivotXType;
        //pivotYType: the type of Y axis：ABSOLUTE, RELATIVE_TO_SELF,RELATIVE_TO_PARENT ;
        //pivotYValue: Y-axis offset, with pivotYType to locate the position offset.
        ScaleAnimation animation = new ScaleAnimation(7f, 1f, 7f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(500);// Animation time is 500 milliseconds
        view.startAnimation(animation);//view implementation animation
    }

    private void initData() {
        // A missing extra yields 0, which falls into the below-60 band further down.
        int history = getIntent().getIntExtra(HR_HISTORY, 0);
        average_value.setText(String.valueOf(history));
        // Each pair is a threshold and a colour; the last threshold, 210, matches setMaxValue(210)
        // and the last of the four top labels set below.
        progressColorValueView.setColors(new int[][]{{50, Color.parseColor("#EF746B")}, {100, Color.parseColor("#6ED249")}, {150, Color.parseColor("#FFB471")}, {210, Color.parseColor("#EF746B")}});
        progressColorValueView.setMaxValue(210);
        progressColorValueView.setBottomTriangleColor(Color.parseColor("#4FA1B4"));
        progressColorValueView.setBottomLineColor(Color.parseColor("#4FA1B4"));
        progressColorValueView.setTopStrings(new String[]{"50", "100", "150", "210"});
        // Positions the bar's marker at the raw reading; a reading above 210 is passed as is.
        progressColorValueView.setMove(history);
        // Values below 60 are classed as slower, so the next branch takes 60 to 99. Negative
        // values also land here.
        if (history < 60) {
            // mTvResult is made visible in every band except 60 to 99, where it keeps whatever
            // visibility the layout gives it.
            mTvResult.setVisibility(View.VISIBLE);
            average_state.setText(getString(R.string.hr_slower));
            // All four bands build the same sentence: the first analysis string, a space, the
            // band's label, a newline, then the second analysis string.
            analysis_result_state.setText(getString(R.string.heartrate_analysis1) + " " + getString(R.string.hr_slower) + "\n" + getString(R.string.heartrate_analysis2));

        } else if (history >= 60 && history < 100) {
            average_state.setText(getString(R.string.hr_normal));
            analysis_result_state.setText(getString(R.string.heartrate_analysis1) + " " + getString(R.string.hr_normal) + "\n" + getString(R.string.heartrate_analysis2));

        } else if (history >= 100 && history < 130) {
            mTvResult.setVisibility(View.VISIBLE);
            average_state.setText(getString(R.string.hr_faster));
            analysis_result_state.setText(getString(R.string.heartrate_analysis1) + " " + getString(R.string.hr_faster) + "\n" + getString(R.string.heartrate_analysis2));

        } else {
            mTvResult.setVisibility(View.VISIBLE);
            average_state.setText(getString(R.string.hr_too_fast));
            analysis_result_state.setText(getString(R.string.heartrate_analysis1) + " " + getString(R.string.hr_too_fast) + "\n" + getString(R.string.heartrate_analysis2));
        }
    }

    private void initTopBar() {
        mCommonTopBar.setTitleColor(R.color.textcolor);
        mCommonTopBar.setBackgroundColor(getResources().getColor(R.color.bg_color_5f));
        mCommonTopBar.setUpLeftImgOption(R.drawable.left_back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow just closes this page and returns to whatever screen started it.
                finish();
            }
        });
        mCommonTopBar.setTitle(getString(R.string.measure_result));
        mCommonTopBar.setUpRightImgOneOption(R.drawable.share_red, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Shares the whole root layout, so the shared content is whatever is on screen at
                // that moment, including the animated number.
                ShareUtils.share(HeartRateHistoryRecordResultActivity.this, root);

            }
        });
    }

    @Override
    @OnClick({R.id.radio_week, R.id.radio_month, R.id.radio_day})
    public void onClick(View v) {

        // Every tap goes to the same target activity; only the "fragment" index differs: day is 0,
        // week is 1, month is 2.
        Intent intent = new Intent(HeartRateHistoryRecordResultActivity.this, HeartRateFragmentActivity.class);

        Bundle bundle = new Bundle();

        switch (v.getId()) {
            case R.id.radio_week:
                bundle.putInt("fragment", 1);
                intent.putExtras(bundle);
                startActivity(intent);
                break;

            case R.id.radio_month:
                bundle.putInt("fragment", 2);
                intent.putExtras(bundle);
                startActivity(intent);
                break;

            case R.id.radio_day:

                bundle.putInt("fragment", 0);
                intent.putExtras(bundle);
                startActivity(intent);
                break;

        }
        // Runs after the switch for every click, so this page is always removed from the back
        // stack once a history screen is requested.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
