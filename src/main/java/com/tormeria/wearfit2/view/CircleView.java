/*
 * Draws the filled circle, then the progress arc on the ring outside it if sweepAngle is above
 * zero, then the title centred both ways. Each setter stores its value and calls invalidate, so
 * the next onDraw uses it. sweepAngle is clamped to 0..360.
 */
package com.tormeria.wearfit2.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Round button of the run screen: a filled circle with its title in the middle and an arc around
 * the edge covering sweepAngle degrees clockwise from the top (the press-and-hold progress).
 */
public class CircleView extends View {

    private int fillColor = Color.parseColor("#c4d2d9");
    private int arcColor = Color.parseColor("#24C5A3");
    private String titleText = "";
    /**
     * Degrees of arc, kept within 0..360 by setSweepAngle.
     */
    private int sweepAngle = 0;

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused on each draw so onDraw does not allocate.
     */
    private final RectF oval = new RectF();

    public CircleView(Context context) {
        this(context, null);
    }

    public CircleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // The size is 16sp, so the title follows the user's font scale.
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
    }

    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
        invalidate();
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText == null ? "" : titleText;
        invalidate();
    }

    public void setSweepAngle(int sweepAngle) {
        // For example, 400 becomes 360 and -5 becomes 0.
        this.sweepAngle = Math.max(0, Math.min(360, sweepAngle));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        if (size <= 0) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // For a 200px view: stroke 10, arc radius 95 (the stroke sits just inside the edge), fill
        // radius 90, so the fill ends where the arc's inner edge starts.
        float stroke = size / 20f;
        float radius = size / 2f - stroke / 2f;

        fillPaint.setColor(fillColor);
        canvas.drawCircle(cx, cy, radius - stroke / 2f, fillPaint);

        if (sweepAngle > 0) {
            arcPaint.setStrokeWidth(stroke);
            arcPaint.setColor(arcColor);
            oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
            // -90 starts the arc at the top (0 is at three o'clock), and a positive sweep runs
            // clockwise.
            canvas.drawArc(oval, -90, sweepAngle, false, arcPaint);
        }

        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // ascent is negative and descent positive, so subtracting their mean puts the text's
        // vertical centre, not its baseline, on cy.
        canvas.drawText(titleText, cx, cy - (fm.ascent + fm.descent) / 2, textPaint);
    }
}
