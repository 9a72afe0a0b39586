/*
 * Draws a horizontal rounded bar filled with a multi-stop gradient, with optional labels above
 * chosen stops, a base line near the bottom edge and a small upward triangle marking the current
 * value. Each row of colors pairs a value on the 0..maxValue scale with a color, and onDraw turns
 * those values into gradient stop positions and label x positions. run (or setMove) animates the
 * shared field move from 0 toward a target through a Handler loop, and each tick invalidates so
 * onDraw redraws the marker. All sizes are fractions of the width and height stored in onMeasure.
 */
package com.tormeria.wearfit2.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

/**
 * @描述：自定义渐变进度条
 */
public class ProgressColorValueView extends View {
    public ProgressColorValueView(Context context) {
        super(context);
        initPaint();
    }

    public ProgressColorValueView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    /**
     * handler and runnable are non-null only while an animation is pending; they are cleared when
     * it finishes or is replaced.
     */
    Handler handler;
    Runnable runnable;
    private int width = 0;
    private int height;
    private Paint paint;
    public float paddingStart = 0;
    public float paddingEnd = 0;
    public float paddingTop = 0;

    private void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.BLACK);
    }

    public int[][] colors;
    public String[] topStrings;

    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
    }

    public void setTopStrings(String[] topStrings) {
        this.topStrings = topStrings;
    }

    /**
     * Cancels any pending animation and starts a new one toward move; run repeats the same
     * cancellation, so this behaves like calling run directly.
     */
    public void setMove(float move) {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
            runnable = null;
        }
        run(move);
    }

    float progressHeight = 0;
    float progressWidth = 0;
    float progressRadius = 0;
    int textColor = 0;
    int bottomLineColor = 0;
    int bottomTriangleColor = 0;

    public void setBottomTriangleColor(int bottomTriangleColor) {
        this.bottomTriangleColor = bottomTriangleColor;
    }

    public void setBottomLineColor(int bottomLineColor) {
        this.bottomLineColor = bottomLineColor;
    }

    public void setColors(int[][] colors) {
        this.colors = colors;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    float move = 0;
    float maxValue = 100;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until setColors supplies rows; the LinearGradient below needs at least
        // two of them.
        if (colors == null || colors.length == 0) {
            return;
        }
        // A fresh Paint drops any shader, color or stroke width left from the previous frame.
        initPaint();
        paddingTop = height * 0.55f;
        paddingStart = width * 0.1f;
        paddingEnd = paddingStart;
        progressHeight = height * 0.25f;
        progressWidth = width - (paddingStart + paddingEnd);
        // Half the bar height as corner radius makes both ends full semicircles.
        progressRadius = progressHeight / 2;
        paint.setTextSize(width * 0.03f);
        paint.setColor(Color.GRAY);
        // Each label is centred on its stop's x at 80% of the bar's top offset, e.g. width 1000
        // and maxValue 100 give progressWidth 800, so a stop at 50 is labelled around x = 100 +
        // 400 = 500. Once textColor is set it stays on the paint for the remaining labels;
        // otherwise they are gray.
        for (int i = colors.length - 1; i >= 0; i--) {
            if (topStrings != null && i < topStrings.length) {
                if (textColor != 0) {
                    paint.setColor(textColor);
                    canvas.drawText(topStrings[i], paddingStart + (progressWidth / maxValue) * colors[i][0] - getTextWidth(paint, topStrings[i]) / 2, paddingTop * 0.8f, paint);
                } else {
                    canvas.drawText(topStrings[i], paddingStart + (progressWidth / maxValue) * colors[i][0] - getTextWidth(paint, topStrings[i]) / 2, paddingTop * 0.8f, paint);
                }
            }
        }
        // colors[i][1] is the color and colors[i][0] its value; value / maxValue becomes the stop
        // position, e.g. values 0, 50, 100 with maxValue 100 give positions 0, 0.5 and 1.
        int[] color_progress = new int[colors.length];
        for (int i = 0; i < color_progress.length; i++) {
            color_progress[i] = colors[i][1];
        }
        float[] pos = new float[colors.length];
        for (int i = 0; i < pos.length; i++) {
            pos[i] = (colors[i][0] / maxValue);
        }
        // The gradient spans the same rectangle as the bar, and CLAMP repeats the end colors
        // outside the first and last stops.
        LinearGradient linearGradient = new LinearGradient(paddingStart, paddingTop, width - paddingStart, paddingTop + progressHeight,
                color_progress, pos, Shader.TileMode.CLAMP);
        paint.setShader(linearGradient);
        RectF RectF = new RectF(paddingStart, paddingTop, width - paddingStart, paddingTop + progressHeight);
        canvas.drawRoundRect(RectF, progressRadius, progressRadius, paint);
        // A new paint keeps the gradient shader off the base line.
        initPaint();
        paint.setStrokeWidth(height * 0.02f);
        // Zero means unset and keeps the default black; bottomTriangleColor works the same way.
        if (bottomLineColor != 0) {
            paint.setColor(bottomLineColor);
        }
        canvas.drawLine(paddingStart, height * 0.97f, width - paddingStart, height * 0.97f, paint);
        initPaint();
        if (bottomTriangleColor != 0) {
            paint.setColor(bottomTriangleColor);
        }
        // The triangle points up: its apex sits oneSize/2 right of the marker x at 0.81 of the
        // height, and its base spans oneSize from the marker x at 0.95 of the height. With width
        // 1000, maxValue 100 and move 50 the marker x is 100 + 8 × 50 = 500.
        float oneSize = height * 0.2f;
        Path triPath = new Path();
        triPath.moveTo(paddingStart + oneSize / 2 + (progressWidth / maxValue) * move, height * 0.99f - oneSize * 0.9f);
        triPath.lineTo(paddingStart + (progressWidth / maxValue) * move, height * 0.99f - oneSize * 0.2f);
        triPath.lineTo(paddingStart + oneSize + (progressWidth / maxValue) * move, height * 0.99f - oneSize * 0.2f);
        triPath.close();
        canvas.drawPath(triPath, paint);
    }

    public static int getTextWidth(Paint paint, String str) {
        Rect rect = new Rect();
        // Uses the ink bounds from getTextBounds in whole pixels, so side bearings are not
        // counted.
        paint.getTextBounds(str, 0, str.length(), rect);
        int w = rect.width();
        return w;
    }

    /**
     * The Handler is created on the calling thread's Looper, so this has to run on a thread that
     * has one, such as the UI thread.
     */
    public void run(float progressValue) {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
            runnable = null;
        }
        // Zero resets the marker at once; the animation below still starts and stops on its first
        // tick because 0 >= 0.
        if (progressValue == 0) {
            move = 0;
            invalidate();
        }
        runnable = new Runnable() {
            @Override
            public void run() {
                if (handler != null) {
                    handler.sendEmptyMessage(0);
                }
            }
        };
        handler = new Handler() {
            // tempValue and speed belong to each new Handler, so every run restarts from 0 with a
            // 20 ms base delay.
            float tempValue = 0;
            long speed = 20;

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Stops once tempValue reaches the target; as tempValue grows in steps of 1% of
                // maxValue, move can end past the target, e.g. maxValue 100 and target 2.5 stop at
                // 3.
                if (tempValue >= progressValue && handler != null) {
                    handler.removeCallbacks(runnable);
                    handler = null;
                    runnable = null;
                    invalidate();
                    return;
                }
                if (handler != null) {
                    // Delays shrink 15, 10, 5, then 0 ms, so from the fourth tick on steps are
                    // posted back to back.
                    speed = speed - 5;
                    if (speed <= 0) {
                        speed = 0;
                    }
                    // The next tick is posted before the increment below, and it sees the new
                    // tempValue when it runs.
                    handler.postDelayed(runnable, speed);
                }
                tempValue = tempValue + maxValue * 0.01f;
                move = tempValue;
                invalidate();
            }
        };
        // The first step fires half a second after the call.
        handler.postDelayed(runnable, 500);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Raw spec sizes are used whatever the mode, so wrap_content takes the full available
        // size.
        width = MeasureSpec.getSize(widthMeasureSpec);
        height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
    }
}
