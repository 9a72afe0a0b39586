/*
 * Shows heart-rate history in a frame that switches between day, week and month fragments, chosen
 * by three tab TextViews. onCreate binds the views and then calls init, which reads the launch
 * extras, builds the fragments when the YE extra is "HR", and opens the tab given by the
 * YE_FRAGMENT extra. The initial selection and later tab clicks both go through setSelect, which
 * highlights the tab, and setFragmentView, which swaps the fragment in R.id.frame. The tab index
 * means the same thing in textViews, in the YE_FRAGMENT switch and in the click switch: 0 is day,
 * 1 is week and 2 is month. Activity results are handed on to UMShareAPI.
 */
package com.tormeria.wearfit2.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.umeng.socialize.UMShareAPI;
import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.fragment.heartratefragment.HeartRateDayFragment;
import com.tormeria.wearfit2.ui.fragment.heartratefragment.HeartRateMonthFragment;
import com.tormeria.wearfit2.ui.fragment.heartratefragment.HeartRateWeekFragment;

public class HeartRateDetActivity extends FragmentActivity {


    private static final String TAG = "HrBpOActivity";
    /**
     * Extra key for an int that init stores in the type field.
     */
    public static String JUMP_TYPE = "jumpType";

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }





    /**
     * Extra key whose string value selects the fragment set; init acts only on YE_HR.
     */
    public static String YE = "YE";
    @BindView(R.id.frame)
    FrameLayout frameLayout;
    @BindView(R.id.day)
    TextView ri;
    @BindView(R.id.week)
    TextView zhou;
    @BindView(R.id.month)
    TextView yue;
    @BindView(R.id.heart_rate_title)
    TextView title;

    public static final String YE_HR = "HR";
    public static final String YE_BP = "BP";
    public static final String YE_BO = "BO";
    public static final String YE_TIRED = "tired";

    private int type;
    private Intent backIntent;
    private View mRootView;

    /**
     * Starting tab index taken from the YE_FRAGMENT extra, 0 when the extra is absent.
     */
    private int ye_fragment;
    public static final String YE_FRAGMENT = "fragment";



    private Fragment fragment_day;
    private Fragment fragment_week;
    private Fragment fragment_month;

    private View.OnClickListener onClickListener;
    private TextView[] textViews;


    private boolean FLAG_ONCLICK = false;
    private View view;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.heartreatedet_activity_layout);


        // Binding must come before init, which registers listeners on ri, zhou and yue and puts
        // them into textViews.
        ButterKnife.bind(this);
        mRootView = getWindow().getDecorView().getRootView();
        init();
    }


    private void init() {
        onClickListener = getOnClickListener();
        // The order must match the tab indices, ri at 0, zhou at 1 and yue at 2, because setSelect
        // indexes this array directly.
        textViews = new TextView[]{ri, zhou, yue};
        ri.setOnClickListener(onClickListener);
        zhou.setOnClickListener(onClickListener);
        yue.setOnClickListener(onClickListener);

        Bundle bundle = getIntent().getExtras();
        // This local String shadows the int field type; the field itself is set on the next line
        // from JUMP_TYPE.
        String type = bundle.getString(YE);
        this.type = bundle.getInt(JUMP_TYPE);
        ye_fragment = bundle.getInt(YE_FRAGMENT, 0);
        backIntent = new Intent();
        // The day, week and month fragments are created once here and are reused on every tab
        // switch.
        if (type.equals(YE_HR)) {
            fragment_day = new HeartRateDayFragment();
            fragment_week = new HeartRateWeekFragment();
            fragment_month = new HeartRateMonthFragment();
        }

        // Example: an extra of 1 shows the week fragment, and setSelect(1) then highlights zhou.
        switch (ye_fragment) {
            case 0:
                setFragmentView(fragment_day);
                break;
            case 1:
                setFragmentView(fragment_week);
                break;
            case 2:
                setFragmentView(fragment_month);
                break;
        }
        setSelect(ye_fragment);

    }

    public View.OnClickListener getOnClickListener() {
        return new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.day:

                        setSelect(0);
                        setFragmentView(fragment_day);

                        break;
                    case R.id.week:
                        setSelect(1);
                        setFragmentView(fragment_week);
                        break;
                    case R.id.month:
                        setSelect(2);
                        setFragmentView(fragment_month);
                        break;
                    default:
                        break;
                }
            }
        };
    }

    /**
     * replace removes whatever fragment R.id.frame holds and adds the given one. commit schedules
     * the change rather than running it at once. Nothing goes on the back stack, so Back leaves
     * the activity instead of stepping through the tabs.
     */
    private void setFragmentView(Fragment fragment) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.frame, fragment);
        ft.commit();
    }

    /**
     * Clears the selected state of every tab before marking the one at index, so one tab stays
     * highlighted. Index 4 returns after the clearing, which leaves no tab selected and
     * FLAG_ONCLICK unchanged.
     */
    private void setSelect(int index) {
        for (int i = 0; i < textViews.length; i++) {
            textViews[i].setSelected(false);
        }
        if (index == 4) {
            return;
        }
        textViews[index].setSelected(true);
        FLAG_ONCLICK = true;
    }


   @Override
   protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
       // Passes every result to the Umeng share SDK so that a share started from this screen
       // receives its result.
       UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick(R.id.ecg_back_imageview)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ecg_back_imageview:
                break;
        }
    }



}
