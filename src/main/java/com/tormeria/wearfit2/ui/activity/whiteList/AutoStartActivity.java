/*
 * Shows an illustrated, device-specific list of steps for letting the app start automatically,
 * with a button that hands off to AutoStartBiz.aotoStart. onCreate binds views, switches to full
 * screen and sizes a status-bar spacer, then sets the texts. Next it fills mList from the first
 * matching device check in setData, and only then attaches an ImageTextAdapter over that list. The
 * top bar's back action closes the screen.
 */
package com.tormeria.wearfit2.ui.activity.whiteList;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tormeria.wearfit2.Biz.AutoStartBiz;
import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.adapter.ImageTextAdapter;
import com.tormeria.wearfit2.model.ImageTextModel;
import com.tormeria.wearfit2.ui.widge.TopBar;
import com.tormeria.wearfit2.util.Get;
import com.tormeria.wearfit2.util.LeoSupport;
import com.tormeria.wearfit2.util.RecyclerSupport;

import java.util.ArrayList;
import java.util.List;

public class AutoStartActivity extends Activity {
    @BindView(R.id.mTopBar)
    TopBar mTopBar;
    @BindView(R.id.rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.btn_go)
    Button btnGo;
    @BindView(R.id.statusBar)
    View statusBar;

    /**
     * Filled once in setData before the adapter is created; the adapter receives this same list.
     */
    private List<ImageTextModel> mList;
    private ImageTextAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_autostart);
        ButterKnife.bind(AutoStartActivity.this);
        LeoSupport.fullScreen(this, true);

        // The statusBar spacer is painted white and given the status bar's height, filling the
        // strip above the top bar after fullScreen.
        statusBar.setBackgroundColor(getResources().getColor(R.color.white));
        LeoSupport.setParams(statusBar, ViewGroup.LayoutParams.MATCH_PARENT, Get.getStatusBarHeight(this));

        mTopBar.setTitle(getString(R.string.tip95));
        tvTip.setText(getString(R.string.tip122));
        btnGo.setText(getString(R.string.tip123));

        // The list must exist before setData, which only appends to it.
        mList = new ArrayList<>();
        setData();

        // The adapter is built after mList is filled. Items added later would not appear without
        // notifying the adapter.
        adapter = new ImageTextAdapter(this, mList);
        RecyclerSupport.setLinearLayoutManager(this, mRecyclerView);
        mRecyclerView.setAdapter(adapter);

        initListener();
    }

    /**
     * The device checks run in order, and only the first true one adds items, each pairing a
     * caption string with an image address. When none matches, the list stays empty, while the tip
     * and button still show.
     */
    private void setData() {
        if (AutoStartBiz.isXiaomi()) {
            mList.add(new ImageTextModel(getString(R.string.tip103), "https://assets.example/installInfo/xiaomi-1.jpg"));
            mList.add(new ImageTextModel(getString(R.string.tip104), "https://assets.example/installInfo/xiaomi-2.jpg"));
            mList.add(new ImageTextModel(getString(R.string.tip105), "https://assets.example/installInfo/xiaomi-3.jpg"));
            mList.add(new ImageTextModel(getString(R.string.tip106), "https://assets.example/installInfo/xiaomi-4.jpg"));
            mList.add(new ImageTextModel(getString(R.string.tip107), "https://assets.example/installInfo/xiaomi-5.jpg"));
        } else if (AutoStartBiz.isHuawei()) {
            mList.add(new ImageTextModel(getString(R.string.tip108), "https://assets.example/installInfo/huawei-1.jpg"));
            mList.add(new ImageTextModel(getString(R.string.tip109), "https://assets.example/installInfo/huawei-2.jpg"));
            mList.add(new ImageTextModel(getString(R.string.tip110), "https://assets.example/installInfo/huawei-3.jpg"));
        } else if (AutoStartBiz.isOPPO()) {
            mList.add(new ImageTextModel(getString(R.string.tip112), "https://assets.example/installInfo/oppo-1.jpg"));
            mList.add(new ImageTextModel(getString(R.string.tip113), "https://assets.example/installInfo/oppo-2.jpg"));
            mList.add(new ImageTextModel(getString(R.string.tip114), "https://assets.example/installInfo/oppo-3.jpg"));
            mList.add(new ImageTextModel(getString(R.string.tip115), "https://assets.example/installInfo/oppo-4.jpg"));
        } else if (AutoStartBiz.isVIVO()) {
            mList.add(new ImageTextModel(getString(R.string.tip116), "https://assets.example/installInfo/vivo-1.jpg"));
            mList.add(new ImageTextModel(getString(R.string.tip117), "https://assets.example/installInfo/vivo-2.jpg"));
            mList.add(new ImageTextModel(getString(R.string.tip118), "https://assets.example/installInfo/vivo-3.jpg"));
            mList.add(new ImageTextModel(getString(R.string.tip119), "https://assets.example/installInfo/vivo-4.jpg"));
            mList.add(new ImageTextModel(getString(R.string.tip120), "https://assets.example/installInfo/vivo-5.jpg"));
        } else if (AutoStartBiz.isSamsung()) {
            mList.add(new ImageTextModel(getString(R.string.tip116), "https://assets.example/installInfo/samsung-1.jpg"));
            mList.add(new ImageTextModel(getString(R.string.tip116), "https://assets.example/installInfo/samsung-2.jpg"));
            mList.add(new ImageTextModel(getString(R.string.tip116), "https://assets.example/installInfo/samsung-3.jpg"));
            mList.add(new ImageTextModel(getString(R.string.tip116), "https://assets.example/installInfo/samsung-4.jpg"));
        }

    }

    /**
     * Only the top bar's back action does anything; the menu callback is left empty because the
     * listener interface requires it.
     */
    protected void initListener() {
        mTopBar.setOnClickListener(new TopBar.OnBreakClickListener() {
            @Override
            public void OnMenuClick() {
            }

            @Override
            public void OnBreakClick() {
                finish();
            }
        });
        btnGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delegates the action to AutoStartBiz.aotoStart, with this activity as the
                // context.
                AutoStartBiz.aotoStart(AutoStartActivity.this);
            }
        });
    }
}
