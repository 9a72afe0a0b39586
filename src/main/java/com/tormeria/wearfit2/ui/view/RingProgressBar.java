/*
 * All values are kept in fields, and every setter only stores its value and invalidates the view.
 * onDraw works out the geometry from the padded size each time, draws the full background ring,
 * and then draws the progress arc over it. The two text lines are scaled from the same size.
 */
package com.tormeria.wearfit2.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ring that fills clockwise from the top in proportion to progress / max. The centre shows the
 * percent text (a count set by the caller) with the title under it.
 */
public class RingProgressBar extends View {

    private int max = 100;
    private int progress = 0;
    private String title = "";
    private String percent = "";

    /**
     * Protected so that subclasses can change the colours before drawing, as RingProgressBarHr
     * does with progressColor.
     */
    protected int ringColor = Color.parseColor("#EEEEEE");
    protected int progressColor = Color.parseColor("#24C5A3");
    protected int textColor = Color.parseColor("#333333");
    protected int titleColor = Color.parseColor("#999999");

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public RingProgressBar(Context context) {
        this(context, null);
    }

    public RingProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RingProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public void setTitle(String title) {
        this.title = title == null ? "" : title;
        invalidate();
    }

    public void setPercent(String percent) {
        this.percent = percent == null ? "" : percent;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The ring uses the smaller inner side and is centred in the padded area.
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        float size = Math.min(w, h);
        if (size <= 0) {
            return;
        }
        float cx = getPaddingLeft() + w / 2f;
        float cy = getPaddingTop() + h / 2f;
        // For a 300 px square the stroke is 25 and the radius 137.5, which keeps the whole stroke
        // inside the view.
        float stroke = size / 12f;
        float radius = size / 2f - stroke / 2f;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);

        ringPaint.setStrokeWidth(stroke);
        ringPaint.setColor(ringColor);
        canvas.drawCircle(cx, cy, radius, ringPaint);

        // A max of 0 (no readings) leaves the ring empty instead of dividing by zero.
        float sweep = max > 0 ? 360f * progress / max : 0;
        // The float arithmetic avoids integer truncation, and the clamp gives a full ring above
        // max and nothing for negative progress; for example 30 of 120 gives 90 degrees.
        sweep = Math.max(0, Math.min(360, sweep));
        if (sweep > 0) {
            ringPaint.setColor(progressColor);
            canvas.drawArc(oval, -90, sweep, false, ringPaint);
        }

        textPaint.setColor(textColor);
        textPaint.setTextSize(size / 5f);
        // The percent text sits on the centre as its baseline, so it appears just above the
        // middle, with the title below it.
        canvas.drawText(percent, cx, cy, textPaint);
        textPaint.setColor(titleColor);
        textPaint.setTextSize(size / 11f);
        canvas.drawText(title, cx, cy + size / 6f, textPaint);
    }
}
