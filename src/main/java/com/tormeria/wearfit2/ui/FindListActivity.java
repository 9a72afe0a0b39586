/*
 * Shows search results in an XListView through MineRelativesAdapter, which starts with an empty
 * list. The search text from the "key" extra is kept in mKey. Results reach the adapter only
 * through OnDataCompleted, which adds the body's data when its flag is 1 and otherwise shows the
 * body's message as a toast. initData and the load-more, refresh and comment callbacks do nothing
 * here.
 */
package com.tormeria.wearfit2.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.adapter.viewPagerAdapter.MineRelativesAdapter;
import com.tormeria.wearfit2.callback.OnDataCompletedListener;
import com.tormeria.wearfit2.model.FridenListModel;
import com.tormeria.wearfit2.ui.view.xlistview.XListView;
import com.tormeria.wearfit2.ui.widge.CommonTopBar;
import com.tormeria.wearfit2.util.ToastUtils;

import java.util.ArrayList;

import retrofit2.Response;

public class FindListActivity extends Activity
        implements OnDataCompletedListener, XListView.IXListViewListener {
    private MineRelativesAdapter mMineRelativesAdapter;
    private String mKey;
    @BindView(R.id.lv_relatives)
    XListView mLvRelatives;
    @BindView(R.id.common_topbar)
    CommonTopBar mCommonTopbar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myfriends);
        ButterKnife.bind(this);
        // Null when the activity is started without the extra.
        mKey = getIntent().getStringExtra("key");
        initView();
        initBar();
    }

    private void initBar() {
        mCommonTopbar.setUpLeftImgOption(R.drawable.blue_back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mCommonTopbar.setBackground(getResources().getColor(R.color.white));
        mCommonTopbar.setTitleColor(R.color.tab_color);
        mCommonTopbar.setTitle(getResources().getString(R.string.find_result));

    }

    private void initView() {
        // initData runs before the adapter exists, so OnDataCompleted may only be called after
        // initView has returned.
        initData();
        mMineRelativesAdapter = new MineRelativesAdapter(this, new ArrayList<>());
        mLvRelatives.setAdapter(mMineRelativesAdapter);
    }

    private void initData() {
    }

    @Override
    public void OnDataCompleted(Response response) {
        // The body has to be a FridenListModel, or the cast throws ClassCastException.
        FridenListModel friendListModel = (FridenListModel) response.body();
        // Only a flag of 1 counts as success; any other value shows getMsg through ToastUtils.
        if (friendListModel.getBool() == 1) {
            mMineRelativesAdapter.addAll(friendListModel.getData());
        } else {
            ToastUtils.showSafeToast(this, friendListModel.getMsg());
        }
    }


    @Override
    public void onLoadMore() {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMoreDataCompleted(Response response) {

    }

    @Override
    public void onPostCommentSuccess() {

    }
}
