/*
 * Shows the profile tab: the login state with nickname and avatar, the height, weight and step
 * figures from the first stored UserModel, the band's connection name and battery level, and which
 * menu rows are visible. Views are bound when the view is created, and init then fills them once.
 * After that, EventBus events delivered on the main thread keep the views current, and each event
 * redraws only the part it concerns. Values are read from SPUtils preferences, static
 * AppApplication flags and the BleUtil singleton, so the fragment keeps little state of its own.
 * Row clicks open other screens, and onDestroy ends the EventBus registration and any pending
 * handler callbacks.
 */
package com.tormeria.wearfit2.ui.fragment;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tormeria.wearfit2.AppApplication;
import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.kotlin.activity.JingQiActivity;
import com.tormeria.wearfit2.model.UserModel;
import com.tormeria.wearfit2.model.event.BaseEvent;
import com.tormeria.wearfit2.ui.BaseActivity;
import com.tormeria.wearfit2.ui.activity.MainActivity;
import com.tormeria.wearfit2.ui.activity.about.AboutActivity;
import com.tormeria.wearfit2.ui.activity.device.ConnectManagerActivity;
import com.tormeria.wearfit2.ui.activity.device.DeviceManagerActivity;
import com.tormeria.wearfit2.ui.activity.health.ExceptionDetialActivity;
import com.tormeria.wearfit2.ui.activity.login.EmailLoginActivity3;
import com.tormeria.wearfit2.ui.activity.login.LoginActivity;
import com.tormeria.wearfit2.ui.activity.set.SettingActivity;
import com.tormeria.wearfit2.ui.activity.user.PersonalDetailActivity;
import com.tormeria.wearfit2.ui.widge.ItemLinearLayout;
import com.tormeria.wearfit2.util.BleUtil;
import com.tormeria.wearfit2.util.CommonUtils;
import com.tormeria.wearfit2.util.SPUtils;
import com.tormeria.wearfit2.util.TargetUtils;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

public class MineFragment extends Fragment {
    private static final String TAG = MineFragment.class.getSimpleName();
    @BindView(R.id.rl_header)
    RelativeLayout mRlHeader;
    @BindView(R.id.iv_head_portrait)
    ImageView iv_head_portrait;
    @BindView(R.id.iv_editor)
    ImageView iv_editor;
    @BindView(R.id.ll_high_weight)
    LinearLayout ll_high_weight;
    @BindView(R.id.tv_nickname)
    TextView tv_nickname;
    @BindView(R.id.tv_height_value)
    TextView tv_height_value;
    @BindView(R.id.tv_weight_value)
    TextView tv_weight_value;
    @BindView(R.id.tv_step_value)
    TextView tv_step_value;
    @BindView(R.id.tv_connect_state)
    TextView tv_connect_state;
    @BindView(R.id.pb_battery_progress)
    ProgressBar pb_battery_progress;
    @BindView(R.id.tv_battery_percent)
    TextView tv_battery_percent;
    @BindView(R.id.il_exception)
    ItemLinearLayout mException;
    @BindView(R.id.il_connect)
    ItemLinearLayout mIlConnect;
    @BindView(R.id.ll_device_manager)
    LinearLayout mConnectManager;
    @BindView(R.id.rl_head_portrait)
    RelativeLayout rl_head_portrait;
    /**
     * Display defaults kept when no UserModel row exists: dashes for height and weight, 8000 for
     * the step figure, and the Cm and Kg units.
     */
    private String profile_image_url, height = "--", weight = "--", step_count = "8000", heightUint = "Cm", weightUint = "Kg";
    private UserModel mUserModel;

