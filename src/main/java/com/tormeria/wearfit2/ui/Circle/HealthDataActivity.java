/*
 * Shows health figures for either one friend or one group across six metric cards (steps,
 * temperature, heart rate, blood oxygen, blood pressure, sleep). The static openers pack launch
 * extras, initData turns them into the shared mode field and target id, and initViews writes
 * mode-specific headings and captions. loadData then fetches one HealthDataModel through
 * QuanZiNet, and showHealthData copies three values per card into the views. Tapping a card opens
 * a friend or group detail screen that is told which card was tapped by a number from 1 to 6.
 */
package com.tormeria.wearfit2.ui.Circle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.model.HealthDataModel;
import com.tormeria.wearfit2.net.QuanZiNet;
import com.tormeria.wearfit2.ui.widge.TopBar;
import com.tormeria.wearfit2.ui.widge.dialog.LoadingDialog;
import com.tormeria.wearfit2.util.DateSupport;
import com.tormeria.wearfit2.util.Get;
import com.tormeria.wearfit2.util.JumpUtil;
import com.tormeria.wearfit2.util.LeoSupport;

/**
 * @ClassName HealthDataActivity
 * @Description 好友或群健康数据Activity
 */
public class HealthDataActivity extends BaseActivity {
    /**
     * ButterKnife injects each annotated view in initData; all of them stay null until
     * ButterKnife.bind runs there.
     */
    @BindView(R.id.statusBar)
    View statusBar;
    @BindView(R.id.mTopBar)
    TopBar mTopBar;
    @BindView(R.id.tv_title1_big)
    TextView tvTitle1Big;
    @BindView(R.id.tv_title1_small)
    TextView tvTitle1Small;
    @BindView(R.id.tv_title2_big)
    TextView tvTitle2Big;
    @BindView(R.id.tv_title2_small)
    TextView tvTitle2Small;
    @BindView(R.id.tv_title3_big)
    TextView tvTitle3Big;
    @BindView(R.id.tv_title3_small)
    TextView tvTitle3Small;
    @BindView(R.id.tv_title4_big)
    TextView tvTitle4Big;
    @BindView(R.id.tv_title4_small)
    TextView tvTitle4Small;
    @BindView(R.id.tv_title5_big)
    TextView tvTitle5Big;
    @BindView(R.id.tv_title5_small)
    TextView tvTitle5Small;
    @BindView(R.id.tv_title6_big)
    TextView tvTitle6Big;
    @BindView(R.id.tv_title6_small)
    TextView tvTitle6Small;
    @BindView(R.id.tv_lastTime)
    TextView tvLastTime;
    /**
     * Each card N has three value views (tvLabelN1..N3) filled by showHealthData, and three
     * caption views (tvLabelNBottom1..3) set in initViews that describe the matching value.
     */
    @BindView(R.id.tv_label1_1)
    TextView tvLabel11;
    @BindView(R.id.tv_label1_2)
    TextView tvLabel12;
    @BindView(R.id.tv_label1_3)
    TextView tvLabel13;
    @BindView(R.id.tv_label1_bottom_1)
    TextView tvLabel1Bottom1;
    @BindView(R.id.tv_label1_bottom_2)
    TextView tvLabel1Bottom2;
    @BindView(R.id.tv_label1_bottom_3)
    TextView tvLabel1Bottom3;
    @BindView(R.id.tv_label2_1)
    TextView tvLabel21;
    @BindView(R.id.tv_label2_2)
    TextView tvLabel22;
    @BindView(R.id.tv_label2_3)
    TextView tvLabel23;
    @BindView(R.id.tv_label2_bottom_1)
    TextView tvLabel2Bottom1;
    @BindView(R.id.tv_label2_bottom_2)
    TextView tvLabel2Bottom2;
    @BindView(R.id.tv_label2_bottom_3)
    TextView tvLabel2Bottom3;
    @BindView(R.id.tv_label3_1)
    TextView tvLabel31;
    @BindView(R.id.tv_label3_2)
    TextView tvLabel32;
    @BindView(R.id.tv_label3_3)
    TextView tvLabel33;
    @BindView(R.id.tv_label3_bottom_1)
    TextView tvLabel3Bottom1;
    @BindView(R.id.tv_label3_bottom_2)
    TextView tvLabel3Bottom2;
    @BindView(R.id.tv_label3_bottom_3)
    TextView tvLabel3Bottom3;
    @BindView(R.id.tv_label4_1)
    TextView tvLabel41;
    @BindView(R.id.tv_label4_2)
    TextView tvLabel42;
    @BindView(R.id.tv_label4_3)
    TextView tvLabel43;
    @BindView(R.id.tv_label4_bottom_1)
    TextView tvLabel4Bottom1;
    @BindView(R.id.tv_label4_bottom_2)
    TextView tvLabel4Bottom2;
    @BindView(R.id.tv_label4_bottom_3)
    TextView tvLabel4Bottom3;
    @BindView(R.id.tv_label5_1)
    TextView tvLabel51;
    @BindView(R.id.tv_label5_2)
    TextView tvLabel52;
    @BindView(R.id.tv_label5_3)
    TextView tvLabel53;
    @BindView(R.id.tv_label5_bottom_1)
    TextView tvLabel5Bottom1;
    @BindView(R.id.tv_label5_bottom_2)
    TextView tvLabel5Bottom2;
    @BindView(R.id.tv_label5_bottom_3)
    TextView tvLabel5Bottom3;
    @BindView(R.id.tv_label6_1)
    TextView tvLabel61;
    @BindView(R.id.tv_label6_2)
    TextView tvLabel62;
    @BindView(R.id.tv_label6_3)
    TextView tvLabel63;
    @BindView(R.id.tv_label6_bottom_1)
    TextView tvLabel6Bottom1;
    @BindView(R.id.tv_label6_bottom_2)
    TextView tvLabel6Bottom2;
    @BindView(R.id.tv_label6_bottom_3)
    TextView tvLabel6Bottom3;
    /**
     * Card containers; their ids are also the click targets handled in onViewClicked.
     */
    @BindView(R.id.ll_label1)
    LinearLayout llLabel1;
    @BindView(R.id.ll_label2)
    LinearLayout llLabel2;
    @BindView(R.id.ll_label3)
    LinearLayout llLabel3;
    @BindView(R.id.ll_label4)
    LinearLayout llLabel4;
    @BindView(R.id.ll_label5)
    LinearLayout llLabel5;
    @BindView(R.id.ll_label6)
    LinearLayout llLabel6;

