package com.tormeria.wearfit2.ui.Circle;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.im.android.api.JMessageClient;

import com.tencent.tauth.Tencent;
import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.model.event.BaseEvent;
import com.tormeria.wearfit2.ui.BaseFragmentActivity;
import com.tormeria.wearfit2.ui.activity.login.EmailLoginActivity3;
import com.tormeria.wearfit2.ui.activity.login.LoginActivity;
import com.tormeria.wearfit2.ui.widge.TopBar;
import com.tormeria.wearfit2.util.CommonUtils;
import com.tormeria.wearfit2.util.Get;
import com.tormeria.wearfit2.util.Is;
import com.tormeria.wearfit2.util.JumpUtil;
import com.tormeria.wearfit2.util.LeoSupport;
import com.tormeria.wearfit2.util.SPUtils;

import org.greenrobot.eventbus.EventBus;

public class CircleActivity extends BaseFragmentActivity {

    @BindView(R.id.statusBar)
    View          statusBar;
    @BindView(R.id.mTopBar)
    TopBar        mTopBar;
    @BindView(R.id.ll_tab1)
    LinearLayout  llTab1;
    @BindView(R.id.ll_tab2)
    LinearLayout  llTab2;
    @BindView(R.id.iv_tab1)
    ImageView     ivTab1;
    @BindView(R.id.tv_tab1)
    TextView      tvTab1;
    @BindView(R.id.iv_tab2)
    ImageView     ivTab2;
    @BindView(R.id.tv_tab2)
    TextView      tvTab2;

    private Drawable friendShow, friendHide, groupShow, groupHide;
    /**
     * 1 is the friends tab and 2 is the groups tab. It decides the tab styling, the fragment
     * shown, the title and the menu action. It starts on friends.
     */
    private int position = 1;
    private ContactFragment contactFragment;
    private GroupFragment groupFragment;

    /**
     * Gate for opening the circle screen. With no stored token it opens the login screen instead
     * (LoginActivity when the locale is zh_CN, EmailLoginActivity3 otherwise) and finishes the
     * caller.
     */
    public static void open(Activity activity) {
        if (Is.isEmpty(SPUtils.getString(activity, "token", ""))) {
            activity.startActivity(new Intent(activity, CommonUtils.is_zh_CN() ? LoginActivity.class : EmailLoginActivity3.class));
            activity.finish();
            return;
        }
        // A token is stored but the IM client has no current user. The token, avatar url and
        // username are cleared before LOGIN_CHANGE is posted, so subscribers that read these
        // values see the logged-out state.
        if (JMessageClient.getMyInfo() == null) {
            SPUtils.putString(activity, "token", "");
            SPUtils.putString(activity, "profile_image_url", "");
            SPUtils.putString(activity, "username", "");
            Tencent.createInstance("YOUR_TENCENT_APP_ID", activity).logout(activity);
            JMessageClient.logout();
            EventBus.getDefault().post(new BaseEvent(BaseEvent.EventType.LOGIN_CHANGE));
            activity.startActivity(new Intent(activity, CommonUtils.is_zh_CN() ? LoginActivity.class : EmailLoginActivity3.class));
            activity.finish();
            return;
        }
        // Reached only when both a stored token and an IM user are present.
        JumpUtil.go(activity, CircleActivity.class);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_circle;
    }

    @Override
    protected void initData() {
        // Binding must happen before statusBar and the tab views are touched.
        ButterKnife.bind(this);
        LeoSupport.fullScreen(activity, true);
        statusBar.setBackgroundColor(getResources().getColor(R.color.white));
        // The window is full screen, so this spacer is sized to the status bar height to keep
        // content below it.
        LeoSupport.setParams(statusBar, -1, Get.getStatusBarHeight(activity));
        friendShow = getDrawable(R.drawable.ic_friend_show);
        friendHide = getDrawable(R.drawable.ic_friend_hide);
        groupShow = getDrawable(R.drawable.ic_group_show);
        groupHide = getDrawable(R.drawable.ic_group_hide);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        tvTab1.setText(getString(R.string.quanzi_friends));
        tvTab2.setText(getString(R.string.quanzi_group));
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
                // The menu action follows the current tab. Creating a group uses request code
                // 10003, and an OK result for that code reloads the group list.
                if (position == 1) {
                    JumpUtil.go(activity, AddFriendActivity.class);
                } else if (position == 2) {
                    JumpUtil.go(activity, CreateGroupActivity.class, 10003);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume re-applies the tab styling and re-selects the current tab's fragment.
        select();
    }

    @OnClick({R.id.ll_tab1, R.id.ll_tab2})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_tab1:
                position = 1;
                select();
                break;
            case R.id.ll_tab2:
                position = 2;
                select();
                break;
        }
    }

    /**
     * Each fragment is created once on first selection and reused after that. The title is copied
     * from the selected tab's label.
     */
    private void select() {
        ivTab1.setImageDrawable(position == 1 ? friendShow : friendHide);
        ivTab2.setImageDrawable(position == 2 ? groupShow : groupHide);
        tvTab1.setTextColor(getResources().getColor(position == 1 ? R.color.color_08c261 : R.color.textGray));
        tvTab2.setTextColor(getResources().getColor(position == 2 ? R.color.color_08c261 : R.color.textGray));
        switch (position) {
            case 1:
                if (contactFragment == null) {
                    contactFragment = new ContactFragment();
                }
                selectFragment(R.id.mFrameLayout, contactFragment, position);
                mTopBar.setTitle(tvTab1.getText().toString());
                break;
            case 2:
                if (groupFragment == null) {
                    groupFragment = new GroupFragment();
                }
                selectFragment(R.id.mFrameLayout, groupFragment, position);
                mTopBar.setTitle(tvTab2.getText().toString());
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A child screen that returns anything other than RESULT_OK leaves the lists as they are.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // returned from CreateGroupActivity
            case 10003:
                groupFragment.loadData(false);
                break;
        }
    }
}
