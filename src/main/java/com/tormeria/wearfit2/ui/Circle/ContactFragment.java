/*
 * Lists the user's friends in a RecyclerView with an index bar beside it. The list comes from
 * QuanZiNet.getFriendList into mList, which the adapter and the index bar share. Clicking a row
 * opens ContactDetailActivity. The fragment subscribes to EventBus, so a contact updated on that
 * screen replaces its row here; registration happens in initData and is undone in onDestroyView.
 */
package com.tormeria.wearfit2.ui.Circle;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.model.IMContactModel;
import com.tormeria.wearfit2.net.QuanZiNet;
import com.tormeria.wearfit2.ui.BaseFragment;
import com.tormeria.wearfit2.ui.Circle.Adapter.IMContactAdapter;
import com.tormeria.wearfit2.ui.widge.dialog.LoadingDialog;
import com.tormeria.wearfit2.ui.widge.indexbar.IndexBar;
import com.tormeria.wearfit2.util.JumpUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ContactFragment extends BaseFragment implements IMContactAdapter.OnIMContactAdapterCallBack {

    @BindView(R.id.tvSideBarHint)
    TextView tvSideBarHint;

    @BindView(R.id.indexBar)
    IndexBar mIndexBar;

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    private IMContactAdapter adapter;
    /**
     * Shared with the adapter, so it is changed in place and never reassigned.
     */
    private List<IMContactModel> mList;

    @Override
    protected int setLayout() {
        return R.layout.fragment_contact;
    }

    @Override
    protected void initData() {
        ButterKnife.bind(this, view);

        EventBus.getDefault().register(this);

        mList = new ArrayList<>();
        adapter = new IMContactAdapter(context, mList, this);
        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(adapter);

        // The index bar gets the list's own layout manager and the hint text view shown while it
        // is pressed.
        mIndexBar.setPressedShowTextView(tvSideBarHint)
                .setNeedRealIndex(false)
                .setLayoutManager(manager)
                .setExcursion(1);
    }

    @Override
    protected void loadData() {
        super.loadData();

        LoadingDialog.showLoading(context);

        // On failure only the dialog closes and the previous list stays.
        new QuanZiNet().getFriendList(new QuanZiNet.OnGetFriendListCallBack() {
            @Override
            public void onFail(int code, String msg) {
                LoadingDialog.dismissLoading();
            }

            @Override
            public void onSuccess(List<IMContactModel> list) {
                LoadingDialog.dismissLoading();

                // clear and addAll keep the adapter's reference valid; the index bar then gets the
                // same refreshed list.
                mList.clear();
                mList.addAll(list);
                mIndexBar.setVisibility(View.VISIBLE);
                mIndexBar.setSourceDatas(mList);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    public void onClickContact(IMContactModel imContactModel) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("contactModel", imContactModel);
        JumpUtil.go(activity, ContactDetailActivity.class, bundle);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIMContactModelEvent(IMContactModel imContactModel) {
        if (imContactModel == null || mList == null) {
            return;
        }

        // Matches by friendId and replaces only the first match; an id missing from the list is
        // ignored, and every item's friendId must be non-null because equals is called on it.
        int size = mList.size();
        for (int i = 0; i < size; i++) {
            if (mList.get(i).getFriendId().equals(imContactModel.getFriendId())) {
                mList.set(i, imContactModel);
                adapter.notifyItemChanged(i);
                return;
            }
        }

    }

}
