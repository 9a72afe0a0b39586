/*
 * Looks up another user by account and opens that user's contact detail screen with the result. A
 * search starts from the top bar's menu button or the keyboard's search action. While
 * QuanZiNet.searchFriend runs, a loading dialog is shown, and the IMContactModel it finds is
 * passed on in a Bundle. The user's own chat user name is shown as an ID, and tapping it shows a
 * QR dialog for the logged-in user's info.
 */
package com.tormeria.wearfit2.ui.Circle;

import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.im.android.api.JMessageClient;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.model.IMContactModel;
import com.tormeria.wearfit2.net.QuanZiNet;
import com.tormeria.wearfit2.ui.Circle.Dialog.ContactQrDialog;
import com.tormeria.wearfit2.ui.widge.TopBar;
import com.tormeria.wearfit2.ui.widge.dialog.LoadingDialog;
import com.tormeria.wearfit2.util.Is;
import com.tormeria.wearfit2.util.JumpUtil;
import com.tormeria.wearfit2.util.SPUtils;

/**
 * Finds a user by ID (the chat user name) and opens their contact card, where a friend request is
 * sent. The user's own ID is shown; tapping it shows the QR code of it.
 */
public class AddFriendActivity extends BaseActivity {

    private TopBar mTopBar;
    private EditText etSearch;
    private TextView tvId;

    @Override
    protected int setLayout() {
        return R.layout.activity_addfriend;
    }

    @Override
    protected void initData() {
        mTopBar = findViewById(R.id.mTopBar);
        etSearch = findViewById(R.id.et_search);
        tvId = findViewById(R.id.tv_id);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mTopBar.setTitle(getString(R.string.tip_quanzi_6));
        mTopBar.setMenuText(getString(R.string.search));
        mTopBar.isShowMenu(true);
        // The user name saved under jiguang_username; when nothing is saved, the text reads just
        // "ID:".
        tvId.setText(String.format("ID:%s", SPUtils.getString(context, "jiguang_username", "")));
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
                search();
            }
        });
        // Returning true consumes the search action so it goes no further; any other action is
        // left to the default handling.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });
        tvId.setOnClickListener(v -> {
            // Nothing is shown when the chat client has no user info.
            if (JMessageClient.getMyInfo() != null) {
                new ContactQrDialog(context, JMessageClient.getMyInfo()).show();
            }
        });
    }

    private void search() {
        String account = etSearch.getText().toString().trim();
        // Surrounding spaces are trimmed first, so a blank box sends no request.
        if (Is.isEmpty(account)) {
            return;
        }
        LoadingDialog.showLoading(context);
        new QuanZiNet().searchFriend(account, new QuanZiNet.OnSearchFriendDataCallBack() {
            @Override
            public void onFail(int code, String msg) {
                // Both callbacks dismiss the loading dialog first, so it is closed on either
                // reply.
                LoadingDialog.dismissLoading();
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(IMContactModel contactModel) {
                LoadingDialog.dismissLoading();
                Bundle bundle = new Bundle();
                bundle.putSerializable("contactModel", contactModel);
                JumpUtil.go(activity, ContactDetailActivity.class, bundle);
            }
        });
    }
}
