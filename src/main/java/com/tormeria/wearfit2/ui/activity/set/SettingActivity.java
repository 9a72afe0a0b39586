/*
 * Builds the settings screen: toggles, data-clearing actions, logout and account deletion, plus a
 * sync with a server forecast for the jingqi feature. Startup reads flags from SPUtils to decide
 * which rows and switches show, and onClick sends each tapped row to its action. Toggles keep
 * local state, SPUtils and the band in step through CommandManager. Account deletion chains two
 * OkHttp calls through the nested callback interfaces. refresh chains two Retrofit calls, merging
 * the stored jingqi settings and then reading today's forecast type.
 */
package com.tormeria.wearfit2.ui.activity.set;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.im.android.api.JMessageClient;

import com.google.gson.Gson;
import com.quariren.http.okhttp.OkHttpUtils;
import com.quariren.http.okhttp.callback.StringCallback;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.umeng.socialize.UMShareAPI;
import com.tormeria.wearfit2.AppApplication;
import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.bean.BodyTempBean;
import com.tormeria.wearfit2.bean.DBHrBean;
import com.tormeria.wearfit2.bean.EcgBean;
import com.tormeria.wearfit2.bean.EcgBean2;
import com.tormeria.wearfit2.bean.ExceptionModel;
import com.tormeria.wearfit2.bean.MacAddressBean;
import com.tormeria.wearfit2.bean.MianyiBean;
import com.tormeria.wearfit2.bean.SleepModel;
import com.tormeria.wearfit2.bean.UploadFailedBean;
import com.tormeria.wearfit2.custom.Constants;
import com.tormeria.wearfit2.kotlin.PrivacyActivity;
import com.tormeria.wearfit2.kotlin.RetrofitService;
import com.tormeria.wearfit2.kotlin.UserAgreement;
import com.tormeria.wearfit2.kotlin.bean.JingqiBean;
import com.tormeria.wearfit2.kotlin.bean.JingqiyuceBean;
import com.tormeria.wearfit2.manager.CommandManager;
import com.tormeria.wearfit2.model.DBModel;
import com.tormeria.wearfit2.model.StepAndSleepModel;
import com.tormeria.wearfit2.model.event.BaseEvent;
import com.tormeria.wearfit2.ui.BaseActivity;
import com.tormeria.wearfit2.ui.activity.MainActivity;
import com.tormeria.wearfit2.ui.activity.googlefit.GoogleFitActivity;
import com.tormeria.wearfit2.ui.activity.login.EmailLoginActivity3;
import com.tormeria.wearfit2.ui.activity.login.LoginActivity;
import com.tormeria.wearfit2.ui.widge.CommonTopBar;
import com.tormeria.wearfit2.ui.widge.ItemLinearLayout;
import com.tormeria.wearfit2.ui.widge.ItemRelativeLayout;
import com.tormeria.wearfit2.ui.widge.dialog.LoadingDialog;
import com.tormeria.wearfit2.ui.widge.dialog.PromptUtil;
import com.tormeria.wearfit2.util.BleUtil;
import com.tormeria.wearfit2.util.CommonUtils;
import com.tormeria.wearfit2.util.Is;
import com.tormeria.wearfit2.util.JumpUtil;
import com.tormeria.wearfit2.util.SPUtils;
import com.tormeria.wearfit2.util.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.json.JSONException;
import org.json.JSONObject;
import org.litepal.LitePal;

import retrofit2.Callback;
import retrofit2.Response;

