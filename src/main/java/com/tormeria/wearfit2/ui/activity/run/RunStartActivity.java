/*
 * Runs a 3-2-1 countdown with animated digits and then opens the run-tracking map screen. A
 * main-thread Handler drives it: message 2 waits one second, each message 0 shows the next digit
 * and queues another step a second later, and message 1 shows "GO!", launches the map screen
 * chosen by the map_select setting and finishes this activity.
 */
package com.tormeria.wearfit2.ui.activity.run;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.ui.BaseActivity;
import com.tormeria.wearfit2.ui.widge.CommonTopBar;
import com.tormeria.wearfit2.util.SPUtils;

public class RunStartActivity extends BaseActivity {

    @BindView(R.id.common_topbar)
    CommonTopBar mCommonTopBar;
    @BindView(R.id.tv_countdown)
    TextView tv_countdown;
    /**
     * Decremented before it is shown, so starting from 4 the digits displayed are 3, 2 and 1.
     */
    private int countdown = 4;// 倒计时描述
    private AnimationSet animationSet;
    private AnimationSet animationSet2;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_run_start);
        ButterKnife.bind(this);
        init();
        setNumber();
    }

    private void setNumber() {
        // Loads the digit font from assets; creation throws if fonts/number.ttf cannot be loaded.
        Typeface typeFace = Typeface.createFromAsset(getAssets(), "fonts/number.ttf");
        tv_countdown.setTypeface(typeFace);
    }

    private void init() {
        initTitleBar();

        animationSet = (AnimationSet) AnimationUtils.loadAnimation(RunStartActivity.this, R.anim.number);
        animationSet2 = (AnimationSet) AnimationUtils.loadAnimation(RunStartActivity.this, R.anim.number2);
        // The second animation waits 433 ms after it is started before it plays.
        animationSet2.setStartOffset(433);
        // Message 2 starts the chain on the Handler rather than running the first step at once.
        handler.sendEmptyMessage(2);

    }

    public void initTitleBar() {
        mCommonTopBar.setBackground(0xFFF39801);
        mCommonTopBar.setUpLeftImgNavigateMode();
        mCommonTopBar.setTitle(getResources().getString(R.string.run));
    }

    private Handler handler = new Handler() {

        @Override

        public void handleMessage(Message msg) {

            super.handleMessage(msg);
            switch (msg.what) {
                case 2:
                    // One-second pause before the first digit appears.
                    sendEmptyMessageDelayed(0, 1000);
                    break;
                case 0:

                    tv_countdown.startAnimation(animationSet);

                    // The listener is replaced on each step; when the first animation ends, the
                    // second one runs on the digit unless the last digit 1 is showing.
                    animationSet.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            if (countdown != 1) {
                                tv_countdown.startAnimation(animationSet2);
                            }
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    // Trace: 4 becomes 3 and another step is queued, 3 becomes 2 and queues
                    // another, and at 1 message 1 is queued instead, so "GO!" appears one second
                    // after the digit 1.
                    tv_countdown.setText(--countdown + "");
                    if (countdown > 1)
                        sendEmptyMessageDelayed(0, 1000);
                    if (countdown == 1)
                        sendEmptyMessageDelayed(1, 1000);
                    break;

                case 1:
                    tv_countdown.setText("GO!");
                    Log.i("map",SPUtils.getInt(RunStartActivity.this,"map_select")+"");
                    // A stored map_select of 1 opens GoogleMapActivity, any other value
                    // MapActivity; either way this screen is finished so back does not return to
                    // the countdown.
                    if(SPUtils.getInt(RunStartActivity.this,"map_select") ==1){
                        Intent ooi = new Intent(RunStartActivity.this, GoogleMapActivity.class);
                        startActivity(ooi);
                        RunStartActivity.this.finish();
                    }else {
                        Intent ooi = new Intent(RunStartActivity.this, MapActivity.class);
                        startActivity(ooi);
                        RunStartActivity.this.finish();
                    }

                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any countdown step or launch message still queued when the activity is destroyed.
        handler.removeMessages(0);
        handler.removeMessages(1);
    }
}
