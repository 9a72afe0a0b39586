/*
 * Draws a horizontally scrollable month chart of daily averages. It draws seven grid rows, day
 * labels along the bottom, line segments between consecutive days that both have data, and a dot
 * for each day with data. setLists stores the data, scrolls the parent ObservableScrollView to the
 * first day with data, and tracks the parent's scroll offset so the two value labels stay at the
 * visible left edge. A touch-down records an x position; the next draw enlarges the dot near that
 * x, shows its value and passes its model to CallBackValue. onMeasure must run before drawing,
 * because every coordinate scales from the height it stores.
 */
package com.tormeria.wearfit2.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;

import com.tormeria.wearfit2.model.MonthViewModel;

import java.util.List;

public class CureCircleMonthView extends HorizontalScrollView implements View.OnTouchListener {
    /**
     * Daily models in drawing order; getDay() picks each item's column and getAverage() its
     * height, and averages of zero or less are not plotted.
     */
    List<MonthViewModel> lists;
    float paddingTop = 0;
    float paddingStart = 0;

    private Paint paint;// 画笔
    private int width;// 画布总宽度
    private int height;// 画布总高度
    ObservableScrollView horizontalScrollView;
    /**
     * Value mapped to the top grid line; a point's y is startY minus startY/maxValue times its
     * average.
     */
    int maxValue = 180;
    /**
     * Added only to the numbers shown (axis labels and the selected value), never to point
     * positions.
     */
    int addValue = 0;
    /**
     * Fill of the selected dot; 0 means the default fill colour.
     */
    int selectedColor = 0;
    CallBackValue callBackValue;
    /**
     * Touch-down x, or the column of the first day with data after setLists; compared against each
     * point's x while drawing.
     */
    float seletedItemX;
    /**
     * Latest horizontal offset of the parent scroll view, added to the axis labels' x so they
     * follow the visible left edge.
     */
    int scrollX;
    Typeface tf;

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    public void setAddValue(int addValue) {
        this.addValue = addValue;
    }

    public CureCircleMonthView(Context context) {
        super(context);
        mContext = context;
        initPaint();
        initWidth();
        initTypeface(context);
    }

    public void setCallBackValue(CallBackValue callBackValue) {
        this.callBackValue = callBackValue;
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    public CureCircleMonthView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initPaint();
        initWidth();
        // Only this constructor registers the touch listener; the one-argument constructor does
        // not.
        setOnTouchListener(this);
        initTypeface(context);
    }

    private void initSize() {
        paddingTop = height * 0.1f;
    }

    private void initTypeface(Context context) {
        tf = Typeface.createFromAsset(context.getAssets(), "fonts/number.ttf");
    }

    /**
     * Example: a 1080 px screen gives paddingStart 64.8 and a canvas width of 3240, three screens
     * wide, so the chart must scroll.
     */
    private void initWidth() {
        float density = mContext.getResources().getDisplayMetrics().density;
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        width = wm.getDefaultDisplay().getWidth();
        paddingStart = width * 0.06f;
        width = (int) (width * 3f);
    }

