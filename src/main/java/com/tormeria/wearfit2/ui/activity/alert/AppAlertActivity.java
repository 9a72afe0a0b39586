/*
 * Shows a screen of per-app notification switches, one row per source app, each backed by a
 * boolean preference in SPUtils that defaults to on. onCreate binds the views, sets up the top bar
 * and runs initView. initView reads every flag, paints each row's switch icon, and shows or hides
 * rows according to AppApplication.band_type, the stored device name and other stored values.
 * Tapping a row in onClick flips its flag, repaints the icon and writes the flag back at once, so
 * the in-memory flags and the preferences stay in step. onResume checks whether this package is an
 * enabled notification listener and, if not, offers to open the system access settings.
 */
package com.tormeria.wearfit2.ui.activity.alert;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tormeria.wearfit2.AppApplication;
import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.BaseActivity;
import com.tormeria.wearfit2.ui.widge.CommonTopBar;
import com.tormeria.wearfit2.ui.widge.ItemRelativeLayout;
import com.tormeria.wearfit2.util.SPUtils;

/**
 * APP消息提醒
 */
public class AppAlertActivity extends BaseActivity {

    /**
     * ButterKnife fills these row fields during the bind call in onCreate; they stay null until
     * then, so initView must run after it.
     */
    @BindView(R.id.mCommonTopBar)
    CommonTopBar mCommonTopBar;
    @BindView(R.id.ir_weixin_noti)
    ItemRelativeLayout ir_weixin_noti;
    @BindView(R.id.ir_qq_noti)
    ItemRelativeLayout ir_qq_noti;
    @BindView(R.id.ir_weibo_noti)
    ItemRelativeLayout ir_weibo_noti;
    @BindView(R.id.ir_facebook_noti)
    ItemRelativeLayout ir_facebook_noti;
    @BindView(R.id.ir_twitter_noti)
    ItemRelativeLayout ir_twitter_noti;
    @BindView(R.id.ir_whatsapp_noti)
    ItemRelativeLayout ir_whatsapp_noti;
    @BindView(R.id.ir_line_noti)
    ItemRelativeLayout ir_line_noti;
    @BindView(R.id.ir_kakaotalk_noti)
    ItemRelativeLayout ir_kakaotalk_noti;
    @BindView(R.id.ir_facebook_manager_noti)
    ItemRelativeLayout ir_facebook_manager_noti;
    @BindView(R.id.ir_messenger_noti)
    ItemRelativeLayout ir_messenger_noti;
    @BindView(R.id.ir_instagram_noti)
    ItemRelativeLayout ir_instagram_noti;
    @BindView(R.id.ir_skype_noti)
    ItemRelativeLayout ir_skype_noti;
    @BindView(R.id.ir_gmail_noti)
    ItemRelativeLayout irGgmailNoti;
    @BindView(R.id.ir_viber_noti)
    ItemRelativeLayout irViberNoti;
    @BindView(R.id.ir_vkclient_noti)
    ItemRelativeLayout irVkclientNoti;
    @BindView(R.id.ir_telegram_noti)
    ItemRelativeLayout irTelegramNoti;
    @BindView(R.id.ir_snapchat_noti)
    ItemRelativeLayout irSnapchatNoti;

    /**
     * Switch icons taken out of each row by child position in initView; onClick repaints them, so
     * they must be set before any tap is handled.
     */
    private ImageView iv_weixin_noti, iv_qq_noti, iv_weibo_noti, iv_facebook_noti, iv_twitter_noti, iv_whatsapp_noti,
            iv_line_noti, iv_kakaotalk_noti, iv_facebook_manager_noti, iv_messenger_noti, iv_instagram_noti,
            iv_skype_noti, iv_gmail_noti, iv_viber_noti, iv_vkclient_noti, iv_telegram_noti,iv_snapchat_noti;

    /**
     * Current on/off state per row, loaded from preferences in initView and flipped in onClick;
     * each is written back under the same key it was read from.
     */
    private boolean isWeiXinChecked, isQQChecked, isWeiBoChecked, isFacebookChecked, isTwitterChecked,
            isWhatsAppChecked, isLineChecked, isKakaoTalkChecked, isFacebookManagerChecked, isMessengerChecked,
            isInstagramChecked, isSkypeChecked, isGmailChecked, isViberChecked, isVkclientChecked, isTelegramChecked,
            isSnapchatChecked;

