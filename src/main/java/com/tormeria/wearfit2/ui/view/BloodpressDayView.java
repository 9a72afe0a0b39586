/*
 * Draws a one-day blood pressure chart on a canvas three screen widths wide, meant to scroll
 * horizontally inside an ObservableScrollView parent. Nothing is drawn until setLists supplies
 * readings. After that, each onDraw paints seven grid lines, 24 hour labels, value labels that
 * stay at the visible left edge, line segments between readings in adjacent hours, and a high and
 * a low point for each reading. The scroll listener keeps scrollX up to date, and the touch-down x
 * in seletedItemX picks which points grow into labelled bubbles with a dashed marker. Point
 * colours depend on whether values fall inside the BloodPress ranges.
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

import com.tormeria.wearfit2.constant.BloodPress;
import com.tormeria.wearfit2.model.BloodpressViewModel;

import java.util.List;

public class BloodpressDayView extends View implements View.OnTouchListener {

    /**
     * Comes from the display width times three in initWidth, not from measurement. The hour
     * spacing is width / 24 in integer division, e.g. a 1080 display gives 3240 and 135 px per
     * hour.
     */
    private int width;
    private int height;
    private Paint paint;
    float paddingTop;
    /**
     * Value drawn at the top grid line; the plot maps 0..maxValue onto 0..6/7 of the height.
     */
    int maxValue = 200;
    List<BloodpressViewModel> lists;
    ObservableScrollView horizontalScrollView;
    /**
     * Last horizontal offset reported by the parent scroll view. It is added to the value labels'
     * x so they stay at the visible left edge.
     */
    int scrollX;
    float paddingStart;//初始距离左方的距离
    Typeface tf;
    /**
     * Selection position in view coordinates. It is set from a touch-down, or from the first
     * reading's hour in setLists.
     */
    float seletedItemX;
    Context mContext;

    public BloodpressDayView(Context context) {
        super(context);
        mContext = context;
        initWidth();
    }

    /**
     * Only this constructor loads the number typeface and registers the touch listener. With the
     * other two, tf stays null and touches never change the selection.
     */
    public BloodpressDayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initWidth();
        initTypeface(context);
        setOnTouchListener(this);
    }

    public BloodpressDayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initWidth();
    }

    /**
     * Does not invalidate, so the new scale shows on the next redraw.
     */
    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    /**
     * The parent must be an ObservableScrollView or null; any other parent type makes the cast
     * throw. With no parent, the list is stored but there is no auto-scroll and no scroll
     * listener.
     */
    public void setLists(List<BloodpressViewModel> lists) {
        this.lists = lists;
        horizontalScrollView = (ObservableScrollView) getParent();
        if (horizontalScrollView != null) {
            if (lists != null && lists.size() > 0) {
                // Scrolls so the first reading's hour is at the left. For example, time 8 with 135
                // px spacing scrolls to 1080 and selects x = paddingStart + 1080, so that reading
                // opens as a bubble.
                horizontalScrollView.smoothScrollTo(width / 24 * lists.get(0).getTime(), 0);
                seletedItemX = paddingStart + width / 24 * lists.get(0).getTime();
            }
        }
        invalidate();
        if (horizontalScrollView == null) {
            return;
        }
        // Every scroll stores the new offset and redraws, so the pinned value labels follow the
        // viewport.
        horizontalScrollView.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {

            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
                scrollX = x;
                invalidate();
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawCoordinate(canvas);
    }

    private void initWidth() {
        // paddingStart is 6% of the single screen width and is taken before width is tripled.
        width = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        paddingStart = width * 0.06f;
        width = (int) (width * 3f);
    }

    private void initSize() {
        // Every y coordinate in the plot is offset by paddingTop.
        paddingTop = 0;
    }

    private void initTypeface(Context context) {
        tf = Typeface.createFromAsset(context.getAssets(), "fonts/number.ttf");
    }

    /**
     * 绘制坐标系
     *
     * @param canvas
     */
    private void drawCoordinate(Canvas canvas) {
        // A null list draws nothing. An empty list still draws the grid and the labels.
        if (lists == null) {
            return;
        }
        initPaint();
        //画水平轴 7条
        paint.setStrokeWidth(height * 0.0005f);
        paint.setColor(Color.parseColor("#444444"));
        // The lines are height/7 apart, and line i stands for maxValue*(6-i)/6. With 200 they are
        // 200, 166.7, 133.3, 100, 66.7, 33.3 and 0. The top line sits at y=2 rather than 0.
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
        initPaint();
        String[] texts = new String[]{"0:00", "1:00", "2:00", "3:00", "4:00", "5:00", "6:00", "7:00", "8:00", "9:00", "10:00", "11:00", "12:00", "13:00", "14:00", "15:00", "16:00", "17:00", "18:00", "19:00", "20:00", "21:00", "22:00", "23:00"};
        paint.setColor(Color.parseColor("#B6B6B6"));
        paint.setTextSize(height * 0.05f);
        // Labels are left-aligned at paddingStart + spacing*i and centred vertically in the bottom
        // band, between 6h/7 and h.
        for (int i = 0; i < 24; i++) {
            canvas.drawText(texts[i],
                    paddingStart + width / 24 * i,
                    height / 7f * 6 + (height / 7f) / 2 + getTextHeight(paint, texts[i]) / 2, paint);
        }
        // Pinned near the top line at 1.5 text heights below y=2.
        canvas.drawText(maxValue + "",
                scrollX + paddingStart * 0.2f,
                2 + getTextHeight(paint, (maxValue + "")) * 1.5f,
                paint);
        // Integer math: 200/6 labels as 33, and height/7*5 truncates before multiplying.
        canvas.drawText(maxValue / 6 + "",
                scrollX + paddingStart * 0.2f,
                height / 7 * 5 + getTextHeight(paint, (maxValue / 6 + "")) * 1.5f,
                paint);
        // Centre of the first hour label. Points use firstCenter + spacing*time, so they sit under
        // the label centres.
        float firstCenter = paddingStart + getTextWidth(paint, "0:00") / 2;
        //画折线
        initPaint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor("#F28479"));
        // A segment joins entries i1-1 and i1 only when both highs are positive and their hours
        // differ by exactly 1. Readings at hours 8, 9 and 11 give one segment, 8 to 9. Only the
        // high values are tested, but both high and low lines follow this rule.
        if (lists.size() > 1) {
            for (int i1 = 1; i1 < lists.size(); i1++) {
                if (lists.get(i1 - 1).getHighBloodpress() > 0 && lists.get(i1).getHighBloodpress() > 0 && lists.get(i1).getTime() - lists.get(i1 - 1).getTime() == 1) {
                    Path path = new Path();
                    // y = paddingTop + 6h/7 - (6h/7)/maxValue * value. With h=700 and max 200 that
                    // is 3 px per unit, so 120 lands at y=240.
                    path.moveTo(firstCenter + width / 24 * lists.get(i1 - 1).getTime(),
                            paddingTop + (height - height / 7f) - ((height - height / 7f) / maxValue) * lists.get(i1 - 1).getHighBloodpress());
                    path.lineTo(firstCenter + width / 24 * lists.get(i1).getTime(),
                            paddingTop + (height - height / 7f) - ((height - height / 7f) / maxValue) * lists.get(i1).getHighBloodpress());
                    canvas.drawPath(path, paint);

                    Path path2 = new Path();
                    path2.moveTo(firstCenter + width / 24 * lists.get(i1 - 1).getTime(),
                            paddingTop + (height - height / 7f) - ((height - height / 7f) / maxValue) * lists.get(i1 - 1).getLowBloodpress());
                    path2.lineTo(firstCenter + width / 24 * lists.get(i1).getTime(),
                            paddingTop + (height - height / 7f) - ((height - height / 7f) / maxValue) * lists.get(i1).getLowBloodpress());
                    canvas.drawPath(path2, paint);
                }
            }
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(width * 0.016f);
        // tf is null when the view was built without attributes, which leaves the default
        // typeface.
        paint.setTypeface(tf);
        //画数据点
        float r = height * 0.02f;

        for (int i2 = 0; i2 < lists.size(); i2++) {
            // Entries whose high value is zero or less get no points at all.
            if (lists.get(i2).getHighBloodpress() > 0) {
                // A point counts as selected when its x lies strictly within 3r of seletedItemX,
                // e.g. within 42 px when r=14. Several hours can qualify if the hour spacing is
                // under 6r.
                if (seletedItemX + r * 3 > firstCenter + width / 24 * lists.get(i2).getTime() &&
                        seletedItemX - r * 3 < firstCenter + width / 24 * lists.get(i2).getTime()) {
                    // Dashed vertical marker from the top down to the zero baseline at 6h/7.
                    DashPathEffect effects = new DashPathEffect(new float[]{1, 2}, 1);
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setStrokeWidth(1);
                    paint.setColor(Color.parseColor("#EC574C"));
                    paint.setPathEffect(effects);
                    Path path = new Path();
                    path.moveTo(firstCenter + width / 24 * lists.get(i2).getTime(), 0);
                    path.lineTo(firstCenter + width / 24 * lists.get(i2).getTime(), paddingTop + (height - height / 7f));
                    canvas.drawPath(path, paint);

                    // A fresh paint drops the dash effect and stroke style before the filled
                    // bubbles.
                    initPaint();
                    paint.setStyle(Paint.Style.FILL);
                    paint.setTextSize(width * 0.016f);
                    paint.setTypeface(tf);
                    // Inclusive range check. Values outside it are drawn purple.
                    if (lists.get(i2).getHighBloodpress() >= BloodPress.highMin && lists.get(i2).getHighBloodpress() <= BloodPress.highMax) {
                        paint.setColor(Color.parseColor("#F0776E"));
                    } else {
                        paint.setColor(Color.parseColor("#9475D3"));
                    }
                    // Selected points become 3.5r bubbles with the value in white, centred by
                    // subtracting half the text width and adding half the text height.
                    canvas.drawCircle(firstCenter + width / 24 * lists.get(i2).getTime(),
                            paddingTop + (height - height / 7f) - ((height - height / 7f) / maxValue) * lists.get(i2).getHighBloodpress(),
                            r * 3.5f, paint);

                    String c = lists.get(i2).getHighBloodpress() + "";
                    paint.setColor(Color.WHITE);
                    canvas.drawText(c, firstCenter + width / 24 * lists.get(i2).getTime() - getTextWidth(paint, c) / 2
                            , paddingTop + (height - height / 7f) - ((height - height / 7f) / maxValue) * lists.get(i2).getHighBloodpress() + getTextHeight(paint, c) / 2
                            , paint);

                    if (lists.get(i2).getLowBloodpress() >= BloodPress.lowMin && lists.get(i2).getLowBloodpress() <= BloodPress.lowMax) {
                        paint.setColor(Color.parseColor("#75BED3"));
                    } else {
                        paint.setColor(Color.parseColor("#9475D3"));
                    }
                    canvas.drawCircle(firstCenter + width / 24 * lists.get(i2).getTime(),
                            paddingTop + (height - height / 7f) - ((height - height / 7f) / maxValue) * lists.get(i2).getLowBloodpress(),
                            r * 3.5f, paint);
                    String c2 = lists.get(i2).getLowBloodpress() + "";
                    paint.setColor(Color.WHITE);
                    canvas.drawText(c2, firstCenter + width / 24 * lists.get(i2).getTime() - getTextWidth(paint, c2) / 2,
                            paddingTop + (height - height / 7f) - ((height - height / 7f) / maxValue) * lists.get(i2).getLowBloodpress() + getTextHeight(paint, c2) / 2
                            , paint);

                    paint.setColor(Color.BLACK);
                } else {
                    // Unselected points are rings: a coloured circle of radius r covered by a
                    // white one of 0.8r, leaving a 0.2r band.
                    if (lists.get(i2).getHighBloodpress() >= BloodPress.highMin && lists.get(i2).getHighBloodpress() <= BloodPress.highMax) {
                        paint.setColor(Color.parseColor("#F0776E"));
                    } else {
                        paint.setColor(Color.parseColor("#9475D3"));
                    }
                    canvas.drawCircle(firstCenter + width / 24 * lists.get(i2).getTime(),
                            paddingTop + (height - height / 7f) - ((height - height / 7f) / maxValue) * lists.get(i2).getHighBloodpress(),
                            r, paint);
                    paint.setColor(Color.WHITE);
                    canvas.drawCircle(firstCenter + width / 24 * lists.get(i2).getTime(),
                            paddingTop + (height - height / 7f) - ((height - height / 7f) / maxValue) * lists.get(i2).getHighBloodpress(),
                            r * 0.8f, paint);

                    if (lists.get(i2).getLowBloodpress() >= BloodPress.lowMin && lists.get(i2).getLowBloodpress() <= BloodPress.lowMax) {
                        paint.setColor(Color.parseColor("#75BED3"));
                    } else {
                        paint.setColor(Color.parseColor("#9475D3"));
                    }
                    canvas.drawCircle(firstCenter + width / 24 * lists.get(i2).getTime(),
                            paddingTop + (height - height / 7f) - ((height - height / 7f) / maxValue) * lists.get(i2).getLowBloodpress(),
                            r, paint);
                    paint.setColor(Color.WHITE);
                    canvas.drawCircle(firstCenter + width / 24 * lists.get(i2).getTime(),
                            paddingTop + (height - height / 7f) - ((height - height / 7f) / maxValue) * lists.get(i2).getLowBloodpress(),
                            r * 0.8f, paint);
                }
            }
        }
    }


    /**
     * Uses the tight ink bounds of the glyphs, not the advance width.
     */
    public static float getTextWidth(Paint paint, String str) {
        Rect rect = new Rect();
        paint.getTextBounds(str, 0, str.length(), rect);
        int widthText = rect.width();
        rect.height();
        return widthText;
    }

    public static float getTextHeight(Paint paint, String str) {
        Rect rect = new Rect();
        paint.getTextBounds(str, 0, str.length(), rect);
        rect.width();
        int heightText = rect.height();
        return heightText;
    }

    private void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.BLACK);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The height is the spec size in any measure mode. The width ignores the spec and uses the
        // tripled display width plus 20.
        height = MeasureSpec.getSize(heightMeasureSpec);
        initSize();
        setMeasuredDimension(width + 20, height);

    }


    /**
     * Only ACTION_DOWN moves the selection. Returning false passes the event on to the view's own
     * onTouchEvent.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                seletedItemX = event.getX();
                invalidate();
                break;
        }
        return false;
    }
}
