/*
 * Draws a weekly range chart: one translucent rounded bar per WeekViewModel spanning its first min
 * to its first max value, ring markers at both ends, a horizontal grid, axis labels and day names.
 * The view measures itself 1.1 times the screen width and expects an ObservableScrollView as
 * parent, whose scroll offset keeps the axis labels at the visible left edge. setLists stores the
 * data, preselects the first day with data and hooks the parent's scroll listener. A tap records
 * downX, and onDraw then shows a tooltip box listing all max and min values of the bar near that
 * x, each shifted by addValue.
 */
package com.tormeria.wearfit2.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.model.WeekViewModel;

import java.util.List;

/**
 * @描述：自定义一周数据统计柱状图
 */
public class RectCircleWeekView extends View implements View.OnTouchListener {
    /**
     * This constructor and the three-argument one do not register the touch listener, so taps do
     * not select bars with them.
     */
    public RectCircleWeekView(Context context) {
        super(context);
    }

    Context mContext;

    public RectCircleWeekView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        setOnTouchListener(this);
    }


    public RectCircleWeekView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
    }

    Paint paint;
    /**
     * Value at the top grid line; bar heights are scaled against it.
     */
    int maxValue = 200;
    private int width;
    private int height;
    float paddingStart, paddingEnd;
    RectF[] rects;
    List<WeekViewModel> lists;
    float downX = 0;
    /**
     * Holds the downX for which the parent was last auto-scrolled, so one selection scrolls only
     * once; -1 means none yet.
     */
    float scrolledDownX = -1;
    /**
     * Zero means unset, and colorReplace then falls back to the color passed in.
     */
    int circleColor = 0;
    /**
     * Added to every displayed number but not to the bar geometry.
     */
    int addValue = 0;

    public void setCircleColor(int circleColor) {
        this.circleColor = circleColor;
    }
    public void setAddValue(int addValue) {
        this.addValue = addValue;
    }


    public void setLeftTopValue(int value) {
        this.leftTopValue = value;
        // Sets the scale top used by onDraw; the integer division below truncates, e.g. 202 gives
        // 50.
        maxValue = value;
        //4格 分等分
        this.leftBottomValue = maxValue / 4;
    }

    int leftTopValue, leftBottomValue;

    /**
     * lists must be non-null, and this must run after the view is attached inside an
     * ObservableScrollView because getParent is cast to it.
     */
    public void setLists(List<WeekViewModel> lists) {
        this.lists = lists;
        downX = 0;
        scrolledDownX = -1;
        // Only the first day whose max is positive is preselected, by putting downX on that bar's
        // centre, the same x onDraw uses. With a 1080 px screen, paddingStart is 64.8 and the
        // usable width W is 1015.2; for 7 days the slot step is (W + W/7/3)/7 ≈ 151.9 and the
        // centre offset W/7/5 ≈ 29.0, so day 1 centres near 245.7. Before the first measure width
        // and paddingStart are 0, so downX stays 0 and nothing is selected.
        for (int i = 0; i < lists.size(); i++) {
            if (lists.get(i).getMax()[0] > 0 && downX == 0) {
                downX = paddingStart + (width - paddingStart + (width - paddingStart) / lists.size() / 3) / lists.size() * i + ((width - paddingStart)/lists.size()/5);
            }
        }
        invalidate();
        horizontalScrollView = (ObservableScrollView) getParent();
        horizontalScrollView.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
                // scrollX shifts the axis labels in onDraw so they stay in view.
                scrollX = x;
                invalidate();
            }
        });
    }

    private void initWidth() {
        WindowManager wm = (WindowManager) getContext().getSystemService(getContext().WINDOW_SERVICE);
        // Width follows the default display width, not the measure spec.
        int width = wm.getDefaultDisplay().getWidth();
        this.width = width;
    }

    /**
     * A down event moves the selection to the touch x; returning false leaves the event unconsumed
     * so the view's own touch handling still runs.
     */
    public boolean onTouch(View view, MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                downX = motionEvent.getX();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                invalidate();
                break;
        }
        return false;
    }

    ObservableScrollView horizontalScrollView;
    int scrollX;

    /**
     * paint is created by initPaint inside onDraw, so this works only during drawing; a non-zero
     * circleColor overrides the given color for bars, markers and the tooltip.
     */
    public void colorReplace(int colorId) {
        if (circleColor != 0) {
            paint.setColor(circleColor);
        } else
            paint.setColor(colorId);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (lists == null) {
            return;
        }
        initPaint();
        // Seven lines split the height into sevenths; the first is drawn at y = 2 so its stroke is
        // not cut at the top edge, and the sixth (i = 5) in red marks maxValue/6 on the bar scale,
        // where the lower axis label sits.
        for (int i = 0; i < 7; i++) {
            if (i == 0) {
                paint.setStrokeWidth(height * 0.0005f);
                paint.setColor(Color.parseColor("#444444"));
                canvas.drawLine(paddingStart, 2, width, 2, paint);
            } else if (i == 5) {
                paint.setStrokeWidth(height * 0.0005f);
                paint.setColor(Color.parseColor("#D82617"));
                canvas.drawLine(paddingStart, (height / 7f) * i, width, (height / 7f) * i, paint);
            } else {
                paint.setStrokeWidth(height * 0.0005f);
                paint.setColor(Color.parseColor("#444444"));
                canvas.drawLine(paddingStart, (height / 7f) * i, width, (height / 7f) * i, paint);
            }
        }
        paint.setTextSize(height * 0.05f);
        // Bar width is one seventh of a slot, e.g. 1015.2 / 7 / 7 ≈ 20.7 px.
        float temp_item_rect_width = ((width - paddingStart) / lists.size()) / 7;
        // Value 0 maps to the last grid line at 6/7 of the height and maxValue to y = 0; with
        // height 700 and maxValue 200, max 150 gives top 600 − 3 × 150 = 150 and min 60 gives
        // bottom 420.
        float max_Small_distance_height = height - height / 7f;
        // Rectangles are built for every day, even empty ones, because the tooltip lookup below
        // indexes them by day.
        rects = new RectF[lists.size()];
        for (int i = 0; i < lists.size(); i++) {
            colorReplace(Color.parseColor("#F2857A"));
            // Alpha 50 of 255 makes the bar translucent; the initPaint after it restores full
            // opacity for the markers.
            paint.setAlpha(50);
            rects[i] = new RectF();
            rects[i].left = paddingStart + (width - paddingStart + (width - paddingStart) / lists.size() / 3) / lists.size() * i + ((width - paddingStart)/lists.size()/5) - temp_item_rect_width / 2;
            rects[i].top = max_Small_distance_height - (max_Small_distance_height) / maxValue * lists.get(i).getMax()[0];
            rects[i].right = paddingStart + (width - paddingStart + (width - paddingStart) / lists.size() / 3) / lists.size() * i + ((width - paddingStart)/lists.size()/5) + temp_item_rect_width / 2;
            rects[i].bottom = max_Small_distance_height - (max_Small_distance_height) / maxValue * lists.get(i).getMin()[0];
            if (lists.get(i).getMax()[0] > 0)
                canvas.drawRoundRect(rects[i], temp_item_rect_width, temp_item_rect_width, paint);
            initPaint();
            if (lists.get(i).getMax()[0] > 0) {
                //绘制柱状图端点
                colorReplace(Color.parseColor("#F2857A"));
                // Each end gets a colored disc of radius 0.6 bar widths with a white dot of 0.25
                // bar widths, centred half a bar width inside the bar, giving a ring.
                canvas.drawCircle(rects[i].right - temp_item_rect_width / 2, rects[i].top + temp_item_rect_width / 2, temp_item_rect_width / 2 * 1.2f, paint);
                paint.setColor(Color.WHITE);
                canvas.drawCircle(rects[i].right - temp_item_rect_width / 2, rects[i].top + temp_item_rect_width / 2, temp_item_rect_width / 2 * 0.5f, paint);
                colorReplace(Color.parseColor("#F2857A"));
                canvas.drawCircle(rects[i].right - temp_item_rect_width / 2, rects[i].bottom - temp_item_rect_width / 2, temp_item_rect_width / 2 * 1.2f, paint);
                paint.setColor(Color.WHITE);
                canvas.drawCircle(rects[i].right - temp_item_rect_width / 2, rects[i].bottom - temp_item_rect_width / 2, temp_item_rect_width / 2 * 0.5f, paint);
            }
        }
        paint.setTextSize(height * 0.05f);
        colorReplace(Color.parseColor("#F18579"));
        // onePadding, 2% of the width, is both the gap between bar middle and tooltip and the
        // arrow's half-width.
        float onePadding = width * 0.02f;
        if (downX > 0) {
            for (int i = 0; i < lists.size(); i++) {
                // The hit range reaches two bar widths beyond each side, five bar widths in all;
                // days without data never match.
                if (downX >= (rects[i].left - (rects[i].right - rects[i].left) * 2) && downX <= (rects[i].right + (rects[i].right - rects[i].left) * 2)
                        && lists.get(i).getMax()[0] > 0) {
                    // Tapping the last day scrolls the parent to its end so the tooltip is
                    // visible, once per selection.
                    if (lists.size() - 1 == i && scrolledDownX != downX) {
                        scrolledDownX = downX;
                        horizontalScrollView.smoothScrollTo(getMeasuredWidth(), 0);
                    }
                    String max = getResources().getString(R.string.highest) + ": ";
                    String min = getResources().getString(R.string.minimum) + ": ";
                    // Builds the value list from every entry: each value is truncated to int and
                    // addValue is added before appending, so max {120.7, 80} with addValue 10
                    // appends "130/90". getMin needs at least as many entries as getMax.
                    for (int j = 0; j < lists.get(i).getMax().length; j++) {
                        max += (int) lists.get(i).getMax()[j] + addValue;
                        min += (int) lists.get(i).getMin()[j] + addValue;
                        if (lists.get(i).getMax().length - 1 - j > 0) {
                            max += "/";
                            min += "/";
                        }
                    }
                    RectF rectF = new RectF();
                    // The box is anchored at the vertical middle of the bar and by default sits
                    // above it, four text heights tall.
                    float top = (rects[i].bottom - rects[i].top) / 2 + rects[i].top;
                    rectF.bottom = top - onePadding;
                    rectF.top = rectF.bottom - getTextHeight(paint, getResources().getString(R.string.highest)) * 4;
                    float temp_text_maxWidth = getTextWidth(paint, max);
                    float temp_text_minWidth = getTextWidth(paint, min);
                    // Box width is the bar width plus half a bar width on each side plus the wider
                    // of the two strings, centred on the bar.
                    rectF.left = rects[i].left
                            - ((rects[i].right - rects[i].left) / 2)
                            - (temp_text_maxWidth > temp_text_minWidth ? temp_text_maxWidth : temp_text_minWidth) / 2;
                    rectF.right = rects[i].right
                            + (rects[i].right - rects[i].left) / 2
                            + (temp_text_maxWidth > temp_text_minWidth ? temp_text_maxWidth : temp_text_minWidth) / 2;
                    // If the box would rise above the top grid line it moves below the bar's
                    // middle, becomes 3.5 text heights tall and its arrow points up.
                    if (rectF.top < 2) {
                        rectF.top = (rects[i].bottom - rects[i].top) / 2 + rects[i].top + onePadding;
                        rectF.bottom = rectF.top + getTextHeight(paint, getResources().getString(R.string.highest)) * 3.5f;
                        rectF.left = rects[i].left - (rects[i].right - rects[i].left) / 2 - (temp_text_maxWidth > temp_text_minWidth ? temp_text_maxWidth : temp_text_minWidth) / 2;
                        rectF.right = rects[i].right + (rects[i].right - rects[i].left) / 2 + (temp_text_maxWidth > temp_text_minWidth ? temp_text_maxWidth : temp_text_minWidth) / 2;
                        canvas.drawRect(rectF, paint);
                        Path path = new Path();
                        // The arrow's base corners sit 1 px inside the box so no gap shows between
                        // them.
                        path.moveTo(rectF.left + (rectF.right - rectF.left) / 2 - onePadding, rectF.top + 1);
                        path.lineTo(rectF.left + (rectF.right - rectF.left) / 2, rectF.top - onePadding);
                        path.lineTo(rectF.left + (rectF.right - rectF.left) / 2 + onePadding, rectF.top + 1);
                        path.close();

                        canvas.drawPath(path, paint);
                        paint.setColor(Color.WHITE);
                        // Both lines start at the same left edge, centred by the wider string; the
                        // max line's baseline is a third of a text height above the box centre and
                        // the min line one text height below it.
                        canvas.drawText(max, rectF.left
                                        + (rectF.right - rectF.left) / 2
                                        - (temp_text_maxWidth > temp_text_minWidth ? temp_text_maxWidth : temp_text_minWidth) / 2,
                                rectF.bottom - (rectF.bottom - rectF.top) / 2
                                        - getTextHeight(paint, max) / 3, paint);
                        canvas.drawText(min, rectF.left
                                        + (rectF.right - rectF.left) / 2 - (temp_text_maxWidth > temp_text_minWidth ? temp_text_maxWidth : temp_text_minWidth) / 2,
                                rectF.bottom - (rectF.bottom - rectF.top) / 2
                                        + getTextHeight(paint, max), paint);
                    } else {
                        canvas.drawRect(rectF, paint);
                        Path path = new Path();
                        // Same arrow, pointing down from the box's bottom edge toward the bar.
                        path.moveTo(rectF.left + (rectF.right - rectF.left) / 2 - onePadding, rectF.bottom - 1);
                        path.lineTo(rectF.left + (rectF.right - rectF.left) / 2, rectF.bottom + onePadding);
                        path.lineTo(rectF.left + (rectF.right - rectF.left) / 2 + onePadding, rectF.bottom - 1);
                        path.close();
                        canvas.drawPath(path, paint);
                        paint.setColor(Color.WHITE);
                        canvas.drawText(max, rectF.left
                                        + (rectF.right - rectF.left) / 2
                                        - (temp_text_maxWidth > temp_text_minWidth ? temp_text_maxWidth : temp_text_minWidth) / 2,
                                rectF.bottom - (rectF.bottom - rectF.top) / 2
                                        - getTextHeight(paint, max) / 3, paint);
                        canvas.drawText(min, rectF.left
                                        + (rectF.right - rectF.left) / 2 - (temp_text_maxWidth > temp_text_minWidth ? temp_text_maxWidth : temp_text_minWidth) / 2,
                                rectF.bottom - (rectF.bottom - rectF.top) / 2
                                        + getTextHeight(paint, max), paint);                    }
                }
            }
        }
        paint.setColor(Color.parseColor("#B6B6B6"));
        paint.setTextSize(height * 0.05f);
        // Offsetting by scrollX keeps the axis labels at the visible left edge while the parent
        // scrolls; the second label shows maxValue/6 with integer division (33 for 200) beside the
        // red line.
        canvas.drawText((maxValue + addValue) + "", paddingStart * 0.2f + scrollX, getTextHeight(paint, (maxValue) + "") * 1.5f + 2, paint);
        canvas.drawText((maxValue / 6 + addValue) + "", paddingStart * 0.2f + scrollX, (height / 7 * 5) + getTextHeight(paint, (maxValue / 6) + "") * 1.5f, paint);
        // Day names start at each slot's left edge, without the centre offset used for bars, and
        // are centred vertically in the bottom seventh.
        for (int i = 0; i < lists.size(); i++) {
            canvas.drawText(lists.get(i).getDay(),
                    paddingStart + (width - paddingStart + (width - paddingStart) / lists.size() / 3) / lists.size() * i,
                    (height / 7f) * 6 + (height / 7f) / 2 + getTextHeight(paint, lists.get(i).getDay()) / 2,
                    paint);
        }
    }

    public static float getTextWidth(Paint paint, String str) {
        Rect rect = new Rect();
        // Ink bounds from getTextBounds in whole pixels, returned as float; getTextHeight below
        // measures height the same way.
        paint.getTextBounds(str, 0, str.length(), rect);
        int w = rect.width();
        return w;
    }

    public static float getTextHeight(Paint paint, String str) {
        Rect rect = new Rect();
        paint.getTextBounds(str, 0, str.length(), rect);
        int h = rect.height();
        return h;
    }

    private void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.BLACK);
    }

    private void initSize() {
        paddingStart = width * 0.06f;
        paddingEnd = paddingStart;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Height comes from the spec and width from the screen; measuring 1.1 times the screen
        // width (1188 for 1080) makes the chart wider than the viewport so the parent can scroll
        // it.
        height = MeasureSpec.getSize(heightMeasureSpec);
        initWidth();
        initSize();
        setMeasuredDimension((int) (width * 1.1), height);
    }
}
