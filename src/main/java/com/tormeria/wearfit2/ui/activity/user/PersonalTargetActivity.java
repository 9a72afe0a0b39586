/*
 * Lets the user pick a daily step target from a scroll wheel, then stores it in different ways
 * depending on how the screen was opened. initDatas reads the launch flag and an optional bundle
 * carrying a UserModel, or else the first stored UserModel. initTopBar uses those to decide which
 * top-bar buttons exist and what they save. initTargetView fills the wheel and keeps position in
 * step with the selection, which the click handlers then read from datas. Saved values go out
 * through SPUtils, LitePal, CommandManager and EventBus.
 */
package com.tormeria.wearfit2.ui.activity.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.manager.CommandManager;
import com.tormeria.wearfit2.model.UserModel;
import com.tormeria.wearfit2.model.event.BaseEvent;
import com.tormeria.wearfit2.ui.BaseActivity;
import com.tormeria.wearfit2.ui.widge.CommonTopBar;
import com.tormeria.wearfit2.ui.widge.pickerview.targetView.LoopListener;
import com.tormeria.wearfit2.ui.widge.pickerview.targetView.TargetView;
import com.tormeria.wearfit2.util.SPUtils;
import com.tormeria.wearfit2.util.ToastUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

public class PersonalTargetActivity extends BaseActivity {

    @BindView(R.id.common_topbar)
    CommonTopBar mCommonTopBar;
    @BindView(R.id.target_view)
    TargetView mTargetView;
    private UserModel mUserModel;
    private Context mContext;
    /**
     * Index into datas, shared by the wheel listener and every save handler. The fallback 4 maps
     * to "8000" (4000 + 4 × 1000) when the user's stored target is not found in the list.
     */
    private int position = 4; //默认选中第5项
    private ArrayList<String> datas; //滚轮数据

    /**
     * Launch mode read from "EXTRA_FALG", 0 if absent. With no bundle, 1 adds a save button that
     * updates the stored user, and 2 hides it and makes the back arrow save the target instead.
     */
    private int extra_falg;

    /**
     * Non-null only when the caller passed a "bundle" extra. Its presence selects the save path
     * that also writes the profile values and closes PersonalDetailActivity.
     */
    private Bundle bundle;

