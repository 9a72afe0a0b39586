package com.tormeria.wearfit2.ui.view.ecg;

import android.graphics.PointF;

/**
 * One ECG sample position (x, y) for PathView and PathView3; a PointF with getters.
 */
public class Points extends PointF {

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
