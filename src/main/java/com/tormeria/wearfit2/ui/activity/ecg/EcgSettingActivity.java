/*
 * Shows the measurement settings screen. onCreate sets the layout, binds the top bar with
 * ButterKnife, then configures the top bar: a gray back arrow that finishes the activity, a title
 * from the string resources and a white background.
 */
package com.tormeria.wearfit2.ui.activity.ecg;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.BaseActivity;
import com.tormeria.wearfit2.ui.widge.CommonTopBar;

/**
 * Ecg检测设置
 */
public class EcgSettingActivity extends BaseActivity {

    /**
     * Filled by ButterKnife.bind in onCreate from a literal integer ID, so it is null before that
     * call.
     */
    @BindView(2131296538)
    CommonTopBar mCommonTopBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ecg_setting);
        // Must follow setContentView, because binding searches the inflated layout.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        initTopBar();
        initView();
    }

    private void initTopBar() {
        // The back arrow closes only this screen.
        mCommonTopBar.setUpLeftImgOption(R.drawable.arrow_back_gray, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mCommonTopBar.setTitleColor(R.color.text_color);

        mCommonTopBar.setTitle(getResources().getString(R.string.measure_settings));
        mCommonTopBar.setBackgroundColor(getResources().getColor(R.color.white));
    }

    private void initView() {}

    @Override
    @OnClick({2131296786, 2131296783})
    public void onClick(View view) {
        switch (view.getId()) {}
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