public class SettingActivity extends BaseActivity {
    private static final String TAG = SettingActivity.class.getSimpleName();
    @BindView(R.id.top_bar)
    CommonTopBar mCommonTopBar;
    @BindView(R.id.ir_12_hour_system)
    ItemRelativeLayout ir_12_hour_system;
    /**
     * Not bound by ButterKnife; initHourSystem finds it inside ir_12_hour_system at runtime, so it
     * stays null until init has run.
     */
    private ImageView iv_12_hour_system;
    /**
     * Local copy of the 12-hour switch; onClick flips it and then writes it to SPUtils,
     * AppApplication and the band.
     */
    private boolean isHourSystemChecked;
    private Context mContext;
    private CommandManager mManager;
    /**
     * Starts from the "do_wechat" preference (default true) and can be forced off in init for one
     * device and band type; it decides whether the weixin sport row shows.
     */
    private boolean mDoWechat;
    private Tencent mTencent;
    @BindView(R.id.weixin_sport)
    ItemLinearLayout weixinSport;
    @BindView(R.id.google_fit)
    ItemLinearLayout googleFit;
    @BindView(R.id.data_source)
    ItemLinearLayout mItemDataSource;
    @BindView(R.id.disanfangjieru)
    TextView disanfang;
    @BindView(R.id.disanfang_line)
    TextView disanfang_line;
    private IUiListener iUiListener;
    @BindView(R.id.privacy_agreement_ll)
    LinearLayout privacyAgreementll;
    @BindView(R.id.jingqi_image)
    ImageView jingqiImage;
    @BindView(R.id.rl_jingqiZhushou)
    RelativeLayout rlJingqiZhushou;

    @BindView(R.id.llLogout)
    ItemLinearLayout llLogout;
    /**
     * Mirrors the "jingqiopen" preference; each tap on rl_jingqiZhushou flips it and stores it
     * again.
     */
    private boolean jingqiOpen;
    /**
     * Created in onCreate from AppApplication.retrofit2_2; refresh uses it for the merge and
     * forecast requests.
     */
    private RetrofitService retrofitService;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        // The jingqi row appears only when "support_jingqi" was stored as true; with no stored
        // value it stays hidden.
        boolean support_jingqi = SPUtils.getBoolean(this, "support_jingqi", false);
        if (support_jingqi) {
            rlJingqiZhushou.setVisibility(View.VISIBLE);
        } else {
            rlJingqiZhushou.setVisibility(View.GONE);
        }

        // init must run before any click can arrive, because it sets mContext and mManager, which
        // the click handlers use.
        init();
        jingqiOpen = SPUtils.getBoolean(this, "jingqiopen", false);
        jingqiImage.setImageResource(jingqiOpen ? R.drawable.switch_open : R.drawable.switch_close);

        retrofitService = AppApplication.retrofit2_2.create(RetrofitService.class);

