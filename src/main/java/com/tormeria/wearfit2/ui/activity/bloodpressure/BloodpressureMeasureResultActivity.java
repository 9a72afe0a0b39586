/*
 * Shows one blood pressure reading passed in through intent extras. The numbers appear in a custom
 * number font with a zoom-in animation, on a coloured scale with a marker at the high value, and
 * with a status label and analysis sentence chosen by comparing both values with the BloodPress
 * ranges. onCreate inflates the layout and binds views first, since every later init step writes
 * to bound fields. Tapping the day, week or month tab opens the chart screen on that tab and
 * closes this result screen, and the top bar offers back and share.
 */
package com.tormeria.wearfit2.ui.activity.bloodpressure;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.constant.BloodPress;
import com.tormeria.wearfit2.ui.BaseActivity;
import com.tormeria.wearfit2.ui.fragment.bloodpressurefragment.BloodpressureFragmentActivity;
import com.tormeria.wearfit2.ui.view.ProgressColorValueView;
import com.tormeria.wearfit2.ui.widge.CommonTopBar;
import com.tormeria.wearfit2.util.ShareUtils;

public class BloodpressureMeasureResultActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.common_topbar)
    CommonTopBar mCommonTopBar;
    @BindView(R.id.root)
    RelativeLayout root;
    @BindView(R.id.average_state)
    TextView average_state;
    @BindView(R.id.average_value)
    TextView average_value;
    @BindView(R.id.progressColorValueView)
    ProgressColorValueView progressColorValueView;
    @BindView(R.id.analysis_result_state)
    TextView analysis_result_state;
    @BindView(R.id.radio_day)
    TextView radio_day;
    @BindView(R.id.radio_week)
    TextView radio_week;
    @BindView(R.id.radio_month)
    TextView radio_month;
    @BindView(R.id.tv_result)
    TextView mTvResult;
    @BindView(R.id.radioGroup)
    RadioGroup mRadioGroup;

    /**
     * These are the intent extra keys the caller must use for the high and low readings; a missing
     * extra reads as 0.
     */
    public static String OY_HEIGHT = "oy_height";
    public static String OY_LOW = "oy_low";

    private boolean mHigh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bloodpressure_measure_result);
        ButterKnife.bind(this);
        initTopBar();
        initText();
        initData();
        initAnimation(average_value);
        initStatusBarColor(R.color.heart_rate_bg);

    }

    public void initStatusBarColor(int color) {
        // setStatusBarColor exists from API 21, so older versions keep the default status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // The window paints the colour passed to setStatusBarColor only after the translucent
            // flags are cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is added. The layout flags
            // let content sit behind the status bar.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // color is a resource id, resolved here to an ARGB value.
            window.setStatusBarColor(getResources().getColor(color));
        }
    }

    
    private void initText() {
        Typeface mType = Typeface.createFromAsset(getAssets(), "fonts/number.ttf");
        average_value.setTypeface(mType);
    }

    /**
     * 缩放
     */
    public void initAnimation(View v) {

        // Scales x and y from 5 times normal size down to normal, pivoting on the view centre,
        // over 500 ms, so the value appears to shrink into place.
        ScaleAnimation animation = new ScaleAnimation(5.0f, 1.0f, 5.0f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(500);
        v.startAnimation(animation);
    }

    private void initData() {
        radio_day.setOnClickListener(this);
        radio_week.setOnClickListener(this);
        radio_month.setOnClickListener(this);
        int oy_height = getIntent().getIntExtra(OY_HEIGHT, 0);
        int oy_low = getIntent().getIntExtra(OY_LOW, 0);
        // A low value below 1, including the 0 default when the extra is absent, shows only the
        // high number. For example, high 120 and low 0 gives "120", while high 120 and low 80
        // gives "120/80".
        if (oy_low < 1) {
            average_value.setText(oy_height + "");
        } else {
            average_value.setText(oy_height + "/" + oy_low);
        }

        // 设置颜色分布，70以下都是红色，70-100是橙色，100-150是绿色，150后面是橙色
        progressColorValueView.setColors(new int[][]{
                {70, Color.parseColor("#EF746B")},
                {100, Color.parseColor("#FFB471")},
                {150, Color.parseColor("#6ED249")},
                {210, Color.parseColor("#FFB471")}});
        // 设置最大值
        progressColorValueView.setMaxValue(210);
        // 设置三角形颜色
        progressColorValueView.setBottomTriangleColor(Color.parseColor("#4FA1B4"));
        // 设置移动线颜色
        progressColorValueView.setBottomLineColor(Color.parseColor("#4FA1B4"));
        // 设置刻度尺字符串
        progressColorValueView.setTopStrings(new String[]{"70", "100", "150", "210"});
        // 设置移动值
        progressColorValueView.setMove(oy_height);

        // There are four outcomes. Both values inside their BloodPress ranges shows the normal
        // label. Only the high value in range shows the string named for low pressure, only the
        // low value in range shows the one named for high pressure, and neither in range shows the
        // general abnormal label. Every branch builds the analysis sentence the same way: prefix,
        // label, a full-width comma, then suffix.
        if (oy_height <= BloodPress.highMax && oy_height >= BloodPress.highMin && oy_low <= BloodPress.lowMax &&
                oy_low >= BloodPress.lowMin) {
            // mTvResult is shown in all three abnormal branches and hidden only here.
            mTvResult.setVisibility(View.GONE);
            average_state.setText(getString(R.string.normal_blood_pressure_overestimate));
            analysis_result_state.setText(
                    getString(R.string.blood_pressure_analysis1) + getString(R.string.normal_blood_pressure_overestimate) + "，" + getString(R.string
                            .blood_pressure_analysis2));
        } else if (oy_height <= BloodPress.highMax && oy_height >= BloodPress.highMin) {
            mTvResult.setVisibility(View.VISIBLE);
            average_state.setText(getString(R.string.low_blood_pressure_abnormal));
            analysis_result_state.setText(
                    getString(R.string.blood_pressure_analysis1) + getString(R.string.low_blood_pressure_abnormal) + "，" + getString(R.string
                            .blood_pressure_analysis2));

        } else if (oy_low <= BloodPress.lowMax && oy_low >= BloodPress.lowMin) {
            mTvResult.setVisibility(View.VISIBLE);
            average_state.setText(getString(R.string.high_blood_pressure_abnormal));
            analysis_result_state.setText(
                    getString(R.string.blood_pressure_analysis1) + getString(R.string.high_blood_pressure_abnormal) + "，" + getString(R.string
                            .blood_pressure_analysis2));

        } else {
            mTvResult.setVisibility(View.VISIBLE);
            average_state.setText(getString(R.string.blood_pressure_abnormal));
            analysis_result_state.setText(
                    getString(R.string.blood_pressure_analysis1) + getString(R.string.blood_pressure_abnormal) + "，" + getString(R.string
                            .blood_pressure_analysis2));

        }
    }

    private void initTopBar() {
        mCommonTopBar.setTitle(getResources().getString(R.string.measure_result));
        mCommonTopBar.setTitleColor(R.color.textcolor);
        mCommonTopBar.setBackgroundColor(getResources().getColor(R.color.bg_color_5f));
        // The back arrow simply finishes this activity.
        mCommonTopBar.setUpLeftImgOption(R.drawable.left_back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mCommonTopBar.setUpRightImgOneOption(R.drawable.share_red, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the root layout, which holds the whole result, to ShareUtils.share.
                ShareUtils.share(BloodpressureMeasureResultActivity.this, root);

            }
        });

    }

    @Override
    public void onClick(View v) {
        // All three tabs target the same activity; only the "fragment" extra differs, with 0 for
        // day, 1 for week and 2 for month.
        Intent intent = new Intent(BloodpressureMeasureResultActivity.this,
                BloodpressureFragmentActivity.class);
        Bundle bundle = new Bundle();
        if (v == radio_day) {
            bundle.putInt("fragment", 0);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (v == radio_week) {
            bundle.putInt("fragment", 1);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (v == radio_month) {
            bundle.putInt("fragment", 2);
            intent.putExtras(bundle);
            startActivity(intent);
        }
        // Runs after every tab click, so the result screen leaves the back stack and pressing back
        // on the chart screen does not return to it.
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
