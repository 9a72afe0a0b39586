/*
 * Runs the sign-in screen. A raw video loops in the background while the user signs in with a
 * phone number or email and password, or through WeChat or QQ. A successful server login stores
 * the uid and token through SPUtils and fetches the profile in the background. It then signs in to
 * JMessage with a username derived from the uid, and only a JMessage success opens MainActivity.
 * The third-party flows share state across callbacks: loginPlatform, the static openId and
 * mTencent, and the prefs keys "username", "openid", "profile_image_url" and "platform". onStart
 * skips the screen whenever a token is already stored.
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
import android.widget.Switch;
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
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.tormeria.wearfit2.AppApplication;
import com.tormeria.wearfit2.Biz.UpAvatarBiz;
import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.adapter.LoginAdapter;
import com.tormeria.wearfit2.bean.LoginResultV2;
import com.tormeria.wearfit2.kotlin.ForgetPassWordActivity;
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

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends BaseActivity {
    public static final String TAG = "LoginActivity";

    /**
     * Three guide pages, inflated in init. Their count sets how many indicator dots initPoints
     * adds, and each page supplies the image that animal animates.
     */
    private List<View> views;
    private static final int AUTO_SCROLL = 1;

    @BindView(R.id.guider_ll_point)
    LinearLayout guider_ll_point;

    private Context mContext;
    @BindView(R.id.cbOk)
    Switch cbOk;
    /**
     * Platform name sent to the server: "weixin" or "QQ". It is assigned before each third-party
     * flow starts, because the asynchronous callbacks read it later when they build the login
     * payload.
     */
    private String loginPlatform ;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Log.i(TAG,"onCreate");

        setContentView(R.layout.activity_login3);//可自定义
        // videoHolder has no @BindView, so it is looked up directly here; it must be set before
        // startVideo runs.
        videoHolder = findViewById(R.id.videoHolder);
        startVideo();

        // The system language code decides which third-party entries the popup offers: "zh" gives
        // WeChat and QQ, anything else gives only facebook. The order of the list is also the
        // order of the grid cells.
        String language=getLanguage();
        Log.i(TAG,"language:"+language);
        list=new ArrayList<>();
        if(!language.endsWith("zh")){
            list.add("facebook");
        }else{
            list.add("wechat");
            list.add("qq");
        }

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Binding has to happen before init, because initPoints adds dots to guider_ll_point, and
        // before the PrivacyAgreement check below.
        ButterKnife.bind(this);

        init();

        // INVISIBLE hides the privacy row but keeps its space in the layout.
        if (!AppApplication.isZh()) {
            PrivacyAgreement.setVisibility(View.INVISIBLE);
        }

        // Every password and platform login request goes through this service, so it must exist
        // before any click handler or WeChat callback posts to the server.
        retrofitService = AppApplication.retrofit2_2.create(RetrofitService.class);
        //wechat
        Intent intent = getIntent();
        // A "code" extra is taken as a WeChat authorization code. It starts the token, then
        // user-info, then server-login chain for this new instance.
        if (intent.hasExtra("code")){
            loginPlatform="weixin";
            String code = intent.getStringExtra("code");
            getWechatToken(code);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onCreate starts the first playback; this restarts it each time the activity returns from
        // the stopped state.
        startVideo();
    }

    /**
     * Loads R.raw.first through an android.resource URI and restarts playback from the completion
     * listener, so the video loops. If setup throws, the screen is skipped and MainActivity opens
     * without a login.
     */
    private void startVideo() {
        // 视频资源路径
        try {
            //本地raw里面视频文件
            Uri uri = Uri.parse("android.resource://" + this.getPackageName() + "/" + R.raw.first);
            videoHolder.setVideoURI(uri);

            //循环播放视频
            videoHolder.setOnCompletionListener(mediaPlayer -> videoHolder.start());
            videoHolder.start();
        }catch (Exception e){
            startTargetActivity(LoginActivity.this, MainActivity.class);
            finish();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, including right after onCreate. Any non-empty stored token counts
        // as a live session, so the user goes straight to MainActivity.
        if(!TextUtils.isEmpty(SPUtils.getString(this , "token" , ""))){
            startActivity(new Intent(LoginActivity.this , MainActivity.class));
            finish();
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
     * Inflates the guide pages and builds their indicator dots. It also logs a Base64 SHA digest
     * of each signing certificate of the named package.
     */
    private void init() {
        mContext = this;
        LayoutInflater inflater = LayoutInflater.from(this);
        views = new ArrayList<>();
        View guider1 = inflater.inflate(R.layout.guider_1_layout, null, false);
        View guider2 = inflater.inflate(R.layout.guider_2_layout, null, false);
        View guider3 = inflater.inflate(R.layout.guider_3_layout, null, false);
        views.add(guider1);
        views.add(guider2);
        views.add(guider3);
        initPoints();

        // Any failure here, such as the package not being found or the digest algorithm being
        // unavailable, is printed and ignored, so init still completes.
        try {
            PackageInfo info = getPackageManager().getPackageInfo(
                    "com.tormeria.wearfit2",
                    PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                Log.d("KeyHash:", Base64.encodeToString(md.digest(), Base64.DEFAULT));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds one 15x15 px dot with a 15 px left margin for each page and tags it with its page
     * index. With three pages this gives dots tagged 0, 1 and 2. Dot 0 is then marked selected and
     * page 0's animation starts. getChildAt(0) needs at least one page.
     */
    private void initPoints() {
        for (int i = 0; i < views.size(); i++) {
            ImageView imageView = new ImageView(this);
            imageView.setTag(i);
            imageView.setImageResource(R.drawable.vp_no_selected);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(15, 15);
            layoutParams.leftMargin = 15;
            imageView.setLayoutParams(layoutParams);
            guider_ll_point.addView(imageView);
        }
        ((ImageView)guider_ll_point.getChildAt(0)).setImageResource(R.drawable.vp_selected);
        animal(0);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this);
        // Lets the Umeng SDK free the resources it holds for this activity.
        UMShareAPI.get(this).release();//友盟release
    }

    /**
     * Receives platform profile data requested through login(). The keys "screen_name" and "name"
     * fill "username", "openid" and "uid" fill "openid", and "profile_image_url" and "iconurl"
     * fill "profile_image_url". When both keys of a pair are present, whichever the map yields
     * later wins. UpAvatarBiz.up runs after every key, so it sees whatever has been stored up to
     * that point.
     */
    UMAuthListener authListener2 = new UMAuthListener() {
        /**
         * @desc 授权开始的回调
         * @param platform 平台名称
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @desc 授权成功的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         * @param data 用户资料返回
         */
        @Override
        public void onComplete(SHARE_MEDIA share_media, int action, Map<String, String> data) {

            Log.i("zgy","iconurl"+data.get("iconurl"));
            String test = "";
            for (String key : data.keySet()) {
                test += key + " : " + data.get(key) + "\n";
                if(key.equals("screen_name")){
                    SPUtils.putString(mContext, "username", data.get(key));
                    Log.i("zgy",key);
                }
                if(key.equals("openid")){
                    SPUtils.putString(mContext, "openid", data.get(key));
                    Log.i("zgy",key);
                }
                if(key.equals("profile_image_url")){
                    SPUtils.putString(mContext, "profile_image_url", data.get(key));
                    Log.i("zgy",key);
                    UpAvatarBiz.up();
                }
                if(key.equals("name")){
                    SPUtils.putString(mContext, "username", data.get(key));
                    Log.i("zgy",key);
                }
                if(key.equals("uid")){
                    SPUtils.putString(mContext, "openid", data.get(key));
                    Log.i("zgy",key);
                }
                if(key.equals("iconurl")){
                    SPUtils.putString(mContext, "profile_image_url", data.get(key));
                    Log.i("zgy",key);
                }
                if(key.equals("screen_name")){
                    SPUtils.putString(mContext, "username", data.get(key));
                    Log.i("zgy",key);
                }
                if(key.equals("uid")){
                    SPUtils.putString(mContext, "openid", data.get(key));
                    Log.i("zgy",key);
                }
                if(key.equals("iconurl")){
                    SPUtils.putString(mContext, "profile_image_url", data.get(key));
                    Log.i("zgy",key);
                }
                UpAvatarBiz.up();
            }

            // The payload is read back from prefs rather than from data. A field the platform did
            // not return therefore carries over from an earlier login; for example, a missing
            // "iconurl" sends the avatar stored last time.
            SPUtils.putString(mContext, "platform", loginPlatform);

            String avatarUrl = SPUtils.getString(mContext, "profile_image_url");
            String openId = SPUtils.getString(mContext, "openid");
            String platform = SPUtils.getString(mContext, "platform");
            String username = SPUtils.getString(mContext, "username");
            String timeZone = TimeZone.getDefault().getID();
            // Seconds since the epoch, truncated to an int; for example, 1700000000123 ms becomes
            // 1700000000.
            int timestamp = (int) (System.currentTimeMillis() / 1000);
            String locale = CommonUtils.getLocale();

            postToServer(avatarUrl, openId, platform, username, timeZone, timestamp, locale);
        }

        /**
         * @desc 授权失败的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            // getMessage may be null, and a fixed text is logged in that case.
            Log.i(TAG,t.getMessage()==null?"t.getMessage() == null":t.getMessage());
        }

        /**
         * @desc 授权取消的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         */
        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
        }
    };

    /**
     * Asks Umeng for the platform profile. The result reaches authListener2 only because
     * onActivityResult forwards every result to UMShareAPI.
     */
    private void login(SHARE_MEDIA share_media) {
        UMShareAPI.get(this).getPlatformInfo(LoginActivity.this, share_media, authListener2);
    }

    /**
     * Posts a third-party identity as a seven-field JSON body to platformLoginV2. A JSONException
     * is only printed, so the body may lack the fields after the failing one. Server code 200
     * leads to the same uid, token and JMessage steps as the password login. Any other code, or an
     * HTTP error, ends with the spinner hidden and nothing shown to the user.
     */
    private void postToServer(String avatarUrl, String openId, String platform, String username, String timeZone, int timestamp, String locale) {

        JSONObject json0 = new JSONObject();
        try {
            json0.put("avatarUrl", avatarUrl);
            json0.put("openId", openId);
            json0.put("platform", platform);
            json0.put("username", username);
            json0.put("timeZone", timeZone);
            json0.put("timestamp", timestamp);
            json0.put("locale", locale);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String json = json0.toString();
        Log.i(TAG,"json:"+json);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        retrofitService.platformLoginV2(body).enqueue(new Callback<LoginResultV2>() {
            @Override
            public void onResponse(Call<LoginResultV2> call, Response<LoginResultV2> response) {
                // Hidden in every outcome, successful or not, so a spinner started by showProgress
                // never stays up.
                hideProgress();
                if(response.isSuccessful()){
                    Log.i(TAG,"isSuccessful");
                    LoginResultV2 result = response.body();
                    if(result!=null){
                        Log.i(TAG,"登录成功: "+result.toString());
                        int code=result.getCode();
                        // Only 200 is handled; other codes fall out of the switch silently.
                        switch (code){
                            case 200:
                                LoginResultV2.DataBean dataBean = result.getData();
                                String uid = dataBean.getUid();
                                SPUtils.putString(LoginActivity.this , "uid"
                                        , uid);
                                Log.i(TAG,"UID: "+uid);

                                String token = dataBean.getToken();
                                // The profile request runs alongside the JMessage login and never
                                // blocks it. When it answers, it overwrites the stored avatar and
                                // username, and a failed request is ignored.
                                if(token!=null){
                                    SPUtils.putString(mContext, "token", token);
                                    retrofitService.userInfo(token).enqueue(new Callback<UserInfoModel>(){
                                        @Override
                                        public void onResponse(Call<UserInfoModel> call, Response<UserInfoModel> response) {
                                            UserInfoModel body = response.body();
                                            if (body != null){
                                                Log.i(TAG,"获取用户信息: "+body.toString());
                                                UserInfoModel.DataBean dataBean = body.getData();
                                                if(dataBean != null){
                                                    String avatar = dataBean.getAvatar();
                                                    String username = dataBean.getUsername();
                                                    if(avatar != null){
                                                        SPUtils.putString(LoginActivity.this , "profile_image_url"
                                                                , avatar);
                                                        UpAvatarBiz.up();
                                                    }
                                                    if(username != null){
                                                        SPUtils.putString(LoginActivity.this , "username"
                                                                , username);
                                                    }
                                                }
                                            }
                                        }

                                        @Override
                                        public void onFailure(Call<UserInfoModel> call, Throwable t) {

                                        }
                                    });
                                }
                                // The JMessage username is the numeric uid plus 10000000; uid "42"
                                // gives "10000042". A uid that is not a number makes Long.valueOf
                                // throw NumberFormatException, so JMessageLogin is not reached.
                                String userName = String.valueOf(Long.valueOf(uid) + 10000000L);
                                String password = dataBean.getPassword() ;
                                JMessageLogin(userName , password);

                                break;
                        }
                    }
                }else{
                    Log.w(TAG,"failed ..");
                }
            }

            @Override
            public void onFailure(Call<LoginResultV2> call, Throwable t) {
                hideProgress();
            }
        });

        // This runs right after enqueue and before any response, so it logs the prefs as they are
        // at the moment of the call.
        String savedAvatarUrl =SPUtils.getString(mContext, "profile_image_url");
        String savedOpenId =SPUtils.getString(mContext, "openid");
        String savedPlatform =SPUtils.getString(mContext, "platform") ;
        String savedScreenName =SPUtils.getString(mContext, "screen_name") ;

        String log="screen_name:"+savedScreenName+"  " +
                "openid:"+savedOpenId+"  " +
                "profile_image_url:"+savedAvatarUrl+"  " +
                "platform:"+savedPlatform;
        Log.i("zgy",log);


    }

    /**
     * Static because the static initOpenidAndToken sets it; updateUserInfo later reads it as the
     * QQ open id.
     */
    private  static  String openId;

    private UserInfo mInfo;
    /**
     * Filled by the QQ profile callback. When a key is absent, the value from an earlier attempt
     * is kept.
     */
    private String figureurl_qq_2;
    private  String nickname;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        Log.d(TAG, "-->onActivityResult " + requestCode  + " resultCode=" + resultCode);
        // QQ 登录 / 应用吧 请求码
        if (requestCode == 11101 ||
            requestCode == 10102) {
           // The Tencent SDK turns these results into loginListener calls. Each result is also
           // passed to Umeng below, whatever its code.
           Tencent.onActivityResultData(requestCode,resultCode,data,loginListener);
        }

        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Created lazily by loginQQ and reused afterwards; initOpenidAndToken writes the session into
     * it.
     */
    public static Tencent mTencent;
    /**
     * Order matters: the token and open id must be stored in mTencent before updateUserInfo, which
     * first checks isSessionValid.
     */
    IUiListener loginListener = new BaseUiListener() {
        @Override
        protected void doComplete(JSONObject values) {
            initOpenidAndToken(values);
            updateUserInfo();
        }
    };



    /**
     * Reads the device's system configuration rather than the app's resources, so an app-level
     * locale override has no effect. API 24 and later takes the first entry of the LocaleList;
     * older versions use the single locale field.
     */
    private String getLanguage() {
        if (Build.VERSION.SDK_INT >= 24)
        {
            return Resources.getSystem().getConfiguration().getLocales().get(0).getLanguage();
        }else
        {
            return Resources.getSystem().getConfiguration().locale.getLanguage();
        }
    }

    private void showProgress() {
        Log.i(TAG,"showProgress...");
        if(progress!=null){
            progress.setVisibility(View.VISIBLE);
        }
    }

    /**
     * new Handler() binds to the calling thread's Looper. The callers here are Retrofit callbacks,
     * which Retrofit delivers on the Android main thread, so the view changes there. A
     * showProgress within that second is still undone by this pending hide.
     */
    private void hideProgress() {
        Log.i(TAG,"hideProgress...");
        Handler handler=new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(progress!=null){
                    progress.setVisibility(View.INVISIBLE);
                }
            }
        }, 1000);//延迟1s执行代码

    }

    /**
     * Stores the JMessage credentials before the attempt, so they stay in prefs even if it fails.
     * A response code of 0 opens MainActivity, finishes this screen and posts LOGIN_CHANGE. Any
     * other code shows a toast and leaves the user here.
     */
    private void JMessageLogin(String username , String password) {
        SPUtils.putString(LoginActivity.this , "jiguang_username", username);
        SPUtils.putString(LoginActivity.this , "jiguang_pwd", password);//保存在本地
        JMessageClient.login(username, password, new BasicCallback() {
            @Override
            public void gotResult(int responseCode, String LoginDesc) {
                if (0 == responseCode) {
                    //页面跳转
                    Log.i("liu1105", "JMessageClient.login, responseCode = " + responseCode + " ; LoginDesc = " + LoginDesc);
                    Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                    EventBus.getDefault().post(new BaseEvent(BaseEvent.EventType.LOGIN_CHANGE));
                } else {
                    Toast.makeText(getApplicationContext(), "Jmessage 登录失败", Toast.LENGTH_SHORT).show();
                    Log.i("liu1105", "JMessageClient.login, responseCode = " + responseCode + " ; LoginDesc = " + LoginDesc);
                }
            }
        });
    }


    /**
     * getString throws if any of the three keys is missing, and every exception is swallowed,
     * including one from a null mTencent. openId is assigned before the emptiness check, so it can
     * change even when the session is not set.
     */
    public static void initOpenidAndToken(JSONObject jsonObject) {
        try {
            String token = jsonObject.getString("access_token");
            String expires = jsonObject.getString("expires_in");
            openId = jsonObject.getString("openid");
            if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(expires)
                    && !TextUtils.isEmpty(openId)) {
                mTencent.setAccessToken(token, expires);
                mTencent.setOpenId(openId);
            }
        } catch(Exception e) {
        }
    }

    private void updateUserInfo() {
        // Runs only with a valid QQ session; otherwise the flow stops and the spinner from
        // showProgress stays visible.
        if (mTencent != null && mTencent.isSessionValid()) {
            IUiListener listener = new IUiListener() {

                @Override
                public void onError(UiError e) {
                }

                @Override
                public void onComplete(final Object response) {
                    String result = response.toString();
                    Log.i(TAG, "onComplete: " + result);
                    JSONObject obj = (JSONObject)response;
                    // The presence of "figureurl" decides whether "figureurl_qq_2" is read. If
                    // that second key is missing, the JSONException is printed and the avatar
                    // keeps its previous value.
                    if (obj.has("figureurl")) {
                        try {
                            figureurl_qq_2 = obj.getString("figureurl_qq_2");
                        }catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    if (obj.has("nickname")) {
                        try {
                            nickname = obj.getString("nickname");
                        }catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    String avatarUrl = figureurl_qq_2;

                    String timeZone = TimeZone.getDefault().getID();
                    int timestamp = (int) (System.currentTimeMillis() / 1000);
                    String locale = CommonUtils.getLocale();
                    // loginPlatform is "QQ" here because onItemClick sets it before loginQQ.
                    postToServer(avatarUrl, openId, loginPlatform, nickname, timeZone, timestamp, locale);
                }

                @Override
                public void onCancel() {
                }
            };
            // Built from the token that initOpenidAndToken has just stored in mTencent.
            mInfo = new UserInfo(this, mTencent.getQQToken());
            mInfo.getUserInfo(listener);

        }
    }


    /**
     * Platform entries for the popup, rebuilt in onCreate from the system language. LoginAdapter
     * receives this same list, so a grid position indexes it directly.
     */
    private List<String> list = new ArrayList<>();
    /**
     * A new popup is built on each third-party tap; the item handler dismisses the current one.
     */
    private PopupWindow popu;
    /**
     * Created once on the first WeChat login and reused afterwards.
     */
    private IWXAPI api;
    @OnClick({R.id.tv_thrid_login, R.id.register, R.id.forget_pwd, R.id.login_btn, R.id.privacy, R.id.tv_enter, R.id.agreement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Opens MainActivity without signing in.
            case R.id.tv_enter:
                startTargetActivity(LoginActivity.this, MainActivity.class);
                finish();
                break;
            case R.id.tv_thrid_login:
                View miitView = LayoutInflater.from(mContext).inflate(R.layout.pop_window, null);
                GridView gridview = (GridView) miitView.findViewById(R.id.popu_gridview);

                gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                       // Only "wechat" and "qq" start a flow. Tapping any other entry just closes
                       // the popup.
                       popu.dismiss();
                        String itemString= list.get(position);
                       if(itemString.equals("wechat")){
                           showProgress();
                           loginPlatform="weixin";
                           loginWeChat();
                       }else if(itemString.equals("qq")){
                           showProgress();
                           loginPlatform="QQ";
                           loginQQ();
                       }
                    }
                });
                gridview.setAdapter(new LoginAdapter(list));

                // Focusable, outside-touchable and given a background drawable (wrapping a null
                // bitmap), so a touch outside the popup dismisses it. It is anchored to the bottom
                // edge of the root view.
                popu = new PopupWindow(miitView , ViewGroup.LayoutParams.MATCH_PARENT , ViewGroup.LayoutParams.WRAP_CONTENT, true);
                popu.setTouchable(true);
                popu.setOutsideTouchable(true);
                popu.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));

                popu.showAtLocation(loginRoot ,Gravity.BOTTOM, 0, 0);
                break;
            case R.id.register:
                startActivity(new Intent(LoginActivity.this, EmailRegisterActivity.class));
                break;
            case R.id.login_btn:
                // The agreement switch must be on before any credential checks run.
                if (!cbOk.isChecked()) {
                    Toast.makeText(mContext, getString(R.string.tip_2021_0809_1), Toast.LENGTH_SHORT).show();
                    return;
                }
                String phone = phoneEt.getText().toString();
                String password = passwordEt.getText().toString();

                // Only exactly empty text is rejected; whitespace-only input passes to the next
                // checks untrimmed.
                if ("".equals(phone) || "".equals(password)) {
                    showMessage(getString(R.string.pls_finish));
                    return;
                }

                if (!CommonUtils.isValidPassword(password)) {
                    Toast.makeText(this, getString(R.string.valid_password), Toast.LENGTH_SHORT).show();
                    return;
                }
                showProgress();//显示菊花

                String timeZone = TimeZone.getDefault().getID();
                String locale = CommonUtils.getLocale();

                JSONObject json0 = new JSONObject();
                try {
                    if (CommonUtils.isValidPhone(phone)) {
                        json0.put("phone", phone);
                    } else {
                        json0.put("email", phone);
                    }
                    json0.put("password", password);
                    if (CommonUtils.isValidPhone(phone)) {
                        json0.put("loginType", 2);
                    } else {
                        json0.put("loginType", 4);
                    }
                    json0.put("timeZone", timeZone);
                    json0.put("timestamp", (int) (System.currentTimeMillis() / 1000));
                    json0.put("locale", locale);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                String json = json0.toString();

                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

                retrofitService.loginV2(body).enqueue(new Callback<LoginResultV2>() {
                    @Override
                    public void onResponse(Call<LoginResultV2> call, Response<LoginResultV2> response) {
                        Log.i(TAG,"onResponse");
                        hideProgress();
                        if(response.isSuccessful()){
                            Log.i(TAG,"isSuccessful");
                            LoginResultV2 result = response.body();
                            if(result!=null){
                                Log.i(TAG,result.toString());
                                int code=result.getCode();
                                switch (code){
                                    case 200:
                                        // The typed account is stored as the username first. The
                                        // profile request below replaces it if the server returns
                                        // a username.
                                        SPUtils.putString(LoginActivity.this , "username", phone);
                                        // On code 200 the data block is assumed present; a missing
                                        // one would throw here.
                                        String uid = result.getData().getUid();
                                        SPUtils.putString(LoginActivity.this , "uid"
                                                , uid);
                                        Log.i(TAG,"UID: "+uid);

                                        String token = result.getData().getToken();
                                        if(token!=null){
                                            SPUtils.putString(mContext, "token", token);
                                            retrofitService.userInfo(token).enqueue(new Callback<UserInfoModel>(){
                                                @Override
                                                public void onResponse(Call<UserInfoModel> call, Response<UserInfoModel> response) {
                                                    UserInfoModel body = response.body();
                                                    if (body != null){
                                                        Log.i(TAG,body.toString());
                                                        UserInfoModel.DataBean dataBean = body.getData();
                                                        if(dataBean != null){
                                                            String avatar = dataBean.getAvatar();
                                                            String username = dataBean.getUsername();
                                                            if(avatar != null){
                                                                SPUtils.putString(LoginActivity.this , "profile_image_url"
                                                                        , avatar);
                                                                UpAvatarBiz.up();
                                                            }
                                                            if(username != null){
                                                                SPUtils.putString(LoginActivity.this , "username"
                                                                        , username);
                                                            }
                                                        }
                                                    }
                                                }

                                                @Override
                                                public void onFailure(Call<UserInfoModel> call, Throwable t) {

                                                }
                                            });
                                        }

                                        // Same derivation as in postToServer; uid "42" gives
                                        // JMessage user "10000042".
                                        String userName = String.valueOf(Long.valueOf(uid) + 10000000L);
                                        String JMpassword = result.getData().getPassword() ;
                                        JMessageLogin(userName , JMpassword);

                                        break;
                                    // These server codes are mapped to messages. Any other code,
                                    // or an HTTP error, only hides the spinner.
                                    case 10002:
                                        showMessage(getString(R.string.phone_error));
                                        break;
                                    case 10003:
                                        showMessage(getString(R.string.account_pwd_error));
                                        break;
                                    case 10006:
                                        showMessage(getString(R.string.denglu_zhanghaoweizhuce));
                                        break;
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<LoginResultV2> call, Throwable t) {
                        Log.e(TAG,"onFailure:"+t.getMessage());
                        hideProgress();
                        Toast.makeText(LoginActivity.this, getString(R.string.server_error), Toast.LENGTH_SHORT).show();
                    }
                });


                break;
            case R.id.forget_pwd:
                startActivity(new Intent(LoginActivity.this, ForgetPassWordActivity.class));
                break;
            case R.id.privacy:
                startActivity(new Intent(LoginActivity.this, PrivacyActivity.class));
                break;
            case R.id.agreement:
                startActivity(new Intent(LoginActivity.this, UserAgreement.class));
                break;
            default:
                break;
        }
    }

    /**
     * Creates and registers the WeChat API only on first use, then sends an auth request for the
     * user-info scope. The authorization result is not delivered to this method; onCreate handles
     * it when the activity is started with a "code" extra.
     */
    private void loginWeChat() {

        if (api == null) {
            api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
            api.registerApp("YOUR_WECHAT_APP_ID");
        }

        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_微信登录";
        api.sendReq(req);
    }

    /**
     * Exchanges the authorization code through SysNet and, on success, continues to the user-info
     * lookup. A failure is ignored, which leaves the spinner visible.
     */
    private void getWechatToken(String code) {
        SysNet net = new SysNet();
        net.getWechatToken(code, new SysNet.OnGetWechatTokenCallBack() {
            @Override
            public void onSuccess(WeChatTokenModel weChatTokenModel) {
                Log.i(TAG,"getWechatToken onSuccess"+weChatTokenModel.toString());
                getWechatUserInfo(weChatTokenModel);
            }

            @Override
            public void onFail(int errorCode, String msg) {

            }
        });
    }

    /**
     * Reads the WeChat profile with the token's access token and open id, then posts it to the
     * server. The prefs are written only after postToServer returns, so the log at the end of
     * postToServer shows the values from before this login; the request itself uses the arguments.
     */
    private void getWechatUserInfo(WeChatTokenModel weChatTokenModel) {
        SysNet net = new SysNet();
        net.getWechatUserInfo(weChatTokenModel.getAccess_token(),
                weChatTokenModel.getOpenid(),
                new SysNet.OnGetWechatUserInfoCallBack() {
                    @Override
                    public void onSuccess(WeChatUserInfoModel weChatUserInfoModel) {
                        Log.i(TAG,"getWechatUserInfo onSuccess"+weChatUserInfoModel.toString());
                        String avatarUrl = weChatUserInfoModel.getHeadimgurl();
                        String openId = weChatUserInfoModel.getOpenid();//微信open id
                        String platform=loginPlatform;
                        String username = weChatUserInfoModel.getNickname();
                        String timeZone = TimeZone.getDefault().getID();
                        int timestamp = (int) (System.currentTimeMillis() / 1000);
                        String locale = CommonUtils.getLocale();

                        postToServer(avatarUrl, openId, platform, username, timeZone, timestamp, locale);

                        SPUtils.putString(mContext, "username", username);
                        SPUtils.putString(mContext, "openid", openId);
                        SPUtils.putString(mContext, "profile_image_url", avatarUrl);
                        SPUtils.putString(mContext, "platform", platform);
                        UpAvatarBiz.up();
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {

                    }
                });
    }

    /**
     * Creates the Tencent instance only on first use and requests the "all" scope. The result
     * comes back through onActivityResult to loginListener.
     */
    private void loginQQ() {
        Log.i(TAG,"登录qq");
        if (mTencent == null) {
            mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", this);
        }
        mTencent.login(this, "all", loginListener);
    }

    /**
     * Plays the intro motion of guide page i. Each case pairs a scale around the image centre with
     * a delayed move, and fillAfter keeps the final pose. Page 0, for example, shrinks from 1.5x
     * to 1.05x over 1500 ms, then from 1000 ms moves up 30 px over 2000 ms, finishing at 3000 ms.
     * An index outside the list throws from views.get, which sits outside the try.
     */
    private void animal(final int i){
        View view=views.get(i);
        // Each guide layout must contain an ImageView with id iv. A missing one gives null, and
        // the resulting exception inside the try is printed.
        ImageView imageView=(ImageView)view.findViewById(R.id.iv);
        ScaleAnimation animation;
        TranslateAnimation animation2;
        // false lets each child animation keep its own interpolator, so only page 1's scale
        // decelerates.
        AnimationSet animationSet=new AnimationSet(false);
        try {
            switch (i) {
                case 0:
                    animationSet.reset();
                    animation = new ScaleAnimation(1.5f, 1.05f,
                            1.5f, 1.05f, Animation.RELATIVE_TO_SELF, 0.5f,
                            Animation.RELATIVE_TO_SELF, 0.5f);
                    animation.setDuration(1500);

                    animation2 = new TranslateAnimation(0, 0, 0, -30);
                    animation2.setDuration(2000);
                    animation2.setStartOffset(1000);

                    animationSet.addAnimation(animation);
                    animationSet.addAnimation(animation2);
                    animationSet.setFillAfter(true);

                    imageView.clearAnimation();
                    imageView.startAnimation(animationSet);
                    break;
                case 1:
                    animationSet.reset();
                    animation = new ScaleAnimation(1.6f, 1.3f,
                            1.6f, 1.3f, Animation.RELATIVE_TO_SELF, 0.5f,
                            Animation.RELATIVE_TO_SELF, 0.5f);
                    animation.setDuration(1500);
                    animation.setInterpolator(new DecelerateInterpolator());

                    // Page 1 moves 80 px right and 80 px down, starting at 1200 ms and lasting
                    // 3000 ms.
                    animation2 = new TranslateAnimation(0, 80, 0, 80);
                    animation2.setDuration(3000);
                    animation2.setStartOffset(1200);

                    animationSet.addAnimation(animation);
                    animationSet.addAnimation(animation2);
                    animationSet.setFillAfter(true);
                    imageView.clearAnimation();
                    imageView.startAnimation(animationSet);
                    break;
                case 2:
                    animationSet.reset();
                    animation = new ScaleAnimation(1.6f, 1.3f,
                            1.6f, 1.3f, Animation.RELATIVE_TO_SELF, 0.5f,
                            Animation.RELATIVE_TO_SELF, 0.5f);
                    animation.setDuration(1500);

                    // Page 2 moves 80 px right and 30 px down, starting at 1500 ms.
                    animation2 = new TranslateAnimation(0, 80, 0, 30);
                    animation2.setDuration(3000);
                    animation2.setStartOffset(1500);

                    animationSet.addAnimation(animation);
                    animationSet.addAnimation(animation2);
                    animationSet.setFillAfter(true);
                    imageView.clearAnimation();
                    imageView.startAnimation(animationSet);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Filters QQ SDK responses: a null or empty JSON object is dropped, and anything else is cast
     * to JSONObject and passed to doComplete, which subclasses override. A response of another
     * type would fail the cast. Errors and cancels are ignored.
     */
    private class BaseUiListener implements IUiListener {
        @Override
        public void onComplete(Object response) {
            if (null == response) {
                return;
            }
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

    private RetrofitService retrofitService;
    @BindView(R.id.privacy_agreement)
    LinearLayout PrivacyAgreement;
    @BindView(R.id.phone)
    EditText phoneEt;
    @BindView(R.id.login_root)
    View loginRoot;
    @BindView(R.id.progress)
    ProgressBar progress;
    private VideoView videoHolder;
    @BindView(R.id.password)
    EditText passwordEt;
}
