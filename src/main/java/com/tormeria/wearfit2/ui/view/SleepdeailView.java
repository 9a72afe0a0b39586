/*
 * Draws a sleep chart from a list of SleepChartModel segments, using the width and height captured
 * in onMeasure. It shows start and end clock times at the top, one bar per segment whose width is
 * its share of the total duration and whose height depends on its type, and hour labels along the
 * bottom. A touch stores its x and triggers a redraw. The next draw darkens the bar under that x
 * and reports its index through SleepdeailViewCallBack. setListAll replaces the data and clears
 * the stored touch.
 */
package com.tormeria.wearfit2.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.tormeria.wearfit2.bean.SleepChartModel;
import com.tormeria.wearfit2.util.DateUtils;

import java.util.List;

public class SleepdeailView extends View implements View.OnTouchListener {

    private int width = 0;
    private int height;
    List<SleepChartModel> listAll;
    private Paint paint;
    SleepdeailViewCallBack sleepdeailViewCallBack;
    /**
     * X of the last touch down; zero means no selection, so a touch at exactly x 0 selects
     * nothing.
     */
    float dowmX = 0;

    /**
     * Bar bounds rebuilt on every draw, indexed like listAll and read back by the highlight pass
     * of the same draw; a segment of any type other than 0, 1 or 2 keeps an empty Rect, so it can
     * never be selected.
     */
    Rect[] rects;

    public SleepdeailView(Context context) {
        super(context);
        initPaint();
    }

