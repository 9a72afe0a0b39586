/*
 * The setters store values and invalidate the view. onDraw sizes the ring from the smaller padded
 * side, draws the plain background circle, and then draws the arc with a new sweep gradient. The
 * shader is set only for the arc and is cleared around it, because the same Paint draws both
 * parts.
 */
package com.tormeria.wearfit2.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ring whose progress arc is painted with a sweep gradient through the arc colours. The arc starts
 * at the top and covers progress / max of the circle.
 */
public class SweepGradientCircleProgressBar extends View {

    private float max = 100;
    private float progress = 0;
    /**
     * The first and last colours are the same, so the colours meet without a seam at the start
     * point.
     */
    private int[] arcColors = {Color.parseColor("#5BDBFF"), Color.parseColor("#24C5A3"), Color.parseColor("#5BDBFF")};
    private int bgColor = Color.parseColor("#EEEEEE");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final Matrix matrix = new Matrix();

    public SweepGradientCircleProgressBar(Context context) {
        this(context, null);
    }

    public SweepGradientCircleProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SweepGradientCircleProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    /**
     * A sweep gradient needs at least two colours; a single colour is repeated.
     */
    public void setArcColors(int[] colors) {
        if (colors == null || colors.length == 0) {
            return;
        }
        // One colour is doubled, for example {c} becomes {c, c}, which draws the arc in a single
        // flat colour.
        arcColors = colors.length == 1 ? new int[]{colors[0], colors[0]} : colors;
        invalidate();
    }

    public void setMax(float max) {
        this.max = max;
        invalidate();
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        float size = Math.min(w, h);
        if (size <= 0) {
            return;
        }
        float cx = getPaddingLeft() + w / 2f;
        float cy = getPaddingTop() + h / 2f;
        // For a 280 px square the stroke is 20 and the radius 130.
        float stroke = size / 14f;
        float radius = size / 2f - stroke / 2f;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        paint.setStrokeWidth(stroke);

        // Clears the arc shader left from an earlier draw, so the background draws in plain
        // bgColor.
        paint.setShader(null);
        paint.setColor(bgColor);
        canvas.drawCircle(cx, cy, radius, paint);

        // Progress is clamped to 0..360 degrees, and a max of 0 or less draws no arc.
        float sweep = max > 0 ? 360f * progress / max : 0;
        sweep = Math.max(0, Math.min(360, sweep));
        if (sweep > 0) {
            // With null positions the colours are spread evenly around the whole circle, so a
            // partial arc shows only the colours its angle reaches.
            SweepGradient gradient = new SweepGradient(cx, cy, arcColors, null);
            // The gradient starts at 3 o'clock; turning it back 90 degrees starts it at the top
            // together with the arc.
            matrix.setRotate(-90, cx, cy);
            gradient.setLocalMatrix(matrix);
            paint.setShader(gradient);
            canvas.drawArc(oval, -90, sweep, false, paint);
            // Cleared again so the paint is left without the gradient.
            paint.setShader(null);
        }
    }
}
