/*
 * Draws a bar split into three colored segments laid end to end, each as wide as its share of the
 * sum of three values. In the no-data state it fills the whole bar in light gray instead. Widths
 * come from the spec sizes recorded in onMeasure. setProgress only stores values, so setProgress2
 * or setNoData must follow it to trigger a redraw.
 */
package com.tormeria.wearfit2.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class PercentProgressView extends View {
    private long progress1;
    private long progress2;
    private long progress3;
    private Paint mPaint;
    private int mwidth;
    private int mhight;
    private boolean isNoData = false;
    private float ratio = 2.43f;

    /**
     * Switches between the segmented bar and the plain gray fill, and redraws.
     */
    public void setNoData(boolean noData) {
        isNoData = noData;
        invalidate();
    }

    public PercentProgressView(Context context) {
        super(context);
        initPaint();
    }

    public PercentProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public PercentProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    /**
     * Does not invalidate, so the new values appear only on the next draw.
     */
    public void setProgress(long progress1, long progress3) {
        this.progress1 = progress1;
        this.progress3 = progress3;
    }

    public void setProgress2(long progress2) {
        this.progress2 = progress2;
        invalidate();
    }

    private void initPaint() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!isNoData) {
            int w_progress1 = 0;
            int w_progress2 = 0;
            int w_progress3 = 0;
            // Each width is value / sum * width, truncated. For example, 1, 2, 1 on 400 px gives
            // 100, 200, 100. Zero values are skipped, and when all three are zero nothing is
            // divided. Truncation can leave a few pixels unpainted on the right: 1, 1, 1 on 100 px
            // gives 99.
            if (progress1 != 0) {
                w_progress1 = (int) (((float) progress1 / (progress1 + progress2 + progress3)) * (mwidth));
            }
            if (progress2 != 0) {
                w_progress2 = (int) (((float) progress2 / (progress1 + progress2 + progress3)) * (mwidth));
            }

            if (progress3 != 0) {
                w_progress3 = (int) (((float) progress3 / (progress1 + progress2 + progress3)) * (mwidth));
            }
            mPaint.setColor(Color.parseColor("#6F84D8"));
            canvas.drawRect(0, 0, w_progress1, mhight, mPaint);

            mPaint.setColor(Color.parseColor("#FE823E"));
            // Each segment starts where the previous one ended.
            canvas.drawRect(w_progress1, 0, w_progress2 + w_progress1, mhight, mPaint);

            mPaint.setColor(Color.parseColor("#45AAD7"));
            canvas.drawRect(w_progress2 + w_progress1, 0, w_progress2 + w_progress1 + w_progress3, mhight, mPaint);
        } else {
            mPaint.setColor(Color.parseColor("#F5F5F5"));
            canvas.drawRect(0, 0, mwidth, mhight, mPaint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Stores the raw spec sizes, not the measured dimensions, before the default measure runs.
        mwidth = MeasureSpec.getSize(widthMeasureSpec);
        mhight = MeasureSpec.getSize(heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }
}
