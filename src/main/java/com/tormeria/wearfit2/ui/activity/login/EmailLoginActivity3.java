/*
 * Runs the app's login screen: when a saved token exists it jumps straight to MainActivity,
 * otherwise it plays a looping background video, shows guide-page dots and animations, and offers
 * email/password login or third-party login through WeChat or QQ. Every login path posts JSON to
 * the app server, then on code 200 stores uid and token, fetches the profile in the background,
 * and logs into JMessage with a username derived from the uid. JMessage success opens MainActivity
 * and posts a LOGIN_CHANGE event. Third-party flows share loginPlatform, the static Tencent
 * instance and the static openId across asynchronous callbacks.
 */
package com.tormeria.wearfit2.ui.activity.login;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.Toast;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.api.BasicCallback;

import com.tencent.connect.UserInfo;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.umeng.socialize.UMShareAPI;
import com.tormeria.wearfit2.AppApplication;
import com.tormeria.wearfit2.Biz.UpAvatarBiz;
import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.adapter.LoginAdapter;
import com.tormeria.wearfit2.bean.LoginResultV2;
import com.tormeria.wearfit2.kotlin.EmailForgetPwdActivity;
import com.tormeria.wearfit2.kotlin.PrivacyActivity;
import com.tormeria.wearfit2.kotlin.RetrofitService;
import com.tormeria.wearfit2.kotlin.UserAgreement;
import com.tormeria.wearfit2.kotlin.EmailRegisterActivity;
import com.tormeria.wearfit2.login.wechat.SysNet;
import com.tormeria.wearfit2.login.wechat.WeChatTokenModel;
import com.tormeria.wearfit2.login.wechat.WeChatUserInfoModel;
import com.tormeria.wearfit2.model.UserInfoModel;
import com.tormeria.wearfit2.model.event.BaseEvent;
import com.tormeria.wearfit2.ui.BaseActivity;
import com.tormeria.wearfit2.ui.activity.MainActivity;
import com.tormeria.wearfit2.util.CommonUtils;
import com.tormeria.wearfit2.util.SPUtils;