    /**
     * Set in init by casting getActivity(), so the fragment must be hosted by a MainActivity or
     * the cast throws; it serves as the Context for preference reads and activity starts.
     */
    private MainActivity mActivity;
    /**
     * Used only for postDelayed and for cancellation in onDestroy; handleMessage does nothing
     * beyond the default.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.i(TAG, "onViewCreated");
        ButterKnife.bind(this, view);
        // Registration happens before init, and init runs after binding because it writes to the
        // bound views and sets mActivity for the steps that follow.
        EventBus.getDefault().register(this);
        init();
        // yuejing has no @BindView and is looked up by hand; onResume, which follows
        // onViewCreated, depends on this field already being set.
        yuejing = view.findViewById(R.id.yuejing);
    }
    private ItemLinearLayout yuejing;
    @Override
    public void onResume() {
        super.onResume();
        Log.i(TAG, "onResume");
        // The row is shown only when both preference flags are true, and a flag that was never
        // stored reads as false and hides the row. The check runs on every resume, so a change
        // made on another screen shows up on return.
        boolean support_jingqi = SPUtils.getBoolean(mActivity, "support_jingqi", false);
        boolean jingqiopen = SPUtils.getBoolean(mActivity, "jingqiopen", false);
        if (support_jingqi && jingqiopen) {
            yuejing.setVisibility(View.VISIBLE);
        } else {
            yuejing.setVisibility(View.GONE);
        }
    }

    /**
     * mActivity must be assigned first because the login-state step reads preferences through it.
     */
    private void init() {
        mActivity = (MainActivity) getActivity();
        initLoginStateView();
        initConnectStateView();
        initPersonalInfo();
        initHrView();
    }

    private void initHrView() {
        // The exception row is hidden as soon as any of the four AppApplication flags is set, and
        // it is shown only when all four are false.
        if (AppApplication.hasContinueHr || AppApplication.hasContinueHrD || AppApplication.hasContinueHrE ||AppApplication.hasContinueHrF) {
            mException.setVisibility(View.GONE);
        } else {
            mException.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.iv_head_portrait, R.id.il_personal_detail, R.id.il_setting, R.id.il_about, R.id.il_connect,
            R.id.ll_device_manager, R.id.il_exception, R.id.iv_editor,R.id.yuejing})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_head_portrait:
                // With no stored token, tapping the avatar opens a login screen: LoginActivity
                // when CommonUtils.is_zh_CN() is true and EmailLoginActivity3 otherwise. With a
                // token, the tap opens PersonalDetailActivity.
                if (TextUtils.isEmpty(SPUtils.getString(mActivity, "token", ""))) {
                    if (CommonUtils.is_zh_CN()) {
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                    }else {
                        startActivity(new Intent(getActivity(), EmailLoginActivity3.class));
                    }
                } else {
                    startActivity(new Intent(getActivity(), PersonalDetailActivity.class));
                }
                break;
            case R.id.il_about:
                BaseActivity.startTargetActivity(mActivity, AboutActivity.class);
                break;
            // The personal-detail row and the edit icon lead to the same screen.
            case R.id.il_personal_detail:
            case R.id.iv_editor:
                BaseActivity.startTargetActivity(mActivity, PersonalDetailActivity.class);
                break;
            case R.id.il_setting:
                BaseActivity.startTargetActivity(mActivity, SettingActivity.class);
                break;
            case R.id.il_connect:
                BaseActivity.startTargetActivity(mActivity, ConnectManagerActivity.class);
                break;
            case R.id.il_exception:
                BaseActivity.startTargetActivity(mActivity, ExceptionDetialActivity.class);
                break;
            case R.id.ll_device_manager:
                BaseActivity.startTargetActivity(mActivity, DeviceManagerActivity.class);
                break;

