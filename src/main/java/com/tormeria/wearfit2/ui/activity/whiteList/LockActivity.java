/*
 * Shows a one-item illustrated guide and a button that calls AutoStartBiz.gotoPowerSaving. It
 * reuses the auto-start layout and follows the same setup order as AutoStartActivity. It sets no
 * title, tip or button text, so those stay as the layout defines them. initData must build mList
 * before the adapter is created.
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

public class LockActivity extends Activity {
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

    private List<ImageTextModel> mList;
    private ImageTextAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the same layout as AutoStartActivity, so the ids bound here must exist in that
        // layout.
        setContentView(R.layout.activity_autostart);
        ButterKnife.bind(LockActivity.this);
        LeoSupport.fullScreen(this, true);

        statusBar.setBackgroundColor(getResources().getColor(R.color.white));
        LeoSupport.setParams(statusBar, ViewGroup.LayoutParams.MATCH_PARENT, Get.getStatusBarHeight(this));

        initData();

        adapter = new ImageTextAdapter(this, mList);
        RecyclerSupport.setLinearLayoutManager(this, mRecyclerView);
        mRecyclerView.setAdapter(adapter);

        initListener();
    }


    private void initData() {
        mList = new ArrayList<>();
        // The only entry's caption is written in the code itself rather than taken from string
        // resources.
        mList.add(new ImageTextModel("1.找到\"安全中心\"并打开", "http://files.example/image_temp.png"));
    }


    protected void initListener() {
        // Back closes the screen; the menu callback does nothing.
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
                // Delegates the action to AutoStartBiz.gotoPowerSaving, with this activity as the
                // context.
                AutoStartBiz.gotoPowerSaving(LockActivity.this);
            }
        });
    }
}
