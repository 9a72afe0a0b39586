/*
 * Draws five bottom-aligned rounded bars inside the padding, each taller than the one before, in
 * onColor for indexes below rssi and offColor otherwise. setRssi clamps the level and redraws.
 */
package com.tormeria.wearfit2.ui.widge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * GPS signal strength as five rising bars; the first rssi bars (0 to 5) are lit.
 */
public class GpsRssiView extends View {

    private static final int BARS = 5;
    private int rssi = 0;
    private int onColor = Color.parseColor("#24C5A3");
    private int offColor = Color.parseColor("#DDDDDD");
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bar = new RectF();

    public GpsRssiView(Context context) {
        this(context, null);
    }

    public GpsRssiView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GpsRssiView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setRssi(int rssi) {
        // Out-of-range input is pinned: -3 shows no bars, 9 shows all five.
        this.rssi = Math.max(0, Math.min(BARS, rssi));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        if (w <= 0 || h <= 0) {
            return;
        }
        // Bars and gaps share the width, a gap being half a bar.
        float barWidth = w / (BARS + (BARS - 1) * 0.5f);
        // With 110 px of width there are 5 bars and 4 half-bar gaps, 7 bar widths in all: bars of
        // about 15.7 px and gaps of about 7.9 px.
        float gap = barWidth * 0.5f;
        float bottom = getPaddingTop() + h;
        for (int i = 0; i < BARS; i++) {
            float left = getPaddingLeft() + i * (barWidth + gap);
            // Bar i is (i + 1) fifths of the height: for 50 px, 10, 20, 30, 40 and 50 px.
            float barHeight = h * (i + 1) / BARS;
            bar.set(left, bottom - barHeight, left + barWidth, bottom);
            paint.setColor(i < rssi ? onColor : offColor);
            // Corner radius is a quarter of the bar width.
            canvas.drawRoundRect(bar, barWidth / 4, barWidth / 4, paint);
        }
    }
}