            case R.id.yuejing:
                // This row starts its screen directly with startActivity, while the other rows go
                // through BaseActivity.startTargetActivity.
                startActivity(new Intent(getActivity(), JingQiActivity.class));
                break;
            default:
                break;
        }
    }

    private void initPersonalInfo() {
        // Only the first UserModel row is read, and if the table is empty the field defaults stay.
        // An empty height or weight falls back to dashes, but the units and the step count are
        // taken as stored, with no such check.
        mUserModel = LitePal.findFirst(UserModel.class);
        if (mUserModel != null) {
            heightUint = mUserModel.getHeightUint();
            height = mUserModel.getHeight();
            if (TextUtils.isEmpty(height)) {
                height = "--";
            }
            weightUint = mUserModel.getWeightUint();
            weight = mUserModel.getWeight();
            if (TextUtils.isEmpty(weight)) {
                weight = "--";
            }
            step_count = mUserModel.getStep_count();
        }
        // Each label is the value, a space and the unit. For example, height "175" with unit "Cm"
        // shows "175 Cm", and with no user row it shows "-- Cm".
        tv_height_value.setText(height + " " + heightUint);
        tv_weight_value.setText(weight + " " + weightUint);
        tv_step_value.setText(step_count + " " + getString(R.string.step));

    }

    private void initLoginStateView() {
        // An empty or absent token counts as logged out and shows the login prompt with the
        // default avatar. When logged in, the nickname comes from the stored username, and the
        // avatar is loaded by Glide from profile_image_url with a circular crop, or the default
        // image is used if that URL is empty.
        if (TextUtils.isEmpty(SPUtils.getString(mActivity, "token", ""))) {
            tv_nickname.setText(getString(R.string.click_image_login));
            iv_head_portrait.setImageResource(R.drawable.my_unlogin);
        } else {
            String username = SPUtils.getString(mActivity, "username", "");
            tv_nickname.setText(username);
            profile_image_url = SPUtils.getString(getActivity(), "profile_image_url", "");
            if (TextUtils.isEmpty(profile_image_url)) {
                iv_head_portrait.setImageResource(R.drawable.my_unlogin);
            } else {
                Glide.with(getActivity()).load(profile_image_url).apply
                        (RequestOptions.circleCropTransform()).into(iv_head_portrait);
            }
        }
    }

    private void initConnectStateView() {
        // The stored device name is preferred for the status label, and the stored address is used
        // when the name is empty.
        String device_address = SPUtils.getString(getActivity(), SPUtils.DEVICE_ADDRESS, "");
        String name = SPUtils.getString(getActivity(), SPUtils.DEVICE_NAME, "");
        Log.d(TAG, "BleUtil.getInstance().isConnected():" + BleUtil.getInstance().isConnected());
        Log.d(TAG, "name:" + name);
        // While connected, the connect row is always hidden, and the device-manager row is shown
        // unless hasContinueHr, hasContinueHrD or hasContinueHrF is set. While disconnected, the
        // manager row is always hidden, and the connect row is shown unless hasContinueHr or
        // hasContinueHrD is set. connectManageStatus, used for later updates, tests only
        // hasContinueHr and hasContinueHrD in both states.
        if (BleUtil.getInstance().isConnected()) {
            if (AppApplication.hasContinueHr || AppApplication.hasContinueHrD ||AppApplication.hasContinueHrF) {
                mIlConnect.setVisibility(View.GONE);
                mConnectManager.setVisibility(View.GONE);
            } else {
                mIlConnect.setVisibility(View.GONE);
                mConnectManager.setVisibility(View.VISIBLE);
          }
            if (TextUtils.isEmpty(name)) {
                tv_connect_state.setText(device_address);
            } else {
                tv_connect_state.setText(name);
            }
            // batteryPercent goes to the progress bar as is and to the label with a percent sign,
            // so 76 gives "76%"; when disconnected the bar shows 0 and the label shows "--%".
            pb_battery_progress.setProgress(AppApplication.batteryPercent);
            tv_battery_percent.setText(AppApplication.batteryPercent + "%");
        } else {
            if (AppApplication.hasContinueHr || AppApplication.hasContinueHrD){
                mIlConnect.setVisibility(View.GONE);
                mConnectManager.setVisibility(View.GONE);
            } else {
                mIlConnect.setVisibility(View.VISIBLE);
                mConnectManager.setVisibility(View.GONE);
            }
            tv_connect_state.setText(R.string.unconnect);
            pb_battery_progress.setProgress(0);
            tv_battery_percent.setText("--" + "%");

        }

    }

    /**
     * Redraws the status label and battery parts of initConnectStateView without changing row
     * visibility, for events that concern only these.
     */
    private void batteryStatus() {
        String device_address = SPUtils.getString(getActivity(), SPUtils.DEVICE_ADDRESS, "");
        String name = SPUtils.getString(getActivity(), SPUtils.DEVICE_NAME, "");
        if (BleUtil.getInstance().isConnected()) {
            pb_battery_progress.setProgress(AppApplication.batteryPercent);
            tv_battery_percent.setText(AppApplication.batteryPercent + "%");
            if (TextUtils.isEmpty(name)) {
                tv_connect_state.setText(device_address);
            } else {
                tv_connect_state.setText(name);
            }
        } else {
            tv_connect_state.setText(R.string.unconnect);
            pb_battery_progress.setProgress(0);
            tv_battery_percent.setText("--" + "%");
        }
    }

    /**
     * Redraws only the visibility of the connect and device-manager rows. If hasContinueHr or
     * hasContinueHrD is set, both rows are hidden; otherwise the connection state decides which
     * one row is shown.
     */
    private void connectManageStatus() {
        if (BleUtil.getInstance().isConnected()) {
            if (AppApplication.hasContinueHr || AppApplication.hasContinueHrD) {
                mIlConnect.setVisibility(View.GONE);
                mConnectManager.setVisibility(View.GONE);
            } else {
                mIlConnect.setVisibility(View.GONE);
                mConnectManager.setVisibility(View.VISIBLE);
            }
        } else {
            if (AppApplication.hasContinueHr || AppApplication.hasContinueHrD) {
                mIlConnect.setVisibility(View.GONE);
                mConnectManager.setVisibility(View.GONE);
            } else {
                mIlConnect.setVisibility(View.VISIBLE);
                mConnectManager.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Events arrive on the main thread, so views are updated directly. Each event type redraws one
     * section, and other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEvent event) {
        switch (event.getEventType()) {
            case LOGIN_CHANGE:
                // The login state is redrawn one second after the event, and onDestroy drops this
                // posted runnable if it is still pending.
                mHandler.postDelayed(() -> initLoginStateView(), 1000);
                break;
            case CHANGE_HEAD:
                // Uses the same avatar logic as initLoginStateView but does not check the token.
                profile_image_url = SPUtils.getString(getActivity(), "profile_image_url", "");
                if (TextUtils.isEmpty(profile_image_url)) {
                    iv_head_portrait.setImageResource(R.drawable.my_unlogin);
                } else {
                    Glide.with(getActivity()).load(profile_image_url).apply
                            (RequestOptions.circleCropTransform()).into(iv_head_portrait);
                }
                break;
            case CHANGE_NAME:
                String username = SPUtils.getString(mActivity, "username", "");
                tv_nickname.setText(username);
                break;
            case BAND_BATTERY_INFO:
                Log.i(TAG, "BAND_BATTERY_INFO");
                batteryStatus();
                break;
            case DEVICE_CONNECT_CHANGE:
                Log.i(TAG, "DEVICE_CONNECT_CHANGE");
                Log.i(TAG, "" + BleUtil.getInstance().isConnected());
                Log.i(TAG, "" + AppApplication.batteryPercent);
                // A connection change needs both redraws: row visibility first, then the label and
                // battery.
                connectManageStatus();
                batteryStatus();
                break;
            case UPDATE_PERSONAL_INFO:
                initPersonalInfo();
                break;
            case BAND_VERSION_GOT:
                // The exception row is recomputed with the initHrView rule and the connection rows
                // with connectManageStatus.
                if (AppApplication.hasContinueHr || AppApplication.hasContinueHrD ||AppApplication.hasContinueHrE ||AppApplication.hasContinueHrF) {
                    mException.setVisibility(View.GONE);
                } else {
                    mException.setVisibility(View.VISIBLE);
                }
                connectManageStatus();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The unregister call pairs with the registration in onViewCreated.
        // removeCallbacksAndMessages(null) clears every pending post, including the delayed login
        // redraw.
        EventBus.getDefault().unregister(this);
        mHandler.removeCallbacksAndMessages(null);
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment becomes visible again, the step label is replaced by the target from
        // TargetUtils followed by the step string, for example 10000; hiding the fragment only
        // logs.
        if (!hidden) {
            int target = TargetUtils.getTarget(getActivity());
            tv_step_value.setText(target + getString(R.string.step));
            Log.i("wxxxk", "111");
        } else {
            Log.i("wxxxk", "222");
        }
    }

    /**
     * Returns the system's primary language code, such as "en". From API 24 (N) on it takes the
     * first entry of the locale list, and before that the single configuration locale; the
     * country, language and full locale are logged along the way.
     */
    private String getLanguage() {
        Locale locale;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = Resources.getSystem().getConfiguration().getLocales().get(0);
        } else {
            locale = Resources.getSystem().getConfiguration().locale;
        }
        Log.i(TAG, locale.getCountry());
        Log.i(TAG, locale.getLanguage());
        Log.i(TAG, locale.toString());
        return locale.getLanguage();
    }
}
