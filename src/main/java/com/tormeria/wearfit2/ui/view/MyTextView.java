package com.tormeria.wearfit2.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Marquee text: once startScroll is called, the text runs from the right edge to the left,
 * speed pixels per frame, and starts again when it has left the view.
 */
public class MyTextView extends AppCompatTextView {

    private float textX = 0;
    private double speed = 1;
    private int screenWidth = 0;
    private boolean scrolling = false;

    public MyTextView(Context context) {
        super(context);
    }

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setColors(int color) {
        setTextColor(color);
    }

    /**
     * Reads the screen width, which is where the text restarts until the view has its own width.
     */
    public void init(WindowManager windowManager) {
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        screenWidth = metrics.widthPixels;
        textX = startX();
    }

    public void setSpeed(double speed) {
        this.speed = speed;
    }

    public void startScroll() {
        scrolling = true;
        invalidate();
    }

    private float startX() {
        return getWidth() > 0 ? getWidth() : screenWidth;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!scrolling) {
            super.onDraw(canvas);
            return;
        }
        Paint paint = getPaint();
        paint.setColor(getCurrentTextColor());
        String text = getText().toString();
        float textWidth = paint.measureText(text);
        Paint.FontMetrics fm = paint.getFontMetrics();
        float y = getHeight() / 2f - (fm.ascent + fm.descent) / 2f;
        canvas.drawText(text, textX, y, paint);
        textX -= speed;
        if (textX < -textWidth) {
            textX = startX();
        }
        postInvalidateOnAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        scrolling = false;
        super.onDetachedFromWindow();
    }
}
