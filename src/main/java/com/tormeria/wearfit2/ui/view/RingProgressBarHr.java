package com.tormeria.wearfit2.ui.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * RingProgressBar for the continuous heart rate pages: progress is a percentage (max 100) and
 * the centre shows a count of readings set through setTime.
 */
public class RingProgressBarHr extends RingProgressBar {

    public RingProgressBarHr(Context context) {
        this(context, null);
    }

    public RingProgressBarHr(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RingProgressBarHr(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        progressColor = getResources().getColor(com.tormeria.wearfit2.R.color.topbar_hr);
    }

    public void setTime(int time) {
        setPercent(String.valueOf(time));
    }
}
