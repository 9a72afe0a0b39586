/*
 * Edits three permission flags of a group passed in as a GroupModel and returns the changed model
 * to the caller on back. initData takes the model from the Intent and keeps a Gson JSON snapshot
 * of it. initViews shows each flag in a switch, with 1 meaning on, and each switch change writes 1
 * or 0 back into the model. onBackPressed serializes the model again and sets RESULT_OK with it
 * only when the JSON differs from the snapshot. Toggling a switch and then toggling it back
 * therefore returns no result.
 */
package com.tormeria.wearfit2.ui.Circle;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.model.GroupModel;
import com.tormeria.wearfit2.ui.widge.TopBar;
import com.tormeria.wearfit2.util.Get;
import com.tormeria.wearfit2.util.LeoSupport;

/**
 * 描述:    群信息.修改成员权限
 */
public class GroupMemberPermissionActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {
    @BindView(R.id.statusBar)
    View statusBar;
    @BindView(R.id.mTopBar)
    TopBar mTopBar;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.mSwitch1)
    Switch mSwitch1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.mSwitch2)
    Switch mSwitch2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.mSwitch3)
    Switch mSwitch3;

    private GroupModel groupModel;
    private String jsonStr;

    @Override
    protected int setLayout() {
        return R.layout.activity_groupmemberpermission;
    }

    @Override
    protected void initData() {
        ButterKnife.bind(this);
        groupModel = (GroupModel) getIntent().getSerializableExtra("groupModel");
        // The snapshot of the model as received is what onBackPressed compares against to detect
        // changes.
        jsonStr = new Gson().toJson(groupModel);

        LeoSupport.fullScreen(activity, true);
        statusBar.setBackgroundColor(getResources().getColor(R.color.transp));
        LeoSupport.setParams(statusBar, ViewGroup.LayoutParams.MATCH_PARENT, Get.getStatusBarHeight(activity));
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mTopBar.setTitle(getString(R.string.quanzi_chengyuanquanxian));
        tv1.setText(getString(R.string.quanzi_yunxuchengyuanchakan));
        tv2.setText(getString(R.string.quanzi_yunxuchengyuanchakanshishi));
        tv3.setText(getString(R.string.quanzi_yaoqingxinchengyuan));
        // A flag shows as on only when it is exactly 1; any other value shows as off.
        mSwitch1.setChecked(groupModel.getDataShow() == 1);
        mSwitch2.setChecked(groupModel.getLocation() == 1);
        mSwitch3.setChecked(groupModel.getInviteType() == 1);
    }

    @Override
    protected void initListener() {
        super.initListener();
        mTopBar.setOnClickListener(new TopBar.OnBreakClickListener() {
            @Override
            public void OnBreakClick() {
                // The top-bar back arrow goes through onBackPressed, so the change check also runs
                // there and not only on the system back key.
                onBackPressed();
            }

            @Override
            public void OnMenuClick() {

            }
        });
        mSwitch1.setOnCheckedChangeListener(this);
        mSwitch2.setOnCheckedChangeListener(this);
        mSwitch3.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Each switch maps to one field and writes 1 when checked, 0 otherwise. For example, if
        // dataShow was 1 and switch 1 is turned off, dataShow becomes 0, the JSON differs on back,
        // and a result is sent.
        switch (buttonView.getId()) {
            case R.id.mSwitch1://允许成员查看[健康数据]
                groupModel.setDataShow(isChecked ? 1 : 0);
                break;
            case R.id.mSwitch2://允许成员查看[成员实时位置]
                groupModel.setLocation(isChecked ? 1 : 0);
                break;
            case R.id.mSwitch3://邀请新成员入群
                groupModel.setInviteType(isChecked ? 1 : 0);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        Log.e("devlog", "onBackPressed");
        String currJsonStr = new Gson().toJson(groupModel);
        // 权限有改动时才回传结果
        if (!jsonStr.equals(currJsonStr)) {
            Intent intent = new Intent();
            // The same GroupModel instance that was edited is returned, under "result".
            intent.putExtra("result", groupModel);
            setResult(RESULT_OK, intent);
        }
        // setResult runs before super.onBackPressed so the result is set before the activity
        // finishes.
        super.onBackPressed();
    }
}
