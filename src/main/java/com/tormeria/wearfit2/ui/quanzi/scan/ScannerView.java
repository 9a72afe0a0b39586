/*
 * The frame and lineOffset are shared between the two drawing callbacks: onSizeChanged places the
 * frame whenever the view is resized, and onDraw reads both. Each onDraw paints the mask and marks
 * from the frame, then moves the scan line down one step. It then asks for a redraw of only the
 * frame area about 16 ms later, so the animation keeps itself running for as long as the view is
 * drawn.
 */
package com.tormeria.wearfit2.ui.quanzi.scan;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Mask over the camera preview while scanning a code: the area outside a centred square is
 * darkened, the square gets corner marks, and a scan line moves down through it.
 */
public class ScannerView extends View {

    private final Paint maskPaint = new Paint();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Set only in onSizeChanged; it stays empty until the view has been given a size.
     */
    private final Rect frame = new Rect();
    /**
     * Distance in pixels of the scan line below frame.top, kept between 0 and the frame height.
     */
    private int lineOffset = 0;

    public ScannerView(Context context) {
        this(context, null);
    }

    public ScannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        maskPaint.setColor(Color.parseColor("#99000000"));
        framePaint.setColor(Color.parseColor("#24C5A3"));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The square is two thirds of the shorter side and centred; for example 1080 x 1920 gives
        // size 720, left 180 and top 600, so the frame spans 180..900 by 600..1320.
        int size = Math.min(w, h) * 2 / 3;
        int left = (w - size) / 2;
        int top = (h - size) / 2;
        frame.set(left, top, left + size, top + size);
        // Restart the line at the top, since the old offset may lie outside the new frame.
        lineOffset = 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        // Before the first size change the frame is empty, so nothing is drawn and no next frame
        // is scheduled.
        if (frame.isEmpty()) {
            return;
        }
        // Four bands (above, left, right and below) cover everything but the frame, leaving the
        // square unmasked.
        canvas.drawRect(0, 0, w, frame.top, maskPaint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, maskPaint);
        canvas.drawRect(frame.right, frame.top, w, frame.bottom, maskPaint);
        canvas.drawRect(0, frame.bottom, w, h, maskPaint);

        float len = dp(18);
        float thick = dp(3);
        // Corner marks, two short bars at each corner.
        canvas.drawRect(frame.left, frame.top, frame.left + len, frame.top + thick, framePaint);
        canvas.drawRect(frame.left, frame.top, frame.left + thick, frame.top + len, framePaint);
        canvas.drawRect(frame.right - len, frame.top, frame.right, frame.top + thick, framePaint);
        canvas.drawRect(frame.right - thick, frame.top, frame.right, frame.top + len, framePaint);
        canvas.drawRect(frame.left, frame.bottom - thick, frame.left + len, frame.bottom, framePaint);
        canvas.drawRect(frame.left, frame.bottom - len, frame.left + thick, frame.bottom, framePaint);
        canvas.drawRect(frame.right - len, frame.bottom - thick, frame.right, frame.bottom, framePaint);
        canvas.drawRect(frame.right - thick, frame.bottom - len, frame.right, frame.bottom, framePaint);

        // The line is inset by the mark thickness on both sides and is 2 dp tall.
        float lineY = frame.top + lineOffset;
        canvas.drawRect(frame.left + thick, lineY, frame.right - thick, lineY + dp(2), framePaint);
        // The step is dp(3) cut to whole pixels, for example 9 px at density 3; once the offset
        // reaches the frame height it wraps back to the top.
        lineOffset += (int) dp(3);
        if (lineOffset >= frame.height()) {
            lineOffset = 0;
        }
        // Only the frame area is invalidated, because the mask and marks outside it do not change
        // between frames.
        postInvalidateDelayed(16, frame.left, frame.top, frame.right, frame.bottom);
    }

    private float dp(float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }
}
