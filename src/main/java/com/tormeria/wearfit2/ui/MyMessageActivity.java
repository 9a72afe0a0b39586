/*
 * Message list screen: after binding its views, it fills the XListView with a MineMsgAdapter and
 * closes itself when the action-bar image is tapped.
 */
package com.tormeria.wearfit2.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.adapter.MineMsgAdapter;
import com.tormeria.wearfit2.ui.view.xlistview.XListView;

/**
 * 我的消息
 */

public class MyMessageActivity extends BaseActivity{

    @BindView(R.id.actionbar_img)
    ImageView mActionbarImg;
    @BindView(R.id.actionbar_title)
    TextView mActionbarTitle;
    @BindView(R.id.lv_msg)
    XListView mLvMsg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_message);
        // Must run before initView, which uses the bound fields.
        ButterKnife.bind(this);
        initView();

    }

    private void initView() {
        mActionbarImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        MineMsgAdapter msgAdapter = new MineMsgAdapter(this);
        mLvMsg.setAdapter(msgAdapter);
    }
}
