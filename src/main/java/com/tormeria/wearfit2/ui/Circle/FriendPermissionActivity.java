/*
 * Edits five per-friend flags of a contact model passed in under "contactModel": data display,
 * temperature, blood-oxygen and blood-pressure alerts, and location. Each switch starts from its
 * flag. One shared listener dispatches on view id and writes 1 or 0 back into the model. On back,
 * a Gson snapshot taken at start is compared with the model, and only a changed model is returned
 * as "result". ContactInfoSettingActivity reads that result for request code 10001.
 */
package com.tormeria.wearfit2.ui.Circle;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.model.IMContactModel;
import com.tormeria.wearfit2.ui.widge.TopBar;
import com.tormeria.wearfit2.util.Get;
import com.tormeria.wearfit2.util.LeoSupport;

public class FriendPermissionActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {
    private IMContactModel contactModel;
    /**
     * JSON of the model as received; it is the baseline for the change check in onBackPressed.
     */
    private String data;

    @BindView(R.id.statusBar)
    View statusBar;
    @BindView(R.id.mTopBar)
    TopBar mTopBar;
    @BindView(R.id.mSwitch1)
    Switch mSwitch1;
    @BindView(R.id.mSwitch2)
    Switch mSwitch2;
    @BindView(R.id.mSwitch3)
    Switch mSwitch3;
    @BindView(R.id.mSwitch4)
    Switch mSwitch4;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.mSwitch5)
    Switch mSwitch5;
    @BindView(R.id.ll_allowPositioning)
    LinearLayout llAllowPositioning;

    @Override
    protected int setLayout() {
        return R.layout.activity_friendpermission;
    }

    @Override
    protected void initData() {
        contactModel = (IMContactModel) getIntent().getSerializableExtra("contactModel");
        data = new Gson().toJson(contactModel);
        ButterKnife.bind(this);
        LeoSupport.fullScreen(activity, true);
        statusBar.setBackgroundColor(getResources().getColor(R.color.transp));
        LeoSupport.setParams(statusBar, -1, Get.getStatusBarHeight(activity));
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mTopBar.setTitle(getString(R.string.quanzi_pengyouquanxian));
        // A flag counts as on only when it equals 1.
        mSwitch1.setChecked(contactModel.getDataShow() == 1);
        mSwitch2.setChecked(contactModel.getTemperatureAlert() == 1);
        mSwitch3.setChecked(contactModel.getBloodOxygenAlert() == 1);
        mSwitch4.setChecked(contactModel.getBloodPressureAlert() == 1);
        mSwitch5.setChecked(contactModel.getLocation() == 1);
        // The location row is hidden in every case, yet mSwitch5 is still set from the location
        // flag and writes to it.
        llAllowPositioning.setVisibility(View.GONE);
        tvTip.setText("当该好友的体温异常（体温<36.0℃，体温>37.3℃）、血氧异常（血氧<90%）、血压异常（收缩压>140，收缩压<90，舒张压<80）时，APP会发消息通知您。");
    }

    @Override
    protected void initListener() {
        super.initListener();
        mTopBar.setOnClickListener(new TopBar.OnBreakClickListener() {
            @Override
            public void OnBreakClick() {
                onBackPressed();
            }

            @Override
            public void OnMenuClick() {

            }
        });
        // All five switches share this activity's onCheckedChanged.
        mSwitch1.setOnCheckedChangeListener(this);
        mSwitch2.setOnCheckedChangeListener(this);
        mSwitch3.setOnCheckedChangeListener(this);
        mSwitch4.setOnCheckedChangeListener(this);
        mSwitch5.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Example: turning mSwitch3 on sets the blood-oxygen alert flag to 1; any id not listed
        // leaves the model unchanged.
        int num = isChecked ? 1 : 0;
        switch (buttonView.getId()) {
            case R.id.mSwitch1:
                contactModel.setDataShow(num);
                break;
            case R.id.mSwitch2:
                contactModel.setTemperatureAlert(num);
                break;
            case R.id.mSwitch3:
                contactModel.setBloodOxygenAlert(num);
                break;
            case R.id.mSwitch4:
                contactModel.setBloodPressureAlert(num);
                break;
            case R.id.mSwitch5:
                contactModel.setLocation(num);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Toggling a switch and back restores the same JSON, so no result is set and the caller
        // keeps its own model.
        if (!new Gson().toJson(contactModel).equals(data)) {
            Intent intent = new Intent();
            intent.putExtra("result", contactModel);
            setResult(RESULT_OK, intent);
        }
        finish();
    }
}
