/*
 * Lets the user view, enter, edit or delete one emergency contact whose name, number and update
 * time are stored in shared preferences through SPUtils. On open, initEmergencyContact reads the
 * stored number and shows either the entry form or a one-row swipe list. Tapping the row swaps
 * back to the form with the stored values filled in. Swiping the row offers a delete that clears
 * the stored entries and closes the screen. Text watchers on both fields set the save button's
 * state, and saving writes only numbers that pass isPhoneNumber.
 */
package com.tormeria.wearfit2.ui.activity.set;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.adapter.EmergencyAdapter;
import com.tormeria.wearfit2.bean.ContactBean;
import com.tormeria.wearfit2.ui.BaseActivity;
import com.tormeria.wearfit2.ui.widge.CommonTopBar;
import com.tormeria.wearfit2.util.DateUtils;
import com.tormeria.wearfit2.util.SPUtils;
import com.tormeria.wearfit2.util.ScreenUtils;
import com.tormeria.wearfit2.util.ToastUtils;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AddEmergencyContactActivity extends BaseActivity {


    @BindView(R.id.topBar)
    CommonTopBar mCommonTopBar;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_number)
    EditText et_number;
    @BindView(R.id.emergency_save)
    Button emergency_save;
    @BindView(R.id.ll_emergency)
    LinearLayout llEmergency;
    @BindView(R.id.swipemenulistview_emergency)
    SwipeMenuListView swipeMenuListView;
    @BindView(R.id.ll_listview)
    LinearLayout llListview;
    /**
     * Holds the single contact built from preferences; it is filled only when a number is stored.
     */
    private ArrayList<ContactBean> datas;
    private EmergencyAdapter adapter;
    /**
     * Cached copies of the stored number and name, read once in initEmergencyContact and reused by
     * the row click to fill the form.
     */
    private String number;
    private String name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_emergency_contact);
        ButterKnife.bind(this);
        init();
    }


    private void init() {
        initTopBar();
        initEmergencyContact();
        // The watchers are attached after the stored values are read, so they first fire on a row
        // click or a user edit.
        setEditText();
    }

    private void setEditText() {
        et_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Enables saving once the number has at least 11 characters, so 10 digits keep it
                // gray; the full format check still runs in onClick.
                if (s.length() >= 11) {
                    emergency_save.setEnabled(true);
                    emergency_save.setBackground(getResources().getDrawable(R.drawable.bt_background_selector));
                    emergency_save.setEnabled(true);
                } else {
                    emergency_save.setBackground(getResources().getDrawable(R.drawable.bt_background_gray));
                    emergency_save.setEnabled(false);
                }
            }
        });
        et_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit to the name turns the button on whatever the number's length, so the
                // last watcher to fire decides the button's state.
                emergency_save.setBackground(getResources().getDrawable(R.drawable.bt_background_selector));
                emergency_save.setEnabled(true);
            }
        });
    }

    private void initEmergencyContact() {
        number = SPUtils.getString(AddEmergencyContactActivity.this, SPUtils.EMERGENCY_CONTACT_NUMBER);
        name = SPUtils.getString(AddEmergencyContactActivity.this, SPUtils.EMERGENCY_CONTACT_NAME);
        // An empty or missing stored number means there is no contact, so the form is shown and
        // the list and its adapter are never set up.
        if (TextUtils.isEmpty(number)) {
            llEmergency.setVisibility(View.VISIBLE);
            llListview.setVisibility(View.GONE);
        } else {
            llEmergency.setVisibility(View.GONE);
            llListview.setVisibility(View.VISIBLE);
            initAdapter();
        }
    }

    /**
     * The adapter starts empty and receives the contact through addAll, so datas holds exactly
     * that one entry.
     */
    private void initAdapter() {
        datas = new ArrayList<>();
        adapter = new EmergencyAdapter(new ArrayList<>(), AddEmergencyContactActivity.this);
        swipeMenuListView.setAdapter(adapter);
        ContactBean oneMessage = new ContactBean();
        oneMessage.setName(name);
        oneMessage.setNumber(number);
        datas.add(oneMessage);
        adapter.addAll(datas);

        // Every row gets one red delete action, 50 dp wide, converted to pixels for this screen.
        SwipeMenuCreator creator = new SwipeMenuCreator() {

            @Override
            public void create(SwipeMenu menu) {

                SwipeMenuItem deleteItem = new SwipeMenuItem(
                        getApplicationContext());
                deleteItem
                        .setBackground(new ColorDrawable(Color.rgb(0xFE, 0x3F,
                                0x35)));
                deleteItem.setWidth(ScreenUtils.dip2px(AddEmergencyContactActivity.this, 50));
                deleteItem.setIcon(R.drawable.ic_delete);
                menu.addMenuItem(deleteItem);
            }
        };
        swipeMenuListView.setMenuCreator(creator);
        swipeMenuListView.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                // Wipes all three stored values, so the next visit opens on the form; position and
                // index go unchecked because the list has one row with one action.
                SPUtils.putString(AddEmergencyContactActivity.this, SPUtils.EMERGENCY_CONTACT_NUMBER, "");
                SPUtils.putString(AddEmergencyContactActivity.this, SPUtils.EMERGENCY_CONTACT_NAME, "");
                SPUtils.putString(AddEmergencyContactActivity.this, SPUtils.EMERGENCY_CONTACT_UPDATE_TIME, "");
                adapter.clear();
                // The screen closes half a second after the list is emptied.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                },500);
                return false;
            }
        });
        swipeMenuListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Setting the number last means its length watcher decides the button state, so an
                // 11-character number leaves it enabled.
                llEmergency.setVisibility(View.VISIBLE);
                llListview.setVisibility(View.GONE);
                et_name.setText(name);
                et_number.setText(number);
            }
        });

    }

    private void initTopBar() {
        mCommonTopBar.setBackground(getResources().getColor(R.color.topbar_step));
        mCommonTopBar.setTitle(getString(R.string.add_emergency_contact));
        mCommonTopBar.setUpLeftImgNavigateMode();
    }

    @Override
    @OnClick({R.id.emergency_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.emergency_save:
                // An empty field gets its own message, separate from a badly formed number.
                if (TextUtils.isEmpty(et_number.getText().toString())) {
                    ToastUtils.showSingleToast(AddEmergencyContactActivity.this, getString(R.string.number_no_null));
                    return;
                }
                if (isPhoneNumber(et_number.getText().toString())) {
                    // Only a valid number is stored; the name may be empty, and the update time is
                    // the current date from DateUtils.
                    SPUtils.putString(AddEmergencyContactActivity.this, SPUtils.EMERGENCY_CONTACT_NUMBER, et_number.getText().toString());
                    SPUtils.putString(AddEmergencyContactActivity.this, SPUtils.EMERGENCY_CONTACT_NAME, et_name.getText().toString());
                    SPUtils.putString(AddEmergencyContactActivity.this, SPUtils.EMERGENCY_CONTACT_UPDATE_TIME, DateUtils.getCurrentDate());
                    finish();
                } else {
                    ToastUtils.showSingleToast(AddEmergencyContactActivity.this, getString(R.string.number_erroe));
                }
                break;
        }
    }

    /**
     * 判断是否为合法的电话号码
     */
    private boolean isPhoneNumber(String phoneNumber) {

        // With matches(), the whole input must fit one branch: 3 or 4 digits, an optional hyphen,
        // then 8 digits, so 010-12345678 and 13812345678 pass and 1381234567 fails.
        String regex = "^\\d{3}-?\\d{8}|\\d{4}-?\\d{8}$";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(phoneNumber);
        return m.matches();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