    Context mContext;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawCoordinate(canvas);
    }

    private void drawCoordinate(Canvas canvas) {
        if (lists == null)
            return;
        // A fresh paint each draw keeps settings from the previous pass (dash effect, style,
        // typeface) from carrying over.
        initPaint();
        // Rows sit at multiples of height/7; row 0 is drawn at y=2, inside the canvas, and row 5
        // is red because that is where maxValue/6 falls.
        for (int i = 0; i < 7; i++) {
            if (i == 0) {
                paint.setStrokeWidth(height * 0.0005f);
                paint.setColor(Color.parseColor("#444444"));
                canvas.drawLine(paddingStart, 2, width, 2, paint);
            } else if (i == 5) {
                paint.setStrokeWidth(height * 0.0005f);
                paint.setColor(Color.parseColor("#D82617"));
                canvas.drawLine(paddingStart, height / 7f * i, width, height / 7f * i, paint);
            } else {
                paint.setStrokeWidth(height * 0.0005f);
                paint.setColor(Color.parseColor("#444444"));
                canvas.drawLine(paddingStart, height / 7f * i, width, height / 7f * i, paint);
            }

        }
        paint.setTextSize(height * 0.05f);
        paint.setColor(Color.parseColor("#B6B6B6"));
        // The bottom label belongs on row 5: with startY = 6h/7, maxValue/6 maps to 6h/7 -
        // (6h/7)/6 = 5h/7. maxValue/6 is integer division, so 180 gives 30.
        canvas.drawText(maxValue + addValue + "", paddingStart * 0.2f + scrollX, getTextHeight(paint, maxValue + "") * 1.5f + 2, paint);
        canvas.drawText(maxValue / 6 + addValue + "", paddingStart * 0.2f + scrollX, height / 7 * 5 + getTextHeight(paint, maxValue / 6 + "") * 1.5f, paint);
        paint.setColor(Color.parseColor("#B6B6B6"));
        // Day labels are spaced by list index, show getDay()+1 and sit in the band below row 6;
        // width/lists.size() is integer division.
        for (int i = 0; i < lists.size(); i++) {
            canvas.drawText((lists.get(i).getDay() + 1) + ""
                    , paddingStart + width / lists.size() * i
                    , height / 7f * 6 + (height / 7f / 2) + getTextHeight(paint, lists.get(i).getDay() + "") / 2, paint);
        }
        // The zero baseline startY is grid row 6, and points are shifted right by half the width
        // of "00".
        float startX = paddingStart + getTextWidth(paint, "00") / 2;
        float startY = height - height / 7f;
        initPaint();
        paint.setStyle(Paint.Style.STROKE);//设置空心
        paint.setColor(Color.parseColor("#F28479"));
        // A segment is drawn only between list neighbours one day apart that both have a positive
        // average, so a missing day breaks the line.
        if (lists.size() > 1) {
            for (int i = 1; i < lists.size(); i++) {
                if (lists.get(i - 1).getAverage() > 0 && lists.get(i).getAverage() > 0 && (lists.get(i).getDay() - lists.get(i - 1).getDay() == 1)) {
                    Path path = new Path();//创建Path对象
                    // Example: height 700 gives startY 600; with maxValue 180, an average of 90
                    // lands at y = 600 - (600/180)*90 = 300.
                    path.moveTo((width / lists.size()) * lists.get(i - 1).getDay() + startX, startY - (startY / maxValue) * lists.get(i - 1).getAverage());
                    path.lineTo((width / lists.size()) * lists.get(i).getDay() + startX, startY - (startY / maxValue) * lists.get(i).getAverage());
                    canvas.drawPath(path, paint);//绘制屏幕上
                }

            }
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(width * 0.016f);
        final float r2 = height * 0.02f;
        paint.setTypeface(tf);
        // Dots are drawn over the lines; a point counts as selected when seletedItemX is within
        // three dot radii of its x, so more than one point can match.
        for (int i = 0; i < lists.size(); i++) {
            if (lists.get(i).getAverage() > 0) {
                if ((seletedItemX + r2 * 3f > (width / lists.size()) * lists.get(i).getDay() + startX
                        && seletedItemX - r2 * 3f < (width / lists.size()) * lists.get(i).getDay() + startX)) {
                    // Fires on every redraw in which this point matches, not only once per touch.
                    if (callBackValue != null)
                        callBackValue.getItem(lists.get(i));
                    DashPathEffect effects = new DashPathEffect(new float[]{1f, 2f}, 1);//1,2表示虚线的构成，1为实 2为虚
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setStrokeWidth(1.0f);
                    paint.setColor(Color.parseColor("#EC574C"));
                    paint.setPathEffect(effects);
                    Path path = new Path();//创建Path对象
                    path.moveTo((width / lists.size()) * lists.get(i).getDay() + startX, 0);
                    path.lineTo((width / lists.size()) * lists.get(i).getDay() + startX, startY);
                    canvas.drawPath(path, paint);

                    // Resetting the paint drops the dash effect and stroke style before the large
                    // dot is filled.
                    initPaint();
                    paint.setStyle(Paint.Style.FILL);
                    paint.setTextSize(width * 0.016f);
                    paint.setTypeface(tf);
                    if (selectedColor == 0) {
                        paint.setColor(Color.parseColor("#F1847B"));
                    } else {
                        paint.setColor(selectedColor);
                    }
                    canvas.drawCircle((width / lists.size()) * lists.get(i).getDay() + startX, startY - (startY / maxValue) * lists.get(i).getAverage(), r2 * 3.5f, paint);

                    String text = (lists.get(i).getAverage() + addValue) + "";
                    paint.setColor(-1);
                    // The value is centred on the dot by subtracting half its measured width and
                    // adding half its height.
                    canvas.drawText(text, (width / lists.size()) * lists.get(i).getDay() + startX - getTextWidth(paint, text) / 2, startY - (startY / maxValue) * lists.get(i).getAverage() + getTextHeight(paint, text) / 2, paint);
                } else {
                    // An unselected point is a coloured disc with a white disc of 0.8 times its
                    // radius on top.
                    paint.setColor(Color.parseColor("#F1847B"));
                    canvas.drawCircle((width / lists.size()) * lists.get(i).getDay() + startX, startY - (startY / maxValue) * lists.get(i).getAverage(), r2, paint);
                    paint.setColor(-1);
                    canvas.drawCircle((width / lists.size()) * lists.get(i).getDay() + startX, startY - (startY / maxValue) * lists.get(i).getAverage(), r2 * 0.8f, paint);
                }
            }
        }


    }


    /**
     * Measures the text bounds of str at the paint's current size and typeface.
     */
    public static int getTextWidth(Paint paint, String str) {

        final Rect rect = new Rect();
        paint.getTextBounds(str, 0, str.length(), rect);
        int w = rect.width();
        int h = rect.height();
        return w;
    }

    public static int getTextHeight(Paint paint, String str) {

        final Rect rect = new Rect();
        paint.getTextBounds(str, 0, str.length(), rect);
        int w = rect.width();
        int h = rect.height();
        return h;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The width from initWidth is kept; only the height is taken from the parent, and
        // paddingTop is derived from it.
        height = MeasureSpec.getSize(heightMeasureSpec);
        initSize();
        setMeasuredDimension(width, height);
    }

    private void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);// 抗锯齿
        paint.setColor(Color.BLACK);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only touch-down moves the selection; returning false lets the scroll view still handle
        // the event.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            seletedItemX = event.getX();
            invalidate();
        }

        return false;
    }

    public void setLists(List<MonthViewModel> lists) {
        // An empty model is sent first, so a listener sees a cleared selection before the new data
        // is drawn.
        if (callBackValue != null) {
            MonthViewModel model = new MonthViewModel();
            model.setMinValue(0);
            model.setMinValue(0);
            callBackValue.getItem(model);
        }
        this.lists = lists;
        int position = 0;
        // 第一个有数据的位置
        for (int i = 0; lists != null && i < lists.size(); i++) {
            // position stays 0 both when no item has data and when item 0 is the first with data.
            if (lists.get(i).getAverage() > 0 && position == 0) {
                position = i;
                break;
            }
        }
        // The parent must be an ObservableScrollView or this cast throws ClassCastException; with
        // no parent, scrolling and offset tracking are skipped.
        horizontalScrollView = (ObservableScrollView) getParent();
        if (horizontalScrollView != null) {
            if (lists != null && lists.size() > 0) {
                // The scroll uses the first data day's column, but the selection x uses its list
                // index. Example: 30 items on a 3240 px canvas give 108 px columns.
                horizontalScrollView.smoothScrollTo((width / lists.size()) * lists.get(position).getDay(), 0);
                seletedItemX = paddingStart + (width / lists.size()) * position;
            }
        }
        invalidate();
        if (horizontalScrollView != null) {
            // Each scroll stores the parent's x offset and redraws, which keeps the axis labels
            // pinned.
            horizontalScrollView.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
                @Override
                public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldX, int oldY) {
                    scrollX = x;
                    invalidate();
                }
            });
        }
    }

    /**
     * Receives the selected point's model during drawing, and an empty model when setLists is
     * called.
     */
    public interface CallBackValue {
        void getItem(MonthViewModel item);
    }

}
