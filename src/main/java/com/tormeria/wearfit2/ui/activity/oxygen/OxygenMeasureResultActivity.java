/*
 * Shows the result of one blood-oxygen measurement, passed in the launching intent under "oxygen".
 * onCreate binds the views, then uses the value to pick a severity text and colour, place a marker
 * on a coloured scale and zoom the data panel into view. The top bar offers back and share. The
 * day, week and month buttons open OxygenActivity with a period flag. Umeng sharing is fed this
 * activity's results and released on destroy.
 */
package com.tormeria.wearfit2.ui.activity.oxygen;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.ScaleAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.umeng.socialize.UMShareAPI;
import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.BaseActivity;
import com.tormeria.wearfit2.ui.view.ProgressColorValueView;
import com.tormeria.wearfit2.ui.widge.CommonTopBar;
import com.tormeria.wearfit2.util.ShareUtils;

public class OxygenMeasureResultActivity extends BaseActivity {
    /**
     * Period flags put into the "flag" extra when opening OxygenActivity.
     */
    private static final int DAY = 0;
    private static final int WEEK = 1;
    private static final int MONTH = 2;
    @BindView(R.id.common_topbar)
    CommonTopBar commonTopbar;
    @BindView(R.id.progressColorValueView)
    ProgressColorValueView progressColorValueView;
    @BindView(R.id.analysis_result_state)
    TextView analysis_result_state;
    @BindView(R.id.ll_oxygen_result)
    LinearLayout ll_oxygen_result;
    @BindView(R.id.ll_oxygen_data)
    LinearLayout ll_oxygen_data;
    @BindView(R.id.oxygen_result_data1)
    TextView oxygenResultData1;
    @BindView(R.id.oxygen_result_data2)
    TextView oxygenResultData2;
    @BindView(R.id.tv_result)
    TextView mTvResult;
    /**
     * Saturation percentage read from the intent. It is 0 when the extra is absent, which falls
     * into the lowest band in initText.
     */
    private int oxygen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_oxygen_result);
        // Binding must come before the init calls, which all use the bound fields. oxygen must
        // also be read before initText and initData.
        ButterKnife.bind(this);
        oxygen = getIntent().getIntExtra("oxygen", 0);
        initTopBar();
        initText();
        initData();
        initStatusBarColor(R.color.heart_rate_bg);
        initAnimation(ll_oxygen_data);
    }


    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    /**
     * Takes a colour resource id, not a colour value. On Lollipop and above it turns off
     * translucent bars, lays content out under the status bar and has the window paint the bar in
     * the given colour. On older versions nothing changes.
     */
    public void initStatusBarColor(int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            final Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(color));
        }
    }

    private void initTopBar() {
        commonTopbar.setTitle(getResources().getString(R.string.measure_result));
        commonTopbar.setTitleColor(R.color.textcolor);
        commonTopbar.setBackgroundColor(getResources().getColor(R.color.bg_color_5f));

        // Back closes this screen. Share passes the ll_oxygen_result layout to ShareUtils.share.
        commonTopbar.setUpLeftImgOption(R.drawable.left_back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        commonTopbar.setUpRightImgOneOption(R.drawable.share_red, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareUtils.share(OxygenMeasureResultActivity.this, ll_oxygen_result);
            }
        });
    }


    /**
     * 布局出现的动画
     *
     * @param scaleView
     */
    public void initAnimation(View scaleView) {
        // Starts at twice the view's size and shrinks to normal size around its centre over 500
        // ms.
        ScaleAnimation scaleAnimation = new ScaleAnimation(2.0f, 1.0f, 2.0f, 1.0f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500);
        scaleView.startAnimation(scaleAnimation);
    }

    private void initText() {
        // There are three bands. Below 90 is very dangerous in red. 94 and up is normal in green,
        // with the extra result text hidden. 90 to 93 is dangerous in orange; for example, 92
        // fails both tests and lands in the last branch.
        if (oxygen < 90) {
            oxygenResultData1.setText(R.string.oxygen_very_dangerous);
            oxygenResultData1.setTextColor(Color.parseColor("#F24437"));
            analysis_result_state.setText(getString(R.string.oxygen_analysis1) + " " + getString(R.string.oxygen_very_dangerous));
            mTvResult.setVisibility(View.VISIBLE);
        } else if (oxygen >= 94) {
            mTvResult.setVisibility(View.GONE);
            oxygenResultData1.setText(R.string.normal);
            oxygenResultData1.setTextColor(Color.parseColor("#7DCA4F"));
            analysis_result_state.setText(getString(R.string.oxygen_analysis3) + " " + getString(R.string.normal));
        } else {
            mTvResult.setVisibility(View.VISIBLE);
            oxygenResultData1.setText(R.string.oxygen_dangerous);
            oxygenResultData1.setTextColor(Color.parseColor("#FEAF71"));
            analysis_result_state.setText(getString(R.string.oxygen_analysis2) + " " + getString(R.string.oxygen_dangerous));
        }
        oxygenResultData2.setText(oxygen + "%");
        //  设置字体
        Typeface typeFace = Typeface.createFromAsset(getAssets(), "fonts/number.ttf");
        oxygenResultData2.setTypeface(typeFace);
    }

    private void initData() {
        // Colour stops on a 0 to 14 scale: red up to 4, orange at 8 and green at 14. With the
        // labels below, 4 lines up with 90%, 8 with 94% and 14 with 100%.
        progressColorValueView.setColors(new int[][]{
                {0, Color.parseColor("#F24437")},
                {4, Color.parseColor("#F24437")},
                {8, Color.parseColor("#FEAF71")},
                {14, Color.parseColor("#7DCA4F")}
        });
        progressColorValueView.setMaxValue(14);

        progressColorValueView.setTextColor(Color.parseColor("#666666"));
        progressColorValueView.setBottomTriangleColor(Color.parseColor("#4FA1B4"));
        progressColorValueView.setBottomLineColor(Color.parseColor("#4FA1B4"));
        // Four labels for the scale. The first is a caption, and the rest mark the 90, 94 and 100
        // percent points.
        progressColorValueView.setTopStrings(new String[]{
                getResources().getString(R.string.saturation),
                "90%",
                "94%",
                "100%"
        });

        // Shifts the percentage so that 86 maps to 0, matching the stops above: 90 gives 4, 94
        // gives 8, 97 gives 11 and 100 gives 14. Values below 86 give a negative position.
        progressColorValueView.setMove(oxygen - (90 - 4));
    }


    /**
     * Bound to the period buttons. Each case starts OxygenActivity with its DAY, WEEK or MONTH
     * flag, and this screen stays on the back stack.
     */
    @Override
    @OnClick({R.id.radio_day, R.id.radio_week, R.id.radio_month})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.radio_day:
                Intent intent = new Intent(this, OxygenActivity.class);
                intent.putExtra("flag", DAY);
                startActivity(intent);
                break;
            case R.id.radio_week:
                Intent intent1 = new Intent(this, OxygenActivity.class);
                intent1.putExtra("flag", WEEK);
                startActivity(intent1);
                break;
            case R.id.radio_month:
                Intent intent2 = new Intent(this, OxygenActivity.class);
                intent2.putExtra("flag", MONTH);
                startActivity(intent2);
                break;


        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the Umeng share resources held for this activity.
        UMShareAPI.get(this).release();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so the Umeng share flow started from the top bar receives the results of
        // screens it launched.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

}