    private CommandManager mManager;//命令管理类

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_target);
        ButterKnife.bind(this);

        init();
    }

    private void init() {
        mContext = this;

        mManager = CommandManager.getInstance(this);

        // initDatas must run first, because initTopBar branches on bundle and extra_falg and
        // initTargetView reads mUserModel to preselect the wheel.
        initDatas();

        initTopBar();

        initTargetView();
    }


    private void initDatas() {
        Intent intent = getIntent();
        if (intent != null) {
            extra_falg = intent.getIntExtra("EXTRA_FALG", 0);
            bundle = intent.getBundleExtra("bundle");
            if (bundle != null) {
                // The caller must store the model under PersonalDetailActivity's class name.
                // Without a bundle, the first UserModel row from LitePal is used.
                mUserModel = (UserModel) bundle.getSerializable(PersonalDetailActivity.class.getName());
            } else {
                mUserModel = LitePal.findFirst(UserModel.class);
            }
        }
    }

    /**
     * 滚轮初始化
     */
    private void initTargetView() {
        if (datas == null) {
            datas = new ArrayList<>();
        }

        // Clearing makes a repeated call rebuild the list instead of appending a second copy.
        datas.clear();
        //4000~100000步,间隔1000
        for (int i = 0; i < 97; i++) {
            // i runs from 0 to 96, giving 97 entries from "4000" to "100000" (4000 + 96 × 1000).
            datas.add(String.valueOf(4000 + i * 1000));
        }
        mTargetView.setNotLoop();//设置不循环
        mTargetView.setList(datas);
        //选中用户当前的目标步数
        if (mUserModel != null) {
            // indexOf compares against the string entries, so a target of "10000" gives index 6. A
            // value outside the list, or one that is not a multiple of 1000, gives -1 and keeps
            // the default.
            int index = datas.indexOf(mUserModel.getStep_count());
            if (index >= 0) {
                position = index;
            }
        }
        mTargetView.setCurrentItem(position);
        mTargetView.setListener(new LoopListener() {
            @Override
            public void onItemSelect(int item) {
                // Keeps position current so the save handlers read the entry shown on the wheel.
                position = item;
            }
        });
    }

    private void initTopBar() {
        //标题栏背景色
        mCommonTopBar.setBackgroundColor(getResources().getColor(R.color.topbar_step));
        mCommonTopBar.setTitle(getString(R.string.personal_target));
        mCommonTopBar.setUpLeftImgOption(R.drawable.arrow_back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With flag 2 and no bundle, backing out counts as confirming. The target is
                // stored, UPDATE_TARGET is posted, and the caller gets result code 1 with the
                // value as a string under "EXTRA_TARGET_STEP_COUNT".
                if (extra_falg == 2) {
                    if (bundle == null) {
                        SPUtils.putInt(PersonalTargetActivity.this, "targetCount", Integer.parseInt(datas.get(position)));
                        BaseEvent ev = new BaseEvent(BaseEvent.EventType.UPDATE_TARGET);
                        EventBus.getDefault().post(ev);
                        Intent intent = new Intent();
                        intent.putExtra("EXTRA_TARGET_STEP_COUNT", datas.get(position));
                        setResult(1, intent);
                    }
                    finish();
                } else {
                    finish();
                }
            }
        });
        if (bundle != null) {
            mCommonTopBar.setUpRightTextOption(getString(R.string.save), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Read at click time so the latest wheel selection is used.
                    String step_count = datas.get(position);
                    SPUtils.putInt(PersonalTargetActivity.this, "targetCount", Integer.parseInt(step_count));
                    if (mUserModel != null) {
                        mUserModel.setStep_count(step_count);
                        // If the table is empty, the model is inserted with save(). Otherwise the
                        // row with id 1 is overwritten through update(1L).
                        if(LitePal.count(UserModel.class)==0){
                            // Device sync, the profile values and UPDATE_PERSONAL_INFO follow only
                            // a successful insert. A failed insert shows the failure toast, but
                            // the target event below is still posted.
                            if (mUserModel.save()) {
                                saveSp();
                                mManager.setUserInfo(mUserModel);
                                mManager.setSleepTimeRange(1, mUserModel);
                                ToastUtils.showSingleToast(mContext, getString(R.string.save_succeed));
                                EventBus.getDefault().post(new BaseEvent(BaseEvent.EventType.UPDATE_PERSONAL_INFO));

                            } else {
                                ToastUtils.showSingleToast(mContext, getString(R.string.save_fail));
                            }
                        }else{
                            mUserModel.update(1L);
                            saveSp();
                            mManager.setUserInfo(mUserModel);
                            mManager.setSleepTimeRange(1, mUserModel);
                            ToastUtils.showSingleToast(mContext, getString(R.string.save_succeed));
                            EventBus.getDefault().post(new BaseEvent(BaseEvent.EventType.UPDATE_PERSONAL_INFO));
                        }

                    }
                    // Posted whether or not mUserModel was null, carrying the target as an Integer
                    // in the event object.
                    BaseEvent ev = new BaseEvent(BaseEvent.EventType.UPDATE_TARGET);
                    ev.setmObject(Integer.parseInt(step_count));
                    EventBus.getDefault().post(ev);
                    SPUtils.putBoolean(PersonalTargetActivity.this, "isFast", true);
                    finish();
                    // Also closes the detail screen through its static instance, when one is set,
                    // so the user does not return to it.
                    if (PersonalDetailActivity.instance != null) {
                        PersonalDetailActivity.instance.finish();
                    }
                }
            });
        } else {
            if (extra_falg == 1) {
                mCommonTopBar.setUpRightTextOption(getString(R.string.save), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String step_count = datas.get(position);
                        if (mUserModel != null) {
                            mUserModel.setStep_count(step_count);
                            // This path updates row 1 without counting rows first, and it skips
                            // saveSp and the sleep range command.
                            mUserModel.update(1);
                            mManager.setUserInfo(mUserModel);
                        }
                        SPUtils.putInt(PersonalTargetActivity.this, "targetCount", Integer.parseInt(step_count));
                        BaseEvent ev = new BaseEvent(BaseEvent.EventType.UPDATE_TARGET);
                        // This event carries no value; the new target is only in "targetCount".
                        EventBus.getDefault().post(ev);
                        finish();
                    }
                });
            } else if (extra_falg == 2) {
                mCommonTopBar.setRightTextVisible(false);
            }
        }
    }

    /**
     * Copies profile fields from mUserModel through SPUtils, so callers must ensure mUserModel is
     * non-null. Each numeric string is parsed with Integer.parseInt, which throws
     * NumberFormatException on non-numeric text.
     */
    private void saveSp() {
        // A null step length leaves the earlier "step_distance" value in place instead of
        // overwriting it.
        if (mUserModel.getStepLength() != null) {
            SPUtils.putInt(mContext, "step_distance", Integer.parseInt(mUserModel.getStepLength()));
        }
        SPUtils.putString(mContext, SPUtils.DISTANCE_UNIT, mUserModel.getDistanceUnit());
        SPUtils.putString(mContext, "step_unit", mUserModel.getHeightUint());

        // Each threshold is stored as -1 when the model field is null. For example, a missing
        // sp_lowest_value writes -1, while "90" writes 90.
        SPUtils.putInt(this, "sp_lowest_value", mUserModel.getSp_lowest_value() == null ? -1 : Integer.parseInt(mUserModel.getSp_lowest_value()));
        SPUtils.putInt(this, "sp_highest_value", mUserModel.getSp_highest_value() == null ? -1 : Integer.parseInt(mUserModel.getSp_highest_value()));
        SPUtils.putInt(this, "dp_lowest_value", mUserModel.getDp_lowest_value() == null ? -1 : Integer.parseInt(mUserModel.getDp_lowest_value()));
        SPUtils.putInt(this, "dp_highest_value", mUserModel.getDp_highest_value() == null ? -1 : Integer.parseInt(mUserModel.getDp_highest_value()));
        SPUtils.putInt(this, "hr_lowest_value", mUserModel.getHr_lowest_value() == null ? -1 : Integer.parseInt(mUserModel.getHr_lowest_value()));
        SPUtils.putInt(this, "hr_highest_value", mUserModel.getHr_highest_value() == null ? -1 : Integer.parseInt(mUserModel.getHr_highest_value()));
        SPUtils.putInt(this, "bo_lowest_value", mUserModel.getBo_lowest_value() == null ? -1 : Integer.parseInt(mUserModel.getBo_lowest_value()));
        SPUtils.putInt(this, "bo_highest_value", mUserModel.getBo_highest_value() == null ? -1 : Integer.parseInt(mUserModel.getBo_highest_value()));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
