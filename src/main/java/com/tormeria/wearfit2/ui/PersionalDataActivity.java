/*
 * Profile screen whose look depends on the int extra "flag": 1 replaces the detail text with the
 * personal-data string, 2 hides the add-friend button, and any other value keeps the layout as it
 * is. It fills a picture grid with MyPicGridAdapter and closes when the action-bar image is
 * tapped. As an OnDataCompletedListener it turns a CommentModel response into a toast.
 */
package com.tormeria.wearfit2.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.adapter.MyPicGridAdapter;
import com.tormeria.wearfit2.callback.OnDataCompletedListener;
import com.tormeria.wearfit2.model.event.CommentModel;
import com.tormeria.wearfit2.util.ToastUtils;

import retrofit2.Response;

public class PersionalDataActivity extends Activity implements OnDataCompletedListener {
    @BindView(R.id.actionbar_img)
    ImageView mActionbarImg;
    @BindView(R.id.detial_data)
    TextView mDetialData;
    @BindView(R.id.iv_icon)
    ImageView mIvIcon;
    @BindView(R.id.add_friend)
    ImageView mAddFriend;
    @BindView(R.id.pic_gv)
    GridView mPicGv;
    /**
     * Value of the "id" extra, null when the extra is absent.
     */
    private String mId;
    /**
     * Defaults to 0 when the "flag" extra is missing, which leaves every view unchanged in
     * initView.
     */
    private int mFlag;
    private GridView mMPciGv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_data);
        // mMPciGv is found by the same id as the bound mPicGv, so both fields point at one grid;
        // the adapter is set through mMPciGv.
        mMPciGv = (GridView) findViewById(R.id.pic_gv);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        mId = intent.getStringExtra("id");
        mFlag = intent.getIntExtra("flag", 0);
        initView();
    }

    private void initView() {
        if (mFlag == 1) {
            mDetialData.setText(R.string.personal_data);
        } else if (mFlag == 2) {
            mAddFriend.setVisibility(View.GONE);
        }
        MyPicGridAdapter myPicGridAdapter = new MyPicGridAdapter(this);
        mMPciGv.setAdapter(myPicGridAdapter);

    }


    /**
     * Called for any of the three ids; only the action-bar image acts, by finishing the activity.
     */
    @OnClick({R.id.actionbar_img, R.id.iv_icon, R.id.add_friend})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_icon:
                break;
            case R.id.add_friend:

                break;
            case R.id.actionbar_img:
                finish();
                break;
        }
    }

    @Override
    public void onLoadMoreDataCompleted(Response response) {

    }

    @Override
    public void onPostCommentSuccess() {

    }

    @Override
    public void OnDataCompleted(Response response) {
        // The body is cast to CommentModel. A getBool() of 1 shows a fixed success toast, and any
        // other value shows the model's own message.
        CommentModel commentModel = (CommentModel) response.body();
        if (commentModel.getBool() == 1) {
            ToastUtils.showSingleToast(this, "添加成功");
        } else {
            ToastUtils.showSingleToast(this, commentModel.getMsg());
        }
    }
}
