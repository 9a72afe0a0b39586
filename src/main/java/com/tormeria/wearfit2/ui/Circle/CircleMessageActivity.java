package com.tormeria.wearfit2.ui.Circle;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.im.android.api.JMessageClient;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.model.RefreshMessageCountEvent;
import com.tormeria.wearfit2.net.QuanZiNet;
import com.tormeria.wearfit2.ui.BaseFragmentActivity;
import com.tormeria.wearfit2.ui.widge.TopBar;
import com.tormeria.wearfit2.util.Get;
import com.tormeria.wearfit2.util.LeoSupport;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Message centre with three tabs (messages, likes, requests), each with a count badge.
 */
public class CircleMessageActivity extends BaseFragmentActivity {

    @BindView(R.id.statusBar)
    View     statusBar;
    @BindView(R.id.mTopBar)
    TopBar   mTopBar;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.tv_messageCount)
    TextView tvMessageCount;
    @BindView(R.id.tv_like)
    TextView tvLike;
    @BindView(R.id.tv_likeCount)
    TextView tvLikeCount;
    @BindView(R.id.tv_request)
    TextView tvRequest;
    @BindView(R.id.tv_requestCount)
    TextView tvRequestCount;

    /**
     * index is 1 for messages, 2 for likes and 3 for requests. messageCount comes from the IM
     * client, while likeCount and requestCount come from the server.
     */
    private int index        = 1;
    private int messageCount = 0;
    private int likeCount    = 0;
    private int requestCount = 0;

    private CircleMessageFragment messageFragment;
    private CircleLikeFragment    likeFragment;
    private CircleRequestFragment requestFragment;

    @Override
    protected int setLayout() {
        return R.layout.activity_circlemessage;
    }

    @Override
    protected void initData() {
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy. The subscriber also receives the count
        // event this screen posts itself.
        EventBus.getDefault().register(this);
        LeoSupport.fullScreen(activity, true);
        statusBar.setBackgroundColor(getResources().getColor(R.color.transp));
        LeoSupport.setParams(statusBar, -1, Get.getStatusBarHeight(activity));
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        tvMessage.setText(getString(R.string.tip_quanzi_3));
        tvLike.setText(getString(R.string.zan));
        tvRequest.setText(getString(R.string.tip_quanzi_4));
        mTopBar.setTitle(getString(R.string.tip_quanzi_5));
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
                // messageFragment is never null here, because the first onResume runs select()
                // with index 1 before any menu click can happen. Local messages are marked read
                // first, then the server action runs.
                messageFragment.readAll();
                requestPraise(4);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        select();
        // The unread message count is re-read on every resume. Action 1 refreshes the like and
        // request counts, and the badges redraw when it returns.
        messageCount = JMessageClient.getAllUnReadMsgCount();
        requestPraise(1);
    }

    @OnClick({R.id.ll_message, R.id.ll_like, R.id.ll_request})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_message:
                index = 1;
                break;
            case R.id.ll_like:
                index = 2;
                break;
            case R.id.ll_request:
                index = 3;
                break;
        }
        select();
    }

    private void select() {
        tvMessage.setTextColor(getResources().getColor(index == 1 ? R.color.color_24c5a3 : R.color.black));
        tvLike.setTextColor(getResources().getColor(index == 2 ? R.color.color_24c5a3 : R.color.black));
        tvRequest.setTextColor(getResources().getColor(index == 3 ? R.color.color_24c5a3 : R.color.black));
        switch (index) {
            case 1:
                if (messageFragment == null) {
                    messageFragment = new CircleMessageFragment();
                }
                selectFragment(R.id.mFrameLayout, messageFragment, index);
                break;
            case 2:
                if (likeFragment == null) {
                    likeFragment = new CircleLikeFragment();
                }
                selectFragment(R.id.mFrameLayout, likeFragment, index);
                break;
            case 3:
                if (requestFragment == null) {
                    requestFragment = new CircleRequestFragment();
                }
                selectFragment(R.id.mFrameLayout, requestFragment, index);
                break;
        }
    }

    // action 4 marks everything read and notifies other listeners of the new counts
    private void requestPraise(int action) {
        new QuanZiNet().requestPraise(action, new QuanZiNet.OnRequestPraiseCallBack() {
            @Override
            public void onFail(int errorCode, String msg) {
                // On failure the badges still redraw with the last known counts.
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                showCount();
            }

            @Override
            public void onSuccess(int praiseCount, int newRequestCount) {
                likeCount = praiseCount;
                requestCount = newRequestCount;
                showCount();
                // Only action 4 broadcasts. Receiving its own event makes this screen re-read
                // messageCount, which picks up the effect of readAll.
                if (action == 4) {
                    EventBus.getDefault().post(new RefreshMessageCountEvent(likeCount, requestCount));
                }
            }
        });
    }

    private void showCount() {
        // A badge is hidden when its count is 0 or below. Its text is set either way.
        tvMessageCount.setVisibility(messageCount > 0 ? View.VISIBLE : View.GONE);
        tvLikeCount.setVisibility(likeCount > 0 ? View.VISIBLE : View.GONE);
        tvRequestCount.setVisibility(requestCount > 0 ? View.VISIBLE : View.GONE);
        tvMessageCount.setText(String.valueOf(messageCount));
        tvLikeCount.setText(String.valueOf(likeCount));
        tvRequestCount.setText(String.valueOf(requestCount));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshMessageCountEvent(RefreshMessageCountEvent event) {
        // messageCount always comes from the IM client, never from the event.
        messageCount = JMessageClient.getAllUnReadMsgCount();
        likeCount = event.getPraiseCount();
        requestCount = event.getRequestCount();
        showCount();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
