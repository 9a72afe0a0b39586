/*
 * Shows the settings for one contact and lets the user change them. The contact arrives as a
 * serializable model under the intent extra "contactModel". The user can toggle its star flag,
 * open the remark-name and permission screens, or delete the friend. Edits change only the
 * in-memory model. On back, a Gson JSON snapshot taken at start is compared with the model, and
 * only a changed model is returned to the caller as "result". The two sub-screens report back
 * through onActivityResult with request codes 10001 and 10002, and a successful delete opens
 * CircleActivity instead of returning a result.
 */
package com.tormeria.wearfit2.ui.Circle;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.model.IMContactModel;
import com.tormeria.wearfit2.net.QuanZiNet;
import com.tormeria.wearfit2.ui.widge.TopBar;
import com.tormeria.wearfit2.ui.widge.dialog.LoadingDialog;
import com.tormeria.wearfit2.util.Get;
import com.tormeria.wearfit2.util.JumpUtil;
import com.tormeria.wearfit2.util.LeoSupport;

public class ContactInfoSettingActivity extends BaseActivity {
    private IMContactModel contactModel;
    /**
     * JSON of the model as first received; onBackPressed compares against it to decide whether
     * anything changed.
     */
    private String data;
    @BindView(R.id.statusBar)
    View statusBar;
    @BindView(R.id.mTopBar)
    TopBar mTopBar;
    @BindView(R.id.ll_remarks)
    LinearLayout llRemarks;
    @BindView(R.id.ll_permission)
    LinearLayout llPermission;
    @BindView(R.id.mSwitch)
    Switch mSwitch;
    @BindView(R.id.ll_star)
    LinearLayout llStar;
    @BindView(R.id.tv_del)
    TextView tvDel;

    @Override
    protected int setLayout() {
        return R.layout.activity_contactinfosetting;
    }

    @Override
    protected void initData() {
        contactModel = (IMContactModel) getIntent().getSerializableExtra("contactModel");
        // Taken from the model as received, so any later edit to contactModel shows up as a JSON
        // difference.
        data = new Gson().toJson(contactModel);
        ButterKnife.bind(this);
        LeoSupport.fullScreen(activity, true);
        statusBar.setBackgroundColor(getResources().getColor(R.color.transp));
        LeoSupport.setParams(statusBar, -1, Get.getStatusBarHeight(activity));
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mTopBar.setTitle(getString(R.string.quanzi_ziliaoshezhi));
        // Star is stored as an int; only 1 counts as on, and any other value shows the switch off.
        mSwitch.setChecked(contactModel.getStar() == 1);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Writes 1 or 0 straight into the model; nothing is sent to the server here, and the
        // change only leaves through the result set in onBackPressed.
        mSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> contactModel.setStar(isChecked ? 1 : 0));
        mTopBar.setOnClickListener(new TopBar.OnBreakClickListener() {
            @Override
            public void OnBreakClick() {
                onBackPressed();
            }

            @Override
            public void OnMenuClick() {

            }
        });
    }

    @OnClick({R.id.ll_remarks, R.id.ll_permission, R.id.tv_del})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_remarks:
                Bundle bundle = new Bundle();
                bundle.putString("title", getString(R.string.quanzi_shezhibeizhu));
                bundle.putString("nickName", contactModel.getNoteName());
                // Request code 10002 is handled in onActivityResult, which copies the returned
                // string into the note name.
                JumpUtil.go(activity, SetNickNameActivity.class, bundle, 10002);
                break;
            case R.id.ll_permission:
                Bundle bundle1 = new Bundle();
                bundle1.putSerializable("contactModel", contactModel);
                // The permission screen receives the whole model and, if it changed it, returns a
                // replacement under "result" for request code 10001.
                JumpUtil.go(activity, FriendPermissionActivity.class, bundle1, 10001);
                break;
            case R.id.tv_del:
                delFriend();
                break;
        }
    }

    private void delFriend() {
        LoadingDialog.showLoading(context);
        // On failure the server message is shown and the screen stays open; on success
        // CircleActivity is opened and this screen is not finished here.
        new QuanZiNet().delFriend(contactModel.getFriendId(), new QuanZiNet.OnDelFriendCallBack() {
            @Override
            public void onFail(int errCode, String msg) {
                LoadingDialog.dismissLoading();
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess() {
                LoadingDialog.dismissLoading();
                CircleActivity.open(activity);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled sub-screen leaves the model untouched.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case 10001:
                // The returned model replaces contactModel, and initViews is rerun so the star
                // switch reflects it; if that flips the switch, its listener writes the same value
                // back into the new model.
                contactModel = (IMContactModel) data.getSerializableExtra("result");
                initViews(null);
                break;
            case 10002:
                String nickName = data.getStringExtra("result");
                contactModel.setNoteName(nickName);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Example: star 0 toggled to 1 and back to 0 gives identical JSON, so no result is set and
        // the caller gets the default cancelled result; any real difference returns the edited
        // model.
        if (!new Gson().toJson(contactModel).equals(data)) {
            Intent intent = new Intent();
            intent.putExtra("result", contactModel);
            setResult(RESULT_OK, intent);
        }
        finish();
    }
}