    /**
     * Drives every branch in this class: only 1 selects the friend path, and every other value,
     * including the default 0, selects the group path.
     */
    private int type; // 1 好友 其他 群组
    /**
     * Only read from the intent when type is 1; it stays null in group mode.
     */
    private String friendId;// 好友ID
    /**
     * Only read from the intent when type is not 1; it defaults to 0 if the extra is absent.
     */
    private long groupID;// 群ID

    /**
     * Packs type 1 and the friend id so that initData takes the friend branch.
     */
    public static void openSingle(Activity context, String friendId) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        bundle.putString("friendId", friendId);
        JumpUtil.go(context, HealthDataActivity.class, bundle);
    }

    /**
     * Stores the group id under "groupID", the key initData reads; no "type" extra is stored, so
     * initData falls back to 0, which selects the group path.
     */
    public static void openGroup(Activity context, long groupID) {
        Bundle bundle = new Bundle();
        bundle.putInt("chatType", 2);
        bundle.putLong("groupID", groupID);
        JumpUtil.go(context, HealthDataActivity.class, bundle);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_healthdata;
    }

    @Override
    protected void initData() {
        // A missing "type" extra yields 0, which the check below sends to the group branch.
        type = getIntent().getIntExtra("type",0);
        if (type == 1){
            friendId = getIntent().getStringExtra("friendId");
        }else {
            groupID = getIntent().getLongExtra("groupID",0);
        }
        // Binds the annotated views; this has to happen before initViews, initListener or
        // showHealthData touch any bound field, or they would hit null references.
        ButterKnife.bind(this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Makes the window full screen, then sizes the transparent statusBar view to the
        // status-bar height so the content starts below the system status bar.
        LeoSupport.fullScreen(activity, true);
        statusBar.setBackgroundColor(getResources().getColor(R.color.transp));
        LeoSupport.setParams(statusBar, ViewGroup.LayoutParams.MATCH_PARENT, Get.getStatusBarHeight(activity));
        // The six card headings are the same in both modes; only the units and captions below
        // depend on type.
        tvTitle3Big.setText(getString(R.string.hr));
        tvTitle1Big.setText(getString(R.string.step_title));
        tvTitle2Big.setText(getString(R.string.tiwen_tiwen));
        tvTitle4Big.setText(getString(R.string.oxygen));
        tvTitle5Big.setText(getString(R.string.blood_pressure));
        tvTitle6Big.setText(getString(R.string.sleep));
        // Friend mode: the small title shows a unit per metric and the captions name what each of
        // the three values is, such as current, target and completion for steps.
        if (type == 1){
            mTopBar.setTitle(getString(R.string.tip_quanzi_13));
            tvTitle1Small.setText(getString(R.string.step_unit1));
            tvTitle2Small.setText(getString(R.string.tiwen_unit));
            tvTitle3Small.setText(getString(R.string.times_min));
            tvTitle4Small.setText("(%)");
            tvTitle5Small.setText(getString(R.string.quanzi_haomigongzhu));
            tvLabel1Bottom1.setText(getString(R.string.quanzi_dangqian));
            tvLabel1Bottom2.setText(getString(R.string.target));
            tvLabel1Bottom3.setText(getString(R.string.quanzi_wanchengdu));
            tvLabel2Bottom1.setText(getString(R.string.quanzi_dangqian));
            tvLabel2Bottom2.setText(getString(R.string.highest));
            tvLabel2Bottom3.setText(getString(R.string.minimum));
            tvLabel3Bottom1.setText(getString(R.string.quanzi_dangqian));
            tvLabel3Bottom2.setText(getString(R.string.highest));
            tvLabel3Bottom3.setText(getString(R.string.minimum));
            tvLabel4Bottom1.setText(getString(R.string.quanzi_dangqian));
            tvLabel4Bottom2.setText(getString(R.string.highest));
            tvLabel4Bottom3.setText(getString(R.string.minimum));
            tvLabel5Bottom1.setText(getString(R.string.quanzi_dangqian));
            tvLabel5Bottom2.setText(getString(R.string.pingjunshousuoya));
            tvLabel5Bottom3.setText(getString(R.string.pingjunshuzhangya));
            tvLabel6Bottom1.setText(getString(R.string.quanzi_zongshichang));
            tvLabel6Bottom2.setText(getString(R.string.sleep_deeped));
            tvLabel6Bottom3.setText(getString(R.string.sleep_lighted));
        }else {
            mTopBar.setTitle(getString(R.string.tip_quanzi_14));
            // Group mode: every small title shows the same resource text in parentheses, and the
            // captions describe buckets of members rather than single readings.
            tvTitle1Small.setText("(" + getString(R.string.daka_ren) + ")");
            tvTitle2Small.setText("(" + getString(R.string.daka_ren) + ")");
            tvTitle3Small.setText("(" + getString(R.string.daka_ren) + ")");
            tvTitle4Small.setText("(" + getString(R.string.daka_ren) + ")");
            tvTitle5Small.setText("(" + getString(R.string.daka_ren) + ")");
            tvTitle6Small.setText("(" + getString(R.string.daka_ren) + ")");
            // Step buckets for group mode: 8000 or more, 2000 to 7999, and fewer than 2000; for
            // example 7999 steps falls in the middle caption and 2000 does too.
            tvLabel1Bottom1.setText("≥8000" + getString(R.string.step_num));
            tvLabel1Bottom2.setText("2000-7999" + getString(R.string.step_num));
            tvLabel1Bottom3.setText("＜2000" + getString(R.string.step_num));
            tvLabel2Bottom1.setText(getString(R.string.normal));
            tvLabel2Bottom2.setText(getString(R.string.tip_quanzi_16));
            tvLabel2Bottom3.setText(getString(R.string.tip_quanzi_17));
            tvLabel3Bottom1.setText(getString(R.string.normal));
            tvLabel3Bottom2.setText(getString(R.string.tip_quanzi_16));
            tvLabel3Bottom3.setText(getString(R.string.tip_quanzi_17));
            tvLabel4Bottom1.setText(getString(R.string.normal));
            tvLabel4Bottom2.setText(getString(R.string.tip_quanzi_16));
            tvLabel4Bottom3.setText(getString(R.string.tip_quanzi_17));
            tvLabel5Bottom1.setText(getString(R.string.normal));
            tvLabel5Bottom2.setText(getString(R.string.tip_quanzi_16));
            tvLabel5Bottom3.setText(getString(R.string.tip_quanzi_17));
            tvLabel6Bottom1.setText(getString(R.string.normal));
            tvLabel6Bottom2.setText(getString(R.string.tip_quanzi_16));
            tvLabel6Bottom3.setText(getString(R.string.tip_quanzi_17));
        }
        // Placeholder text until showHealthData appends the server timestamp.
        tvLastTime.setText(getString(R.string.tip_quanzi_15));
    }

    @Override
    protected void initListener() {
        super.initListener();
        // The back action closes this screen; the menu action is left empty.
        mTopBar.setOnClickListener(new TopBar.OnBreakClickListener() {
            @Override
            public void OnBreakClick() {
                finish();
            }

            @Override
            public void OnMenuClick() {
            }
        });
    }

    /**
     * Fetches the friend or group data depending on the mode chosen in initData.
     */
    @Override
    protected void loadData() {
        super.loadData();
        if (type == 1){
            getHealthData();
        }else {
            getGroupsHealthData();
        }
    }

    /**
     * Both branches send "title" and a card number 1 to 6 that follows the card order; for example
     * ll_label4 sends type 4 with a title resource for that card.
     */
    @OnClick({R.id.ll_label1, R.id.ll_label2, R.id.ll_label3, R.id.ll_label4, R.id.ll_label5, R.id.ll_label6})
    public void onViewClicked(View view) {
        if (type == 1){
            //好友健康数据点击
            Intent intent = new Intent(context, HealthDataDetailActivity.class);
            // Detail screens receive only the id matching the current mode: friendId here, groupID
            // in the group branch.
            intent.putExtra("friendId", friendId);
            switch (view.getId()) {
                case R.id.ll_label1:
                    intent.putExtra("title", getString(R.string.tip_quanzi_18));
                    intent.putExtra("type", 1);
                    break;
                case R.id.ll_label2:
                    intent.putExtra("title", getString(R.string.lianxutiwen_tiwenlishijilu));
                    intent.putExtra("type", 2);
                    break;
                case R.id.ll_label3:
                    intent.putExtra("title", getString(R.string.quanzi_xinlvlishijilu));
                    intent.putExtra("type", 3);
                    break;
                case R.id.ll_label4:
                    intent.putExtra("title", getString(R.string.tip_quanzi_19));
                    intent.putExtra("type", 4);
                    break;
                case R.id.ll_label5:
                    intent.putExtra("title", getString(R.string.quanzi_xueyalishijilu));
                    intent.putExtra("type", 5);
                    break;
                case R.id.ll_label6:
                    intent.putExtra("title", getString(R.string.tip_quanzi_20));
                    intent.putExtra("type", 6);
                    break;
                // Only the six ids listed in @OnClick reach this method, so default is never
                // taken; if it were, the intent would still start, carrying no title or type.
                default:
                    break;
            }
            startActivity(intent);
        }else {
            //群组健康数据点击
            Intent intent = new Intent(context, GroupMemberHealthDataDetailActivity.class);
            // groupID is a long, so the receiving screen has to read it with a long getter.
            intent.putExtra("groupID", groupID);
            switch (view.getId()) {
                case R.id.ll_label1:
                    intent.putExtra("title", getString(R.string.tip_quanzi_21));
                    intent.putExtra("type", 1);
                    break;
                case R.id.ll_label2:
                    intent.putExtra("title", getString(R.string.tip_quanzi_22));
                    intent.putExtra("type", 2);
                    break;
                case R.id.ll_label3:
                    intent.putExtra("title", getString(R.string.tip_quanzi_23));
                    intent.putExtra("type", 3);
                    break;
                case R.id.ll_label4:
                    intent.putExtra("title", getString(R.string.tip_quanzi_24));
                    intent.putExtra("type", 4);
                    break;
                case R.id.ll_label5:
                    intent.putExtra("title", getString(R.string.tip_quanzi_25));
                    intent.putExtra("type", 5);
                    break;
                case R.id.ll_label6:
                    intent.putExtra("title", getString(R.string.tip_quanzi_26));
                    intent.putExtra("type", 6);
                    break;
                default:
                    break;
            }
            startActivity(intent);
        }
    }

    /**
     * Shows a loading dialog, then dismisses it in both callbacks, so neither success nor failure
     * leaves the dialog open; failure shows the server's message as a short toast.
     */
    private void getHealthData(){
        LoadingDialog.showLoading(context);
        new QuanZiNet().getHealthData(friendId, new QuanZiNet.OnGetHealthDataCallBack() {
            @Override
            public void onFail(int code, String errorMsg) {
                LoadingDialog.dismissLoading();
                Toast.makeText(context,errorMsg,Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(HealthDataModel model) {
                LoadingDialog.dismissLoading();
                // Shares showHealthData with the group request, since both callbacks deliver a
                // HealthDataModel with the same six sections.
                showHealthData(model);
            }
        });
    }

    /**
     * Same dialog and error handling as getHealthData, but requests by groupID through the group
     * endpoint.
     */
    private void getGroupsHealthData(){
        LoadingDialog.showLoading(context);
        new QuanZiNet().getGroupsHealthData(groupID, new QuanZiNet.OnGetGroupsHealthDataCallBack() {
            @Override
            public void onFail(int code, String errorMsg) {
                LoadingDialog.dismissLoading();
                Toast.makeText(context,errorMsg,Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(HealthDataModel model) {
                LoadingDialog.dismissLoading();
                showHealthData(model);
            }
        });
    }

    /**
     * Copies first, middle and last values from each model section into the three value views of
     * the card in the same order as the captions set in initViews. It assumes every section getter
     * returns non-null, because each is dereferenced directly.
     */
    private void showHealthData(HealthDataModel model){
        tvLabel11.setText(model.getStepsData().getFirstData());
        tvLabel12.setText(model.getStepsData().getMiddleData());
        tvLabel13.setText(model.getStepsData().getLastData());

        tvLabel21.setText(model.getTemperatureData().getFirstData());
        tvLabel22.setText(model.getTemperatureData().getMiddleData());
        tvLabel23.setText(model.getTemperatureData().getLastData());

        tvLabel31.setText(model.getHeartRateData().getFirstData());
        tvLabel32.setText(model.getHeartRateData().getMiddleData());
        tvLabel33.setText(model.getHeartRateData().getLastData());

        tvLabel41.setText(model.getBloodOxygenData().getFirstData());
        tvLabel42.setText(model.getBloodOxygenData().getMiddleData());
        tvLabel43.setText(model.getBloodOxygenData().getLastData());

        tvLabel51.setText(model.getBloodPressureData().getFirstData());
        tvLabel52.setText(model.getBloodPressureData().getMiddleData());
        tvLabel53.setText(model.getBloodPressureData().getLastData());

        tvLabel61.setText(model.getSleepData().getFirstData());
        tvLabel62.setText(model.getSleepData().getMiddleData());
        tvLabel63.setText(model.getSleepData().getLastData());

        // getTimestamp is treated as seconds and multiplied by 1000 to give milliseconds for
        // DateSupport; for example 90 becomes 90000. The 1000L literal keeps the product in long
        // arithmetic.
        tvLastTime.setText(getString(R.string.tip_quanzi_15) +
                DateSupport.toString(model.getTimestamp()*1000L,"yyyy-MM-dd HH:mm:ss"));
    }

}
