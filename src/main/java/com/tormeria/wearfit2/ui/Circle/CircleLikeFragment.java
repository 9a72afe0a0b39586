package com.tormeria.wearfit2.ui.Circle;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.model.PraiseModel;
import com.tormeria.wearfit2.net.QuanZiNet;
import com.tormeria.wearfit2.ui.BaseFragment;
import com.tormeria.wearfit2.ui.Circle.Adapter.CircleLikeAdapter;
import com.tormeria.wearfit2.ui.widge.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged list of praise (like) notifications with pull-to-refresh and load-more.
 */
public class CircleLikeFragment extends BaseFragment {

    @BindView(R.id.mPullToRefreshLayout)
    PullToRefreshLayout mPullToRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView        mRecyclerView;

    private CircleLikeAdapter adapter;
    private List<PraiseModel> mList;
    /**
     * pageNum is 1-based, and each request asks for up to 50 items.
     */
    private int               pageNum = 1, pageSize = 50;

    @Override
    protected int setLayout() {
        return R.layout.fragment_circlelike;
    }

    @Override
    protected void initData() {
        ButterKnife.bind(this, view);
        mList = new ArrayList<>();
        adapter = new CircleLikeAdapter(context, mList);
        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(adapter);
        // Only the first load shows the loading dialog. Pull gestures rely on the layout's own
        // indicator.
        getPraiseList(false, true);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected void initListener() {
        super.initListener();
        mPullToRefreshLayout.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // A refresh restarts at page 1. On success it replaces the list.
                pageNum = 1;
                getPraiseList(false, false);
            }

            @Override
            public void loadMore() {
                // The page is advanced before the request, and onFail rolls it back. For example,
                // if page 3 fails, pageNum returns to 2 and the next load-more asks for 3 again.
                pageNum++;
                getPraiseList(true, false);
            }
        });
    }

    private void getPraiseList(boolean loadMore, boolean showLoading) {
        if (showLoading) LoadingDialog.showLoading(context);
        new QuanZiNet().getPraiseList(pageNum, pageSize,
                new QuanZiNet.OnGetPraiseListCallBack() {
                    @Override
                    public void onFail(int errorCode, String msg) {
                        LoadingDialog.dismissLoading();
                        if (loadMore) {
                            pageNum--;
                            mPullToRefreshLayout.finishLoadMore();
                        } else {
                            mPullToRefreshLayout.finishRefresh();
                        }
                    }

                    @Override
                    public void onSuccess(List<PraiseModel> list) {
                        LoadingDialog.dismissLoading();
                        // The list is cleared only after a successful refresh, so a failed refresh
                        // keeps the old items on screen.
                        if (!loadMore) {
                            mPullToRefreshLayout.finishRefresh();
                            mList.clear();
                        } else {
                            mPullToRefreshLayout.finishLoadMore();
                        }
                        // An empty page adds nothing, but pageNum stays at the advanced value.
                        mList.addAll(list);
                        adapter.notifyDataSetChanged();
                    }
                });
    }
}
