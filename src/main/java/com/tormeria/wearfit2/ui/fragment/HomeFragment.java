package com.tormeria.wearfit2.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.adapter.DragAdapter;
import com.tormeria.wearfit2.adapter.OtherAdapter;
import com.tormeria.wearfit2.bean.ChannelItem;
import com.tormeria.wearfit2.manager.CommandManager;
import com.tormeria.wearfit2.ui.view.DragGrid;
import com.tormeria.wearfit2.ui.view.OtherGridView;
import com.tormeria.wearfit2.util.BleUtil;
import com.tormeria.wearfit2.view.ScrollableSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/**
 * The Home tab: the large cards on top and the cards of the grid below.
 */
public class HomeFragment extends Fragment {

    TextView homeDrag;
    LinearLayout mFirstPageFragment;
    DragGrid userGridView;
    OtherGridView otherGridView;
    ScrollableSwipeRefreshLayout swip;

    private DragAdapter mDragAdapter;
    private OtherAdapter mOtherAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        ButterKnife.bind(this, view);
        mOtherAdapter = new OtherAdapter(getActivity(), channels(7, 1), null);
        otherGridView.setAdapter(mOtherAdapter);
        mDragAdapter = new DragAdapter(getActivity(), channels(2, 3, 4, 5, 6, 8, 9, 12, 15), null);
        userGridView.setAdapter(mDragAdapter);
        // Pulling down syncs the watch's history into the store (nothing to do while disconnected).
        swip.setOnRefreshListener(() -> {
            if (BleUtil.getInstance().isConnected()) {
                CommandManager.getInstance(getActivity()).syncData();
            }
            swip.setRefreshing(false);
        });
        return view;
    }

    private static List<ChannelItem> channels(int... types) {
        List<ChannelItem> list = new ArrayList<>();
        for (int type : types) {
            list.add(new ChannelItem(type, String.valueOf(type)));
        }
        return list;
    }
}
