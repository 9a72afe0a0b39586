/*
 * start cancels any running count, shows the full time at once, and then lets a CountDownTimer
 * refresh the text about once a second until it reaches 00:00. stop and onDetachedFromWindow
 * cancel the timer, so no updates reach the view after it leaves the window.
 */
package com.tormeria.wearfit2.ui.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/**
 * Text that counts down the remaining measuring time as mm:ss once started.
 */
public class CountdownTimerView extends AppCompatTextView {

    private CountDownTimer timer;

    public CountdownTimerView(Context context) {
        this(context, null);
    }

    public CountdownTimerView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public CountdownTimerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
    }

    /**
     * Starts counting down from the given number of seconds; a running count is replaced.
     */
    public void start(int seconds) {
        stop();
        show(seconds);
        // The long multiplication keeps large second counts from overflowing int milliseconds.
        timer = new CountDownTimer(seconds * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounding up keeps the first tick on the start value: 59,990 ms left still shows
                // 60, that is 01:00, and not 00:59.
                show((int) Math.ceil(millisUntilFinished / 1000.0));
            }

            @Override
            public void onFinish() {
                show(0);
            }
        };
        timer.start();
    }

    public void stop() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private void show(int seconds) {
        // 125 seconds shows as 02:05; counts of 100 minutes or more simply get more minute digits.
        setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }
}
