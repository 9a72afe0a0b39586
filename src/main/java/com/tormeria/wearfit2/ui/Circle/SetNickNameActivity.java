/*
 * Lets the user edit a name and hands it back to the starting screen as an activity result. The
 * title and the starting name arrive as the Intent extras "title" and "nickName". The top bar's
 * menu returns the edited text under "result" with RESULT_OK, while its back action closes without
 * setting a result.
 */
package com.tormeria.wearfit2.ui.Circle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.widge.TopBar;
import com.tormeria.wearfit2.util.Get;
import com.tormeria.wearfit2.util.LeoSupport;

public class SetNickNameActivity extends BaseActivity{

    @BindView(R.id.mTopBar)
    TopBar mTopBar;
    @BindView(R.id.statusBar)
    View statusBar;
    @BindView(R.id.et_name)
    EditText etName;

    private String title;
    private String nickName;

    @Override
    protected int setLayout() {
        return R.layout.activity_setnickname;
    }

    @Override
    protected void initData() {

        // These extras and the ButterKnife binding below must be in place before initViews reads
        // title, nickName and the bound views, so initData has to run first.
        title = getIntent().getStringExtra("title");
        nickName = getIntent().getStringExtra("nickName");

        ButterKnife.bind(this);
        statusBar.setBackgroundColor(getResources().getColor(R.color.bg));
        LeoSupport.setParams(statusBar, -1, Get.getStatusBarHeight(activity));
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mTopBar.setTitle(title);
        mTopBar.setMenuText(getString(R.string.save));
        mTopBar.isShowMenu(true);
        LeoSupport.fullScreen(activity, true);

        etName.setText(nickName);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initListener() {
        mTopBar.setOnClickListener(new TopBar.OnBreakClickListener() {
            @Override
            public void OnBreakClick() {
                //返回
                finish();
            }

            @Override
            public void OnMenuClick() {
                //保存
                if (etName.getText().length() == 0)return;

                Intent intent = new Intent();
                intent.putExtra("result", etName.getText().toString());
                setResult(Activity.RESULT_OK, intent);
                finish();

            }
        });
    }
}