        // A Tencent instance is made only when none exists yet; the bt_logout branch calls logout
        // on it.
        if (mTencent == null) {
            mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", this);
        }
    }

    private void init() {
        mContext = this;
        mManager = CommandManager.getInstance(this);
        // The data source row shows the phone label when "is_phone" is true, otherwise the band
        // label.
        boolean is_phone = SPUtils.getBoolean(this, "is_phone", false);
        if (is_phone) {
            mItemDataSource.setImgLeftText(getString(R.string.phone));
        } else {
            mItemDataSource.setImgLeftText(getString(R.string.band));
        }
        initTopBar();
        initHourSystem();
        Locale locale;
        // From API level N the first entry of the system locale list is used; older versions fall
        // back to the single deprecated locale field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = Resources.getSystem().getConfiguration().getLocales().get(0);
        } else {
            //noinspection deprecation
            locale = Resources.getSystem().getConfiguration().locale;
        }
        mDoWechat =  SPUtils.getBoolean(this, "do_wechat", true);
        // The WeChat row is forced off only when the stored device name equals "Smart Watch" and
        // AppApplication.band_type is 56; either check failing keeps the stored preference.
        if (SPUtils.getString(this,SPUtils.DEVICE_NAME,"").equals("Smart Watch")) {
            if (AppApplication.band_type == 56) {
                mDoWechat = false;
            }
        }

        if (mDoWechat) {
            weixinSport.setVisibility(View.VISIBLE);
        } else {
            weixinSport.setVisibility(View.GONE);
        }
        // Any language code ending in "zh" hides the Google Fit row; for other languages its
        // layout visibility is left unchanged.
        if (locale.getLanguage().endsWith("zh")) {
            googleFit.setVisibility(View.GONE);
        }
        // The third-party heading and its divider hide only when both entry rows are hidden; if
        // either row shows, both appear again.
        if (weixinSport.getVisibility()==View.GONE && googleFit.getVisibility()==View.GONE){
            disanfang.setVisibility(View.GONE);
            disanfang_line.setVisibility(View.GONE);
        }else {
            disanfang.setVisibility(View.VISIBLE);
            disanfang_line.setVisibility(View.VISIBLE);
        }
    }

    private void initHourSystem() {
        isHourSystemChecked = SPUtils.getBoolean(this, SPUtils.IN_HOUR_SYSTEM_SWITCH, false);
        // Depends on the ItemRelativeLayout structure: its first child must be a RelativeLayout
        // whose second child is the switch ImageView, or the casts throw at startup.
        iv_12_hour_system = (ImageView) ((RelativeLayout) ir_12_hour_system.getChildAt(0)).getChildAt(1);
        // The switch image follows the stored preference, defaulting to off (24-hour) when nothing
        // is stored.
        iv_12_hour_system.setImageResource(isHourSystemChecked ? R.drawable.switch_open : R.drawable.switch_close);
    }

    private void initTopBar() {
        mCommonTopBar.setBackgroundColor(getResources().getColor(R.color.topbar_step));
        mCommonTopBar.setTitle(getString(R.string.setting));
        // The back arrow opens MainActivity and then finishes this screen.
        mCommonTopBar.setUpLeftImgOption(R.drawable.arrow_back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.startTargetActivity(mContext, MainActivity.class);
                finish();
            }
        });
    }

    @OnClick({R.id.privacy, R.id.disanfangjieru, R.id.ir_12_hour_system, R.id.clear_phone_data, R.id.reset_band,
            R.id.user_agreement, R.id.bt_logout, R.id.private_polity, R.id.weixin_sport, R.id.google_fit,
            R.id.rl_jingqiZhushou, R.id.llLogout}
    )
    @Override
    public void onClick(final View v) {
        // One handler serves every row listed in @OnClick; an id without a case is ignored.
        switch (v.getId()) {
            case R.id.user_agreement:
                startActivity(new Intent(this, UserAgreement.class));
                break;
            case R.id.privacy:
                startActivity(new Intent(this, PrivacyActivity.class));
                break;
            case R.id.weixin_sport:
                // An empty stored device address counts as no band paired, so a toast shows and
                // the WeChat sport screen is not opened.
                if (TextUtils.isEmpty(SPUtils.getString(this, SPUtils.DEVICE_ADDRESS, ""))) {
                    Toast.makeText(this, R.string.ble_disconnect, Toast.LENGTH_SHORT).show();
                    return;
                }
                WeiXinSportActivity.startTargetActivity(mContext, WeiXinSportActivity.class);
                break;
            case R.id.google_fit:
                startActivity(new Intent(this, GoogleFitActivity.class));
                break;
            case R.id.ir_12_hour_system:
                // Order matters: flip the flag, redraw the switch, persist it, update the app-wide
                // flag, then send 1 (12-hour) or 0 to the band.
                isHourSystemChecked = !isHourSystemChecked;
                iv_12_hour_system.setImageResource(isHourSystemChecked ? R.drawable.switch_open : R.drawable.switch_close);
                SPUtils.putBoolean(this, SPUtils.IN_HOUR_SYSTEM_SWITCH, isHourSystemChecked);
                AppApplication.is12HourSystemWarnOn = isHourSystemChecked;
                mManager.set12HourSystem(isHourSystemChecked ? 1 : 0);
                break;
            case R.id.clear_phone_data:
                PromptUtil.showPromptDialog(mContext, getString(R.string.clear_phone_data),
                        getString(R.string.clear_phone_data_message), getString(R.string.sure),
                        getString(R.string.cancel), true, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Deletes every row of these LitePal tables once the user
                                // confirms; nothing is deleted on the band.
                                LitePal.deleteAll(DBModel.class);
                                LitePal.deleteAll(StepAndSleepModel.class);
                                LitePal.deleteAll(SleepModel.class);
                                LitePal.deleteAll(ExceptionModel.class);
                                LitePal.deleteAll(UploadFailedBean.class);
                                LitePal.deleteAll(EcgBean.class);
                                LitePal.deleteAll(DBHrBean.class);
                                LitePal.deleteAll(EcgBean2.class);
                                LitePal.deleteAll(MianyiBean.class);
                                LitePal.deleteAll(BodyTempBean.class);

                                // Resets the "sleep_time" marker to 0 along with the tables.
                                SPUtils.putLong(mContext, "sleep_time", 0);

                                // For each stored MAC address, four longs are reset to 0: the bare
                                // address key and the same address with "_sleep", "_hr" and "_ecg"
                                // appended. An address X gives keys X, X_sleep, X_hr and X_ecg.
                                List<MacAddressBean> macAddressBeans = LitePal.findAll(MacAddressBean.class);
                                if (macAddressBeans.size() != 0) {
                                    for (MacAddressBean bean : macAddressBeans) {
                                        String key_sleep = bean.getMacAddress() + "_sleep";
                                        String hry_hr = bean.getMacAddress() + "_hr";
                                        String key_ecg = bean.getMacAddress() + "_ecg";
                                        SPUtils.putLong(mContext, bean.getMacAddress(), 0);
                                        SPUtils.putLong(mContext, key_sleep, 0);
                                        SPUtils.putLong(mContext, hry_hr, 0);
                                        SPUtils.putLong(mContext, key_ecg, 0);
                                    }
                                }

                                ToastUtils.showSingleToast(mContext, getString(R.string.data_clear_successed));
                                // Posts CLEAR_CELLPHONE_DATA on EventBus so subscribers can react
                                // to the emptied tables.
                                EventBus.getDefault().post(new BaseEvent(BaseEvent.EventType.CLEAR_CELLPHONE_DATA));
                                dialog.dismiss();
                            }
                        });
                break;
            case R.id.reset_band:
                // The reset needs a live BLE link; without one a toast shows and no dialog opens.
                if (!BleUtil.getInstance().isConnected()) {
                    ToastUtils.showSingleToast(this, getString(R.string.please_connect_band));
                    return;
                }
                PromptUtil.showPromptDialog(mContext, getString(R.string.reset_band),
                        getString(R.string.reset_band_message), getString(R.string.sure),
                        getString(R.string.cancel), true, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Sends the clear-data command now and the reset command 4000 ms
                                // later through a Handler on the current thread's looper.
                                mManager.setClearData();
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        mManager.setResetBand();
                                    }
                                }, 4000);

                                // Local deletion runs right away, without waiting for the delayed
                                // reset command. Unlike the clear_phone_data branch, "sleep_time"
                                // is not reset here.
                                LitePal.deleteAll(DBModel.class);
                                LitePal.deleteAll(StepAndSleepModel.class);
                                LitePal.deleteAll(SleepModel.class);
                                LitePal.deleteAll(ExceptionModel.class);
                                LitePal.deleteAll(UploadFailedBean.class);
                                LitePal.deleteAll(EcgBean.class);
                                LitePal.deleteAll(DBHrBean.class);
                                LitePal.deleteAll(EcgBean2.class);
                                LitePal.deleteAll(MianyiBean.class);
                                LitePal.deleteAll(BodyTempBean.class);

                                List<MacAddressBean> macAddressBeans = LitePal.findAll(MacAddressBean.class);
                                if (macAddressBeans.size() != 0) {
                                    for (MacAddressBean bean : macAddressBeans) {
                                        String key_sleep = bean.getMacAddress() + "_sleep";
                                        String hry_hr = bean.getMacAddress() + "_hr";
                                        String key_ecg = bean.getMacAddress() + "_ecg";
                                        SPUtils.putLong(mContext, bean.getMacAddress(), 0);
                                        SPUtils.putLong(mContext, key_sleep, 0);
                                        SPUtils.putLong(mContext, hry_hr, 0);
                                        SPUtils.putLong(mContext, key_ecg, 0);
                                    }
                                }

                                ToastUtils.showSingleToast(mContext, getString(R.string.data_clear_successed));
                                // Posts the same CLEAR_CELLPHONE_DATA event as the local clear, so
                                // subscribers refresh the same way.
                                EventBus.getDefault().post(new BaseEvent(BaseEvent.EventType.CLEAR_CELLPHONE_DATA));
                                dialog.dismiss();
                            }
                        });
                break;
            case R.id.bt_logout:
                //退出登陆
                if (TextUtils.isEmpty(SPUtils.getString(mContext, "token", ""))){
                    Toast.makeText(mContext,R.string.please_login, Toast.LENGTH_LONG).show();
                }else {
                    // Logging out blanks the token, avatar URL and user name, signs out of Tencent
                    // and JMessageClient, then posts LOGIN_CHANGE on EventBus.
                    SPUtils.putString(mContext, "token", "");
                    SPUtils.putString(mContext, "profile_image_url", "");
                    SPUtils.putString(mContext, "username", "");
                    mTencent.logout(this);
                    JMessageClient.logout();
                    Toast.makeText(mContext, R.string.un_login_success, Toast.LENGTH_LONG).show();
                    EventBus.getDefault().post(new BaseEvent(BaseEvent.EventType.LOGIN_CHANGE));
                }
                break;
            case R.id.rl_jingqiZhushou:
                // Flips and stores the switch first; turning it on syncs through refresh, and
                // turning it off sends jingQi(0, 0) to the band.
                jingqiOpen = !jingqiOpen;
                jingqiImage.setImageResource(jingqiOpen ? R.drawable.switch_open : R.drawable.switch_close);
                SPUtils.putBoolean(mContext, "jingqiopen", jingqiOpen);

                if (jingqiOpen) {
                    refresh();
                } else {
                    mManager.jingQi(0, 0);
                }
                break;
            case R.id.llLogout:
                //注销账号
                PromptUtil.showPromptDialog(mContext, getString(R.string.tip_2021_0812_4),
                        getString(R.string.tip_2021_0812_2),
                        getString(R.string.sure),
                        getString(R.string.cancel),
                        true, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                String token = SPUtils.getString(mContext, "token", "");
                                // The dialog closes right after the request starts, and the result
                                // arrives later through the callback.
                                getLogoutUserInfo(new OnGetLogoutUserInfoCallBack() {
                                    @Override
                                    public void onFail(int code, String message) {
                                        Toast.makeText(mContext,message,Toast.LENGTH_SHORT).show();
                                    }

                                    @Override
                                    public void onSuccess(String phone, String email) {
                                        // With neither phone nor email on file the account is
                                        // removed at once through logoutThirdUser; otherwise
                                        // LogoutVerificationActivity gets both values as the
                                        // "phone" and "email" extras.
                                        if (Is.isEmpty(phone) && Is.isEmpty(email)) {
                                            //直接注销
                                            logoutThirdUser(new OnLogoutThirdUserCallBack() {
                                                @Override
                                                public void onFail(int code, String message) {
                                                    Toast.makeText(mContext,message,Toast.LENGTH_SHORT).show();
                                                }

                                                @Override
                                                public void onSuccess() {

                                                }
                                            });
                                        } else {
                                            Intent intent = new Intent(new Intent(mContext,LogoutVerificationActivity.class));
                                            intent.putExtra("phone",phone);
                                            intent.putExtra("email",email);
                                            startActivity(intent);
                                        }
                                    }
                                });
                                dialog.dismiss();
                            }
                        });
                break;
            default:
                break;
        }
    }

    /**
     * Posts the stored token as a header to user/auth/off/userInfo and passes the data object's
     * phone and email to onSuccess when the JSON code is 200.
     */
    private void getLogoutUserInfo(OnGetLogoutUserInfoCallBack callBack) {
        String token = SPUtils.getString(mContext, "token", "");
        OkHttpUtils.post()//
                .url(AppApplication.apiBase() + "user/auth/off/userInfo")
                .addHeader("token", token)
                .build()
                .execute(new StringCallback() {

                            @Override
                            public void onError(okhttp3.Call call, Exception e, int id) {
                                // Transport errors are reported with the code -100 and the
                                // exception message.
                                callBack.onFail(-100,e.getMessage());
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                try {
                                    JSONObject jsonObject = new JSONObject(response);
                                    int code = jsonObject.getInt("code");
                                    // A JSON code other than 200 passes the server code and its
                                    // "msg" to onFail.
                                    if (code!=200){
                                        callBack.onFail(code,jsonObject.getString("msg"));
                                        return;
                                    }

                                    // Each value is read with getString, so a missing data object
                                    // or field throws and ends in onFail with -100.
                                    String phone = jsonObject.getJSONObject("data").getString("phone");
                                    String email = jsonObject.getJSONObject("data").getString("email");

                                    callBack.onSuccess(phone,email);
                                }catch (Exception e){
                                    callBack.onFail(-100,e.getMessage());
                                }
                            }
                        }

                );
    }

    /**
     * Shows a loading dialog and posts JSON to user/auth/off/login with the token header. The
     * dialog is dismissed on both the error and the response path.
     */
    private void logoutThirdUser(OnLogoutThirdUserCallBack callBack){
        LoadingDialog.showLoading(this);

        Map<String,Object> map = new HashMap<>();
        // The body holds an empty "code" and the current time in whole seconds as a string;
        // 1700000000123 ms becomes "1700000000".
        map.put("code","");
        map.put("timestamp",String.valueOf(System.currentTimeMillis()/1000));

        String token = SPUtils.getString(mContext, "token", "");
        OkHttpUtils.postString()//
                .url(AppApplication.apiBase() + "user/auth/off/login")
                .addHeader("token", token)
                .content(new Gson().toJson(map))
                .mediaType(MediaType.parse("application/json"))
                .build()
                .execute(new StringCallback() {

                             @Override
                             public void onError(okhttp3.Call call, Exception e, int id) {
                                 LoadingDialog.dismissLoading();
                                 callBack.onFail(-100,e.getMessage());
                             }

                             @Override
                             public void onResponse(String response, int id) {
                                 LoadingDialog.dismissLoading();
                                 try {
                                     JSONObject jsonObject = new JSONObject(response);
                                     int code = jsonObject.getInt("code");
                                     // A code other than 200 only shows the server "msg" as a
                                     // toast and returns, so neither callback method runs.
                                     if (code!=200){
                                         String msg = jsonObject.getString("msg");
                                         Toast.makeText(mContext,msg,Toast.LENGTH_SHORT).show();
                                         return;
                                     }

                                     // On success the same three login preferences as in the
                                     // logout branch are blanked, and LOGIN_CHANGE is posted
                                     // before leaving this screen.
                                     SPUtils.putString(mContext, "token", "");
                                     SPUtils.putString(mContext, "profile_image_url", "");
                                     SPUtils.putString(mContext, "username", "");

                                     EventBus.getDefault().post(new BaseEvent(BaseEvent.EventType.LOGIN_CHANGE));
                                     // Simplified-Chinese settings go to LoginActivity and all
                                     // others to EmailLoginActivity3, both through
                                     // JumpUtil.goByOnly.
                                     if (CommonUtils.is_zh_CN()){
                                         JumpUtil.goByOnly(SettingActivity.this, LoginActivity.class);
                                     }else {
                                         JumpUtil.goByOnly(SettingActivity.this, EmailLoginActivity3.class);
                                     }
                                     Toast.makeText(mContext, R.string.tip_2021_0913_1, Toast.LENGTH_LONG).show();
                                     callBack.onSuccess();
                                 }catch (Exception e){
                                     callBack.onFail(-100,e.getMessage());
                                 }
                             }
                             
                         }

                );
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results on to UMShareAPI so its share and login flows get their results.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void refresh() {
        Log.i(TAG, "refresh");
        // With no stored "last_jingqi", the start of today in milliseconds is used; it is sent as
        // yyyy-MM-dd.
        long lastJingqi = SPUtils.getLong(mContext, "last_jingqi", LocalDate.now().toDateTimeAtStartOfDay().getMillis());
        DateTimeFormatter format = DateTimeFormat.forPattern("yyyy-MM-dd");

        int changdu = SPUtils.getInt(mContext, "jingqi_changdu", -1);
        int jiange = SPUtils.getInt(mContext, "jingqi_jiange", -2);

        // Returns with no request only when both "jingqi_changdu" and "jingqi_jiange" still hold
        // their defaults; if only one is stored, the other's default (-1 or -2) goes into the
        // body.
        if (changdu == -1 && jiange == -2) {
            return;
        }

        boolean jingqi_switch = SPUtils.getBoolean(mContext, "jingqi_switch", false);
        // A stored server id is sent so the record is updated; -1 means none yet, and the "id" key
        // is left out.
        int id = SPUtils.getInt(mContext, "id", -1);

        JSONObject jsonObject = new JSONObject();

        try {
            if (id != -1) {
                jsonObject.put("id", id);
            }
            jsonObject.put("intervals", jiange);
            jsonObject.put("lastMenstruation", format.print(lastJingqi));
            jsonObject.put("len", changdu);
            jsonObject.put("onOff", jingqi_switch ? 1 : 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String json = jsonObject.toString();
        Log.i(TAG, json);
        RequestBody requestBody = RequestBody.create(Constants.JSON, json);

        final Map<String, String> map = new HashMap<>();

        final LocalDate today = LocalDate.now();
        // Builds the forecast month as the year, a dash and the month with no zero padding; the
        // third month gives a value ending in "-3", not "-03".
        map.put("qudate", today.getYear() + "-" + today.getMonthOfYear());

        retrofitService.mergeMenstruation(requestBody).enqueue(new Callback<JingqiBean>() {
            @Override
            public void onResponse(retrofit2.Call<JingqiBean> call, Response<JingqiBean> response) {
                Log.i(TAG, "onResponse");
                try {
                    JingqiBean body = response.body();
                    Log.i(TAG, body.toString());
                    // The id returned by the merge is stored for later calls and added to the
                    // forecast query. If the body can't be read, the exception is caught and the
                    // forecast still runs without an id.
                    int id = body.getData().getId();
                    SPUtils.putInt(mContext, "id", id);

                    map.put("id", String.valueOf(id));
                    Log.i(TAG, map.toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The forecast request starts only after the merge response, so it can carry the
                // id that came back.
                retrofitService.forecastMenstruation(map).enqueue(new Callback<JingqiyuceBean>() {
                    @Override
                    public void onResponse(retrofit2.Call<JingqiyuceBean> call, Response<JingqiyuceBean> response) {

                        int type = 0;
                        try {
                            JingqiyuceBean body = response.body();
                            Log.i(TAG, body.toString());
                            int dayOfMonth = today.getDayOfMonth();
                            // The list is indexed by day of month minus one, so the 15th reads
                            // index 14. Any failure leaves type at 0.
                            type = body.getData().getList().get(dayOfMonth - 1);
                            Log.i(TAG, "dayOfMonth: " + dayOfMonth + " type: " + type);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // The switch is read again when the response arrives, so the first
                        // argument matches the latest stored state rather than the state at
                        // request time.
                        boolean aBoolean = SPUtils.getBoolean(mContext, "jingqiopen", false);
                        int i = aBoolean ? 1 : 0;
                        // Forecast types 1, 3 and 4 send 0, 1 and 2 as the second argument; any
                        // other type sends no command.
                        if (type == 1) {
                            mManager.jingQi(i, 0);
                        } else if (type == 3) {
                            mManager.jingQi(i, 1);
                        } else if (type == 4) {
                            mManager.jingQi(i, 2);
                        }
                    }

                    @Override
                    public void onFailure(retrofit2.Call<JingqiyuceBean> call, Throwable t) {

                    }
                });
            }

            @Override
            public void onFailure(retrofit2.Call<JingqiBean> call, Throwable t) {

            }
        });
    }


    /**
     * Result of getLogoutUserInfo: onFail gets a server code or -100 with a message, and onSuccess
     * gets the phone and email strings from the data object.
     */
    public interface OnGetLogoutUserInfoCallBack{
        void onFail(int code,String msg);
        void onSuccess(String phone,String email);
    }
    /**
     * Result of logoutThirdUser: onFail gets -100 for transport or parsing errors, and onSuccess
     * runs after the local login data is cleared and the login screen has been opened.
     */
    public interface OnLogoutThirdUserCallBack{
        void onFail(int code,String msg);
        void onSuccess();
    }
}