    public SleepdeailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
        setOnTouchListener(this);
    }

    public SleepdeailView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setSleepdeailViewCallBack(SleepdeailViewCallBack sleepdeailViewCallBack) {
        this.sleepdeailViewCallBack = sleepdeailViewCallBack;
    }

    public void setListAll(List<SleepChartModel> list) {
        this.listAll = list;
        dowmX = 0;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    /**
     * Drawing happens here after the default drawing; the paint is recreated first so no color or
     * size from the last pass carries over.
     */
    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        initPaint();
        paint.setColor(Color.parseColor("#A1A1A1"));
        paint.setTextSize(width * 0.03f);
        if (listAll != null && listAll.size() >= 1) {
            long startTime = listAll.get(0).getStartTime();
            long endTime = listAll.get(listAll.size() - 1).getEndTime();
            String startData = DateUtils.getHourMinutes(startTime);
            String endData = DateUtils.getHourMinutes(endTime);
            float mDeepTop_he = height * 0.5f;
            float mLowTop_he = height * 0.7f;
            float mWakeTop_he = height * 0.9f;
            // 计算文本高和宽
            float startDateTextHeight = getTextHeight(paint, startData);
            float startDateTextWidth = getTextWidth(paint, startData);
            // 起始时间
            canvas.drawText(startData, startDateTextWidth * 0.1f, startDateTextHeight, paint);
            // 结束时间
            canvas.drawText(endData, width - startDateTextWidth * 1.1f, startDateTextHeight, paint);

            // 起始线段
            canvas.drawLine(startDateTextWidth * 1.5f, startDateTextHeight / 2f, width - startDateTextWidth * 1.5f,
                    startDateTextHeight / 2f, paint);

            // The sum of all durations sets the horizontal scale: each unit of duration covers
            // width / allDuration pixels.
            float allDuration = 0;
            // 计算总时间
            for (int i = 0; i < listAll.size(); i++) {
                allDuration += listAll.get(i).getDuration();
            }
            rects = new Rect[listAll.size()];
            float temp = 0;
            for (int i = 0; i < listAll.size(); i++) {
                SleepChartModel entity = listAll.get(i);
                temp += entity.getDuration();
                rects[i] = new Rect();
                if (entity.getType() == 0) {
                    // Bars are laid end to end by the running total: durations 60, 120 and 60 on a
                    // 480 px view give allDuration 240, so 2 px per unit and bars spanning 0–120,
                    // 120–360 and 360–480.
                    rects[i].left = (int) (width / allDuration * (temp - entity.getDuration()));
                    // All bars share a bottom at 85% of the height; the top sits at 50% of the
                    // height for type 0, at 30% for type 1 and at 10% for type 2.
                    rects[i].top = (int) (height - mDeepTop_he);
                    rects[i].right = (int) (width / allDuration * temp);
                    rects[i].bottom = (int) (height * 0.85f);
                    paint.setColor(Color.parseColor("#FE832E"));
                    canvas.drawRect(rects[i], paint);
                } else if (entity.getType() == 1) {
                    rects[i].left = (int) (width / allDuration * (temp - entity.getDuration()));
                    rects[i].top = (int) (height - mLowTop_he);
                    rects[i].right = (int) (width / allDuration * temp);
                    rects[i].bottom = (int) (height * 0.85f);
                    paint.setColor(Color.parseColor("#45AAD7"));
                    canvas.drawRect(rects[i], paint);
                } else if (entity.getType() == 2) {
                    rects[i].left = (int) (width / allDuration * (temp - entity.getDuration()));
                    rects[i].top = (int) (height - mWakeTop_he);
                    rects[i].right = (int) (width / allDuration * temp);
                    rects[i].bottom = (int) (height * 0.85f);
                    paint.setColor(Color.parseColor("#6A80D7"));
                    canvas.drawRect(rects[i], paint);
                }

            }

            long timeDuration = endTime - startTime;
            Log.d("zgy", "draw: " + timeDuration / 1000 / 60);
            Log.d("zgy", "draw: " + DateUtils.formatTime(endTime, "yyyy-MM-dd HH:mm:ss"));
            Log.d("zgy", "draw: " + DateUtils.formatTime(startTime, "yyyy-MM-dd HH:mm:ss"));

            // 最下面小时数值
            paint.setColor(Color.parseColor("#A1A1A1"));
            // The time strings must split on ':' into numeric parts, or parseInt throws
            // NumberFormatException.
            String[] startTimes = startData.split(":");
            int startH = Integer.parseInt(startTimes[0]);
            int startM = Integer.parseInt(startTimes[1]);
            String[] endTimes = endData.split(":");
            int endH = Integer.parseInt(endTimes[0]);

            // Start hours below 9, and any end hour below the start, gain 24 so the label loop
            // counts forward across midnight; handNumber folds the labels back. For example, 23:30
            // to 06:10 gives startH 23 and endH 30.
            if (startH < 9) {
                startH += 24;
            }
            if (endH < startH) {
                endH += 24;
            }

            // The first label is the next full hour, at x 0 when the start is on the hour.
            // Otherwise it sits at the minutes left in that hour over allDuration times the width:
            // minute 30, allDuration 480 and width 300 give 18.75 px. These offsets match the bars
            // when durations are in minutes.
            if (startM == 0) {
                canvas.drawText(String.valueOf(handNumber(startH)), 0, height * 0.95f, paint);
            } else {
                canvas.drawText(String.valueOf(handNumber(startH + 1)),
                        (60 - startM) / (allDuration) * width, height * 0.95f, paint);
            }

            Log.i("zgy", "startH：" + startH);
            Log.i("zgy", "endH：" + endH);
            // Each further label sits 60 minutes after the one before, carrying the same offset
            // when the start is off the hour.
            for (int i = startH; i < endH; i++) {
                if (startM == 0) {
                    canvas.drawText(String.valueOf(handNumber(i + 1)),
                            ((i - startH + 1) * 60 / (allDuration) * width), height * 0.95f, paint);
                } else {
                    canvas.drawText(String.valueOf(handNumber(i + 2)),
                            (((i - startH + 1) * 60 + (60 - startM)) / (allDuration) * width), height * 0.95f, paint);
                }

            }

            // Runs on every draw while dowmX is set, so the callback can fire repeatedly for one
            // touch; a touch on an edge shared by two bars matches both.
            if (dowmX > 0) {
                for (int i = 0; i < listAll.size(); i++) {
                    SleepChartModel entity = listAll.get(i);
                    if (entity.getType() == 0) {
                        paint.setColor(Color.parseColor("#BB4D01"));
                    } else if (entity.getType() == 1) {
                        paint.setColor(Color.parseColor("#1B6181"));
                    } else if (entity.getType() == 2) {
                        paint.setColor(Color.parseColor("#21337B"));
                    }
                    if (dowmX >= rects[i].left && dowmX <= rects[i].right) {
                        canvas.drawRect(rects[i], paint);
                        if (sleepdeailViewCallBack != null) {
                            sleepdeailViewCallBack.getItem(i);
                        }
                    }

                }
            }

        }
    }

    private void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.BLACK);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = MeasureSpec.getSize(widthMeasureSpec);
        height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    /**
     * 获取文本宽度
     *
     * @param paint
     * @param str
     * @return 像素
     */
    public static int getTextWidth(Paint paint, String str) {
        Rect bounds = new Rect();
        paint.getTextBounds(str, 0, str.length(), bounds);
        int width = bounds.width();
        int height = bounds.height();
        return width;
    }

    /**
     * 获取文本高度
     *
     * @param paint
     * @param str
     * @return 像素
     */
    public static int getTextHeight(Paint paint, String str) {
        Rect bounds = new Rect();
        paint.getTextBounds(str, 0, str.length(), bounds);
        int width = bounds.width();
        int height = bounds.height();
        return height;
    }

    /**
     * Receives the listAll index of the touched bar, called from inside draw.
     */
    public interface SleepdeailViewCallBack {
        void getItem(int position);
    }


    /**
     * Returning false lets the event reach other handlers; only the down event changes the
     * selection, while the up event just redraws.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            // 按下的时候
            case MotionEvent.ACTION_DOWN:
                dowmX = event.getX();
                invalidate();
                break;
            // 抬启的时候
            case MotionEvent.ACTION_UP:
                invalidate();
                break;
            default:
                break;
        }
        return false;
    }

    /**
     * Subtracts 24 once, so 25 becomes 1; values under 24 pass through unchanged.
     */
    private int handNumber(int i) {
        if (i >= 24) {
            return i - 24;
        } else {
            return i;
        }
    }
}
