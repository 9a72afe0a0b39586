/*
 * Shows one heart-rate value received by intent. The number is printed in an asset font with a
 * shrinking animation and placed on a colored scale set to a maximum of 210. Descriptive texts are
 * chosen by range. initData classifies the value twice: the first pass sets the analysis sentence
 * and reveals mTvResult, then finer bands replace the short state label. The day, week and month
 * radio buttons open HeartRate2FragmentActivity and close this screen. onCreate fixes the order:
 * layout, then binding, then the init methods that use the bound views.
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
import com.tormeria.wearfit2.ui.fragment.heartContinuously.HeartRate2FragmentActivity;
import com.tormeria.wearfit2.ui.view.ProgressColorValueView;
import com.tormeria.wearfit2.ui.widge.CommonTopBar;
import com.tormeria.wearfit2.util.ShareUtils;

public class HeartRateHistoryRecordResult2Activity extends BaseActivity {
    /**
     * Key of the intent extra holding the value. It is read with getIntExtra, so an absent extra
     * yields 0.
     */
    public static String HR_HISTORY = "hr_history";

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

    /**
     * Only ever made visible here, in every band except 60 to 99; in that band it keeps the
     * visibility the layout gives it.
     */
    @BindView(R.id.tv_result)
    TextView mTvResult;

    @BindView(R.id.radio_week)
    RadioButton mRadioWeek;

    @BindView(R.id.radio_month)
    RadioButton mRadioMonth;


    @BindView(R.id.radioGroup)
    RadioGroup mRadioGroup;

    @BindView(R.id.hr_unit)
    TextView mHrUnit;

    @BindView(R.id.radio_day)
    RadioButton mRadioDay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_heartrate_measure_result);
        // Must follow setContentView, since binding finds views in the window's content. Must
        // precede the init calls, which all use bound fields.
        ButterKnife.bind(this);
        initTopBar();
        initText();
        initData();
        // Runs after initData, so the animated number already shows the received value.
        initAnimation(average_value);
    }

    /**
     * This and the other lifecycle overrides below only defer to BaseActivity.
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
        // Loaded from the app's assets on each creation and applied only to the large number.
        Typeface typeTall = Typeface.createFromAsset(getAssets(), "fonts/number.ttf");
        average_value.setTypeface(typeTall);
    }

    /**
     * Shrinks the view from seven times its size to normal around its own center over 500 ms. It
     * is public and works on any view passed in.
     */
    public void initAnimation(View view) {
        //第一个参数：动画起始时的X坐标的缩放尺寸
        //第二个参数：动画结束时的X坐标的缩放尺寸
        //第三个参数：动画起始时的Y坐标的缩放尺寸
        //第四个参数：动画结束时的Y坐标的缩放尺寸
        //第五个参数：缩放动画的中心点X坐标的类型  ->  Animation.RELATIVE_TO_SELF：结合自己来实现动画的效果  ->这里表示的就是以自身作为参照点实现动画
        //第六个参数：缩放动画的中心点X坐标的值  ->0.5  自身的一半
        //第七个参数：缩放动画的中心点Y坐标的类型  ->  Animation.RELATIVE_TO_SELF：结合自己来实现动画的效果  ->这里表示的就是以自身作为参照点实现动画
        //第八个参数：缩放动画的中心点Y坐标的值  ->0.5  自身的一半
        ScaleAnimation anim = new ScaleAnimation(7, 1, 7, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        //设置动画的持续时长
        anim.setDuration(500);
        //开启动画的方法
        view.startAnimation(anim);
    }

    private void initData() {
        // Defaults to 0 when the extra is missing, which falls in the lowest band of both
        // classifications below.
        int average_value1 = getIntent().getIntExtra(HR_HISTORY, 0);
        average_value.setText(String.valueOf(average_value1));

        // Each pair couples a value with a color, in ascending order up to 210, the same figure
        // given to setMaxValue and used as the last top label. The first and last colors are
        // equal.
        progressColorValueView.setColors(new int[][]{{50, Color.parseColor("#EF746B")}, {100, Color.parseColor("#6ED249")}, {150, Color.parseColor("#FFB471")},
                {210, Color.parseColor("#EF746B")}});
        progressColorValueView.setMaxValue(210);
        progressColorValueView.setBottomTriangleColor(Color.parseColor("#4FA1B4"));
        progressColorValueView.setBottomLineColor(Color.parseColor("#4FA1B4"));
        progressColorValueView.setTopStrings(new String[]{"50", "100", "150", "210"});

        progressColorValueView.setMove(average_value1);

        // The first pass uses four bands: below 60, 60 to 99, 100 to 129, and 130 upward. It
        // builds the analysis sentence as a fixed lead string, the band's label, a separator
        // string and a fixed closing string. Example: 120 falls in 100 to 129, giving hr_faster
        // and showing mTvResult.
        if (average_value1 < 60) {
            mTvResult.setVisibility(View.VISIBLE);
            average_state.setText(getString(R.string.hr_slower));
            analysis_result_state.setText(
                    getString(R.string.heartrate_analysis1) + getString(R.string.hr_slower)
                            + getString(R.string.douhao)
                            + getString(R.string.heartrate_analysis2)
            );
        } else if (average_value1 >= 60 && average_value1 < 100) {

            average_state.setText(getString(R.string.hr_normal));

            analysis_result_state.setText(
                    getString(R.string.heartrate_analysis1) +
                            getString(R.string.hr_normal)
                            + getString(R.string.douhao)
                            + getString(R.string.heartrate_analysis2)
            );

        } else if (average_value1 >= 100 && average_value1 < 130) {
            mTvResult.setVisibility(View.VISIBLE);
            average_state.setText(getString(R.string.hr_faster));

            analysis_result_state.setText(getString(R.string.heartrate_analysis1) +
                    getString(R.string.hr_faster)
                    + getString(R.string.douhao)
                    + getString(R.string.heartrate_analysis2));

        } else {
            mTvResult.setVisibility(View.VISIBLE);
            average_state.setText(getString(R.string.hr_too_fast));

            analysis_result_state.setText(getString(R.string.heartrate_analysis1) +
                    getString(R.string.hr_too_fast)
                    + getString(R.string.douhao)
                    + getString(R.string.heartrate_analysis2));
        }
        // The second pass sets average_state in every branch, so the state text from the first
        // pass never remains; only its analysis sentence and mTvResult visibility survive.
        // Example: 120 now falls in 117 to 135 and shows hr_buring. 155 gives hr_has_o2, 156 gives
        // hr_has_not, and 175 or more falls to hr_limit.
        if (average_value1 < 60) {
            /**
             * 太慢
             */
            average_state.setText(R.string.slower);

        } else if (average_value1 >= 60 && average_value1 < 100) {
            /**
             * 正常
             */
            average_state.setText(R.string.normal);

        } else if (average_value1 >= 100 && average_value1 < 117) {
            /**
             * 快
             */
            average_state.setText(R.string.faster);

        } else if (average_value1 >= 117 && average_value1 <= 135) {
            /**
             * 正常运动自燃脂阶段
             */
            average_state.setText(R.string.hr_buring);

        } else if (average_value1 > 135 && average_value1 <= 155) {
            /**
             * 提升心肺耐力
             */
            average_state.setText(R.string.hr_has_o2);

        } else if (average_value1 >= 156 && average_value1 < 175) {
            /**
             * 增加心血管功能,无氧阶段
             */
            average_state.setText(R.string.hr_has_not);

        } else {
            /**
             * 最大承受心率
             */
            average_state.setText(R.string.hr_limit);

        }
    }

    private void initTopBar() {
        mCommonTopBar.setTitleColor(R.color.textcolor);
        mCommonTopBar.setBackgroundColor(getResources().getColor(R.color.bg_color_5f));
        // The back icon only finishes this activity.
        mCommonTopBar.setUpLeftImgOption(R.drawable.left_back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });
        mCommonTopBar.setTitle(getString(R.string.measure_result));
        // Hands this activity and the root layout to ShareUtils.share.
        mCommonTopBar.setUpRightImgOneOption(R.drawable.share_red, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareUtils.share(HeartRateHistoryRecordResult2Activity.this, root);

            }
        });
    }

    /**
     * Wired by the binding class to the three radio buttons. Day, week and month put a "fragment"
     * extra of 0, 1 or 2 into the intent before starting it. finish() runs after the switch on
     * every path, including an unmatched id, so any click here closes this screen.
     */
    @OnClick({R.id.radio_day, R.id.radio_week, R.id.radio_month})
    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this, HeartRate2FragmentActivity.class);
        Bundle mBundle = new Bundle();
        switch (view.getId()) {
            case R.id.radio_day:
                mBundle.putInt("fragment", 0);
                intent.putExtras(mBundle);
                startActivity(intent);
                break;
           case R.id.radio_week:
                mBundle.putInt("fragment", 1);
                intent.putExtras(mBundle);
                startActivity(intent);
                break;
            case R.id.radio_month:
                mBundle.putInt("fragment", 2);
                intent.putExtras(mBundle);
                startActivity(intent);
                break;
            default:
                break;
        }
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
