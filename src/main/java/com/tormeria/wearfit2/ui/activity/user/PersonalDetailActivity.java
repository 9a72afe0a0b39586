/*
 * Lets the user view and edit a profile: avatar, name, sex, wearing hand, age, height, weight,
 * step length, target steps, units, sleep window and low/high limits. onCreate loads the first
 * stored UserModel and several preferences into fields, freshUI copies them onto the rows, and
 * clicks, wheels and dialogs then update the field, the model and the row together. Most values
 * are stored only when the top-bar button runs: in fast mode it checks the sleep window, saves the
 * model, sends it to the device and uploads part of it; otherwise it hands the model to
 * PersonalTargetActivity. Avatar changes go through picker, cropper and upload in
 * onActivityResult.
 */
package com.tormeria.wearfit2.ui.activity.user;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.api.BasicCallback;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.tormeria.wearfit2.AppApplication;
import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.custom.Constants;
import com.tormeria.wearfit2.kotlin.RetrofitService;
import com.tormeria.wearfit2.kotlin.bean.CommonResponse;
import com.tormeria.wearfit2.manager.CommandManager;
import com.tormeria.wearfit2.manager.DateManager;
import com.tormeria.wearfit2.model.AvatarModel;
import com.tormeria.wearfit2.model.UserModel;
import com.tormeria.wearfit2.model.event.BaseEvent;
import com.tormeria.wearfit2.ui.widge.CommonTopBar;
import com.tormeria.wearfit2.ui.widge.ItemLinearLayout;
import com.tormeria.wearfit2.ui.widge.ItemRelativeLayout;
import com.tormeria.wearfit2.ui.widge.dialog.AbstractWarnBaseDialog;
import com.tormeria.wearfit2.ui.widge.dialog.CommonDialog;
import com.tormeria.wearfit2.ui.widge.dialog.SleepTimeDialog;
import com.tormeria.wearfit2.ui.widge.dialog.SystolicBPDialog;
import com.tormeria.wearfit2.util.CommonUtil;
import com.tormeria.wearfit2.util.PermissionsSupport;
import com.tormeria.wearfit2.util.SPUtils;
import com.tormeria.wearfit2.view.SegmentButton;
import com.wx.wheelview.adapter.ArrayWheelAdapter;
import com.wx.wheelview.widget.WheelView;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;
import org.litepal.LitePal;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PersonalDetailActivity extends Activity {

    private static final String TAG = "PersonalDetailActivity";
    @BindView(R.id.mUserName)
    TextView userNameTx;

    /**
     * Assigned in init to the most recently created screen; onDestroy does not reset it.
     */
    public static PersonalDetailActivity instance;

    /**
     * 每晚入睡时间item
     */
    @BindView(R.id.item_fall_asleep_time)
    ItemLinearLayout mItemFallAsleepTime;
    /**
     * 起床时间
     */
    @BindView(R.id.item_wake_up_time)
    ItemLinearLayout mItemWakeUpTime;

    @BindView(R.id.headImage)
    ImageView headImage;

    @BindView(2131296538)
    CommonTopBar mCommonTopbar;

    /**
     * Extra key under which the target-step screen returns its count; read in onActivityResult for
     * REQUEST_TARGET_STEP_COUNT.
     */
    public static final String EXTRA_TARGET_STEP_COUNT =
            "EXTRA_TARGET_STEP_COUNT";
    /**
     * @des 保存个人信息数据
     */
    private UserModel mUserModel;
    /**
     * Both mManager and commandManager come from CommandManager.getInstance(this); mManager
     * carries the profile and sleep-range writes, commandManager the spinner value.
     */
    private CommandManager mManager;
    //性别选择
    @BindView(R.id.item_sex_man)
    TextView mItemSexMan;
    @BindView(R.id.item_sex_woman)
    TextView mItemSexWoman;
    @BindView(R.id.item_sex)
    RelativeLayout mItemSex;
    //结束性别选择
    //惯用手选择
    @BindView(R.id.item_hands_left)
    TextView mItemHandsLeft;
    @BindView(R.id.item_hands_right)
    TextView mItemHandsRight;
    @BindView(R.id.item_hands)
    RelativeLayout mItemHands;
    //结束手选择
    //年龄
    @BindView(R.id.item_userinfo_birthday)
    ItemLinearLayout mItemUserinfoBirthday;
    //结束年龄
    //身高
    @BindView(R.id.item_userinfo_height)
    ItemLinearLayout mItemUserinfoHeight;
    //结束身高
    //体重
    @BindView(R.id.item_userinfo_weight)
    ItemLinearLayout mItemUserinfoWeight;
    @BindView(R.id.item_cf)
    RelativeLayout itemCf;

    //散步长度界面
    @BindView(R.id.item_step_length)
    ItemLinearLayout mItemStepLength;
    @BindView(R.id.item_target_step)
    ItemLinearLayout mItemTargetStep;
    //结束体重
    @BindView(R.id.measure_warn)
    TextView measureWarn;
    @BindView(R.id.item_bo)
    ItemLinearLayout mItemBO;

    @BindView(com.tormeria.wearfit2.R.id.item_hr)
    ItemLinearLayout mItemHR;

    @BindView(com.tormeria.wearfit2.R.id.item_systaltic_pressure)
    ItemLinearLayout mItemSystalticPressure;

    @BindView(com.tormeria.wearfit2.R.id.item_diastolic_pressure)
    ItemLinearLayout mItemDiastolicPressure;
    @BindView(com.tormeria.wearfit2.R.id.ir_bloodpress_reference)
    ItemRelativeLayout mIrBloodpressReference;

    @BindView(R.id.tv_common_diliver)
    TextView mTvCommonDiliver;

    @BindView(R.id.item_auto_measure)
    ItemLinearLayout item_auto_measure;
    /**
     * Not bound by ButterKnife: init takes it from mIrBloodpressReference as the second child of
     * that widget's first child, which must be a RelativeLayout for the cast to hold.
     */
    private ImageView mIv_bloodpress_reference;
    @BindView(R.id.tv_userinfo_tip)
    TextView mTvUserinfoTip;
    @BindView(R.id.item_userinfo_systaltic_pressure)
    ItemLinearLayout mItemUserinfoSystalticPressure;
    @BindView(R.id.item_userinfo_diastolic_pressure)
    ItemLinearLayout mItemUserinfoDiastolicPressure;

    @BindView(R.id.sb_cf)
    SegmentButton mSbCf;
    @BindView(R.id.ll_bp)
    LinearLayout mLlBp;
    @BindView(R.id.sb_height)
    SegmentButton mSbHeight;
    @BindView(R.id.sb_weight)
    SegmentButton mSbWeight;
    @BindView(R.id.sb_distance)
    SegmentButton mSbDistance;

    private Context mContext;
    /**
     * Hour labels 00 to 23, filled once by setDatas and shared by both sleep-time dialogs.
     */
    private List<String> mSleepHours = new ArrayList<>();
    /**
     * Minute labels 00 to 59, filled the same way.
     */
    private List<String> mSleepMins = new ArrayList<>();
    @BindView(R.id.personal_img)
    LinearLayout mPersonalImg;
    /**
     * Sex and wearing hand as the text "1" or "2"; setSex and setHands keep them in step with
     * mUserModel.
     */
    private String currentSex = "1";
    private String currentHand = "1";
    private DateManager mDateManager;
    /**
     * Birth date the date picker opens at; initCaledar refreshes these after each pick, with the
     * month in the same numbering UserModel stores.
     */
    private int mYear = 1990, mMonth = 0, mDay = 1;
    private Calendar mCalendar;
    /**
     * Step length in heightUint (cm or in); after a unit switch it can hold decimal text such as
     * "28.0".
     */
    private String stepLength = "70";
    /**
     * Target steps as text; ininData replaces it with the int stored under "targetCount", and
     * saveUser writes it back with Integer.parseInt, so it must stay integer text.
     */
    private String targetStepCount="8000";
    /**
     * Unit codes: km or mile, cm or in, kg or lb. heightUint is also the unit of step length.
     */
    private String distanceUnit = "km";
    private String heightUint = "cm";
    private String weightUint = "kg";
    /**
     * Height and weight as picked on the wheels or converted by the unit buttons; null or empty
     * means no value yet, which freshUI shows as 170 and 60.
     */
    private String height;
    private String weight;
    /**
     * Pending value for the "sheshidu" preference, changed by mSbCf and written only when the
     * fast-mode save is pressed.
     */
    private boolean sheshidu;
    private String age;
    /**
     * Whether the user's own blood pressure reference is on; toggled by ir_bloodpress_reference
     * and persisted under "is_bp_refrence" by bpSave.
     */
    private boolean isOpenBloodPressurereference;
    /**
     * Sleep window as "H:MM" text, checked by sleepOk before a save.
     */
    private String fall_asleep = "21:00";
    private String wake_up_time = "9:00";

    /**
     * Limits as decimal text; the dialogs offer only values inside fixed ranges, and saveSp stores
     * each as an int, or -1 when the model field is null.
     */
    private String sp_lowest_value = "90";
    private String sp_highest_value = "130";
    private String dp_lowest_value = "60";
    private String dp_highest_value = "90";
    private String hr_lowest_value = "40";
    private String hr_highest_value = "180";
    private String bo_lowest_value = "93";
    private String bo_highest_value = "100";
    /**
     * Auto measure interval in minutes as text, loaded from "AUTO_MEASURE_TIME" with "60" as
     * default and written back on either top-bar action.
     */
    private String auto_measure_time;
    /**
     * User reference systolic and diastolic values in mmHg; getUserInfo replaces a negative stored
     * value with 120 or 65.
     */
    private int valueSp;
    private int valueBp;

    @BindView(R.id.rl_hongwai)
    RelativeLayout rlHongwai;
    @BindView(R.id.spinner)
    Spinner spinner;
    private CommandManager commandManager;
    private String user_name;

    /**
     * Request codes used here: 1 for target steps, 100 for auto measure, 110 for the name editor,
     * 10001 for the image picker and 203 for the cropper.
     */
    private static final int REQUEST_TARGET_STEP_COUNT =
            1;
    /**
     * Login token read once in onCreate; when empty, avatar and name editing show a toast instead.
     * changeAvatar and the save upload read it again from preferences.
     */
    private String token;

    /**
     * True between onCreate and onDestroy; the avatar upload callback checks it before loading
     * into headImage.
     */
    private boolean isrunning;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_detail);
        isrunning=true;
        token = SPUtils.getString(this, "token", "");
        // 内容延伸到状态栏下方
        int flag = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        getWindow().getDecorView().setSystemUiVisibility(flag);
        // setStatusBarColor exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 直接改变状态栏颜色
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        // Binding must come before init, which reads bound views such as mIrBloodpressReference
        // and the item rows.
        ButterKnife.bind(this);
        init();
        // Runs after init; hides the limit rows except, in one case, heart rate (see
        // setVisibility).
        setVisibility();
        // The spinner row shows only when HAS_HONGWAI_SETTING is true, hidden by default.
        boolean hasHongwaiSetting = SPUtils.getBoolean(this, SPUtils.HAS_HONGWAI_SETTING, false);
        if(hasHongwaiSetting){
            rlHongwai.setVisibility(View.VISIBLE);
        }else{
            rlHongwai.setVisibility(View.GONE);
        }

        commandManager = CommandManager.getInstance(this);

        // rssiList is already filled here because field initializers run while the object is
        // constructed, before onCreate.
        ArrayAdapter adapter = new ArrayAdapter<>(
                this, android.R.layout.simple_spinner_item, rssiList);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position is saved under "hongwai_position" so onResume can restore it, then
                // mapped to a value for sethongwai: 0 sends 15, 1 sends 3, 2 sends 8; any other
                // position sends nothing.
                int selected = spinner.getSelectedItemPosition();
                Log.i(TAG,"selected: " + selected);
                SPUtils.putInt(PersonalDetailActivity.this,"hongwai_position",selected);
                switch (selected) {
                    case 0:
                        commandManager.sethongwai(15);
                        break;
                    case 1:
                        commandManager.sethongwai(3);
                        break;
                    case 2:
                        commandManager.sethongwai(8);
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // The avatar comes from "profile_image_url", which changeAvatar sets first to a local file
        // path and then to the server URL; Glide loads either with a circle crop, and an empty
        // value shows the placeholder.
        String profile_image_url = SPUtils.getString(this,"profile_image_url","");
        if(TextUtils.isEmpty(profile_image_url)){
            headImage.setImageResource(R.drawable.my_unlogin);
        }else {
            Glide.with(this).load(profile_image_url).apply(RequestOptions.circleCropTransform()).into(headImage);
        }
        String username = SPUtils.getString(this,"username","");
        userNameTx.setText(username);

        // Only "hasnewtiwen" decides whether itemCf is shown.
        boolean hastiwen = SPUtils.getBoolean(this,"hasnewtiwen",false);
        boolean tiwenthree = SPUtils.getBoolean(this,"hastiwen",false);
        if(hastiwen){
            itemCf.setVisibility(View.VISIBLE);
        }else{
            itemCf.setVisibility(View.GONE);
        }

    }

    /**
     * Labels for the three spinner positions handled in onItemSelected, built with an anonymous
     * ArrayList subclass and its instance initializer.
     */
    List<String> rssiList = new ArrayList<String>() {
        {
            add("默认");
            add("红外1");
            add("红外2");
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Restores the last saved spinner position each time the screen comes to the foreground,
        // defaulting to 0.
        int position = SPUtils.getInt(this,"hongwai_position",0);
        spinner.setSelection(position);
    }

    /**
     * Hides the systolic, diastolic and blood oxygen limit rows and mLlBp in every case; the heart
     * rate row and measureWarn show only when both AppApplication.hasContinueHr and
     * showHeartRateWarn are true, and are hidden otherwise.
     */
    private void setVisibility() {
        mItemSystalticPressure.setVisibility(View.GONE);
        mItemDiastolicPressure.setVisibility(View.GONE);
        mItemBO.setVisibility(View.GONE);
        mLlBp.setVisibility(View.GONE);

        if (AppApplication.hasContinueHr) {
            if (AppApplication.showHeartRateWarn) {
                mItemHR.setVisibility(View.VISIBLE);
                measureWarn.setVisibility(View.VISIBLE);
                return;
            } else {
                mItemHR.setVisibility(View.GONE);
                measureWarn.setVisibility(View.GONE);
                return;
            }
        }
        mItemHR.setVisibility(View.GONE);
        measureWarn.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared so that a late upload callback skips loading into this screen.
        isrunning=false;
    }

    /**
     * Order matters: the switch image is looked up before getUserInfo, which sets it and the
     * reference rows; the top bar is set up before mUserModel exists, which works because its
     * handlers touch the model only when clicked.
     */
    private void init() {
        mContext = this;
        instance = this;
        mManager = CommandManager.getInstance(this);
        mDateManager = DateManager.getInstance(this);
        user_name = SPUtils.getString(this, "username", "");
        mIv_bloodpress_reference = (ImageView) ((RelativeLayout) mIrBloodpressReference.getChildAt(0)).getChildAt(1);
        initTopBar();
        getUserInfo();
        setDatas();

        setSegmentButtonListener();
    }

    /**
     * 设置数据
     */
    private void setDatas() {

        // Labels are zero padded by %02d, so 7 becomes "07". The loops append, so they rely on
        // init calling setDatas once per screen.
        for (int i = 0; i < 24; i++) {
            mSleepHours.add(String.format("%02d", i));
        }
        for (int i = 0; i < 60; i++) {
            mSleepMins.add(String.format("%02d", i));
        }
    }

    /**
     * 获取用户信息
     */
    private void getUserInfo() {
        // The reference switch and the user's own systolic and diastolic values come from
        // preferences, not from UserModel.
        isOpenBloodPressurereference = SPUtils.getBoolean(this, "is_bp_refrence");
        auto_measure_time = SPUtils.getString(this, "AUTO_MEASURE_TIME", "60");
        int sp = SPUtils.getInt(this, "value_sp");
        valueSp = sp;
        // A negative stored value falls back to 120 for systolic and, below, 65 for diastolic.
        valueSp = valueSp < 0 ? 120 : valueSp;
        int bp = SPUtils.getInt(this, "value_bp");
        valueBp = bp;
        valueBp = valueBp < 0 ? 65 : valueBp;

        mIv_bloodpress_reference.setImageResource(isOpenBloodPressurereference ? R.drawable.switch_open : R.drawable.switch_close);
        setApl();

        mItemUserinfoSystalticPressure.setRightText(valueSp + "mmHg");
        mItemUserinfoDiastolicPressure.setRightText(valueBp + "mmHg");

        //获取用户个人信息
        int count = LitePal.count(UserModel.class);
        //第一次使用，没有数据
        if (count == 0) {
            // First run: an empty model is made and the field defaults above stay in effect;
            // nothing is saved until the user saves.
            mUserModel = new UserModel();
        } else {
            // Only the first UserModel row is used; saveUser saves this same object later.
            mUserModel = LitePal.findFirst(UserModel.class);

            Log.e("lq", "mUserModel:" + count + " " + mUserModel.toString());

            ininData(mUserModel);
        }

        // Runs in both branches, so the rows show either stored values or the field defaults.
        freshUI();
    }

    /**
     * 读取用户数据
     *
     * @param model
     */
    private void ininData(UserModel model) {
        // A null model leaves every field at its default.
        if (model == null) {
            return;
        }
        currentSex = model.getSex();
        currentHand = model.getAdornHand();
        age = model.getAge();
        mYear = model.getYear();
        mMonth = model.getMonth();
        mDay = model.getDay();
        height = model.getHeight();
        weight = model.getWeight();
        stepLength = model.getStepLength();
        // The model's step count is read and then overwritten by the int under "targetCount", so
        // the preference wins.
        targetStepCount = model.getStep_count();
        targetStepCount = SPUtils.getInt(this, "targetCount") + "";
        distanceUnit = model.getDistanceUnit();
        heightUint = model.getHeightUint();
        weightUint = model.getWeightUint();
        //睡眠相关
        fall_asleep = model.getFall_asleep();
        wake_up_time = model.getWake_up_time();

        // Each limit is copied as is, so a null in the model replaces the default above with null.
        sp_lowest_value = model.getSp_lowest_value();
        sp_highest_value = model.getSp_highest_value();

        dp_lowest_value = model.getDp_lowest_value();

        dp_highest_value = model.getDp_highest_value();

        hr_lowest_value = model.getHr_lowest_value();
        hr_highest_value = model.getHr_highest_value();

        bo_lowest_value = model.getBo_lowest_value();
        bo_highest_value = model.getBo_highest_value();

    }

    /**
     * 刷新UI
     */
    private void freshUI() {

        // Integer.valueOf needs currentSex and currentHand to be numeric text; setSex and setHands
        // also write them back into mUserModel.
        setSex(Integer.valueOf(currentSex));
        setHands(Integer.valueOf(currentHand));
        // Empty age, height or weight show the fallbacks 27, 170 and 60, the same values the save
        // upload sends.
        mItemUserinfoBirthday.setRightText(TextUtils.isEmpty(age) ? "27 " + getString(R.string.year) : age + " " + getString(R.string.year));
        mItemUserinfoHeight.setRightText(TextUtils.isEmpty(height) ? "170" + " " + heightUint : height + " " + heightUint);
        mItemUserinfoWeight.setRightText(TextUtils.isEmpty(weight) ? "60" + " " + weightUint : weight + " " + weightUint);
        //散步步长
        mItemStepLength.setRightText(stepLength + " " + heightUint);
        mItemTargetStep.setRightText(targetStepCount + " " + getString(R.string.step));

        // A segment button is selected for mile, in or lb, matching the listeners below, where
        // isLeftSelected picks those units.
        mSbDistance.setSelected(!"km".equals(distanceUnit));
        mSbHeight.setSelected(!"cm".equals(heightUint));
        mSbWeight.setSelected(!"kg".equals(weightUint));
        // sheshidu comes from preferences, defaulting to true, not from the model.
        sheshidu = SPUtils.getBoolean(this,"sheshidu",true);
        mSbCf.setSelected(sheshidu);
        mItemFallAsleepTime.setRightText(fall_asleep);
        mItemWakeUpTime.setRightText(wake_up_time);
        mItemSystalticPressure.setRightText(sp_lowest_value + " -- " + sp_highest_value);
        mItemDiastolicPressure.setRightText(dp_lowest_value + " -- " + dp_highest_value);
        mItemHR.setRightText(hr_lowest_value + " -- " + hr_highest_value);

        mItemBO.setRightText(bo_lowest_value + " -- " + bo_highest_value);

        item_auto_measure.setRightText(auto_measure_time + " " + getString(R.string.minute));
    }

    /**
     * km/mile cm/in kg/lb 单位切换
     */
    private void setSegmentButtonListener() {
        // The distance unit goes to preferences at once as well as into the model; height and
        // weight units reach storage only through the model and saveSp.
        mSbDistance.setOnSelectedChangeListener(new SegmentButton.OnSelectedChangeListener() {
            @Override
            public void onSelectedChange(boolean isLeftSelected) {
                distanceUnit = isLeftSelected ? "mile" : "km";
                Log.d("lq", "isLeftSelected:" + isLeftSelected);
                SPUtils.putString(mContext, SPUtils.DISTANCE_UNIT, distanceUnit);
                mUserModel.setDistanceUnit(distanceUnit);
            }
        });

        mSbHeight.setOnSelectedChangeListener(new SegmentButton.OnSelectedChangeListener() {
            @Override
            public void onSelectedChange(boolean isLeftSelected) {
                // A height-unit switch converts both height and step length. Height uses 2.54: 170
                // cm becomes 66.93 in, shown and put in the model as 67 while the field keeps the
                // unrounded text, so switching back gives about 170.0 and shows 170.
                heightUint = isLeftSelected ? "in" : "cm";
                Log.d("lq", "isLeftSelected:" + isLeftSelected);
                mUserModel.setHeightUint(heightUint);
                //身高
                if (!TextUtils.isEmpty(height)) {
                    double hin = isLeftSelected ? Double.parseDouble(height) / 2.54 : Double.parseDouble(height) * 2.54;
                    height = String.valueOf(hin);
                    mUserModel.setHeight(String.valueOf(Math.round(hin)));
                    mItemUserinfoHeight.setRightText(String.valueOf(Math.round(hin)) + " " + heightUint);
                }
                //散步长度
                if (!TextUtils.isEmpty(stepLength)) {
                    // Step length uses 2.50 instead: 70 cm becomes 28.0 in and converts back to
                    // 70.0. The field keeps the decimal text; initStepLength rounds it before
                    // looking it up.
                    double hin = isLeftSelected ? Double.parseDouble(stepLength) / 2.50F : Double.parseDouble(stepLength) * 2.50F;
                    stepLength = String.valueOf(hin);
                    mUserModel.setStepLength(String.valueOf(Math.round(hin)));
                    mItemStepLength.setRightText(String.valueOf(Math.round(hin)) + " " + heightUint);
                }
            }
        });

        mSbWeight.setOnSelectedChangeListener(new SegmentButton.OnSelectedChangeListener() {
            @Override
            public void onSelectedChange(boolean isLeftSelected) {

                weightUint = isLeftSelected ? "lb" : "kg";
                Log.d("lq", "isLeftSelected:" + isLeftSelected);
                mUserModel.setWeightUint(weightUint);
                // Weight is parsed as an integer, so it must be whole-number text; the result is
                // rounded, e.g. 60 kg gives 132 lb and 132 lb gives 60 kg.
                if (!TextUtils.isEmpty(weight)) {
                    float hin = isLeftSelected ? Integer.parseInt(weight) * 2.2f : Integer.parseInt(weight) / 2.2f;
                    weight = String.valueOf(Math.round(hin));
                    mUserModel.setWeight(weight);
                    mItemUserinfoWeight.setRightText(weight + " " + weightUint);
                }
            }
        });
        mSbCf.setOnSelectedChangeListener(new SegmentButton.OnSelectedChangeListener() {
            @Override
            public void onSelectedChange(boolean isLeftSelected) {
                // Only the pending field changes; the fast-mode save writes it to preferences.
                sheshidu = isLeftSelected;
            }
        });
    }

    private void initTopBar() {
        // The "isFast" preference picks one of two modes: fast mode shows the target step row and
        // a save button; otherwise the row is hidden and the right button moves on to
        // PersonalTargetActivity.
        boolean isFast = SPUtils.getBoolean(this, "isFast");
        mCommonTopbar.setTitle(getString(R.string.personal_detail));

        mCommonTopbar.setUpLeftImgOption(R.drawable.arrow_back, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        if (isFast) {
            if (View.GONE==mItemTargetStep.getVisibility()){
                mItemTargetStep.setVisibility(View.VISIBLE);
            }

            mCommonTopbar.setUpRightTextOption(getString(R.string.save), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The "sheshidu" preference and the BODY_TEMP_FINISHED event go out before the
                    // sleep check, so they take effect even when that check rejects the save.
                    SPUtils.putBoolean(PersonalDetailActivity.this,"sheshidu",sheshidu);

                    EventBus.getDefault().post(new BaseEvent(BaseEvent.EventType.BODY_TEMP_FINISHED));
                    // Rejects a sleep window longer than 12 hours (see sleepOk); nothing else is
                    // saved then.
                    if (!sleepOk(fall_asleep, wake_up_time)) {
                        Toast.makeText(PersonalDetailActivity.this, R.string.sleep_over, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    showProgress();
                    // saveUser persists the model and sends it to the device, bpSave stores and
                    // sends the blood pressure reference; both finish before the network call, so
                    // local saving does not wait on the server.
                    saveUser();
                    bpSave();
                    SPUtils.putString(mContext, "AUTO_MEASURE_TIME", auto_measure_time);
                    Toast.makeText(PersonalDetailActivity.this, R.string.save_succeed, Toast.LENGTH_SHORT).show();

                    JSONObject jsonObject = new JSONObject();
                    try {
                        // Empty model fields get the same fallbacks freshUI shows: age 27, gender
                        // 1, height 170, weight 60. Height and weight go out in whichever unit is
                        // selected.
                        jsonObject.put("age", TextUtils.isEmpty(mUserModel.getAge()) ? "27" : mUserModel.getAge());
                        jsonObject.put("gender", TextUtils.isEmpty(mUserModel.getSex()) ? "1" : mUserModel.getSex());
                        jsonObject.put("height", TextUtils.isEmpty(mUserModel.getHeight()) ? "170" : mUserModel.getHeight());
                        jsonObject.put("weight", TextUtils.isEmpty(mUserModel.getWeight()) ? "60" : mUserModel.getWeight());
                        jsonObject.put("username", user_name);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    String json = jsonObject.toString();
                    Log.i(TAG, json);

                    Log.i(TAG,"user_name: "+user_name);
                    // Constants.JSON supplies the media type of the body.
                    final RequestBody body = RequestBody.create(Constants.JSON, json);
                    final String token = SPUtils.getString(PersonalDetailActivity.this, "token", "");
                    // Async call; the screen closes only when the server answers HTTP success with
                    // code 200, which also stores user_name and posts CHANGE_NAME. Other outcomes
                    // are only logged and the screen stays open.
                    AppApplication.retrofit2_2.create(RetrofitService.class).userInfo(token, body).enqueue(new Callback<CommonResponse>() {

                        @Override
                        public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                            Log.i(TAG, "onResponse");

                            if (response.isSuccessful()) {

                                Log.i(TAG, "isSuccessful");
                                CommonResponse commonResponse = response.body();

                                Log.i(TAG, commonResponse.toString());
                                if (commonResponse.getCode() == 200) {
                                    SPUtils.putString(PersonalDetailActivity.this, "username", user_name);
                                    EventBus.getDefault().post(new BaseEvent(BaseEvent.EventType.CHANGE_NAME));
                                    Toast.makeText(PersonalDetailActivity.this,R.string.save_succeed,Toast.LENGTH_SHORT).show();
                                    finish();

                                }
                            } else {

                                try {
                                    Log.i(TAG, "!isSuccessful");
                                    // errorBody().string() can throw IOException, hence the try.
                                    String errorBodyString = response.errorBody().string();
                                    Log.e(TAG, errorBodyString);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<CommonResponse> call, Throwable t) {
                            // Failure is only logged; local data was already saved above.
                            String errorMsg = t!=null?t.getMessage():"";
                            Log.i(TAG, "onFailure"+errorMsg);

                        }
                    });
                }
            });
        } else {
            if (mItemTargetStep.getVisibility() == View.VISIBLE) {
                mItemTargetStep.setVisibility(View.GONE);
            }

            mCommonTopbar.setUpRightTextOption(getString(R.string.next_step), new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The unsaved model goes to the next screen as a Serializable, keyed by this
                    // class's name inside the "bundle" extra; only the blood pressure reference
                    // and auto measure time are stored here.
                    Intent intent = new Intent(PersonalDetailActivity.this, PersonalTargetActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable(PersonalDetailActivity.class.getName(), mUserModel);
                    intent.putExtra("bundle", bundle);
                    startActivity(intent);
                    bpSave();
                    SPUtils.putString(mContext, "AUTO_MEASURE_TIME", auto_measure_time);
                }
            });
        }

        mCommonTopbar.setBackground(getResources().getColor(R.color.tab_color));
    }

    /**
     * Writes the reference values and switch state to preferences first, then calls
     * setBloodPressureReference.
     */
    private void bpSave() {
        SPUtils.putInt(this, "value_bp", valueBp);
        SPUtils.putInt(this, "value_sp", valueSp);
        SPUtils.putBoolean(this, "is_bp_refrence", isOpenBloodPressurereference);
        CommandManager.getInstance(this).setBloodPressureReference();
    }

    /**
     * Writing preferences, syncing profile and sleep range to the device and posting
     * UPDATE_PERSONAL_INFO run only when LitePal reports the save succeeded; the target step count
     * is stored in every case and must parse as an int.
     */
    private void saveUser() {
        if (mUserModel.save()) {
            saveSp();
            mManager.setUserInfo(mUserModel);
            mManager.setSleepTimeRange(1, mUserModel);
            EventBus.getDefault().post(new BaseEvent(BaseEvent.EventType.UPDATE_PERSONAL_INFO));
        }
        SPUtils.putInt(this, "targetCount", Integer.parseInt(targetStepCount));
        Log.i(TAG, mUserModel.toString());
    }

    /**
     * 验证入睡时间和起床时间
     *
     * @param fall_asleep
     * @param wake_up_time
     * @return
     */
    private boolean sleepOk(String fall_asleep, String wake_up_time) {

        // Both times must be "H:MM" text; split and parseInt throw on anything else.
        String[] s = fall_asleep.split(":");
        int sleepHour = Integer.parseInt(s[0]);
        int sleepMin = Integer.parseInt(s[1]);
        Log.i(TAG, sleepHour + "--" + sleepMin);

        String[] s2 = wake_up_time.split(":");
        int wakeHour = Integer.parseInt(s2[0]);
        int wakeMin = Integer.parseInt(s2[1]);
        Log.i(TAG, wakeHour + "--" + wakeMin);

        // Minutes from sleep to wake; a negative result means the window crosses midnight and gets
        // 24 hours added. Example: 21:00 to 9:00 gives -720, plus 1440 is 720, allowed; 22:00 to
        // 11:00 gives -660, plus 1440 is 780, rejected. Equal times give 0 and pass.
        int sleepDiff = wakeHour * 60 + wakeMin - sleepHour * 60 - sleepMin;
        Log.i(TAG, "sleepOk: " + sleepDiff);

        if (sleepDiff < 0) {
            if ((24 * 60 + sleepDiff) > 12 * 60) {
                Log.i(TAG, "sleepOk: 睡眠大于12小时");
                return false;
            }
        } else if (sleepDiff > 12 * 60) {
            Log.i(TAG, "sleepOk: 睡眠大于12小时");
            return false;
        }
        return true;
    }

    /**
     * Copies the model into preferences; step length must be integer text to parse, and each null
     * limit is stored as -1.
     */
    private void saveSp() {
        if (mUserModel.getStepLength() != null)
            SPUtils.putInt(this, "step_distance", Integer.parseInt(mUserModel.getStepLength()));

        SPUtils.putString(this, SPUtils.DISTANCE_UNIT, distanceUnit);
        // The height unit is stored as the step unit, since step length shares it.
        SPUtils.putString(this, "step_unit", heightUint);
        SPUtils.putInt(this, "sp_lowest_value", mUserModel.getSp_lowest_value() == null ? -1 : Integer.parseInt(mUserModel.getSp_lowest_value()));
        SPUtils.putInt(this, "sp_highest_value", mUserModel.getSp_highest_value() == null ? -1 : Integer.parseInt(mUserModel.getSp_highest_value()));

        SPUtils.putInt(this, "dp_lowest_value", mUserModel.getDp_lowest_value() == null ? -1 : Integer.parseInt(mUserModel.getDp_lowest_value()));
        SPUtils.putInt(this, "dp_highest_value", mUserModel.getDp_highest_value() == null ? -1 : Integer.parseInt(mUserModel.getDp_highest_value()));

        SPUtils.putInt(this, "hr_lowest_value", mUserModel.getHr_lowest_value() == null ? -1 : Integer.parseInt(mUserModel.getHr_lowest_value()));
        SPUtils.putInt(this, "hr_highest_value", mUserModel.getHr_highest_value() == null ? -1 : Integer.parseInt(mUserModel.getHr_highest_value()));

        SPUtils.putInt(this, "bo_lowest_value", mUserModel.getBo_lowest_value() == null ? -1 : Integer.parseInt(mUserModel.getBo_lowest_value()));
        SPUtils.putInt(this, "bo_highest_value", mUserModel.getBo_highest_value() == null ? -1 : Integer.parseInt(mUserModel.getBo_highest_value()));
    }

    /**
     * ButterKnife routes clicks from every listed view to this method, which switches on the view
     * id.
     */
    @OnClick({R.id.item_userinfo_birthday, R.id.item_userinfo_height, R.id.item_userinfo_weight,
            R.id.item_sex_man, R.id.item_sex_woman,
            R.id.item_hands_left, R.id.item_hands_right,  R.id.item_fall_asleep_time,
            R.id.item_wake_up_time, R.id.item_systaltic_pressure, R.id.item_step_length,
            R.id.item_diastolic_pressure, R.id.item_hr, R.id.item_bo, R.id.item_userinfo_systaltic_pressure,
            R.id.item_userinfo_diastolic_pressure, R.id.item_target_step,R.id.item_auto_measure
            ,R.id.edit_head, R.id.edit_username, R.id.ir_bloodpress_reference})
    public void onClick(View v) {
        // No case here writes storage directly; they change fields, the model and row text, or
        // open another screen whose result arrives in onActivityResult.
        switch (v.getId()) {

            case R.id.edit_head:
                // Avatar editing needs a token; without external storage read/write and CAMERA
                // permission it requests them with code 10000 and stops, so the picker opens only
                // on a tap made once all three are granted.
                if(TextUtils.isEmpty(token)){
                    Toast.makeText(this,R.string.un_login,Toast.LENGTH_SHORT).show();
                }else{

                    if(!PermissionsSupport.hasPermissions(this,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.CAMERA)){
                        PermissionsSupport.getPermissions(this, 10000, Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.CAMERA);
                    }else{

                        // 选择头像图片，结果在onActivityResult的10001中处理
                        Matisse.from(this)
                                .choose(MimeType.ofImage())
                                .countable(true)
                                .capture(true)
                                .captureStrategy(new CaptureStrategy(false, "com.tormeria.wearfit2.fileprovider"))
                                .maxSelectable(1)
                                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                .thumbnailScale(0.85f)
                                .showSingleMediaType(true)
                                .imageEngine(new GlideEngine())
                                .forResult(10001);

                    }
                }

                break;
            case R.id.edit_username:
                // Name editing also needs a token; the new name comes back with request code 110.
                if(TextUtils.isEmpty(token)){
                    Toast.makeText(this,R.string.un_login,Toast.LENGTH_SHORT).show();
                    break;
                }
                startActivityForResult(new Intent(this, ChangeUserNameActivity.class), 110);
                break;
            case R.id.ir_bloodpress_reference:
                // Flips the reference switch and refreshes the row states; bpSave stores the value
                // on either top-bar action.
                isOpenBloodPressurereference = !isOpenBloodPressurereference;
                setApl();
                break;
            case R.id.item_auto_measure:
                // The chosen interval comes back under "auto_measure_time" with request code 100.
                Intent intent = new Intent(mContext,AutoMeasureTimeActivity.class);
                startActivityForResult(intent,100);
                break;
            case R.id.item_fall_asleep_time:

                // The dialog starts at the current time split on ':'; an empty value starts at
                // 00:00, and text without ':' leaves the dialog's own start.
                SleepTimeDialog sleepFallTimeDialog = new SleepTimeDialog(mContext);
                sleepFallTimeDialog.showTitle(getString(R.string.fall_asleep_time));
                sleepFallTimeDialog.setData(mSleepHours, mSleepMins);

                if (TextUtils.isEmpty(fall_asleep))
                    sleepFallTimeDialog.setCurrentItem("00", "00");
                else {
                    String[] s = fall_asleep.split(":");
                    if (s != null && s.length >= 2)
                        sleepFallTimeDialog.setCurrentItem(s[0], s[1]);
                }

                sleepFallTimeDialog.onSave(new CommonDialog.OnSaveListener() {
                    @Override
                    public void onSave(String time) {

                        Log.i(TAG, time);
                        // The saved time goes at once to the field that sleepOk checks and to the
                        // model.
                        fall_asleep = time;
                        mUserModel.setFall_asleep(time);
                        mItemFallAsleepTime.setRightText(time);

                    }
                });
                break;
            case R.id.item_wake_up_time:
                // Same flow as the fall-asleep dialog, for wake_up_time.
                SleepTimeDialog dialog = new SleepTimeDialog(mContext);
                dialog.showTitle(getResources().getString(R.string.wake_up_time));
                dialog.setData(mSleepHours, mSleepMins);

                if (TextUtils.isEmpty(wake_up_time))
                    dialog.setCurrentItem("00", "00");
                else {
                    String[] s = wake_up_time.split(":");
                    if (s != null && s.length >= 2)
                        dialog.setCurrentItem(s[0], s[1]);
                }

                dialog.onSave(new CommonDialog.OnSaveListener() {
                    @Override
                    public void onSave(String time) {

                        Log.i(TAG, time);
                        wake_up_time = time;
                        mUserModel.setWake_up_time(time);
                        mItemWakeUpTime.setRightText(time);

                    }
                });
                break;
            case R.id.item_bo:
                // Low choices run 80 to 94 and high 95 to 100 percent, so a picked low limit is
                // always below the high one.
                List<String> lowe_bo = new ArrayList<>();
                List<String> high_bo = new ArrayList<>();

                for (int i = 80; i < 95; i++) {
                    lowe_bo.add(String.valueOf(i));
                }
                for (int i = 95; i < 101; i++) {
                    high_bo.add(String.valueOf(i));
                }
                SystolicBPDialog systolicbpDialog = new SystolicBPDialog(mContext);

                systolicbpDialog.showUnit("%");
                systolicbpDialog.showTitle(getResources().getString(R.string.blood_oxygen));
                systolicbpDialog.setData(lowe_bo, high_bo);

                // Starts at the current limits; the save callback replaces field, model and row
                // text together.
                systolicbpDialog.setCurrentItem(bo_lowest_value, bo_highest_value);
                systolicbpDialog.onSave(new AbstractWarnBaseDialog.OnSaveListener() {
                    @Override
                    public void onSave(String sLow, String sHigh) {
                        bo_lowest_value = sLow;
                        bo_highest_value = sHigh;
                        mUserModel.setBo_lowest_value(bo_lowest_value);
                        mUserModel.setBo_highest_value(bo_highest_value);
                        mItemBO.setRightText(bo_lowest_value + " -- " + bo_highest_value);
                    }
                });
                break;

            case R.id.item_systaltic_pressure:

                // Systolic limits: low 80 to 119, high 120 to 159 mmHg.
                List<String> lowe = new ArrayList<>();
                List<String> high = new ArrayList<>();

                for (int i = 80; i < 120; i++) {
                    lowe.add(String.valueOf(i));
                }
                for (int i = 120; i < 160; i++) {
                    high.add(String.valueOf(i));
                }
                SystolicBPDialog systolicdialog = new SystolicBPDialog(mContext);

                systolicdialog.showUnit("mmHg");

                systolicdialog.showTitle(getResources().getString(R.string.systaltic_pressure));
                systolicdialog.setData(lowe, high);

                systolicdialog.setCurrentItem(sp_lowest_value, sp_highest_value);

                systolicdialog.onSave(new AbstractWarnBaseDialog.OnSaveListener() {

                    @Override
                    public void onSave(String sLow, String sHigh) {
                        sp_lowest_value = sLow;
                        sp_highest_value = sHigh;
                        mUserModel.setSp_lowest_value(sp_lowest_value);
                        mUserModel.setSp_highest_value(sp_highest_value);
                        mItemSystalticPressure.setRightText(sp_lowest_value + " -- " + sp_highest_value);

                    }
                });
                break;

            case R.id.item_diastolic_pressure:
                // Diastolic limits: low 60 to 89, high 90 to 119 mmHg.
                List<String> lowe_dia = new ArrayList<>();
                List<String> high_dia = new ArrayList<>();

                for (int i = 60; i < 90; i++) {
                    lowe_dia.add(String.valueOf(i));
                }
                for (int i = 90; i < 120; i++) {
                    high_dia.add(String.valueOf(i));
                }
                SystolicBPDialog diastolicdialog = new SystolicBPDialog(mContext);

                diastolicdialog.showUnit("mmHg");
                diastolicdialog.showTitle(getResources().getString(R.string.diastoleblood_pressure));
                diastolicdialog.setData(lowe_dia, high_dia);

                diastolicdialog.setCurrentItem(dp_lowest_value, dp_highest_value);

                diastolicdialog.onSave(new AbstractWarnBaseDialog.OnSaveListener() {
                    @Override
                    public void onSave(String sLow, String sHigh) {
                        dp_lowest_value = sLow;
                        dp_highest_value = sHigh;
                        mUserModel.setDp_lowest_value(dp_lowest_value);
                        mUserModel.setDp_highest_value(dp_highest_value);
                        mItemDiastolicPressure.setRightText(dp_lowest_value + " -- " + dp_highest_value);

                    }
                });

                break;

            case R.id.item_hr:
                // Heart rate limits: low 40 to 80, high 81 to 200.
                List<String> lower_hr = new ArrayList<>();
                List<String> hight_hr = new ArrayList<>();

                for (int i = 40; i < 81; i++) {
                    lower_hr.add(String.valueOf(i));
                }
                for (int i = 81; i < 201; i++) {
                    hight_hr.add(String.valueOf(i));
                }
                SystolicBPDialog heartratedialog = new SystolicBPDialog(mContext);

                heartratedialog.showUnit(getResources().getString(R.string.heart_rate_unit));
                heartratedialog.showTitle(getResources().getString(R.string.heart_rate));
                heartratedialog.setData(lower_hr, hight_hr);
                heartratedialog.setCurrentItem(hr_lowest_value, hr_highest_value);
                heartratedialog.onSave(new AbstractWarnBaseDialog.OnSaveListener() {

                    @Override
                    public void onSave(String sLow, String sHigh) {
                        hr_lowest_value = sLow;
                        hr_highest_value = sHigh;
                        mUserModel.setHr_lowest_value(hr_lowest_value);
                        mUserModel.setHr_highest_value(hr_highest_value);
                        mItemHR.setRightText(hr_lowest_value + " -- " + hr_highest_value);

                    }
                });
                break;

            case R.id.item_sex_man:
                // 1 and 2 are the codes stored for sex and, below, for hand.
                setSex(1);
                break;
            case R.id.item_sex_woman:
                setSex(2);
                break;
            // The picker opens at mYear, mMonth and mDay and reports through mDatePickerLister to
            // handleDate.
            case R.id.item_userinfo_birthday:
                // 年龄选择器
                mDateManager.showDatePickerDialog(mYear, mMonth, mDay, mDatePickerLister);
                break;
            case R.id.item_hands_left:
                setHands(1);
                break;
            case R.id.item_hands_right:
                setHands(2);
                break;
            case R.id.item_userinfo_height:

                initHeight();
                break;

            case R.id.item_userinfo_systaltic_pressure:
                initSPpop();
                break;

            case R.id.item_userinfo_diastolic_pressure:
                initBPpop();
                break;

            case R.id.item_userinfo_weight:

               initWeight();
                break;
            case R.id.item_step_length:
                // 散步长度
                initStepLength();
                break;
            case R.id.item_target_step:
                // Opens the target screen with "EXTRA_FALG" set to 2 and reads the count back
                // under EXTRA_TARGET_STEP_COUNT.
                Intent i=new Intent(mContext, PersonalTargetActivity.class);
                i.putExtra("EXTRA_FALG", 2);

                startActivityForResult(i,REQUEST_TARGET_STEP_COUNT);
                break;
            default:
                break;
        }
    }

    /**
     * Wheel pop-up for the user's diastolic reference, 60 to 150 mmHg. Scrolling writes valueBp at
     * once; the confirm button only refreshes the row and closes the dialog.
     */
    private void initBPpop() {

        final View view = LayoutInflater.from(this).inflate(R.layout.pop_height, null);
        TextView tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText(getString(R.string.diastoleblood_pressure));
        WheelView wheelView = view.findViewById(R.id.wv);
        wheelView.setSkin(WheelView.Skin.Holo); // common skin

        final List<String> list = new ArrayList<>();
        for (int i = 60; i < 151; i++) {
            list.add("" + i);
        }
        wheelView.setWheelData(list);// data set

        // WheelViewStyle is optional
        WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
        style.textColor = R.color.black;
        style.selectedTextColor = R.color.tab_color;
        style.textSize = 15;
        style.selectedTextSize = 18;
        wheelView.setStyle(style);
        wheelView.setWheelSize(5);
        // Starts at the current value; the default 65 is index 5. A value outside 60 to 150 gives
        // -1 from indexOf.
        wheelView.setSelection(list.indexOf("" + valueBp));
        wheelView.setExtraText("mmHg", R.color.tab_color, 30, 100);
        wheelView.setWheelAdapter(new ArrayWheelAdapter(PersonalDetailActivity.this)); // 文本数据源

        wheelView.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int position, Object o) {
                valueBp = Integer.parseInt(list.get(position));
            }
        });
        // The dialog is created after the wheel is set up, and the confirm listener captures it to
        // dismiss it.
        final AlertDialog builder1 = new AlertDialog.Builder(PersonalDetailActivity.this).setView(view).show();

        view.findViewById(R.id.ll_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mItemUserinfoDiastolicPressure.setRightText(valueBp + "mmHg");
                builder1.dismiss();
            }
        });
    }

    /**
     * Same layout for the systolic reference, 90 to 200 mmHg; the default 120 is index 30.
     */
    private void initSPpop() {


        final View view = LayoutInflater.from(this).inflate(R.layout.pop_height, null);
        TextView tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText(getString(R.string.systaltic_pressure));
        WheelView wheelView = view.findViewById(R.id.wv);
        wheelView.setSkin(WheelView.Skin.Holo); // common skin

        final List<String> list = new ArrayList<>();
        for (int i = 90; i < 201; i++) {
            list.add("" + i);
        }

        wheelView.setWheelData(list);// data set
        // WheelViewStyle is optional
        WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
        style.textColor = R.color.black;
        style.selectedTextColor = R.color.tab_color;
        style.textSize = 15;
        style.selectedTextSize = 18;
        wheelView.setStyle(style);
        wheelView.setWheelSize(5);
        wheelView.setSelection(list.indexOf("" + valueSp));
        wheelView.setExtraText("mmHg", R.color.tab_color, 30, 100);
        wheelView.setWheelAdapter(new ArrayWheelAdapter(PersonalDetailActivity.this)); // 文本数据源

        wheelView.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int position, Object o) {
                valueSp = Integer.parseInt(list.get(position));

            }
        });
        final AlertDialog builder1 = new AlertDialog.Builder(PersonalDetailActivity.this).setView(view).show();

        view.findViewById(R.id.ll_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mItemUserinfoSystalticPressure.setRightText(valueSp + "mmHg");
                builder1.dismiss();
            }
        });
    }

    /**
     * 设置血压参考值开启与否
     */
    private void setApl() {
        // The switch image, the enabled state and colors of both reference rows, and the tip color
        // all follow the switch, so when it is off the rows are greyed and disabled.
        mIv_bloodpress_reference.setImageResource(isOpenBloodPressurereference ? R.drawable.switch_open : R.drawable.switch_close);
        // 收缩压
        mItemUserinfoSystalticPressure.setEnabled(isOpenBloodPressurereference);
        mItemUserinfoSystalticPressure.setTextColor(isOpenBloodPressurereference ? R.color.textColor : R.color.textcolor_default_gray);
        // 舒张压
        mItemUserinfoDiastolicPressure.setEnabled(isOpenBloodPressurereference);
        mItemUserinfoDiastolicPressure.setTextColor(isOpenBloodPressurereference ? R.color.textColor : R.color.textcolor_default_gray);
        // 上半部分提示字体颜色
        mTvUserinfoTip.setTextColor(getResources().getColor(!isOpenBloodPressurereference ? R.color.textcolor_default_gray : R.color.textColor));
    }

    /**
     * Date picker callback, passed straight on to handleDate.
     */
    private DateManager.DatePickerLister mDatePickerLister = new DateManager.DatePickerLister() {
        @Override
        public void onDatePicker(int year, int month, int diayOfMonth) {
            // 处理年龄信息
            handleDate(year, month, diayOfMonth);
        }
    };

    /**
     * Turns the picked date into an age with getAge, then stores date parts and age in the model.
     * The month is parsed with pattern "yyyy-M-d", so it is taken as a 1-based month. A future
     * date makes getAge throw, and the catch leaves the model unchanged.
     */
    protected void handleDate(int year, int month, int diayOfMonth) {

        Log.i(TAG, year + "--" + month + "--" + diayOfMonth);

        SimpleDateFormat format = new SimpleDateFormat("yyyy-M-d");
        try {
            String date = year + "-" + month + "-" + diayOfMonth;
            String ages = getAge(format.parse(date));
            mItemUserinfoBirthday.setRightText(ages + " " + getApplicationContext().getString(R.string.year));
            mUserModel.setYear(year);
            mUserModel.setMonth(month);
            mUserModel.setDay(diayOfMonth);
            mUserModel.setAge(ages);

        } catch (Exception e) {
            e.printStackTrace();
        }

        Log.i(TAG, "year:" + year + "month:" + month + "day:" + diayOfMonth);

        // Runs even after a failure, syncing the picker fields to whatever the model holds.
        initCaledar(mUserModel);
    }

    /**
     * 初始化日历
     *
     * @param mUserModel
     */
    private void initCaledar(UserModel mUserModel) {
        // Round-trips the model's date through a Calendar so the picker next opens where it was
        // left; unpadded parts such as 1990-1-5 still parse with yyyy-MM-dd.
        String date = mUserModel.getYear() + "-" + mUserModel.getMonth() + "-" + mUserModel.getDay();

        if (TextUtils.isEmpty(date))
            date = "1990-01-01";

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date parse = format.parse(date);
            mCalendar = Calendar.getInstance();
            mCalendar.setTime(parse);
            mYear = mCalendar.get(Calendar.YEAR);
            // Calendar months are zero-based, so 1 is added back to match the stored month.
            mMonth = mCalendar.get(Calendar.MONTH) + 1;
            mDay = mCalendar.get(Calendar.DAY_OF_MONTH);

        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Whole years between birthDay and now, minus one if this year's birthday is still ahead.
     * Example: year numbers 30 apart, current month 3 and birth month 7 gives 29; same month with
     * today's day 10 and birth day 12 also gives 29; on the birthday itself it stays 30. A
     * birthDay after now throws IllegalArgumentException.
     */
    public String getAge(Date birthDay) throws Exception {
        Calendar cal = Calendar.getInstance();
        if (cal.getTime().before(birthDay)) {
            throw new IllegalArgumentException(
                    "The birthDay is before Now.It's unbelievable!");
        }
        int yearNow = cal.get(Calendar.YEAR);
        // Both sides add 1 to the zero-based Calendar month, so the comparisons below are
        // unaffected.
        int monthNow = cal.get(Calendar.MONTH) + 1;
        int dayOfMonthNow = cal.get(Calendar.DATE);
        cal.setTime(birthDay);

        int yearBirth = cal.get(Calendar.YEAR);
        int monthBirth = cal.get(Calendar.MONTH) + 1;
        int dayOfMonthBirth = cal.get(Calendar.DATE);
        int age = yearNow - yearBirth;

        if (monthNow <= monthBirth) {
            if (monthNow == monthBirth) {
                if (dayOfMonthNow < dayOfMonthBirth) {
                    age--;
                }
            } else {
                age--;
            }
        }
        return age + "";
    }

    /**
     * 身高选择
     */
    private void initHeight() {
        // Wheel pop-up for height in the current unit: 50 to 254 for cm, 20 to 100 for in.
        // Scrolling sets the height field; confirm copies it to the model and the row.
        final View view = LayoutInflater.from(this).inflate(R.layout.pop_height, null);
        TextView tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText(getString(R.string.height));
        WheelView wheelView = view.findViewById(R.id.wv);
        wheelView.setSkin(WheelView.Skin.Holo); // common skin

        final List<String> list = new ArrayList<>();
        if ("cm".equals(heightUint)) {
            for (int i = 50; i < 255; i++) {
                list.add(String.valueOf(i));
            }
        } else {
            for (int i = 20; i < 101; i++) {
                list.add(String.valueOf(i));
            }
        }
        wheelView.setWheelData(list);// data set

        // WheelViewStyle is optional
        WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
        style.textColor = R.color.black;
        style.selectedTextColor = R.color.tab_color;
        style.textSize = 15;
        style.selectedTextSize = 18;
        wheelView.setStyle(style);
        wheelView.setWheelSize(5);

        // With no height yet it starts at index 120 (170 cm) or 47 (67 in); otherwise the text is
        // rounded first, since a unit switch can leave a decimal such as 66.93.
        if (TextUtils.isEmpty(height)) {
            if (heightUint.equals("cm")) {
                wheelView.setSelection(120);
            } else {
                wheelView.setSelection(47);
            }
        } else if (heightUint.equals("cm")) {
            wheelView.setSelection(list.indexOf(String.valueOf(Math.round(Double.parseDouble(height)))));
        } else {
            wheelView.setSelection(list.indexOf(String.valueOf(Math.round(Double.parseDouble(height)))));
        }
        wheelView.setExtraText(heightUint, R.color.tab_color, 30, 100);
        wheelView.setWheelAdapter(new ArrayWheelAdapter(PersonalDetailActivity.this)); // 文本数据源

        wheelView.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int position, Object o) {
                // The field now holds integer text from the list, replacing any converted decimal.
                height = list.get(position);

            }
        });
        final AlertDialog builder1 = new AlertDialog.Builder(PersonalDetailActivity.this).setView(view).show();

        view.findViewById(R.id.ll_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mUserModel.setHeight(height);
                mItemUserinfoHeight.setRightText(height + " " + heightUint);
                builder1.dismiss();
            }
        });

    }

    /**
     * 体重选择
     */
    private void initWeight() {

        // Weight wheel: 20 to 220 kg or 44 to 484 lb; scrolling sets the field, confirm copies it
        // to the model and row.
        final View view = LayoutInflater.from(this).inflate(R.layout.pop_height, null);
        TextView tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText(getString(R.string.weight));
        WheelView wheelView = view.findViewById(R.id.wv);
        wheelView.setSkin(WheelView.Skin.Holo); // common skin

        final List<String> list = new ArrayList<>();
        if ("kg".equals(weightUint)) {
            for (int i = 20; i < 221; i++) {
                list.add(String.valueOf(i));
            }
        } else {
            for (int i = 44; i < 485; i++) {
                list.add(String.valueOf(i));
            }
        }

        wheelView.setWheelData(list);// data set

        // WheelViewStyle is optional
        WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
        style.textColor = R.color.black;
        style.selectedTextColor = R.color.tab_color;
        style.textSize = 15;
        style.selectedTextSize = 18;
        // Empty weight starts at index 40 (60 kg) or 88 (132 lb); otherwise the text is looked up
        // directly, which relies on weight being whole-number text.
        if (TextUtils.isEmpty(weight)) {
            if ("kg".equals(weightUint))
                wheelView.setSelection(40);
            else
                wheelView.setSelection(88);
        } else if ("kg".equals(weightUint))
            wheelView.setSelection(list.indexOf(weight));
        else
            wheelView.setSelection(list.indexOf(weight));

        wheelView.setStyle(style);
        wheelView.setWheelSize(5);

        wheelView.setExtraText(weightUint, R.color.tab_color, 30, 100);
        wheelView.setWheelAdapter(new ArrayWheelAdapter(PersonalDetailActivity.this)); // 文本数据源

        wheelView.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int position, Object o) {
                weight = list.get(position);

            }
        });
        final AlertDialog builder1 = new AlertDialog.Builder(PersonalDetailActivity.this).setView(view).show();

        view.findViewById(R.id.ll_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mUserModel.setWeight(weight);
                mItemUserinfoWeight.setRightText(weight + " " + weightUint);
                builder1.dismiss();
            }
        });

    }

    /**
     * 散步长度选择
     */
    private void initStepLength() {

        // Step length wheel in steps: 30 to 120 cm by 10, or 12 to 48 in by 4.
        final View view = LayoutInflater.from(this).inflate(R.layout.pop_height, null);
        TextView tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText(getString(R.string.step_length));
        WheelView wheelView = view.findViewById(R.id.wv);
        wheelView.setSkin(WheelView.Skin.Holo); // common skin

        final List<String> list = new ArrayList<>();

        if ("cm".equals(heightUint)) {
            for (int i = 3; i < 13; i++) {
                list.add(String.valueOf(i * 10));
            }
        } else {
            for (int i = 3; i < 13; i++) {
                list.add(String.valueOf(i * 4));
            }
        }
        wheelView.setWheelData(list);// data set

        // WheelViewStyle is optional
        WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
        style.textColor = R.color.black;
        style.selectedTextColor = R.color.tab_color;
        style.textSize = 15;
        style.selectedTextSize = 18;

        // Empty starts at the first entry; otherwise the rounded value is looked up, so 28.0 in
        // finds "28" while a length between steps, such as 65 cm, gives -1.
        if (TextUtils.isEmpty(stepLength))
            wheelView.setSelection(0);
        else
            wheelView.setSelection(list.indexOf(String.valueOf(Math.round(Double.parseDouble(stepLength)))));
        wheelView.setStyle(style);
        wheelView.setWheelSize(5);

        wheelView.setExtraText(heightUint, R.color.tab_color, 30, 100);
        wheelView.setWheelAdapter(new ArrayWheelAdapter(PersonalDetailActivity.this)); // 文本数据源

        wheelView.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int position, Object o) {

                stepLength = list.get(position);

            }
        });
        final AlertDialog builder1 = new AlertDialog.Builder(PersonalDetailActivity.this).setView(view).show();

        view.findViewById(R.id.ll_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mUserModel.setStepLength(stepLength);
                mItemStepLength.setRightText(stepLength + " " + heightUint);
                builder1.dismiss();
            }
        });

    }

    /**
     * Any value other than 1 picks the second option. Each drawable gets bounds before
     * setCompoundDrawables, which draws with bounds already set; the chosen code also goes into
     * the model.
     */
    private void setSex(int sex) {
        if (sex == 1) {
            Drawable drawableMan1 = getResources().getDrawable(R.drawable.man_selected);
            drawableMan1.setBounds(0, 0, drawableMan1.getIntrinsicWidth(), drawableMan1.getIntrinsicHeight());
            mItemSexMan.setCompoundDrawables(drawableMan1, null, null, null);

            Drawable drawableWomen1 = getResources().getDrawable(R.drawable.women_unselected);
            drawableWomen1.setBounds(0, 0, drawableWomen1.getIntrinsicWidth(), drawableWomen1.getIntrinsicHeight());
            mItemSexWoman.setCompoundDrawables(drawableWomen1, null, null, null);

            // SEX_COLOR_LEFT marks the selected label and SEX_COLOR_RIGHT the other one, whichever
            // side is picked.
            mItemSexMan.setTextColor(SEX_COLOR_LEFT);
            mItemSexWoman.setTextColor(SEX_COLOR_RIGHT);

            currentSex = "1";
        } else {
            Drawable drawableMan = getResources().getDrawable(R.drawable.man_unselected);
            drawableMan.setBounds(0, 0, drawableMan.getIntrinsicWidth(), drawableMan.getIntrinsicHeight());
            mItemSexMan.setCompoundDrawables(drawableMan, null, null, null);

            Drawable drawableWomen = getResources().getDrawable(R.drawable.women_selected);
            drawableWomen.setBounds(0, 0, drawableWomen.getIntrinsicWidth(), drawableWomen.getIntrinsicHeight());
            mItemSexWoman.setCompoundDrawables(drawableWomen, null, null, null);

            mItemSexMan.setTextColor(SEX_COLOR_RIGHT);
            mItemSexWoman.setTextColor(SEX_COLOR_LEFT);

            currentSex = "2";
        }
        mUserModel.setSex(currentSex);
    }

    /**
     * SEX_COLOR_RIGHT also serves as the unselected color for the hand labels.
     */
    private static final int SEX_COLOR_RIGHT = 0x8a000000;
    private static final int SEX_COLOR_LEFT = 0xff4893ff;
    private static final int HAND_COLOR_SELECTED = 0xff52a3b5;

    /**
     * Same pattern as setSex for the wearing hand, using fixed 32 by 32 pixel icon bounds instead
     * of intrinsic sizes and HAND_COLOR_SELECTED for the chosen label.
     */
    private void setHands(int handValue) {
        if (handValue == 1) {
            Drawable drawableHand1 = getResources().getDrawable(R.drawable.left_hand_checked);
            drawableHand1.setBounds(0, 0, 32, 32);
            mItemHandsLeft.setCompoundDrawables(drawableHand1, null, null, null);

            Drawable drawableHands1 = getResources().getDrawable(R.drawable.right_hand_unchecked);
            drawableHands1.setBounds(0, 0, 32, 32);
            mItemHandsRight.setCompoundDrawables(drawableHands1, null, null, null);

            mItemHandsLeft.setTextColor(HAND_COLOR_SELECTED);
            mItemHandsRight.setTextColor(SEX_COLOR_RIGHT);

            currentHand = "1";
        } else {
            Drawable drawableHand = getResources().getDrawable(R.drawable.left_hand_unchecked);
            drawableHand.setBounds(0, 0, 32, 32);
            mItemHandsLeft.setCompoundDrawables(drawableHand, null, null, null);

            Drawable drawableHands = getResources().getDrawable(R.drawable.right_hand_checked);
            drawableHands.setBounds(0, 0, 32, 32);
            mItemHandsRight.setCompoundDrawables(drawableHands, null, null, null);

            mItemHandsLeft.setTextColor(SEX_COLOR_RIGHT);
            mItemHandsRight.setTextColor(HAND_COLOR_SELECTED);

            currentHand = "2";
        }

        mUserModel.setAdornHand(currentHand);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result without an Intent is ignored, whatever the request code.
        if (data == null) return;
        switch (requestCode) {
            case REQUEST_TARGET_STEP_COUNT:
                // The count arrives as text and goes into the field, row and model; it reaches
                // "targetCount" on the next save.
                targetStepCount=data.getStringExtra(EXTRA_TARGET_STEP_COUNT);
                mItemTargetStep.setRightText(targetStepCount + " " + getString(R.string.step));
                mUserModel.setStep_count(targetStepCount);
                break;
            case 10001:
                // Only the first picked image is used; maxSelectable(1) in the picker call allows
                // no more.
                List<Uri> mSelected = Matisse.obtainResult(data);
                Uri avatar_uri = mSelected.get(0);

                // Crop setup: square aspect, oval overlay, output resized to fit inside 1080 by
                // 1080; source and options travel in a bundle, and the result returns with code
                // 203.
                CropImageOptions options = new CropImageOptions();
                options.guidelines = CropImageView.Guidelines.ON;
                options.aspectRatioX = 1;
                options.aspectRatioY = 1;
                options.cropShape = CropImageView.CropShape.OVAL;
                options.fixAspectRatio = true;
                options.outputRequestWidth = 1080;
                options.outputRequestHeight = 1080;
                options.outputRequestSizeOptions = CropImageView.RequestSizeOptions.RESIZE_INSIDE;
                Intent intent = new Intent(PersonalDetailActivity.this, CropImageActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", avatar_uri);
                bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
                intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                startActivityForResult(intent, 203);
                break;
            case 203:
                // The cropped image is read through the content resolver into bytes and written to
                // a file by CommonUtil; a null file or any exception ends here with the avatar
                // unchanged.
                CropImage.ActivityResult result = CropImage.getActivityResult(data);
                ContentResolver contentResolver = getContentResolver();
                Uri uri = result.getUri();

                InputStream inputStream;
                byte[] bytes;
                try {
                    inputStream = contentResolver.openInputStream(uri);
                    bytes = CommonUtil.readStream(inputStream);
                    File file = CommonUtil.createFile(bytes);
                    if (file == null) return;
                    changeAvatar(file);

                    break;
                } catch (Exception e) {

                }
                break;
            case 100:
                // Interval text from AutoMeasureTimeActivity; stored to preferences on the next
                // top-bar action.
                auto_measure_time = data.getStringExtra("auto_measure_time");
                item_auto_measure.setRightText(auto_measure_time + " " + getString(R.string.minute));
                break;
            case 110:
                // The label changes only for a non-null name; user_name is what the save upload
                // sends.
                String extra = data.getStringExtra("user_name");
                if (extra != null) {
                    userNameTx.setText(extra);
                }
                user_name=extra;
                break;
        }
    }

    /**
     * Publishes the local file path as the avatar and posts CHANGE_HEAD at once, then uploads the
     * file as multipart field "file". On a successful response with a body the returned URL
     * replaces the path, CHANGE_HEAD goes out again and headImage reloads if the screen is alive;
     * the same file then goes to JMessageClient.updateUserAvatar, whose result is only logged.
     * HTTP errors, an empty body or network failure show a toast and leave the local path in
     * place.
     */
    private void changeAvatar(File file) {

        SPUtils.putString(PersonalDetailActivity.this,"profile_image_url",file.getAbsolutePath());
        EventBus.getDefault().post(new BaseEvent(BaseEvent.EventType.CHANGE_HEAD));

        String token = SPUtils.getString(this, "token", "");


        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);


        AppApplication.retrofit2_2.create(RetrofitService.class).updateAvatar(token, body).enqueue(new Callback<AvatarModel>() {

            @Override
            public void onResponse(Call<AvatarModel> call, Response<AvatarModel> response) {
                Log.i(TAG, "onResponse  ");
                if (!response.isSuccessful()) {
                    Toast.makeText(mContext, "Failure", Toast.LENGTH_SHORT).show();
                    return;
                }

                AvatarModel avatarModel = response.body();
                if (avatarModel == null) {
                    Toast.makeText(mContext, "Failure", Toast.LENGTH_SHORT).show();
                    return;
                }

                Log.i(TAG, avatarModel.toString());

                String avatarUrl = avatarModel.getData();

                SPUtils.putString(PersonalDetailActivity.this, "profile_image_url", avatarUrl);
                EventBus.getDefault().post(new BaseEvent(BaseEvent.EventType.CHANGE_HEAD));


                // Skips Glide once onDestroy has run, since Glide does not allow a load for a
                // destroyed activity.
                if(isrunning) {
                    Glide.with(PersonalDetailActivity.this)
                            .load(avatarUrl)
                            .apply(RequestOptions.circleCropTransform())
                            .into(headImage);

                }
                JMessageClient.updateUserAvatar(file, new BasicCallback() {
                    @Override
                    public void gotResult(int code, String desc) {
                        Log.e("avatar_sync", "code = " + code + "    msg = " + desc);
                    }
                });

            }

            @Override
            public void onFailure(Call<AvatarModel> call, Throwable t) {
                Toast.makeText(mContext, "Failure", Toast.LENGTH_SHORT).show();
            }
        });
    }
    private void showProgress() {

    }
}
