/*
 * Draws a circular progress ring. It paints a full track circle, then an arc over it whose sweep
 * follows the percentage passed to setPercent, which stores the value and requests a redraw.
 */
package com.tormeria.wearfit2.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.tormeria.wearfit2.util.ScreenUtils;

public class SemicircleView extends View {

    /**
     * Stroke thickness in dp, converted to pixels on each draw.
     */
    private int width = 5;
    private int mPercent;
    private Paint mPaint;

    private Context mContext;

    public SemicircleView(Context context) {
        this(context, null);
    }

    public SemicircleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SemicircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    private void init() {
        mPaint = new Paint();
    }

    public void setPercent(int percent) {
        this.mPercent = percent;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int cenX = getWidth() / 2;
        // The centre's y also comes from the width, so the ring is sized by the width alone and
        // centred in a square view.
        int cenY = getWidth() / 2;

        int strokeWidth = ScreenUtils.dip2px(mContext, width);

        // Insetting the radius by half the stroke keeps the whole stroke inside the view's width.
        int radius = cenX - strokeWidth / 2;
        mPaint.setColor(0xFF163147);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(strokeWidth);

        mPaint.setAntiAlias(true);

        canvas.drawCircle(cenX, cenY, radius, mPaint);

        RectF oval2 = new RectF(cenX - radius, cenY - radius, cenX + radius, cenY + radius);
        mPaint.setColor(0xFFF8B62D);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(strokeWidth);
        // Angle 270 is the top of the circle, and the sweep runs clockwise at 3.6 degrees per
        // percent, so 25 gives 90 degrees.
        canvas.drawArc(oval2, 270, (int) (mPercent * 3.6), false, mPaint);
    }

    public int getPercent() {
        return mPercent;
    }
}
