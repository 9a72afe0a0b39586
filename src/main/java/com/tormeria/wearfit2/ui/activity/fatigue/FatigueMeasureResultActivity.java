/*
 * Shows a single fatigue measurement that arrives in the Intent as a serialized FatigueBean.
 * onCreate sets the layout, binds the views with Butter Knife, then sets up the top bar, the
 * number font and the data, and last plays a scale animation on the number. The value is shown as
 * text, placed as a marker on a three-color scale that ends at 120, and mapped to one of three
 * state texts. Tapping the day, week or month tab opens FatigueFragmentActivity with a fragment
 * index and closes this screen.
 */
package com.tormeria.wearfit2.ui.activity.fatigue;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.bean.FatigueBean;
import com.tormeria.wearfit2.ui.BaseActivity;
import com.tormeria.wearfit2.ui.fragment.fatiguefragment.FatigueFragmentActivity;
import com.tormeria.wearfit2.ui.view.ProgressColorValueView;
import com.tormeria.wearfit2.ui.widge.CommonTopBar;
import com.tormeria.wearfit2.util.ShareUtils;

public class FatigueMeasureResultActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.radio_day)
    TextView radio_day;
    @BindView(R.id.radio_week)
    TextView radio_week;
    @BindView(R.id.radio_month)
    TextView radio_month;
    @BindView(R.id.root)
    RelativeLayout root;
    @BindView(R.id.progressColorValueView)
    ProgressColorValueView progressColorValueView;
    @BindView(R.id.average_value)
    TextView average_value;
    @BindView(R.id.average_state)
    TextView average_state;
    @BindView(R.id.common_top_bar)
    CommonTopBar mCommonTopBar;
    @BindView(R.id.analysis_result_state)
    TextView analysis_result_state;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fatigue_measure_result);

        // Binding must follow setContentView because views are found in the inflated layout, and
        // the init calls below all use bound fields.
        ButterKnife.bind(this);

        initTopBar();
        initText();
        initData();

        // Started last, after the value text is set.
        initAnimation(average_value);
    }

    private void initText() {
        // Only the number view gets the custom font; the state texts keep the default typeface.
        Typeface typeface = Typeface.createFromAsset(getAssets(),"fonts/number.ttf");
        average_value.setTypeface(typeface);
    }

    public void initAnimation(View v) {
        // Scales from 7 times to normal size on both axes, pivoting on the view's center (0.5 of
        // its own width and height), so the number appears to shrink into place over 500 ms.
        ScaleAnimation scaleAnimation = new ScaleAnimation(7, 1.0f, 7, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500);//设置动画持续时间
        v.startAnimation(scaleAnimation);
    }

    private void initData() {
        radio_day.setOnClickListener(this);
        radio_week.setOnClickListener(this);
        radio_month.setOnClickListener(this);

        // The caller must store the bean under the class name as key; without it intentData is
        // null and the lines below cannot read the value.
        FatigueBean intentData = (FatigueBean) getIntent().getSerializableExtra(FatigueBean.class.getName());
        // The concatenation turns the value into its decimal text before it is shown.
        average_value.setText(intentData.getTiredValue()+"");

        // Each row pairs a scale value with a color; the values match the labels set below, and
        // the last equals the maximum of 120.
        int[][] arrays = {{30, Color.parseColor("#FFAD6C")}, {50, Color.parseColor("#83C84B")}, {120, Color.parseColor("#F0786A")}};
        progressColorValueView.setColors(arrays);
        progressColorValueView.setMaxValue(120f);
        progressColorValueView.setTextColor(Color.parseColor("#fe832e"));
        progressColorValueView.setBottomTriangleColor(Color.parseColor("#FFAD6C"));
        progressColorValueView.setBottomLineColor(Color.parseColor("#FFAD6C"));
        String[] strings = {"30", "50", "120"};
        progressColorValueView.setTopStrings(strings);
        // The marker is placed from the same value that is shown as text.
        progressColorValueView.setMove(intentData.getTiredValue());

        // A value of 30 is caught here, so the next branch applies only above 30: 25 and 30 give
        // no_tired, 55 gives mild_tired, 80 or more gives need_rest.
        if (intentData.getTiredValue()<=30){
            average_state.setText(getString(R.string.no_tired));
            // The analysis line is a fixed prefix, a space, then the same state text shown above.
            analysis_result_state.setText(getString(R.string.fatigue_pressure_analysis0)+" "+getString(R.string.no_tired));
        }else if (intentData.getTiredValue()>=30&&intentData.getTiredValue()<80){
            average_state.setText(getString(R.string.mild_tired));
            analysis_result_state.setText(getString(R.string.fatigue_pressure_analysis0)+" "+getString(R.string.mild_tired));
        }else if (intentData.getTiredValue()>=80){
            average_state.setText(getString(R.string.need_rest));
            analysis_result_state.setText(getString(R.string.fatigue_pressure_analysis0)+" "+getString(R.string.need_rest));
        }
    }

    private void initTopBar() {
        // The back arrow only closes the screen; no result is sent back.
        mCommonTopBar.setUpLeftImgOption(R.drawable.fa_back, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mCommonTopBar.setTitleColor(R.color.textcolor);
        // The background is resolved to a color value from resources before it is passed.
        mCommonTopBar.setBackgroundColor(getResources().getColor(R.color.bg_color_5f));
        mCommonTopBar.setTitle(getString(R.string.measure_result));
        mCommonTopBar.setUpRightImgOneOption(R.drawable.share_fa, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sharing passes the root layout, which holds the whole result screen.
                ShareUtils.share(FatigueMeasureResultActivity.this, root);
            }
        });
    }



    @Override
    public void onClick(View view) {

        // The listener is set only on the three tabs, so one of the branches below always runs,
        // and each opens the same screen with "HR" under the YE key.
        Intent mIntent = new Intent(this, FatigueFragmentActivity.class);
        Bundle eYE = new Bundle();
        eYE.putString(FatigueFragmentActivity.YE, "HR");
        // Day, week and month map to fragment indexes 0, 1 and 2; tapping week, for example, sends
        // fragment=1.
        if (view == radio_day) {
            eYE.putInt("fragment",0);
            mIntent.putExtras(eYE);
            startActivity(mIntent);
        } else if (view == radio_week) {
            eYE.putInt("fragment",1);
            mIntent.putExtras(eYE);
            startActivity(mIntent);

        } else if (view == radio_month) {
            eYE.putInt("fragment",2);
            mIntent.putExtras(eYE);
            startActivity(mIntent);
        }
        // The screen is closed after the new one starts, so going back from the chart screen does
        // not return to this result.
        finish();

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // No request codes are handled; only the default behavior runs.
        super.onActivityResult(requestCode, resultCode, data);



    }

}
