/*
 * Shows one contact's profile and lets the user edit the remark name, the star flag and the
 * sharing settings, or send a friend request when the contact is marked deleted. The contact
 * arrives as a serialized IMContactModel in the intent and is kept in contactModel, and initViews
 * renders every row from it. Each edit comes from the star switch or from a result returned by a
 * child screen. It builds a fresh IMContactModel and goes through updateFriend, which on success
 * copies the fields back into contactModel, redraws the screen and posts the model on EventBus so
 * list screens can refresh their row.
 */
package com.tormeria.wearfit2.ui.Circle;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.model.IMContactModel;
import com.tormeria.wearfit2.model.RequestEventModel;
import com.tormeria.wearfit2.model.RequestEventResultModel;
import com.tormeria.wearfit2.net.QuanZiNet;
import com.tormeria.wearfit2.ui.widge.TopBar;
import com.tormeria.wearfit2.ui.widge.dialog.LoadingDialog;
import com.tormeria.wearfit2.util.Get;
import com.tormeria.wearfit2.util.Is;
import com.tormeria.wearfit2.util.JumpUtil;
import com.tormeria.wearfit2.util.LeoSupport;
import com.tormeria.wearfit2.util.SPUtils;
import com.tormeria.wearfit2.view.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ContactDetailActivity extends BaseActivity {

    @BindView(R.id.statusBar)
    View statusBar;

    @BindView(R.id.mTopBar)
    TopBar mTopBar;

    @BindView(R.id.iv_avatar)
    CircleImageView ivAvatar;

    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.tv_nickName)
    TextView tvNickName;

    @BindView(R.id.tv_id)
    TextView tvId;

    @BindView(R.id.ll_remarks)
    LinearLayout llRemarks;

    @BindView(R.id.mSwitch)
    Switch mSwitch;

    @BindView(R.id.ll_star)
    LinearLayout llStar;

    @BindView(R.id.ll_healthData)
    LinearLayout llHealthData;

    @BindView(R.id.ll_location)
    LinearLayout llLocation;

    @BindView(R.id.ll_send)
    LinearLayout llSend;

    @BindView(R.id.ll_message1)
    LinearLayout llMessage1;

    @BindView(R.id.line1)
    View line1;

    @BindView(R.id.ll_message2)
    LinearLayout llMessage2;

    @BindView(R.id.iv_send)
    ImageView ivSend;

    @BindView(R.id.tv_send)
    TextView tvSend;

    /**
     * Displayed contact state; it is changed only in updateFriend's success callback, so a failed
     * request leaves it as it was.
     */
    private IMContactModel contactModel;

    @Override
    protected int setLayout() {
        return R.layout.activity_contactdetail;
    }

    @Override
    protected void initData() {
        // The extra must be present, because initViews and the listeners dereference contactModel
        // without a null check; the views they use are bound on the next line.
        contactModel = (IMContactModel) getIntent().getSerializableExtra("contactModel");
        ButterKnife.bind(this);
        LeoSupport.fullScreen(activity, true);
        statusBar.setBackgroundColor(getResources().getColor(R.color.white));
        // Sizes the status-bar placeholder to the system status bar height so content starts below
        // it in full-screen mode.
        LeoSupport.setParams(statusBar, -1, Get.getStatusBarHeight(activity));
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        Glide.with(context).load(contactModel.getAvatar()).into(ivAvatar);

        // A remark name is shown only for a current friend (friendDeleted == 0). It becomes the
        // title, the username moves to the second line, the ID gets its own line and the top-bar
        // menu appears; otherwise the username is the title and the ID takes the second line.
        if (contactModel.getFriendDeleted() == 0 && !Is.isEmpty(contactModel.getNoteName())) {
            tvName.setText(contactModel.getNoteName());
            tvNickName.setText(contactModel.getUsername());
            tvNickName.setVisibility(View.VISIBLE);
            tvId.setText(String.format("ID:%s", contactModel.getFriendId()));
            tvId.setVisibility(View.VISIBLE);
            mTopBar.isShowMenu(true);
        } else {
            tvName.setText(contactModel.getUsername());
            tvNickName.setText(String.format("ID:%s", contactModel.getFriendId()));
            tvId.setVisibility(View.INVISIBLE);
            mTopBar.isShowMenu(false);
        }

        // Message rows and the send icon appear only for current friends; for a deleted contact
        // the bottom button triggers addFriend in onViewClicked instead.
        if (contactModel.getFriendDeleted() == 0) {
            llMessage1.setVisibility(View.VISIBLE);
            llMessage2.setVisibility(View.VISIBLE);
            ivSend.setVisibility(View.VISIBLE);

            // Once initListener has attached the listener, this call fires it; the listener's
            // guard returns because the checked state then equals contactModel's star.
            mSwitch.setChecked(contactModel.getStar() == 1);

            // The second group stays only if at least one shared item is enabled; each row follows
            // its own flag and the divider follows the location row. Example: location 0 and
            // friendDataShow 1 show the health row and hide location and divider, while both 0
            // hide the whole group.
            if (contactModel.getLocation() == 1 || contactModel.getFriendDataShow() == 1) {
                llHealthData.setVisibility(contactModel.getFriendDataShow() == 1 ? View.VISIBLE : View.GONE);
                llLocation.setVisibility(contactModel.getLocation() == 1 ? View.VISIBLE : View.GONE);
                line1.setVisibility(llLocation.getVisibility());
            } else {
                llMessage2.setVisibility(View.GONE);
            }

            tvSend.setText("发消息");
        } else {
            llMessage1.setVisibility(View.GONE);
            llMessage2.setVisibility(View.GONE);
            ivSend.setVisibility(View.GONE);
            tvSend.setText("添加为朋友");
        }

        //隐藏位置
        llLocation.setVisibility(View.GONE);
        // Runs after the branch above, so the location row and its divider end up hidden whatever
        // the location flag is.
        line1.setVisibility(View.GONE);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Toggling sends the inverted star through updateFriend; if the request fails, initViews
        // puts the switch back to the stored star.
        mSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Ignores changes that already match contactModel, which is the case when
                // initViews sets the switch in code; without this every redraw would send another
                // update. Example: star 0 and the user turns the switch on, so isChecked is true,
                // the guard passes and the new star is 1.
                if ((contactModel.getStar() == 1 && isChecked) || (contactModel.getStar() == 0 && !isChecked)) {
                    return;
                }

                int star = contactModel.getStar() == 1 ? 0 : 1;

                // The request carries every editable field copied from contactModel, so only star
                // differs from the current state.
                IMContactModel imContactModel = new IMContactModel();
                imContactModel.setFriendId(contactModel.getFriendId());
                imContactModel.setNoteName(contactModel.getNoteName());
                imContactModel.setStar(star);
                imContactModel.setLocation(contactModel.getLocation());
                imContactModel.setDataShow(contactModel.getDataShow());
                imContactModel.setBloodOxygenAlert(contactModel.getBloodOxygenAlert());
                imContactModel.setBloodPressureAlert(contactModel.getBloodPressureAlert());
                imContactModel.setTemperatureAlert(contactModel.getTemperatureAlert());
                updateFriend(imContactModel);
            }
        });

        // The menu, shown only for friends with a remark name, opens the settings screen under
        // request code 10001, which onActivityResult handles.
        mTopBar.setOnClickListener(new TopBar.OnBreakClickListener() {
            @Override
            public void OnBreakClick() {
                finish();
            }

            @Override
            public void OnMenuClick() {
                Bundle bundle = new Bundle();
                bundle.putSerializable("contactModel", contactModel);
                JumpUtil.go(activity, ContactInfoSettingActivity.class, bundle, 10001);
            }
        });
    }

    @OnClick({R.id.ll_remarks, R.id.ll_star, R.id.ll_healthData, R.id.ll_location, R.id.ll_send, R.id.ll_permission})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_remarks:
                Bundle bundle = new Bundle();
                bundle.putString("title", getString(R.string.quanzi_shezhibeizhu));
                bundle.putString("nickName", contactModel.getNoteName());
                // The remark screen returns a plain string, so it has its own request code 10002.
                JumpUtil.go(activity, SetNickNameActivity.class, bundle, 10002);
                break;
            case R.id.ll_healthData:
                HealthDataActivity.openSingle(activity, contactModel.getFriendId());
                break;
            case R.id.ll_location:
                Bundle bundle2 = new Bundle();
                bundle2.putSerializable("contactModel", contactModel);
                JumpUtil.go(activity, CircleLocationActivity.class, bundle2);
                break;
            case R.id.ll_send: {
                // A contact with a nonzero friendDeleted gets a friend request instead of a chat.
                if (contactModel.getFriendDeleted() != 0) {
                    addFriend();
                    return;
                }

                ChatActivity.openSingle(activity, contactModel.getFriendId());
            }
            break;
            case R.id.ll_permission:
                Bundle bundle3 = new Bundle();
                bundle3.putSerializable("contactModel", contactModel);
                // Shares request code 10001 with the top-bar menu, so both screens must return a
                // full IMContactModel under "result".
                JumpUtil.go(activity, FriendPermissionActivity.class, bundle3, 10001);
                break;
            default:
                break;
        }
    }

    /**
     * Sends a friend request event from the stored local username to this contact and reports the
     * outcome only with a toast. contactModel is not changed, so the screen keeps showing the
     * add-friend state; the source uid falls back to an empty string when the preference is unset.
     */
    private void addFriend() {
        LoadingDialog.showLoading(context);

        RequestEventModel requestEventModel = new RequestEventModel();
        requestEventModel.setType(1);
        requestEventModel.setStatus(1);
        requestEventModel.setSourceUid(SPUtils.getString(this, "jiguang_username", ""));

        List<String> list = new ArrayList<>();
        list.add(contactModel.getFriendId());
        requestEventModel.setTargetUids(list);
        // Timestamp in whole seconds: 12,345 ms becomes 12.
        requestEventModel.setTimestamp(System.currentTimeMillis() / 1000);

        String strJson = new Gson().toJson(requestEventModel);
        new QuanZiNet().requestEvent(strJson, new QuanZiNet.OnRequestEventCallBack() {
            @Override
            public void onFail(int code, String msg) {
                // Both callbacks dismiss the loading dialog shown at the start, so it closes
                // however the request ends.
                Log.e("dev0907", "requestEvent    onFail    code = " + code + "    msg = " + msg);
                LoadingDialog.dismissLoading();
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(RequestEventResultModel model) {
                Log.e("dev0907", "requestEvent    onSuccess");
                LoadingDialog.dismissLoading();
                Toast.makeText(context, getString(R.string.news_send_success), Toast.LENGTH_SHORT).show();
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode != RESULT_OK) {
            return;
        }

        if (requestCode == 10001) {
            // Expects a serialized IMContactModel under "result" and sends it as it is, so the
            // child screen sets every field.
            updateFriend((IMContactModel) data.getSerializableExtra("result"));
        } else if (requestCode == 10002) {
            String result = data.getStringExtra("result");

            // Only the remark changes; every other field is copied from contactModel.
            IMContactModel imContactModel = new IMContactModel();
            imContactModel.setFriendId(contactModel.getFriendId());
            imContactModel.setNoteName(result);
            imContactModel.setStar(contactModel.getStar());
            imContactModel.setLocation(contactModel.getLocation());
            imContactModel.setDataShow(contactModel.getDataShow());
            imContactModel.setBloodOxygenAlert(contactModel.getBloodOxygenAlert());
            imContactModel.setBloodPressureAlert(contactModel.getBloodPressureAlert());
            imContactModel.setTemperatureAlert(contactModel.getTemperatureAlert());
            updateFriend(imContactModel);
        }
    }

    /**
     * Serializes the given model with Gson and sends it; its values reach contactModel only after
     * success.
     */
    public void updateFriend(IMContactModel imContactModel) {
        LoadingDialog.showLoading(context);
        String strJson = new Gson().toJson(imContactModel);
        new QuanZiNet().updateFriend(strJson, new QuanZiNet.OnUpdateFriendCallBack() {
            @Override
            public void onFail(int code, String msg) {
                LoadingDialog.dismissLoading();
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                // Redraws from the unchanged contactModel, which moves the switch back to the
                // stored star.
                initViews(null);
            }

            @Override
            public void onSuccess() {
                LoadingDialog.dismissLoading();
                // Only these eight fields are copied; the others, such as friendDeleted, keep
                // their current values.
                contactModel.setFriendId(imContactModel.getFriendId());
                contactModel.setNoteName(imContactModel.getNoteName());
                contactModel.setStar(imContactModel.getStar());
                contactModel.setLocation(imContactModel.getLocation());
                contactModel.setDataShow(imContactModel.getDataShow());
                contactModel.setBloodOxygenAlert(imContactModel.getBloodOxygenAlert());
                contactModel.setBloodPressureAlert(imContactModel.getBloodPressureAlert());
                contactModel.setTemperatureAlert(imContactModel.getTemperatureAlert());
                initViews(null);
                // ContactFragment's subscriber uses this object to replace the list row with the
                // same friendId.
                EventBus.getDefault().post(contactModel);
            }
        });
    }

}
