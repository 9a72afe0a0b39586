/*
 * Shows a scrolling list of illustrated text steps picked by device maker, with a tip and a button
 * that hands this activity to AutoStartBiz.gotoPowerSaving. onCreate binds the views, makes the
 * window full screen and sizes a white status-bar placeholder, then fills mList through setData
 * and gives it to an ImageTextAdapter in a linear list. Each entry pairs a string resource with an
 * image address. When none of the four maker checks in AutoStartBiz matches, the list stays empty
 * and only the tip and button remain.
 */
package com.tormeria.wearfit2.ui.activity.whiteList;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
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

public class PowerSavingActivity extends Activity {

    @BindView(R.id.statusBar)
    View statusBar;
    @BindView(R.id.mTopBar)
    TopBar mTopBar;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.btn_go)
    Button btnGo;
    /**
     * Filled only by setData, which runs before the adapter is created, so the adapter is built
     * from the finished list and the list is not changed afterwards.
     */
    private List<ImageTextModel> mList;
    private ImageTextAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_autostart);
        // Binding has to come right after setContentView and before any of the annotated fields
        // are used below, since they stay null until ButterKnife assigns them.
        ButterKnife.bind(this);
        // With the window full screen, the statusBar view takes the place of the system bar: its
        // height is set to the real status bar height so the views laid out after it start below
        // the system icons.
        LeoSupport.fullScreen(this, true);
        statusBar.setBackgroundColor(getResources().getColor(R.color.white));
        LeoSupport.setParams(statusBar, LinearLayout.LayoutParams.MATCH_PARENT, Get.getStatusBarHeight(this));
        mTopBar.setTitle(getString(R.string.tip121));
        tvTip.setText(getString(R.string.tip124));
        btnGo.setText(getString(R.string.tip123));
        mList = new ArrayList<>();
        // Runs before the adapter is built so the adapter starts with every entry already in
        // place.
        setData();
        adapter = new ImageTextAdapter(this, mList);
        RecyclerSupport.setLinearLayoutManager(this, mRecyclerView);
        mRecyclerView.setAdapter(adapter);
        initListener();
    }

    /**
     * The maker checks are tried in order and the first match wins, so only one set is added: five
     * entries for the first two branches and four for the last two. If no branch matches, nothing
     * is added.
     */
    private void setData() {
        if (AutoStartBiz.isXiaomi()) {
            mList.add(new ImageTextModel(getString(R.string.tip125), "https://cdn.example/powerSaving/xiaomi-1.jpg"));
            mList.add(new ImageTextModel(getString(R.string.tip126), "https://cdn.example/powerSaving/xiaomi-2.jpg"));
            mList.add(new ImageTextModel(getString(R.string.tip127), "https://cdn.example/powerSaving/xiaomi-3.jpg"));
            mList.add(new ImageTextModel(getString(R.string.tip128), "https://cdn.example/powerSaving/xiaomi-4.jpg"));
            mList.add(new ImageTextModel(getString(R.string.tip129), "https://cdn.example/powerSaving/xiaomi-5.jpg"));
        } else if (AutoStartBiz.isHuawei()) {
            mList.add(new ImageTextModel(getString(R.string.tip130), "https://cdn.example/powerSaving/huawei-1.jpg"));
            mList.add(new ImageTextModel(getString(R.string.tip131), "https://cdn.example/powerSaving/huawei-2.jpg"));
            mList.add(new ImageTextModel(getString(R.string.tip132), "https://cdn.example/powerSaving/huawei-3.jpg"));
            mList.add(new ImageTextModel(getString(R.string.tip133), "https://cdn.example/powerSaving/huawei-4.jpg"));
            mList.add(new ImageTextModel(getString(R.string.tip134), "https://cdn.example/powerSaving/huawei-5.jpg"));
        } else if (AutoStartBiz.isOPPO()) {
            mList.add(new ImageTextModel(getString(R.string.tip135), "https://cdn.example/powerSaving/oppo-1.jpg"));
            mList.add(new ImageTextModel(getString(R.string.tip136), "https://cdn.example/powerSaving/oppo-2.jpg"));
            mList.add(new ImageTextModel(getString(R.string.tip137), "https://cdn.example/powerSaving/oppo-3.jpg"));
            mList.add(new ImageTextModel(getString(R.string.tip138), "https://cdn.example/powerSaving/oppo-4.jpg"));
        } else if (AutoStartBiz.isVIVO()) {
            mList.add(new ImageTextModel(getString(R.string.tip139), "https://cdn.example/powerSaving/vivo-1.jpg"));
            mList.add(new ImageTextModel(getString(R.string.tip140), "https://cdn.example/powerSaving/vivo-2.jpg"));
            mList.add(new ImageTextModel(getString(R.string.tip141), "https://cdn.example/powerSaving/vivo-3.jpg"));
            mList.add(new ImageTextModel(getString(R.string.tip142), "https://cdn.example/powerSaving/vivo-4.jpg"));
        }

    }

    /**
     * Called once from onCreate after binding, because it sets listeners on the bound mTopBar and
     * btnGo. The back action on the top bar finishes the activity, and the button passes this
     * activity to AutoStartBiz.gotoPowerSaving.
     */
    protected void initListener() {
        mTopBar.setOnClickListener(new TopBar.OnBreakClickListener() {
            @Override
            public void OnBreakClick() {
                finish();
            }

            @Override
            public void OnMenuClick() {
            }
        });
        btnGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AutoStartBiz.gotoPowerSaving(PowerSavingActivity.this);
            }
        });
    }
}