import java.io.IOException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EmailLoginActivity3 extends BaseActivity {

    public static final String TAG = EmailLoginActivity3.class.getSimpleName();

    /**
     * Receives one dot ImageView per guide page from initPoints; child index i matches page i in
     * views.
     */
    @BindView(R.id.guider_ll_point)
    LinearLayout guider_ll_point;
    /**
     * Anchor view whose window hosts the third-party login popup at the bottom of the screen.
     */
    @BindView(R.id.login_root)
    View loginRoot;
    /**
     * Shown by showProgress and hidden by hideProgress; both check for null before touching it.
     */
    @BindView(R.id.progress)
    ProgressBar progress;
    /**
     * Set INVISIBLE rather than GONE when AppApplication.isZh() is false, so it keeps its layout
     * space.
     */
    @BindView(R.id.privacy_agreement)
    LinearLayout PrivacyAgreement;

    /**
     * 微信
     */
    private static final String WX_APPID = "YOUR_WECHAT_APP_ID";

    /**
     * Created and registered lazily on the first WeChat login, then reused for later requests from
     * this activity.
     */
    private IWXAPI api;
    // 微信

    public static Tencent mTencent;

    /**
     * Holds the three guide description strings loaded in init.
     */
    private String[] textRes;
    private int position;
    /**
     * The three inflated guide pages; animal(i) looks up R.id.iv inside page i.
     */
    private List<View> views;
    /**
     * Rebuilt each time the third-party entry is tapped; a grid item click dismisses it before
     * starting a login.
     */
    private PopupWindow popu;
    /**
     * Set to this activity in init and used as the Context for SPUtils, intents and the popup
     * inflater inside callbacks.
     */
    private Context mContext;
    private static final int AUTO_SCROLL = 1;
    /**
     * Built in onCreate and used by postToServer; the email login branch creates its own local
     * instance from the same Retrofit object.
     */
    private RetrofitService retrofitService;
    /**
     * Platform keys shown in the popup grid; the grid position of a tapped item indexes this list,
     * so the order set in onCreate is the display order.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Either "weixin" or "QQ", set before a third-party flow begins and read when that flow posts
     * to the server and when it saves "platform".
     */
    private String loginPlatform;

    /**
     * QQ profile request object, rebuilt on each updateUserInfo call.
     */
    private UserInfo mInfo;

    /**
     * Static so the static initOpenidAndToken can write it; updateUserInfo's callback later reads
     * it when posting the QQ login.
     */
    private static String openId;

    /**
     * QQ avatar URL from the profile response; it keeps its previous value when the response lacks
     * the key.
     */
    private String figureurl_qq_2;

    /**
     * QQ nickname from the profile response; it keeps its previous value when the key is absent.
     */
    private String nickname;

    @BindView(R.id.emailEt)
    EditText emailEt;
    @BindView(R.id.passwordEt)
    EditText passwordEt;

    /**
     * Background video view, looped by startVideo and restarted in onRestart.
     */
    private VideoView videoHolder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-empty saved token counts as already logged in; returning before setContentView
        // skips all layout, binding and video work for this screen.
        if (!TextUtils.isEmpty(SPUtils.getString(this, "token", ""))) {
            startActivity(new Intent(EmailLoginActivity3.this, MainActivity.class));
            finish();
            return;
        }
        setContentView(R.layout.activity_login_email3);
        videoHolder = this.findViewById(R.id.videoHolder);
        // Must follow setContentView, because startVideo uses videoHolder, which is only found
        // after the layout is set.
        startVideo();
        String language = getLanguage();
        Log.i(TAG, "language:" + language);
        list = new ArrayList<>();
        // Compares the bare system language code, so "zh" gives wechat, qq, facebook in that
        // order, while "en" gives only facebook.
        if (!language.endsWith("zh")) {
            list.add("facebook");
        } else {
            list.add("wechat");
            list.add("qq");
            list.add("facebook");
        }

        //去掉标题栏和状态栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Binds after setContentView and before init, because initPoints writes into the bound
        // guider_ll_point.
        ButterKnife.bind(this);
        init();
        // Uses AppApplication.isZh() rather than the language computed above, so the two checks
        // can differ.
        if (!AppApplication.isZh()) {
            PrivacyAgreement.setVisibility(View.INVISIBLE);
        }

        // postToServer reads this field, so it has to be set before any third-party login response
        // can arrive.
        retrofitService = AppApplication.retrofit2_2.create(RetrofitService.class);

        Intent intent = getIntent();
        // onCreate runs only on a new instance, where loginPlatform is still null, so it is set
        // here before the code is exchanged for a WeChat token.
        if (intent.hasExtra("code")) {
            loginPlatform = "weixin";
            String code = intent.getStringExtra("code");
            getWechatToken(code);
        }
    }

    /**
     * Starts playback again when the activity comes back from being stopped, for example after
     * returning from the register screen.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        startVideo();
    }

    /**
     * Builds an android.resource URI from the package name and the raw resource id, then loops by
     * calling start again in the completion listener.
     */
    private void startVideo() {
        try {
            String uriPath = "android.resource://" + getPackageName() + "/" + R.raw.bootvideo;
            Uri uri = Uri.parse(uriPath);
            videoHolder.setVideoURI(uri);
            videoHolder.setOnCompletionListener(player -> videoHolder.start());
            videoHolder.start();
        } catch (Exception e) {
            e.printStackTrace();
            startTargetActivity(this, MainActivity.class);
            this.finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    /**
     * Sets mContext first, because later code uses it as the Context in callbacks; then it builds
     * the guide pages and dots and logs the signing key hash.
     */
    private void init() {
        mContext = this;

        textRes = new String[]{getResources().getString(R.string.guider_describe1),
                getResources().getString(R.string.guider_describe2),
                getResources().getString(R.string.guider_describe3)};
        LayoutInflater inflater = LayoutInflater.from(this);
        views = new ArrayList<>();

        // Pages are inflated with a null parent and are not attached here; they serve only as the
        // source of the image views animated by animal.
        View v1 = inflater.inflate(R.layout.guider_1_layout, null, false);
        View v2 = inflater.inflate(R.layout.guider_2_layout, null, false);
        View v3 = inflater.inflate(R.layout.guider_3_layout, null, false);
        views.add(v1);
        views.add(v2);
        views.add(v3);

        // Must run after all three pages are added, since it loops over views.size() and animates
        // views.get(0).
        initPoints();

        // Reads this package's signing certificates, hashes each one with SHA-1 and logs the
        // Base64 result; any failure is only printed and does not affect login.
        try {
            PackageInfo info = getPackageManager().getPackageInfo(
                    "com.tormeria.wearfit2",
                    PackageManager.GET_SIGNATURES);
            //通过包管理器获得指定包名包含签名的包信息
            for (Signature signature : info.signatures) {
                //将signature进行sha
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                String shaStr = Base64.encodeToString(md.digest(), Base64.DEFAULT);
                Log.d("KeyHash:", shaStr);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Adds one 15×15 pixel dot per page with a 15 pixel left margin, tagged with its page index;
     * the LayoutParams values are raw pixels, not dp.
     */
    private void initPoints() {
        for (int i = 0; i < views.size(); i++) {
            ImageView point = new ImageView(this);
            point.setTag(i);
            point.setImageResource(R.drawable.vp_no_selected);
            LinearLayout.LayoutParams ps = new LinearLayout.LayoutParams(15, 15);
            ps.leftMargin = 15;
            point.setLayoutParams(ps);
            guider_ll_point.addView(point);
        }
        ((ImageView) guider_ll_point.getChildAt(0)).setImageResource(R.drawable.vp_selected);
        animal(0);
    }

    /**
     * Each case scales the page image about its centre, then moves it after a delay; setFillAfter
     * keeps the final pose, and any index other than 0–2 does nothing.
     */
    private void animal(int i) {
        final ImageView iv = views.get(i).findViewById(R.id.iv);
        // Passing false lets each child keep its own interpolator, which is why case 1 can give
        // only its scale a DecelerateInterpolator.
        AnimationSet set = new AnimationSet(false);
        switch (i) {
            case 0:
                try {
                    set.reset();
                    // Case 0 example: the scale shrinks from 1.5 to 1.05 over 0–1500 ms, while the
                    // translate moves the image up 30 px over 1000–3000 ms.
                    ScaleAnimation scaleAnimation = new ScaleAnimation(1.5f, 1.05f, 1.5f, 1.05f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    scaleAnimation.setDuration(1500);
                    set.addAnimation(scaleAnimation);
                    TranslateAnimation translateAnimation = new TranslateAnimation(0, 0f, 0f, -30f);
                    translateAnimation.setDuration(2000);
                    translateAnimation.setStartOffset(1000);
                    set.addAnimation(translateAnimation);
                    set.setFillAfter(true);
                    // Clears any running animation on the view before starting the new set, so the
                    // two never overlap.
                    iv.clearAnimation();
                    iv.startAnimation(set);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 1:
                try {
                    set.reset();
                    ScaleAnimation scaleAnimation = new ScaleAnimation(1.6f, 1.3f, 1.6f, 1.3f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    scaleAnimation.setDuration(1500);
                    scaleAnimation.setInterpolator(new DecelerateInterpolator());
                    set.addAnimation(scaleAnimation);
                    // Moves 80 px right and 80 px down, running from 1200 ms to 4200 ms.
                    TranslateAnimation translateAnimation = new TranslateAnimation(0, 80f, 0f, 80f);
                    translateAnimation.setDuration(3000);
                    translateAnimation.setStartOffset(1200);
                    set.addAnimation(translateAnimation);
                    set.setFillAfter(true);
                    iv.clearAnimation();
                    iv.startAnimation(set);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 2:
                try {
                    set.reset();
                    ScaleAnimation scaleAnimation = new ScaleAnimation(1.6f, 1.3f, 1.6f, 1.3f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                    scaleAnimation.setDuration(1500);
                    set.addAnimation(scaleAnimation);
                    // Moves 80 px right and 30 px down, running from 1500 ms to 4500 ms.
                    TranslateAnimation translateAnimation = new TranslateAnimation(0, 80f, 0f, 30f);
                    translateAnimation.setDuration(3000);
                    translateAnimation.setStartOffset(1500);
                    set.addAnimation(translateAnimation);
                    set.setFillAfter(true);
                    iv.clearAnimation();
                    iv.startAnimation(set);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the UMShareAPI resources held for this activity.
        UMShareAPI.get(this).release();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // QQ login / app bar request codes
        if (requestCode == 11101 || requestCode == 10102) {
            // Hands QQ results to the Tencent SDK, which then reports them to loginListener.
            Tencent.onActivityResultData(requestCode, resultCode, data, loginListener);
        }
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is also passed to UMShareAPI, whatever the request code.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Reads the system configuration, not the app's own, so it returns the device's first locale
     * language, for example "zh" for a zh_CN device.
     */
    private String getLanguage() {
        Locale locale;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = Resources.getSystem().getConfiguration().getLocales().get(0);
        } else {
            locale = Resources.getSystem().getConfiguration().locale;
        }
        String language = locale.getLanguage();
        return language;
    }

    private void showProgress() {
        Log.i(TAG, "showProgress...");
        if (progress != null) {
            progress.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the spinner 1000 ms later through a Handler on the calling thread's looper; the
     * callers here are Retrofit callbacks, which run on the main thread by default on Android.
     */
    private void hideProgress() {
        Log.i(TAG, "hideProgress...");
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                if (progress != null) {
                    progress.setVisibility(View.INVISIBLE);
                }
            }
        }, 1000);
    }

    @OnClick({R.id.forget_pwd, R.id.register, R.id.privacy, R.id.tv_thrid_login, R.id.agreement, R.id.tv_enter, R.id.login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Checks run in order: email format, then both fields non-empty, then the password
            // rule; each failure shows a message and returns before the spinner appears.
            case R.id.login:  //密码登录
                String emailStr = emailEt.getText().toString();
                String password = passwordEt.getText().toString();

                if (!CommonUtils.isValidEmail(emailStr)) {
                    showMessage(getString(R.string.pls_correct_phone));
                    return;
                }

                if ("".equals(emailStr) || "".equals(password)) {
                    showMessage(getString(R.string.pls_finish));
                    return;
                }

                if (!CommonUtils.isValidPassword(password)) {
                    Toast.makeText(EmailLoginActivity3.this, getString(R.string.valid_password), Toast.LENGTH_SHORT).show();
                    return;
                }

                showProgress();

                // This local instance shadows the field of the same name; both are built from
                // AppApplication.retrofit2_2.
                RetrofitService retrofitService = AppApplication.retrofit2_2.create(RetrofitService.class);
                TimeZone timeZone = TimeZone.getDefault();
                String timezone = timeZone.getID();
                String locale = CommonUtils.getLocale();
                JSONObject jsonData = new JSONObject();
                try {
                    jsonData.put("email", emailStr);
                    jsonData.put("password", password);
                    jsonData.put("loginType", 4);
                    jsonData.put("timeZone", timezone);
                    // Milliseconds are divided by 1000 and truncated to int seconds, so 5,999 ms
                    // becomes 5.
                    jsonData.put("timestamp", (int) (System.currentTimeMillis() / 1000));
                    jsonData.put("locale", locale);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                String json = jsonData.toString();
                MediaType JSONType = MediaType.parse("application/json; charset=utf-8");
                RequestBody requestBody = RequestBody.create(JSONType, json);

                retrofitService.loginV2(requestBody).enqueue(new Callback<LoginResultV2>() {
                    @Override
                    public void onResponse(Call<LoginResultV2> call, Response<LoginResultV2> response) {
                        Log.i(TAG, "onResponse");
                        // Called on every HTTP response, successful or not, so the spinner always
                        // clears one second later.
                        hideProgress();
                        if (response.isSuccessful()) {
                            Log.i(TAG, "isSuccessful");
                            LoginResultV2 loginResultV2 = response.body();
                            Log.i(TAG, loginResultV2.toString());
                            int code = loginResultV2.getCode();
                            // Only codes 200, 10002, 10003 and 10006 get handling; any other code
                            // hides the spinner and shows nothing.
                            if (code == 200) {
                                // Stores the typed email as the username first; the profile
                                // request below may overwrite it with the server's username.
                                SPUtils.putString(EmailLoginActivity3.this, "username", emailStr);
                                String uid = loginResultV2.getData().getUid();
                                SPUtils.putString(EmailLoginActivity3.this, "uid", uid);
                                Log.i(TAG, "UID: " + uid);
                                String token = loginResultV2.getData().getToken();
                                // The token is saved and the profile fetched only when the token
                                // is non-null, yet the JMessage login below runs either way.
                                if (token != null) {
                                    SPUtils.putString(EmailLoginActivity3.this.mContext, "token", token);

                                    // The profile request runs alongside JMessageLogin and only
                                    // writes preferences, so it may finish after this activity has
                                    // moved on to MainActivity.
                                    retrofitService.userInfo(token).enqueue(new Callback<UserInfoModel>() {
                                        @Override
                                        public void onResponse(Call<UserInfoModel> call, Response<UserInfoModel> response) {
                                            UserInfoModel userInfoModel = response.body();
                                            if (userInfoModel != null) {
                                                Log.i(TAG, userInfoModel.toString());
                                                UserInfoModel.DataBean data = userInfoModel.getData();
                                                if (data != null) {
                                                    String avatar = data.getAvatar();
                                                    String username = data.getUsername();
                                                    if (avatar != null) {
                                                        SPUtils.putString(EmailLoginActivity3.this, "profile_image_url", avatar);
                                                        // Called only after the new avatar URL has been
                                                        // stored.
                                                        UpAvatarBiz.up();
                                                    }
                                                    if (username != null) {
                                                        SPUtils.putString(EmailLoginActivity3.this, "username", username);
                                                    }
                                                }
                                            }
                                        }

                                        @Override
                                        public void onFailure(Call<UserInfoModel> call, Throwable t) {
                                        }
                                    });
                                }
                                // The uid is parsed as a decimal long and 10,000,000 is added, so
                                // uid "123" becomes JMessage username "10000123"; a non-numeric
                                // uid throws NumberFormatException.
                                String jmessageUsername = String.valueOf(Long.valueOf(loginResultV2.getData().getUid()) + 10000000L);
                                // The password field of the login response, not the typed
                                // password, becomes the JMessage secret.
                                String jmessagePassword = loginResultV2.getData().getPassword();
                                JMessageLogin(jmessageUsername, jmessagePassword);
                            } else if (code == 10002) {  // 手机格式错误
                                showMessage(getString(R.string.phone_error));
                            } else if (code == 10003) {  // 账号密码错误
                                showMessage(getString(R.string.account_pwd_error));
                            } else if (code == 10006) { //用户没有注册
                                showMessage(getString(R.string.denglu_zhanghaoweizhuce));
                            }
                        } else {
                            // A non-2xx reply only logs its error body; the user sees the spinner
                            // clear and nothing else.
                            try {
                                String error = response.errorBody().string();
                                Log.e(TAG, error);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<LoginResultV2> call, Throwable t) {
                        Log.i(TAG, "onFailure:");
                        hideProgress();
                        Toast.makeText(EmailLoginActivity3.this, getString(R.string.server_error), Toast.LENGTH_SHORT).show();
                    }
                });
                break;
            case R.id.forget_pwd:
                startActivity(new Intent(this, EmailForgetPwdActivity.class));
                break;
            case R.id.register:  //注册
                startActivity(new Intent(this, EmailRegisterActivity.class));
                break;
            case R.id.agreement: //用户协议
                startActivity(new Intent(this, UserAgreement.class));
                break;
            case R.id.privacy:
                startActivity(new Intent(this, PrivacyActivity.class));
                break;
            case R.id.tv_thrid_login: //第三方登录
                // The popup grid lists the entries of list through LoginAdapter, so a tapped grid
                // position maps directly to a platform key.
                View inflate = LayoutInflater.from(mContext).inflate(R.layout.pop_window, null);
                GridView gridView = (GridView) inflate.findViewById(R.id.popu_gridview);

                gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Dismisses the popup before any login starts, so a new tap always
                        // rebuilds it.
                        popu.dismiss();
                        switch (list.get(position)) {
                            case "wechat": //微信
                                showProgress();
                                // Setting loginPlatform before the SDK call lets the later
                                // postToServer send "weixin" as the platform.
                                loginPlatform = "weixin";
                                loginWeChat();
                                break;
                            case "qq": //qq
                                showProgress();
                                // "QQ" is what postToServer later sends as the platform for this
                                // flow.
                                loginPlatform = "QQ";
                                loginQQ();
                                break;
                            default:
                                break;
                        }
                    }
                });

                LoginAdapter adapter = new LoginAdapter(list);
                gridView.setAdapter(adapter);
                // Focusable popup at full width and wrapped height; outside touches dismiss it.
                popu = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                popu.setTouchable(true);
                popu.setOutsideTouchable(true);
                // A non-null background drawable, even one with a null bitmap, is what lets
                // outside touches dismiss the popup on older platform versions.
                popu.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
                popu.showAtLocation(loginRoot, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.tv_enter: //进入app
                // Enters the app without logging in and removes this screen from the back stack.
                startTargetActivity(this, MainActivity.class);
                this.finish();
                break;
        }
    }

    /**
     * Returns as soon as the request is sent; in this file, the authorization code is handled only
     * as the "code" extra read in onCreate, which leads on to getWechatToken.
     */
    private void loginWeChat() {
        if (api == null) {
            api = WXAPIFactory.createWXAPI(this, WX_APPID, true);
            api.registerApp(WX_APPID);
        }
        SendAuth.Req req = new SendAuth.Req();
        // Requests the user-info scope, which the later profile call needs for nickname and
        // avatar.
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_微信登录";
        api.sendReq(req);
    }

    /**
     * First step of the WeChat chain: code to token here, token to profile in getWechatUserInfo,
     * then profile to server in postToServer.
     */
    private void getWechatToken(String code) {
        new SysNet().getWechatToken(code, new SysNet.OnGetWechatTokenCallBack() {
            @Override
            public void onSuccess(WeChatTokenModel weChatTokenModel) {
                Log.i(TAG, "getWechatToken onSuccess" + weChatTokenModel.toString());
                getWechatUserInfo(weChatTokenModel);
            }

            @Override
            public void onFail(int errCode, String message) {

            }
        });
    }

    /**
     * Sends the profile to the server and, right after enqueuing that request, stores the WeChat
     * nickname, openid, avatar and platform locally, without waiting for the server's answer.
     */
    private void getWechatUserInfo(WeChatTokenModel weChatTokenModel) {
        new SysNet().getWechatUserInfo(weChatTokenModel.getAccess_token(), weChatTokenModel.getOpenid(), new SysNet.OnGetWechatUserInfoCallBack() {
            @Override
            public void onSuccess(WeChatUserInfoModel weChatUserInfoModel) {
                Log.i(TAG, "getWechatUserInfo onSuccess" + weChatUserInfoModel.toString());

                String avatarUrl = weChatUserInfoModel.getHeadimgurl();
                // This local openId shadows the static field, so the WeChat flow never changes the
                // value used by the QQ flow.
                String openId = weChatUserInfoModel.getOpenid();
                String username = weChatUserInfoModel.getNickname();
                String timeZone = TimeZone.getDefault().getID();
                int timestamp = (int) (System.currentTimeMillis() / 1000);
                String locale = CommonUtils.getLocale();
                postToServer(avatarUrl, openId, loginPlatform, username, timeZone, timestamp, locale);
                SPUtils.putString(mContext, "username", username);
                SPUtils.putString(mContext, "openid", openId);
                SPUtils.putString(mContext, "profile_image_url", avatarUrl);
                UpAvatarBiz.up();
                SPUtils.putString(mContext, "platform", loginPlatform);
            }

            @Override
            public void onFail(int errCode, String message) {

            }
        });
    }

    /**
     * mTencent is static, so one instance is created per process and reused; the SDK result
     * arrives through onActivityResult and then loginListener.
     */
    private void loginQQ() {
        Log.i(TAG, "登录qq");
        if (mTencent == null) {
            mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", this);
        }
        // Requests scope "all"; the listener decides what happens after the user finishes.
        mTencent.login(this, "all", loginListener);
    }

    /**
     * Order matters: initOpenidAndToken must set the token on mTencent first, because
     * updateUserInfo checks isSessionValid before it requests the profile.
     */
    IUiListener loginListener = new BaseUiListener() {
        @Override
        protected void doComplete(JSONObject values) {
            initOpenidAndToken(values);
            updateUserInfo();
        }
    };

    /**
     * Filters out null and empty responses before calling doComplete, which subclasses override;
     * errors and cancels are handled by no-op methods.
     */
    private class BaseUiListener implements IUiListener {

        @Override
        public void onComplete(Object response) {
            if (null == response) {
                return;
            }
            // Assumes a non-null response is a JSONObject; an empty object stops here, so
            // doComplete only sees responses with at least one key.
            JSONObject jsonResponse = (JSONObject) response;
            if (null != jsonResponse && jsonResponse.length() == 0) {
                return;
            }
            doComplete((JSONObject) response);
        }

        protected void doComplete(JSONObject values) {

        }

        @Override
        public void onError(UiError e) {

        }

        @Override
        public void onCancel() {

        }
    }

    /**
     * Shared by both third-party flows; on code 200 it repeats the email path's steps: store uid
     * and token, fetch the profile, then log into JMessage.
     */
    private void postToServer(String avatarUrl, String openId, String platform, String username, String timeZone, int timestamp, String locale) {
        JSONObject jsonData = new JSONObject();
        try {
            jsonData.put("avatarUrl", avatarUrl);
            jsonData.put("openId", openId);
            jsonData.put("platform", platform);
            jsonData.put("username", username);
            jsonData.put("timeZone", timeZone);
            // timestamp arrives already in seconds from the caller.
            jsonData.put("timestamp", timestamp);
            jsonData.put("locale", locale);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String json = jsonData.toString();
        Log.i(TAG, "json:" + json);
        MediaType JSONType = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(JSONType, json);
        retrofitService.platformLoginV2(requestBody).enqueue(new Callback<LoginResultV2>() {
            @Override
            public void onResponse(Call<LoginResultV2> call, Response<LoginResultV2> response) {
                // Every HTTP response hides the spinner; non-200 codes and null bodies leave the
                // user on this screen with no message.
                hideProgress();
                if (response.isSuccessful()) {
                    Log.i(TAG, "isSuccessful");
                    LoginResultV2 loginResultV2 = response.body();
                    if (loginResultV2 != null) {
                        Log.i(TAG, loginResultV2.toString());
                        int code = loginResultV2.getCode();
                        if (code == 200) {
                            String uid = loginResultV2.getData().getUid();
                            SPUtils.putString(EmailLoginActivity3.this, "uid", uid);
                            Log.i(TAG, "UID: " + uid);
                            String token = loginResultV2.getData().getToken();
                            if (token != null) {
                                SPUtils.putString(EmailLoginActivity3.this.mContext, "token", token);
                                retrofitService.userInfo(token).enqueue(new Callback<UserInfoModel>() {
                                    @Override
                                    public void onResponse(Call<UserInfoModel> call, Response<UserInfoModel> response) {
                                        UserInfoModel userInfoModel = response.body();
                                        if (userInfoModel != null) {
                                            Log.i(TAG, userInfoModel.toString());
                                            UserInfoModel.DataBean data = userInfoModel.getData();
                                            if (data != null) {
                                                String avatar = data.getAvatar();
                                                String username = data.getUsername();
                                                if (avatar != null) {
                                                    SPUtils.putString(EmailLoginActivity3.this, "profile_image_url", avatar);
                                                    UpAvatarBiz.up();
                                                }
                                                if (username != null) {
                                                    SPUtils.putString(EmailLoginActivity3.this, "username", username);
                                                }
                                            }
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<UserInfoModel> call, Throwable t) {
                                    }
                                });
                            }
                            // Same derivation as email login: uid plus 10,000,000, so uid "7"
                            // becomes "10000007".
                            String jmessageUsername = String.valueOf(Long.valueOf(loginResultV2.getData().getUid()) + 10000000L);
                            String jmessagePassword = loginResultV2.getData().getPassword();
                            JMessageLogin(jmessageUsername, jmessagePassword);
                        }
                    }
                } else {
                    Log.w(TAG, "failed ..");
                }
            }

            @Override
            public void onFailure(Call<LoginResultV2> call, Throwable t) {
                // Network failures only hide the spinner.
                hideProgress();
            }
        });

        // Runs right after the request is enqueued, so it logs the preference values stored before
        // this call; in the WeChat flow, getWechatUserInfo writes its values only after this
        // returns.
        Log.i("zgy", "screen_name:" + SPUtils.getString(mContext, "screen_name") + "  openid:" + SPUtils.getString(mContext, "openid")
                + "  profile_image_url:" + SPUtils.getString(mContext, "profile_image_url") + "  platform:" + SPUtils.getString(mContext, "platform"));
    }

    /**
     * The parameters receive the derived JMessage username and password; both are saved under the
     * jiguang keys before the login, whatever its outcome.
     */
    private void JMessageLogin(String accessToken, String secret) {
        SPUtils.putString(this, "jiguang_username", accessToken);
        SPUtils.putString(this, "jiguang_pwd", secret);
        JMessageClient.login(accessToken, secret, new BasicCallback() {
            @Override
            public void gotResult(final int responseCode, final String LoginDesc) {
                if (responseCode == 0) { //服务器响应码。为0表示用户登陆成功
                    Log.i("liu1105", "JMessageClient.login, responseCode = " + responseCode + " ; LoginDesc = " + LoginDesc);
                    // On success it opens MainActivity, finishes this screen, then posts
                    // LOGIN_CHANGE so other EventBus subscribers can refresh.
                    Intent intent = new Intent(EmailLoginActivity3.this.mContext, MainActivity.class);
                    EmailLoginActivity3.this.startActivity(intent);
                    EmailLoginActivity3.this.finish();
                    EventBus.getDefault().post(new BaseEvent(BaseEvent.EventType.LOGIN_CHANGE));
                } else {
                    // On failure this screen stays open with a toast; the token and uid saved
                    // earlier remain in preferences.
                    Toast.makeText(getApplicationContext(), "Jmessage 登录失败", Toast.LENGTH_SHORT).show();
                    Log.i("liu1105", "JMessageClient.login, responseCode = " + responseCode + " ; LoginDesc = " + LoginDesc);
                }
            }
        });
    }

    /**
     * 初始化openid和token，并存入全局变量mTencent
     */
    public static void initOpenidAndToken(JSONObject values) {
        // Static because it only touches static state; a missing key throws JSONException, which
        // is swallowed, so later keys are skipped and openId may keep its earlier value.
        try {
            String token = values.getString("access_token");
            String expires = values.getString("expires_in");
            openId = values.getString("openid");
            // The session is set only when all three values are non-empty; otherwise mTencent
            // keeps its previous session.
            if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(expires) && !TextUtils.isEmpty(openId)) {
                mTencent.setAccessToken(token, expires);
                mTencent.setOpenId(openId);
            }
        } catch (Exception e) {
        }
    }

    /**
     * 更新用户信息
     */
    private void updateUserInfo() {
        // Does nothing unless the SDK session is valid, which depends on initOpenidAndToken having
        // run with complete values.
        if (mTencent != null && mTencent.isSessionValid()) {
            IUiListener listener = new IUiListener() {
                @Override
                public void onComplete(final Object response) {
                    String s = response.toString();
                    Log.i(TAG, "onComplete: " + s);
                    JSONObject json = (JSONObject) response;
                    // The figureurl key gates the read of figureurl_qq_2; if the latter is absent,
                    // the JSONException is printed and the previous avatar URL is kept.
                    if (json.has("figureurl")) {
                        try {
                            figureurl_qq_2 = json.getString("figureurl_qq_2");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    if (json.has("nickname")) {
                        try {
                            nickname = json.getString("nickname");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    String timeZone = TimeZone.getDefault().getID();
                    int timestamp = (int) (System.currentTimeMillis() / 1000);
                    String locale = CommonUtils.getLocale();
                    // Uses the static openId set by initOpenidAndToken and loginPlatform "QQ",
                    // which was set when the QQ grid item was tapped.
                    postToServer(figureurl_qq_2, openId, loginPlatform, nickname, timeZone, timestamp, locale);
                }

                @Override
                public void onError(UiError uiError) {
                }

                @Override
                public void onCancel() {
                }
            };
            // Built from mTencent's QQToken, which carries the access token and openid set in
            // initOpenidAndToken.
            mInfo = new UserInfo(this, mTencent.getQQToken());
            mInfo.getUserInfo(listener);
        }
    }


}
