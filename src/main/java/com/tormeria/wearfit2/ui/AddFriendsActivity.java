/*
 * Shows a search screen where a text entry and a search label lead to FindListActivity. Tapping
 * the label with non-empty input starts FindListActivity and passes the typed text under the extra
 * "key". Tapping it with an empty entry shows a short toast instead. ButterKnife binds the views
 * in onCreate before initView attaches the listeners, and the action bar image closes the screen.
 */
package com.tormeria.wearfit2.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tormeria.wearfit2.R;

public class AddFriendsActivity extends Activity  {
    /**
     * textView_find and tv_show_discover_name are filled again with findViewById in initView, so
     * they point at the same views as mTextviewFind and mShowDiscoverName.
     */
    TextView textView_find;
    TextView tv_show_discover_name;
    @BindView(R.id.textview_right)
    TextView mTextviewRight;
    @BindView(R.id.imageview_add)
    ImageView mImageviewAdd;
    @BindView(R.id.textview_find)
    TextView mTextviewFind;
    @BindView(R.id.tilte_linearlayout)
    RelativeLayout mTilteLinearlayout;
    @BindView(R.id.actionbar_img)
    ImageView mActionbarImg;
    @BindView(R.id.actionbar_title)
    TextView mActionbarTitle;
    @BindView(R.id.actionbar_tv)
    TextView mActionbarTv;
    @BindView(R.id.qingyouquan_title)
    TextView mQingyouquanTitle;
    @BindView(R.id.get)
    EditText mGet;
    @BindView(R.id.show_discover_name)
    TextView mShowDiscoverName;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_friends_activity_layout);
        // Must come before initView, whose listeners read mGet and mActionbarImg, which are null
        // until bound.
        ButterKnife.bind(this);
        initView();
    }


    public void initView() {
        textView_find = (TextView) findViewById(R.id.textview_find);
        textView_find.setText("搜索");
        // Makes the label visible whatever visibility the layout gives it.
        textView_find.setVisibility(View.VISIBLE);
        tv_show_discover_name = (TextView) findViewById(R.id.show_discover_name);

        textView_find.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a zero-length entry is refused, so text of just spaces still passes and is
                // sent.
                if (mGet.getText().toString().length() != 0) {
                    Intent intent = new Intent(AddFriendsActivity.this, FindListActivity.class);
                    // FindListActivity reads the text back under this same "key" name in its
                    // onCreate.
                    intent.putExtra("key", mGet.getText().toString().toString());
                    startActivity(intent);
                } else {
                    Toast.makeText(AddFriendsActivity.this, R.string.condition_find, Toast.LENGTH_SHORT).show();
                }
            }
        });

        mActionbarImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }




}
