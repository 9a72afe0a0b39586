/*
 * Plays a countdown on tvCountdown before a run, then opens the map screen. A CountDownTimer of
 * 4000 ms with 1000 ms ticks writes the whole seconds left and starts the number animation each
 * tick; when that ends, number2 follows except on the last number. onFinish shows GO and posts a
 * runnable that, one second later, closes this activity and opens AmapActivity or
 * GoogleMapActivity2 by the system language. onDestroy cancels the timer and the posted runnable.
 */
package com.tormeria.wearfit2.run;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tormeria.wearfit2.R;

public class RunStartActivity2 extends Activity {
    private static final String TAG = RunStartActivity2.class.getSimpleName();

    @BindView(R.id.tv_countdown)
    TextView tvCountdown;
    private CountDownTimer countDownTimer;
    private Handler mHandler;
    private AnimationSet animationSet;
    private AnimationSet animationSet2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_run_start2);
        ButterKnife.bind(this);
        // Created before the timer starts because onFinish posts to it.
        mHandler = new Handler();
        animationSet = (AnimationSet) AnimationUtils.loadAnimation(this, R.anim.number);
        animationSet2 = (AnimationSet) AnimationUtils.loadAnimation(this, R.anim.number2);
        // number2 waits 433 ms after being started before it plays.
        animationSet2.setStartOffset(433);
        countDownTimer = new CountDownTimer(4000, 1000) {

            @Override
            public void onTick(final long millisUntilFinished) {
                Log.i(TAG, "onTick" + millisUntilFinished);
                tvCountdown.startAnimation(animationSet);
                // Integer division drops the remainder, so e.g. 2998 ms left shows 2.
                tvCountdown.setText(String.valueOf(millisUntilFinished / 1000));
                // Each tick replaces the listener, which captures that tick's millisUntilFinished;
                // when the value shown was 1, number2 is skipped.
                animationSet.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        if (millisUntilFinished / 1000 != 1) {
                            tvCountdown.startAnimation(animationSet2);
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });


            }

            @Override
            public void onFinish() {
                tvCountdown.setText("GO");
                Log.i(TAG, "onFinish");
                // Runs 1000 ms after GO appears, unless onDestroy removed it first.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                        String locale;
                        // Resources.getSystem() reads the device-wide configuration, not this
                        // app's; from API 24 the first entry of the locale list is used.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            locale = Resources.getSystem().getConfiguration().getLocales().get(0).getLanguage();
                        } else {
                            locale = Resources.getSystem().getConfiguration().locale.getLanguage();
                        }

                        Log.i(TAG, locale);
                        // A language code ending in "zh" selects AmapActivity; every other
                        // language gets GoogleMapActivity2.
                        if (locale.endsWith("zh")) {
                            startActivity(new Intent(RunStartActivity2.this, AmapActivity.class));
                        } else {
                            startActivity(new Intent(RunStartActivity2.this, GoogleMapActivity2.class));
                        }

                    }
                }, 1000);
            }
        }.start();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.i(TAG, "onDestroy");
        // Stops further ticks and drops the pending runnable, so no map activity opens after this
        // one is destroyed.
        countDownTimer.cancel();
        mHandler.removeCallbacksAndMessages(null);
    }
}