    /**
     * Result of the last isEnabled check, refreshed on every onResume.
     */
    private boolean isEnabledNLS = false;
    /**
     * Name of the Settings.Secure entry that lists enabled notification listeners as
     * colon-separated flattened component names.
     */
    private static final String ENABLED_NOTIFICATION_LISTENERS = "enabled_notification_listeners";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_alert);
        // Binding must come after setContentView so the ids resolve, and before initTopBar and
        // initView, which use the bound fields.
        ButterKnife.bind(this);
        initTopBar();
        initView();

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Checked on every resume rather than once in onCreate, so coming back from the system
        // settings screen re-evaluates access. The dialog stops appearing once access is granted,
        // and it reappears each time the screen resumes while access is still missing.
        isEnabledNLS = isEnabled();
        if (!isEnabledNLS) {
            showConfirmDialog();
        }
    }

    private void showConfirmDialog() {
        // Cancel, back-press and touches outside just close the dialog; only the positive button
        // leads to the settings screen.
        new AlertDialog.Builder(mContext)
                .setMessage(R.string.pls_notification)
                .setTitle(R.string.access_notification)
                .setIconAttribute(android.R.attr.alertDialogIcon)
                .setCancelable(true)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        openNotificationAccess();
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    // Left empty: the dialog closes by itself, and the next onResume asks again.
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }).create().show();
    }

    private void openNotificationAccess() {
        // Opens the system list where the user grants notification access; isEnabled picks up the
        // grant when this activity resumes.
        startActivity(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS));
    }

    private void initView() {

        //获取存储位置对应的值 如果没有  默认打开
        isWeiXinChecked = (boolean) SPUtils.getBoolean(this, SPUtils.WEIXIN_NOTI_SWITCH, true);
        isQQChecked = (boolean) SPUtils.getBoolean(this, SPUtils.QQ_NOTI_SWITCH, true);
        isWeiBoChecked = (boolean) SPUtils.getBoolean(this, SPUtils.WEIBO_NOTI_SWITCH, true);
        isFacebookChecked = (boolean) SPUtils.getBoolean(this, SPUtils.FACEBOOK_NOTI_SWITCH, true);
        isTwitterChecked = (boolean) SPUtils.getBoolean(this, SPUtils.TWITTER_NOTI_SWITCH, true);
        isWhatsAppChecked = (boolean) SPUtils.getBoolean(this, SPUtils.WHATSAPP_NOTI_SWITCH, true);
        isLineChecked = (boolean) SPUtils.getBoolean(this, SPUtils.LINE_NOTI_SWITCH, true);
        isKakaoTalkChecked = (boolean) SPUtils.getBoolean(this, SPUtils.KAKAOTALK_NOTI_SWITCH, true);
        isKakaoTalkChecked = (boolean) SPUtils.getBoolean(this, SPUtils.KAKAOTALK_NOTI_SWITCH, true);
        isKakaoTalkChecked = (boolean) SPUtils.getBoolean(this, SPUtils.KAKAOTALK_NOTI_SWITCH, true);
        // From here on the keys are literal strings rather than SPUtils constants; onClick must
        // write the same literals, or a toggle would not be read back by the next initView.
        isFacebookManagerChecked = (boolean) SPUtils.getBoolean(this, "facebook_manager_noti", true);
        isMessengerChecked = (boolean) SPUtils.getBoolean(this, "messenger_noti", true);
        isInstagramChecked = (boolean) SPUtils.getBoolean(this, "instagram_noti", true);
        isSkypeChecked = (boolean) SPUtils.getBoolean(this, "skype_noti_switch", true);
        isGmailChecked = (boolean) SPUtils.getBoolean(this, "gmail_noti_switch", true);
        isViberChecked = (boolean) SPUtils.getBoolean(this, "viber_noti_switch", true);
        isVkclientChecked = (boolean) SPUtils.getBoolean(this, "vkclient_noti_switch", true);
        isTelegramChecked = (boolean) SPUtils.getBoolean(this, "telegram_noti_switch", true);
        isSnapchatChecked = (boolean) SPUtils.getBoolean(this, "snapchat_noti_switch", true);

        // Each ItemRelativeLayout is expected to hold a RelativeLayout as child 0 whose child 1 is
        // the switch ImageView; a change to that layout makes these casts throw when the screen
        // opens.
        iv_weixin_noti = (ImageView) ((RelativeLayout) ir_weixin_noti.getChildAt(0)).getChildAt(1);
        iv_qq_noti = (ImageView) ((RelativeLayout) ir_qq_noti.getChildAt(0)).getChildAt(1);
        iv_weibo_noti = (ImageView) ((RelativeLayout) ir_weibo_noti.getChildAt(0)).getChildAt(1);
        iv_facebook_noti = (ImageView) ((RelativeLayout) ir_facebook_noti.getChildAt(0)).getChildAt(1);
        iv_twitter_noti = (ImageView) ((RelativeLayout) ir_twitter_noti.getChildAt(0)).getChildAt(1);
        iv_whatsapp_noti = (ImageView) ((RelativeLayout) ir_whatsapp_noti.getChildAt(0)).getChildAt(1);
        iv_line_noti = (ImageView) ((RelativeLayout) ir_line_noti.getChildAt(0)).getChildAt(1);
        iv_kakaotalk_noti = (ImageView) ((RelativeLayout) ir_kakaotalk_noti.getChildAt(0)).getChildAt(1);
        iv_facebook_manager_noti = (ImageView) ((RelativeLayout) ir_facebook_manager_noti.getChildAt(0)).getChildAt(1);
        iv_messenger_noti = (ImageView) ((RelativeLayout) ir_messenger_noti.getChildAt(0)).getChildAt(1);
        iv_instagram_noti = (ImageView) ((RelativeLayout) ir_instagram_noti.getChildAt(0)).getChildAt(1);
        iv_skype_noti = (ImageView) ((RelativeLayout) ir_skype_noti.getChildAt(0)).getChildAt(1);
        iv_gmail_noti = (ImageView) ((RelativeLayout) irGgmailNoti.getChildAt(0)).getChildAt(1);
        iv_viber_noti = (ImageView) ((RelativeLayout) irViberNoti.getChildAt(0)).getChildAt(1);
        iv_vkclient_noti = (ImageView) ((RelativeLayout) irVkclientNoti.getChildAt(0)).getChildAt(1);
        iv_telegram_noti = (ImageView) ((RelativeLayout) irTelegramNoti.getChildAt(0)).getChildAt(1);
        iv_snapchat_noti = (ImageView) ((RelativeLayout) irSnapchatNoti.getChildAt(0)).getChildAt(1);

        // switch_open stands for true and switch_close for false; onClick uses the same mapping,
        // so the icon always mirrors the flag.
        iv_weixin_noti.setImageResource(isWeiXinChecked ? R.drawable.switch_open : R.drawable.switch_close);
        iv_qq_noti.setImageResource(isQQChecked ? R.drawable.switch_open : R.drawable.switch_close);
        iv_weibo_noti.setImageResource(isWeiBoChecked ? R.drawable.switch_open : R.drawable.switch_close);
        iv_facebook_noti.setImageResource(isFacebookChecked ? R.drawable.switch_open : R.drawable.switch_close);
        iv_twitter_noti.setImageResource(isTwitterChecked ? R.drawable.switch_open : R.drawable.switch_close);
        iv_whatsapp_noti.setImageResource(isWhatsAppChecked ? R.drawable.switch_open : R.drawable.switch_close);
        iv_line_noti.setImageResource(isLineChecked ? R.drawable.switch_open : R.drawable.switch_close);
        iv_kakaotalk_noti.setImageResource(isKakaoTalkChecked ? R.drawable.switch_open : R.drawable.switch_close);
        iv_facebook_manager_noti.setImageResource(isFacebookManagerChecked ? R.drawable.switch_open : R.drawable.switch_close);
        iv_messenger_noti.setImageResource(isMessengerChecked ? R.drawable.switch_open : R.drawable.switch_close);
        iv_instagram_noti.setImageResource(isInstagramChecked ? R.drawable.switch_open : R.drawable.switch_close);
        iv_skype_noti.setImageResource(isSkypeChecked ? R.drawable.switch_open : R.drawable.switch_close);
        iv_gmail_noti.setImageResource(isGmailChecked ? R.drawable.switch_open : R.drawable.switch_close);
        iv_viber_noti.setImageResource(isViberChecked ? R.drawable.switch_open : R.drawable.switch_close);
        iv_vkclient_noti.setImageResource(isVkclientChecked ? R.drawable.switch_open : R.drawable.switch_close);
        iv_telegram_noti.setImageResource(isTelegramChecked ? R.drawable.switch_open : R.drawable.switch_close);
        iv_snapchat_noti.setImageResource(isSnapchatChecked ? R.drawable.switch_open : R.drawable.switch_close);


        //获取系统语言环境
        String language;
        // Both branches read the system resources' configuration rather than this activity's, so
        // the result is the device language. API 24 and later use the first entry of the locale
        // list; older versions use the single locale field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//API 24
            language = Resources.getSystem().getConfiguration().getLocales().get(0).getLanguage();
        } else {
            language = Resources.getSystem().getConfiguration().locale.getLanguage();
        }

        // Read and compared against the same quoted strings below; absent keys fall back to a
        // default that matches none of those comparisons, so the rows that depend on them stay
        // hidden.
        String model = SPUtils.getString(this, "0x01", "");
        String manufacturer = SPUtils.getString(this, "0x02", "");

        String deviceName = SPUtils.getString(this, SPUtils.DEVICE_NAME, "");//设备名字

        // The facebook_manager row appears only when the stored model equals "0x01"; the messenger
        // row also appears when the device name is "SMG3F".
        ir_facebook_manager_noti.setVisibility("0x01".equals(model) ? View.VISIBLE : View.GONE);
        ir_messenger_noti.setVisibility(("0x01".equals(model) || "SMG3F".equals(deviceName)) ? View.VISIBLE : View.GONE);

        // Any one of three conditions shows the instagram row: band_type 240, a stored
        // manufacturer of "0x02", or the device name "SMG3F".
        if (AppApplication.band_type == 240 || "0x02".equals(manufacturer) || "SMG3F".equals(deviceName)) {
            ir_instagram_noti.setVisibility(View.VISIBLE);
        } else {
            ir_instagram_noti.setVisibility(View.GONE);
        }

        boolean hasskype = SPUtils.getBoolean(AppAlertActivity.this, "hasskype", false);
        // The skype row is shown when the stored hasskype flag is set or band_type is 215, 58 or
        // 240; otherwise it is hidden.
        if (hasskype || AppApplication.band_type == 215 || AppApplication.band_type == 58 || AppApplication.band_type == 240) {
            ir_skype_noti.setVisibility(View.VISIBLE);

        } else {
            ir_skype_noti.setVisibility(View.GONE);
        }
        // The gmail row depends only on the device name; exactly four names show it.
        if ("SMG3F".equals(deviceName) || "GS2".equals(deviceName)||"T4pro2".equals(deviceName)|| "Mon_41002".equals(deviceName)) {
            irGgmailNoti.setVisibility(View.VISIBLE);

        } else {
            irGgmailNoti.setVisibility(View.GONE);
        }

        boolean hasviber = SPUtils.getBoolean(AppAlertActivity.this, "hasviber", false);
        // Written in negated form: the row is hidden only when hasviber is false and the name is
        // none of SMG3F, GS2 or T4pro2, so any one of those makes it visible. Unlike the gmail
        // rule, Mon_41002 is not in this list.
        if (!hasviber && !"SMG3F".equals(deviceName) && !"GS2".equals(deviceName)&& !"T4pro2".equals(deviceName)) {
            irViberNoti.setVisibility(View.GONE);
        } else {
            irViberNoti.setVisibility(View.VISIBLE);
        }

        boolean hasvkclient = SPUtils.getBoolean(AppAlertActivity.this, "hasvkclient", false);
        // The vkclient and telegram rows depend only on their stored flags, which default to
        // false, so they are hidden until something stores true.
        if (hasvkclient) {
            irVkclientNoti.setVisibility(View.VISIBLE);
        } else {
            irVkclientNoti.setVisibility(View.GONE);
        }

        boolean hastelegram = SPUtils.getBoolean(AppAlertActivity.this, "hastelegram", false);
        if (hastelegram) {
            irTelegramNoti.setVisibility(View.VISIBLE);
        } else {
            irTelegramNoti.setVisibility(View.GONE);
        }

        // These four rows are set explicitly in both branches, so the result does not depend on
        // their state in the layout file.
        if ("GS2".equals(deviceName)) {//GS2不展示QQ、微博、line和kakaotalk
            ir_qq_noti.setVisibility(View.GONE);
            ir_weibo_noti.setVisibility(View.GONE);
            ir_line_noti.setVisibility(View.GONE);
            ir_kakaotalk_noti.setVisibility(View.GONE);
        } else {
            ir_qq_noti.setVisibility(View.VISIBLE);
            ir_weibo_noti.setVisibility(View.VISIBLE);
            ir_line_noti.setVisibility(View.VISIBLE);
            ir_kakaotalk_noti.setVisibility(View.VISIBLE);
        }
        // Runs after the GS2 block and can override it. With "T4pro2" the block above first shows
        // all four rows, then this branch hides qq and weibo, leaving line and kakaotalk visible.
        // With "GS2" neither branch here runs, so the four rows hidden above stay hidden. Any
        // other name shows qq and weibo again, repeating the earlier else.
        if ("T4pro2".equals(deviceName)) {//T4pro2不展示QQ和微博
            ir_qq_noti.setVisibility(View.GONE);
            ir_weibo_noti.setVisibility(View.GONE);
        } else if (!"GS2".equals(deviceName)) {
            ir_qq_noti.setVisibility(View.VISIBLE);
            ir_weibo_noti.setVisibility(View.VISIBLE);
        }

        // The snapchat row is hidden for the exact name "Smart Watch" and shown for every other
        // name, including an empty one.
        if (deviceName.equals("Smart Watch")) {
            irSnapchatNoti.setVisibility(View.GONE);
        } else {
            irSnapchatNoti.setVisibility(View.VISIBLE);
        }
    }


    private void chuanyin(String language) {
        // The chuanyin flag is rewritten on each call from band_type, so a value stored earlier
        // never carries over.
        if (AppApplication.band_type == 38) {
            SPUtils.putBoolean(this, "chuanyin", true);
        } else {
            SPUtils.putBoolean(this, "chuanyin", false);
        }
        // Reads back the value just written, so this holds exactly when band_type is 38.
        if (SPUtils.getBoolean(this, "chuanyin", false)) {

            // language comes from Locale.getLanguage, such as "en" or "zh". With "en" the weixin
            // and qq rows are made visible; with "zh" the weibo row is hidden instead. Other rows
            // keep whatever visibility they already had.
            if (!language.endsWith("zh")) {
                ir_weixin_noti.setVisibility(View.VISIBLE);
                ir_qq_noti.setVisibility(View.VISIBLE);
            } else {
                ir_weibo_noti.setVisibility(View.GONE);
            }
        }
    }

    private void initTopBar() {
        // Colour, back navigation and title are set first; the right-hand icon gets its action
        // last.
        mCommonTopBar.setBackgroundColor(getResources().getColor(R.color.topbar_step));
        mCommonTopBar.setUpLeftImgNavigateMode();
        mCommonTopBar.setTitle(getResources().getString(R.string.app_alert));
        // Each tap on the right icon builds and shows a new popup rather than reusing one.
        mCommonTopBar.setUpRightImgOneOption(R.drawable.way_measures, view ->
                initPopWindow()
        );

    }

    private void initPopWindow() {
        // Inflated with a null parent, so the root view's own layout params are not applied; the
        // window size comes from the WRAP_CONTENT values passed below.
        View popView = LayoutInflater.from(this).inflate(R.layout.pop_alert, null);
        PopupWindow popwindow = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, false);
        popwindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        // The popup gets a background drawable and is made focusable, so it receives key events
        // such as back while it is shown.
        popwindow.setBackgroundDrawable(new BitmapDrawable());
        popwindow.setFocusable(true);
        popwindow.setOutsideTouchable(false);
        popwindow.setTouchable(true);
        // Centred over the ll_alert view; the activity window is then dimmed to 30% opacity until
        // the popup is dismissed.
        popwindow.showAtLocation((View) findViewById(R.id.ll_alert), Gravity.CENTER, 0, 0);//显示PopupWindow
        backgroundAlpha(0.3f);
        popwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full opacity however the popup is closed, so the dimming never outlasts
                // the popup.
                backgroundAlpha(1.0f);
            }
        });
    }

    /**
     * Changes the alpha of this activity's whole window, not the popup's. The modified attributes
     * only take effect once they are passed back through setAttributes.
     */
    public void backgroundAlpha(float f) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = f;
        getWindow().setAttributes(lp);

    }

    @OnClick({R.id.ir_weixin_noti, R.id.ir_qq_noti, R.id.ir_weibo_noti, R.id.ir_facebook_noti, R.id.ir_twitter_noti,
            R.id.ir_whatsapp_noti, R.id.ir_line_noti, R.id.ir_kakaotalk_noti, R.id.ir_facebook_manager_noti,
            R.id.ir_messenger_noti, R.id.ir_instagram_noti, R.id.ir_skype_noti, R.id.ir_gmail_noti, R.id.ir_viber_noti,
            R.id.ir_vkclient_noti, R.id.ir_telegram_noti, R.id.ir_snapchat_noti})
    @Override
    public void onClick(View v) {
        // Every case follows the same three steps: flip the flag, repaint its icon, and persist it
        // under the key initView reads. For example, weixin starting at true becomes false, shows
        // switch_close and stores false, so the next initView shows it closed.
        switch (v.getId()) {
            case R.id.ir_weixin_noti:
                isWeiXinChecked = !isWeiXinChecked;
                iv_weixin_noti.setImageResource(isWeiXinChecked ? R.drawable.switch_open : R.drawable.switch_close);
                SPUtils.putBoolean(AppAlertActivity.this, SPUtils.WEIXIN_NOTI_SWITCH, isWeiXinChecked);
                break;
            case R.id.ir_qq_noti:
                isQQChecked = !isQQChecked;
                iv_qq_noti.setImageResource(isQQChecked ? R.drawable.switch_open : R.drawable.switch_close);
                SPUtils.putBoolean(AppAlertActivity.this, SPUtils.QQ_NOTI_SWITCH, isQQChecked);
                break;
            case R.id.ir_weibo_noti:
                isWeiBoChecked = !isWeiBoChecked;
                iv_weibo_noti.setImageResource(isWeiBoChecked ? R.drawable.switch_open : R.drawable.switch_close);
                SPUtils.putBoolean(AppAlertActivity.this, SPUtils.WEIBO_NOTI_SWITCH, isWeiBoChecked);
                break;
            case R.id.ir_facebook_noti:
                isFacebookChecked = !isFacebookChecked;
                iv_facebook_noti.setImageResource(isFacebookChecked ? R.drawable.switch_open : R.drawable.switch_close);
                SPUtils.putBoolean(AppAlertActivity.this, SPUtils.FACEBOOK_NOTI_SWITCH, isFacebookChecked);
                break;
            case R.id.ir_twitter_noti:
                isTwitterChecked = !isTwitterChecked;
                iv_twitter_noti.setImageResource(isTwitterChecked ? R.drawable.switch_open : R.drawable.switch_close);
                SPUtils.putBoolean(AppAlertActivity.this, SPUtils.TWITTER_NOTI_SWITCH, isTwitterChecked);
                break;
            case R.id.ir_whatsapp_noti:
                isWhatsAppChecked = !isWhatsAppChecked;
                iv_whatsapp_noti.setImageResource(isWhatsAppChecked ? R.drawable.switch_open : R.drawable.switch_close);
                SPUtils.putBoolean(AppAlertActivity.this, SPUtils.WHATSAPP_NOTI_SWITCH, isWhatsAppChecked);
                break;
            case R.id.ir_line_noti:
                isLineChecked = !isLineChecked;
                iv_line_noti.setImageResource(isLineChecked ? R.drawable.switch_open : R.drawable.switch_close);
                SPUtils.putBoolean(AppAlertActivity.this, SPUtils.LINE_NOTI_SWITCH, isLineChecked);
                break;
            case R.id.ir_kakaotalk_noti:
                isKakaoTalkChecked = !isKakaoTalkChecked;
                iv_kakaotalk_noti.setImageResource(isKakaoTalkChecked ? R.drawable.switch_open : R.drawable.switch_close);
                SPUtils.putBoolean(AppAlertActivity.this, SPUtils.KAKAOTALK_NOTI_SWITCH, isKakaoTalkChecked);
                break;
            case R.id.ir_facebook_manager_noti:
                isFacebookManagerChecked = !isFacebookManagerChecked;
                iv_facebook_manager_noti.setImageResource(isFacebookManagerChecked ? R.drawable.switch_open : R.drawable.switch_close);
                SPUtils.putBoolean(AppAlertActivity.this, "facebook_manager_noti", isFacebookManagerChecked);
                break;
            case R.id.ir_messenger_noti:
                isMessengerChecked = !isMessengerChecked;
                iv_messenger_noti.setImageResource(isMessengerChecked ? R.drawable.switch_open : R.drawable.switch_close);
                SPUtils.putBoolean(AppAlertActivity.this, "messenger_noti", isMessengerChecked);
                break;
            case R.id.ir_instagram_noti:
                isInstagramChecked = !isInstagramChecked;
                iv_instagram_noti.setImageResource(isInstagramChecked ? R.drawable.switch_open : R.drawable.switch_close);
                SPUtils.putBoolean(AppAlertActivity.this, "instagram_noti", isInstagramChecked);
                break;
            case R.id.ir_skype_noti:
                isSkypeChecked = !isSkypeChecked;
                iv_skype_noti.setImageResource(isSkypeChecked ? R.drawable.switch_open : R.drawable.switch_close);
                SPUtils.putBoolean(AppAlertActivity.this, "skype_noti_switch", isSkypeChecked);
                break;
            case R.id.ir_gmail_noti:
                isGmailChecked = !isGmailChecked;
                iv_gmail_noti.setImageResource(isGmailChecked ? R.drawable.switch_open : R.drawable.switch_close);
                SPUtils.putBoolean(AppAlertActivity.this, "gmail_noti_switch", isGmailChecked);
                break;
            case R.id.ir_viber_noti:
                isViberChecked = !isViberChecked;
                iv_viber_noti.setImageResource(isViberChecked ? R.drawable.switch_open : R.drawable.switch_close);
                SPUtils.putBoolean(AppAlertActivity.this, "viber_noti_switch", isViberChecked);
                break;
            case R.id.ir_vkclient_noti:
                isVkclientChecked = !isVkclientChecked;
                iv_vkclient_noti.setImageResource(isVkclientChecked ? R.drawable.switch_open : R.drawable.switch_close);
                SPUtils.putBoolean(AppAlertActivity.this, "vkclient_noti_switch", isVkclientChecked);
                break;
            case R.id.ir_telegram_noti:
                isTelegramChecked = !isTelegramChecked;
                iv_telegram_noti.setImageResource(isTelegramChecked ? R.drawable.switch_open : R.drawable.switch_close);
                SPUtils.putBoolean(AppAlertActivity.this, "telegram_noti_switch", isTelegramChecked);
                break;
            case R.id.ir_snapchat_noti:
                isSnapchatChecked = !isSnapchatChecked;
                iv_snapchat_noti.setImageResource(isSnapchatChecked ? R.drawable.switch_open : R.drawable.switch_close);
                SPUtils.putBoolean(AppAlertActivity.this, "snapchat_noti_switch", isSnapchatChecked);
                break;

            // ButterKnife only routes the listed ids here; called directly with any other view,
            // this method does nothing.
            default:
                break;
        }
    }


    /**
     * Whether this app is among the enabled notification listeners.
     */
    private boolean isEnabled() {
        // Only the package part of each entry is compared, so any listener component belonging to
        // this package counts as enabled.
        String pkgName = getPackageName();
        final String flat = Settings.Secure.getString(getContentResolver(), ENABLED_NOTIFICATION_LISTENERS);
        // An absent or empty setting means no listener is enabled, so the method falls through to
        // false.
        if (!TextUtils.isEmpty(flat)) {
            // For example, "a.b/a.b.Svc:c.d/.L" splits into two entries; if getPackageName returns
            // "a.b", the first one matches and the method returns true.
            final String[] names = flat.split(":");
            for (int i = 0; i < names.length; i++) {
                final ComponentName cn = ComponentName.unflattenFromString(names[i]);
                // Entries that do not parse as a component name give null and are skipped, so one
                // malformed entry does not stop the search.
                if (cn != null) {
                    if (TextUtils.equals(pkgName, cn.getPackageName())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        // Only passes on to the base class; nothing needs saving here because every toggle is
        // written to preferences as soon as it is tapped.
        super.onDestroy();
    }

}
