/*
 * Post detail screen: it binds its action bar, like, comment and collection views, closes when the
 * action-bar image is tapped, and fills the comment list with a CommentAdapter.
 */
package com.tormeria.wearfit2.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.adapter.CommentAdapter;
import com.tormeria.wearfit2.view.MyListView;

public class QingyouItemActivity extends Activity {

    @BindView(R.id.actionbar_img)
    ImageView mActionbarImg;
    @BindView(R.id.actionbar_title)
    TextView mActionbarTitle;
    @BindView(R.id.dianzan_iamgeview)
    ImageView mDianzanIamgeview;
    @BindView(R.id.dianzan_textview)
    TextView mDianzanTextview;
    @BindView(R.id.iamgeview_comment)
    ImageView mIamgeviewComment;
    @BindView(R.id.textview_comment)
    TextView mTextviewComment;
    @BindView(R.id.collection_iamgeview)
    ImageView mCollectionIamgeview;
    @BindView(R.id.collection_textview)
    TextView mCollectionTextview;
    @BindView(R.id.lv_comment)
    MyListView mLvComment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qingyou_activity_layout);
        // Binding has to come before initView, which uses mActionbarImg and mLvComment.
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
        // The adapter receives this activity as its context.
        CommentAdapter commentAdapter = new CommentAdapter(QingyouItemActivity.this);
        mLvComment.setAdapter(commentAdapter);

    }
}
