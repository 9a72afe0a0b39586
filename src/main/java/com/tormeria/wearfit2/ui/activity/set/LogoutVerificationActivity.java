/*
 * Lets a signed-in user confirm a logout through the server: the screen prefills the account field
 * from the "phone" or "email" intent extra, loads a captcha image, asks the server to send a
 * verification code once the captcha text is typed, and then posts that code after a confirmation
 * dialog. The captcha, code and logout requests each read the stored "token" preference and send
 * it to the server. initViews reads thePhone, theEmail and the bound views, so it depends on
 * initData having run first. After a code is sent, a sixty-second countdown keeps the get-code
 * button disabled and shows the seconds left.
 */
package com.tormeria.wearfit2.ui.activity.set;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.quariren.http.okhttp.OkHttpUtils;
import com.quariren.http.okhttp.callback.StringCallback;
import com.tormeria.wearfit2.AppApplication;
import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.kotlin.RetrofitService;
import com.tormeria.wearfit2.model.event.BaseEvent;
import com.tormeria.wearfit2.ui.activity.login.EmailLoginActivity3;
import com.tormeria.wearfit2.ui.activity.login.LoginActivity;
import com.tormeria.wearfit2.ui.quanzi.scan.BaseLeoActivity;
import com.tormeria.wearfit2.ui.widge.dialog.LoadingDialog;
import com.tormeria.wearfit2.ui.widge.dialog.PromptUtil;
import com.tormeria.wearfit2.util.CommonUtils;
import com.tormeria.wearfit2.util.GenericToast;
import com.tormeria.wearfit2.util.Is;
import com.tormeria.wearfit2.util.JumpUtil;
import com.tormeria.wearfit2.util.SPUtils;
import com.tormeria.wearfit2.view.CommonTitleLayout;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LogoutVerificationActivity extends BaseLeoActivity implements View.OnClickListener{

    @BindView(R.id.logout_title)
    CommonTitleLayout logoutTitle;
    @BindView(R.id.etAccount)
    EditText etAccount;
    @BindView(R.id.etCode)
    EditText etCode;
    @BindView(R.id.getCode)
    TextView getCode;
    @BindView(R.id.etImCode)
    EditText etImCode;
    @BindView(R.id.ImageCode)
    ImageView ImageCode;
    @BindView(R.id.sure)
    Button sure;
    @BindView(R.id.progressbar)
    ProgressBar progressbar;
    /**
     * Kept in a field so onDestroy can cancel a countdown that is still running.
     */
    private CountDownTimer timer;
    private String theEmail;
    /**
     * Filled from intent extras in initData; either may be null when the extra is absent.
     */
    private String thePhone;

    /**
     * Built from AppApplication.retrofit2_2 and used only to fetch the captcha image; the other
     * two requests go through OkHttpUtils.
     */
    private RetrofitService retrofitService;

    @Override
    protected int setLayout() {
        return R.layout.activity_logoutverification;
    }

    @Override
    protected void initData() {
        // Binding has to happen before the listeners below are set, or getCode and sure would
        // still be null.
        ButterKnife.bind(this);
        retrofitService = AppApplication.retrofit2_2
                .create(RetrofitService.class);

        getCode.setOnClickListener(this);
        sure.setOnClickListener(this);

        thePhone = getIntent().getStringExtra("phone");
        theEmail = getIntent().getStringExtra("email");


    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        logoutTitle.setTitle(getString(R.string.tip_2021_0812_6));
        logoutTitle.setTitleColor(Color.parseColor("#000000"));
        logoutTitle.setBack(R.drawable.arrow_back_gray);

        // The phone number takes precedence, so when both extras are present the email is not
        // shown. When neither is present, the field stays empty.
        if(!Is.isEmpty(thePhone)){
            etAccount.setText(thePhone);
        }else if(!Is.isEmpty(theEmail)){
            etAccount.setText(theEmail);
        }

        // Loads the first captcha as the screen opens, because the code request needs the text the
        // user reads from it.
        refreshCode();
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Each tap on the image fetches a new captcha that replaces the one shown.
        ImageCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshCode();
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Handles only getCode and sure, since ImageCode has its own listener in initListener.
        switch (view.getId()){
            case R.id.getCode:
                // Both callbacks only close the loading dialog; the toasts and the button state
                // are handled inside sendPhoneSmsCode.
                sendPhoneSmsCode(new OnSendPhoneSmsCodeCallBack() {
                    @Override
                    public void onFail(int code, String msg) {
                        LoadingDialog.dismissLoading();
                    }
                    @Override
                    public void onSuccess() {
                        LoadingDialog.dismissLoading();
                    }
                });
                break;

            case R.id.sure:
                // An empty code shows a toast and nothing is sent; the confirmation dialog only
                // opens when some code was entered.
                if(etCode.getText().toString() == null
                        || etCode.getText().toString().isEmpty()){
                    Toast.makeText(context, R.string.tip_2021_0913_2, Toast.LENGTH_SHORT).show();
                }else{
                    // logoutUser runs only from the positive-button listener, so cancelling the
                    // dialog sends nothing.
                    PromptUtil.showPromptDialog(context, getString(R.string.tip_2021_0812_5),
                            getString(R.string.tip_2021_0812_3), getString(R.string.sure),
                            getString(R.string.cancel),true, new DialogInterface.OnClickListener(){
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                    dialog.dismiss();

                                    // On failure only the loading dialog closes, so the screen
                                    // stays open and the user can try again.
                                    logoutUser(new OnLogoutUserCallBack() {
                                        @Override
                                        public void onFail(int code, String msg) {
                                            LoadingDialog.dismissLoading();
                                        }
                                        @Override
                                        public void onSuccess() {
                                            dialog.dismiss();
                                            LoadingDialog.dismissLoading();
                                            // The activity finishes only once the logout
                                            // request has succeeded.
                                            finish();
                                        }
                                    });
                                }
                            });
                }
                break;
        }
    }



    private void refreshCode() {
        // The token saved at sign-in is passed to getCaptcha, so the captcha is tied to the
        // current session.
        final String token = SPUtils.getString(context,"token", "");

        Call<ResponseBody> code = retrofitService.getCaptcha(token);
        code.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // For a non-2xx status, the HTTP status message is toasted and the current image
                // is left in place.
                if (!response.isSuccessful()) {
                    GenericToast.makeText(context, response.message(), Toast.LENGTH_SHORT).show();
                    return;
                }

                try {
                    byte[] bytes = response.body().bytes();
                    // 判断加载是否成功
                    if (bytes == null) {
                        return;
                    }
                    // Glide decodes the raw response bytes as an image and shows it in ImageCode.
                    Glide.with(context).load(bytes).into(ImageCode);
                } catch (IOException e) {
                    // A failure while reading the body is toasted rather than rethrown.
                    GenericToast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Network failures are toasted, and the old captcha stays visible.
                GenericToast.makeText(context, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 获取验证码
     */
    private void sendPhoneSmsCode(OnSendPhoneSmsCodeCallBack callBack){

        // Disabling the button first stops repeated taps from sending a second request. Failure
        // branches turn it back on, while success leaves it off until the countdown finishes.
        getCode.setEnabled(false);// 开始之前，设置不可再点击

        LoadingDialog.showLoading(this);

        Map<String,String> hashMap = new HashMap<>();
        // The captcha text the user typed is the only field in the JSON body.
        hashMap.put("verifyCode", etImCode.getText().toString());
        String jsonStr = new Gson().toJson(hashMap);

        final String token = SPUtils.getString(context,"token", "");

        //头 token 体 verifyCode
        OkHttpUtils.postString()
                .url(AppApplication.apiBase() + "user/auth/off/getCode")
                .addHeader("token",token)
                .content(jsonStr)
                .mediaType(MediaType.parse("application/json"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(okhttp3.Call call, Exception e, int i) {
                        // A network error turns the button back on so the user can retry. -100
                        // marks a local failure rather than a server code.
                        getCode.setEnabled(true);
                        callBack.onFail(-100, e.getMessage());
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);

                            int code = jsonObject.getInt("code");
                            // Both 200 and 10000 start the countdown. Only the final else returns
                            // early, so codes 10002 and 10003 also reach callBack.onSuccess after
                            // showing their own messages.
                            if(code == 200 || code == 10000){

                                startTimer();

                                getCode.setEnabled(false);

                            }else if(code == 10002){
                                Toast.makeText(context, getString(R.string.tip20210508_2), Toast.LENGTH_SHORT).show();

                                getCode.setEnabled(true);
                            }else if(code == 10003){
                                Toast.makeText(context, getString(R.string.tip20210508_3), Toast.LENGTH_SHORT).show();

                                getCode.setEnabled(true);
                            }else{

                                // Any other server code shows the server's "msg" text.
                                String msg = jsonObject.getString("msg");
                                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();

                                getCode.setEnabled(true);

                                return;
                            }
                            callBack.onSuccess();
                        }catch (Exception e){
                            // Reached when the body is not JSON or has no integer "code"; the
                            // caller then only closes the loading dialog.
                            callBack.onFail(-100, e.getMessage());
                        }
                    }
                });
    }

    /**
     * 登出用户 直接退出登录
     */
    private void logoutUser(OnLogoutUserCallBack callBack){
        // The loading dialog opened here is closed by the caller's callback on both success and
        // failure.
        LoadingDialog.showLoading(this);

        Map<String,String> hashMap = new HashMap<>();
        hashMap.put("code", etCode.getText().toString());
        // The timestamp is sent in whole seconds; for example, 123456789 ms divided by 1000 gives
        // 123456.
        hashMap.put("timestamp",String.valueOf(System.currentTimeMillis()/1000));

        String jsonStr = new Gson().toJson(hashMap);

        final String token = SPUtils.getString(context,"token", "");

        //头 token 体 code, timestamp
        OkHttpUtils.postString()
                .url(AppApplication.apiBase() + "user/auth/off/login")
                .addHeader("token",token)
                .content(jsonStr)
                .mediaType(MediaType.parse("application/json"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(okhttp3.Call call, Exception e, int i) {
                        GenericToast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
                        callBack.onFail(-100, e.getMessage());
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);

                            int code = jsonObject.getInt("code");
                            // Here only 200 counts as success, unlike the code request, which also
                            // accepts 10000.
                            if(code == 200){
                                startTimer();

                                // Clearing the saved token, avatar URL and username makes the
                                // stored session empty. The LOGIN_CHANGE event lets subscribers
                                // react to the change.
                                SPUtils.putString(context, "token", "");
                                SPUtils.putString(context,"profile_image_url", "");
                                SPUtils.putString(context,"username", "");

                                EventBus.getDefault().post(new BaseEvent(BaseEvent.EventType.LOGIN_CHANGE));

                                // The target screen depends on the locale: a zh_CN locale goes to
                                // LoginActivity, and every other locale goes to
                                // EmailLoginActivity3.
                                if(CommonUtils.is_zh_CN()){
                                    JumpUtil.goByOnly(activity, LoginActivity.class);
                                }else{
                                    JumpUtil.goByOnly(activity, EmailLoginActivity3.class);
                                }

                                Toast.makeText(context, R.string.tip_2021_0913_1, Toast.LENGTH_LONG).show();
                                getCode.setEnabled(false);
                            }else{
                                // On any other code, the server's "msg" is shown and the button is
                                // turned back on, so the user can request a fresh code.
                                String msg = jsonObject.getString("msg");
                                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();

                                getCode.setEnabled(true);
                                return;
                            }
                            // Reached only for code 200, after which the caller closes this
                            // activity.
                            callBack.onSuccess();
                        }catch (Exception e){
                            callBack.onFail(-100, e.getMessage());
                        }
                    }
                });
    }

    private void startTimer() {
        // 60,000 ms in total with 1,000 ms ticks. onTick gets the milliseconds left, and integer
        // division truncates them, so 45,800 ms shows "45s".
        timer = new CountDownTimer(1000 * 60, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                getCode.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {

                // When the minute ends, the button is usable again and its label returns to the
                // get-code text.
                getCode.setEnabled(true);// 改为可点击
                getCode.setText(R.string.get_code);

            }
        };

        timer.start();
    }

    @Override
    protected void onDestroy() {
        // timer is null when no code was ever sent. Cancelling a running timer stops onTick from
        // updating getCode after the activity is gone.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();

    }

    /**
     * Results of sendPhoneSmsCode; onFail uses -100 for network and parsing errors.
     */
    public interface OnSendPhoneSmsCodeCallBack{
        void onFail(int code, String msg);
        void onSuccess();
    }

    /**
     * Results of logoutUser; the confirmation dialog's handler closes the activity from onSuccess.
     */
    public interface OnLogoutUserCallBack{
        void onFail(int code, String msg);
        void onSuccess();
    }

}
