/*
 * Operation-help screen that lists five common problems and shows the matching solution text in a
 * prompt dialog when one is tapped. onCreate binds the views, then init sets up the top bar and
 * creates a single dialog builder that every later click reuses. Each click writes a new message
 * and two buttons into that builder and shows a freshly created dialog; both buttons only dismiss
 * it.
 */
package com.tormeria.wearfit2.ui.activity.help;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.BaseActivity;
import com.tormeria.wearfit2.ui.widge.CommonTopBar;
import com.tormeria.wearfit2.ui.widge.dialog.CommPrompDialog;

/**
 * 操作帮助
 */
public class HelpActivity extends BaseActivity {

    @BindView(R.id.commonTopBar)
    CommonTopBar mCommonTopBar;
    /**
     * Holds only the most recently created dialog; each click replaces the reference with a new
     * one.
     */
    private CommPrompDialog prompDialog;
    /**
     * Created once in initView and reused by every click, so it must exist before onClick can run;
     * init in onCreate guarantees that.
     */
    private CommPrompDialog.Builder mBuilder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        ButterKnife.bind(this);
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }



    private void init() {
        initTopBar();
        initView();
    }

    private void initView() {
        mBuilder = new CommPrompDialog.Builder(this);
    }

    private void initTopBar() {
        mCommonTopBar.setBackgroundColor(getResources().getColor(R.color.topbar_step));
        mCommonTopBar.setTitle(getResources().getString(R.string.operation_help));
        mCommonTopBar.setUpLeftImgNavigateMode();
    }


    @Override
    @OnClick({R.id.help_solve_how_charged, R.id.help_solve_how_updated, R.id.help_solve_no_data, R.id.help_solve_ble_disconnected, R.id.help_solve_connect_failure})
    public void onClick(View v) {
        // Stays empty only for an id outside the five cases, which the shown binding never sends.
        String msg="";
        // The tip numbers do not follow the screen order: connect failure is tip 1, disconnected
        // 2, no data 3, charging 4, updating 5.
        switch (v.getId()) {
            case R.id.help_solve_how_charged:
                msg = getString(R.string.help_tip4_solution);
                break;
            case R.id.help_solve_how_updated:
                msg = getString(R.string.help_tip5_solution);
                break;
            case R.id.help_solve_no_data:
                msg = getString(R.string.help_tip3_solution);
                break;
            case R.id.help_solve_ble_disconnected:
                msg = getString(R.string.help_tip2_solution);
                break;
            case R.id.help_solve_connect_failure:
                msg = getString(R.string.help_tip1_solution);
                break;
        }

        // Message and both buttons are set again on every click, overwriting what the previous
        // click left in the shared builder.
        mBuilder.setMessage(msg);
        mBuilder.setPositiveButton(getString(R.string.sure), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        mBuilder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        // A new dialog is created per tap, so tapping again while one is open stacks another
        // dialog on top.
        prompDialog = mBuilder.create();
        prompDialog.show();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
