/*
 * Lists friend and group requests fetched page by page through QuanZiNet, with pull to refresh and
 * load more, and reports the user's action on a request back to the server. pageNum is the shared
 * state. Refresh resets it to 1, load more raises it before requesting, and a failed load more
 * lowers it again, so it only advances when a page arrives. Refresh and the first load replace
 * mList, while load more appends. A successful request event triggers a refresh of the list and a
 * CircleBiz.getMessageCount call.
 */
package com.tormeria.wearfit2.ui.Circle;

import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.model.RequestEventModel;
import com.tormeria.wearfit2.model.RequestEventResultModel;
import com.tormeria.wearfit2.model.RequestModel;
import com.tormeria.wearfit2.net.QuanZiNet;
import com.tormeria.wearfit2.ui.BaseFragment;
import com.tormeria.wearfit2.ui.Circle.Adapter.CircleRequestAdapter;
import com.tormeria.wearfit2.ui.Circle.Biz.CircleBiz;
import com.tormeria.wearfit2.ui.widge.dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class CircleRequestFragment extends BaseFragment implements CircleRequestAdapter.OnCircleRequestAdapterCallBack {


    @BindView(R.id.mPullToRefreshLayout)
    PullToRefreshLayout mPullToRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    private List<RequestModel> mList;
    private CircleRequestAdapter adapter;

    /**
     * Page index sent to the server, starting at 1; changed only by the refresh and load-more
     * paths.
     */
    private int pageNum = 1;
    /**
     * Fixed page size; nothing in the fragment changes it.
     */
    private int pageSize = 50;

    @Override
    protected int setLayout() {
        return R.layout.fragment_circlerequest;
    }

    @Override
    protected void initData() {
        ButterKnife.bind(this, view);
        mList = new ArrayList<>();
        adapter = new CircleRequestAdapter(context, mList, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
        // First load: loadMore is false, so the list is replaced, and isFirst is true, so the
        // loading dialog is shown.
        getRequestFriends(false, true);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mPullToRefreshLayout.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // Reset before fetching so a refresh always asks for the first page.
                pageNum = 1;
                getRequestFriends(false, false);
            }

            @Override
            public void loadMore() {
                // Example: with pages 1 and 2 shown, pageNum goes from 2 to 3 and page 3 is
                // requested. If that fails, onFail puts it back to 2, so the next load more asks
                // for page 3 again.
                pageNum++;
                getRequestFriends(true, false);
            }
        });
    }

    private void getRequestFriends(boolean loadMore, boolean isFirst) {
        if (isFirst) {
            LoadingDialog.showLoading(context);
        }
        QuanZiNet net = new QuanZiNet();

        net.getRequestFriends(pageNum, pageSize, new QuanZiNet.OnGetRequestFriendsCallBack() {
            @Override
            public void onFail(int code, String msg) {
                // Dismissed whether or not this request showed the dialog, since only the first
                // load shows it.
                LoadingDialog.dismissLoading();
                // Finishes whichever gesture started the request so the layout leaves its loading
                // state.
                if (loadMore) {
                    pageNum--;
                    mPullToRefreshLayout.finishLoadMore();
                } else {
                    mPullToRefreshLayout.finishRefresh();
                }
            }

            @Override
            public void onSuccess(List<RequestModel> requestModels) {
                LoadingDialog.dismissLoading();
                // Refresh and the first load drop the old rows; load more keeps them and adds the
                // new page after them.
                if (!loadMore) {
                    mPullToRefreshLayout.finishRefresh();
                    mList.clear();
                } else {
                    mPullToRefreshLayout.finishLoadMore();
                }
                mList.addAll(requestModels);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onClickNext(RequestModel mModel) {
        LoadingDialog.showLoading(context);
        RequestEventModel model = new RequestEventModel();
        // The model is filled only for types 1 and 3 with source type "2"; type 3 also carries the
        // group id.
        switch (mModel.getType()) {
            case 1:
                if (mModel.getSourceType().equals("2")) {
                    model.setUniqueId(mModel.getUniqueId());
                    model.setType(mModel.getType());
                    // Seconds rather than milliseconds: 12345678 ms divided by 1000 gives 12345,
                    // with integer division dropping the remainder.
                    model.setTimestamp(System.currentTimeMillis() / 1000);
                    model.setStatus(2);
                }
                break;
            case 3:
                if (mModel.getSourceType().equals("2")) {
                    model.setGroupId(mModel.getGroupId());
                    model.setUniqueId(mModel.getUniqueId());
                    model.setType(mModel.getType());
                    model.setTimestamp(System.currentTimeMillis() / 1000);
                    model.setStatus(2);
                }
                break;
        }
        QuanZiNet net = new QuanZiNet();
        // Gson turns the model's fields into the JSON body passed to requestEvent.
        String json = new Gson().toJson(model);
        net.requestEvent(json, new QuanZiNet.OnRequestEventCallBack() {
            @Override
            public void onFail(int code, String msg) {
                LoadingDialog.dismissLoading();
                // Shows the server's failure message; the list is left unchanged.
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(RequestEventResultModel model) {
                LoadingDialog.dismissLoading();
                // Triggers the layout's refresh so the list reflects the handled request, then
                // asks CircleBiz for the message count.
                mPullToRefreshLayout.autoRefresh();
                CircleBiz.getMessageCount();
            }
        });
    }
}
