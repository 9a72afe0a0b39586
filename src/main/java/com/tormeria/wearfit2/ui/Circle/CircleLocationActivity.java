package com.tormeria.wearfit2.ui.Circle;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.model.IMContactModel;
import com.tormeria.wearfit2.ui.widge.TopBar;
import com.tormeria.wearfit2.util.Get;
import com.tormeria.wearfit2.util.JumpUtil;
import com.tormeria.wearfit2.util.LeoSupport;

/**
 * Screen for one contact, passed in as the serializable "contactModel" extra. The menu opens that
 * contact's settings.
 */
public class CircleLocationActivity extends BaseActivity {

    @BindView(R.id.statusBar)
    View    statusBar;
    @BindView(R.id.mTopBar)
    TopBar  mTopBar;
    private IMContactModel contactModel;

    @Override
    protected int setLayout() {
        return R.layout.activity_circlelocation;
    }

    @Override
    protected void initData() {
        // Read before binding. If the extra is absent this is null, and that null is passed on to
        // the settings screen.
        contactModel = (IMContactModel) getIntent().getSerializableExtra("contactModel");
        ButterKnife.bind(this);
        LeoSupport.fullScreen(activity, true);
        statusBar.setBackgroundColor(getResources().getColor(R.color.white));
        LeoSupport.setParams(statusBar, -1, Get.getStatusBarHeight(activity));
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected void initListener() {
        super.initListener();
        mTopBar.setOnClickListener(new TopBar.OnBreakClickListener() {
            @Override
            public void OnBreakClick() {
                finish();
            }

            @Override
            public void OnMenuClick() {
                // Forwards the same contact under the same key, with request code 10001.
                Bundle bundle = new Bundle();
                bundle.putSerializable("contactModel", contactModel);
                JumpUtil.go(activity, ContactInfoSettingActivity.class, bundle, 10001);
            }
        });
    }
}
