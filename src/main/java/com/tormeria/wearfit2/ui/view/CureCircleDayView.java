/*
 * Draws a horizontally scrollable one-day heart-rate chart with seven grid lines, two y-axis
 * labels, 24 hourly labels, line segments between readings one hour apart, and a dot for each
 * positive reading. The content width is set to three screen widths in the constructors, and the
 * height comes from onMeasure, so drawing needs both to be set. setLists expects the parent to be
 * an ObservableScrollView. It scrolls that parent to the first reading and listens to its scroll
 * offset, which onDraw uses to keep the y-axis labels at the visible left edge. A touch-down
 * stores its x, and the next redraw enlarges any reading near that x, adding a dashed guide and
 * its value.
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

import com.tormeria.wearfit2.model.HeartRateDayViewModel;

import java.util.List;

public class CureCircleDayView extends HorizontalScrollView implements View.OnTouchListener{

    private Paint paint;

    float paddingTop = 0f;
    float paddingStart = 0f;
    int maxValue = 180;
    /**
     * height is read from the measure spec in onMeasure; width is set once from the screen width
     * in initWidth and does not follow the parent's width.
     */
    private int height, width;
    Context mContext;
    List<HeartRateDayViewModel> lists;
    Typeface tf;
    int scrollX;// 滚动距离
    ObservableScrollView horizontalScrollView;
    /**
     * Drawing x used to decide which readings are drawn highlighted; set by touch-down or by
     * setLists, and 0 until then.
     */
    float seletedItemX;

    public CureCircleDayView(Context context) {
        super(context);
        mContext = context;
        initPaint();
        initWidth();
        initTypeface(mContext);

    }

    /**
     * Only this constructor registers the touch listener, so a view built with the one-argument
     * constructor never changes its selection by touch.
     */
    public CureCircleDayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initPaint();
        initWidth();
        setOnTouchListener(this);
        initTypeface(mContext);
    }

    public void setMaxValue(int MaxValue) {
        this.maxValue = MaxValue;
        invalidate();
    }

    /**
     * Call after the view is attached: with no parent nothing scrolls and no listener is set, and
     * a parent of another type makes the cast throw ClassCastException.
     */
    public void setLists(List<HeartRateDayViewModel> lists) {
        this.lists = lists;

        horizontalScrollView = (ObservableScrollView)getParent();
        if (horizontalScrollView != null) {
            if (lists != null && lists.size() > 0) {
                // width / 24 is integer pixels per hour; a 1080 px screen gives width 3240 and 135
                // px per hour, so a first reading at time 8 scrolls the parent to 1080.
                horizontalScrollView.smoothScrollTo(width / 24 * lists.get(0).getTime(), 0);
                // Pre-selects the first reading so it is highlighted without a touch; paddingStart
                // is added because drawn positions include the left margin.
                seletedItemX = paddingStart + width / 24 * lists.get(0).getTime();
            }
        }
        invalidate();
        if (horizontalScrollView != null) {
            horizontalScrollView.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
                @Override
                public void onScrollChanged(ObservableScrollView scrollView, int l, int t, int oldl, int oldt) {
                    // l is the parent's horizontal offset; drawCoordinate adds it to the y-axis
                    // label x so those labels move with the visible area.
                    scrollX = l;
                    invalidate();
                }
            });
        }
    }

    private void initSize() {
        paddingTop = height * 0.10f;

    }

    private void initTypeface(Context mContext) {
        tf = Typeface.createFromAsset(mContext.getAssets(), "fonts/number.ttf");
    }

    /**
     * paddingStart is taken as 6% of the screen width before width is tripled, so a 1080 px screen
     * gives a 64.8 px margin and 3240 px of content.
     */
    private void initWidth() {
        int windowsWidth = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        width = windowsWidth;
        paddingStart = width * 0.06f;
        width = (int) (width * 3f );

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawCoordinate(canvas);
    }

    private void drawCoordinate(Canvas canvas) {
        // Nothing, not even the grid, is drawn until setLists supplies a non-null list.
        if (lists == null) return;
        // A fresh Paint each frame discards the dash effect, stroke width and typeface left by the
        // previous frame's drawing.
        initPaint();
        for (int i = 0; i < 7; i++) {
            if (i == 0) {
                paint.setStrokeWidth(height * 0.0005f);
                paint.setColor(Color.parseColor("#444444"));
                canvas.drawLine(paddingStart , 2,
                        width ,2, paint);

            } else if (i == 5) {
                paint.setStrokeWidth(height * 0.0005f);
                paint.setColor(Color.parseColor("#D82617"));
                canvas.drawLine(paddingStart, height / 7f * i,
                        width, height / 7f * i, paint);
            } else {
                paint.setStrokeWidth(height * 0.0005f);
                paint.setColor(Color.parseColor("#444444"));
                canvas.drawLine(paddingStart, height / 7f * i,
                        width, height / 7f * i, paint);
            }
        }


        paint.setColor(Color.parseColor("#B6B6B6"));
        paint.setTextSize(height * 0.05f);
        canvas.drawText(maxValue + "", paddingStart * 0.2f + scrollX, getTextHeight(paint, maxValue + "") * 1.5f + 2, paint);
        // maxValue/6 is integer division (180 gives 30); the label sits just under the red line at
        // height/7*5.
        canvas.drawText(maxValue/6 + "", paddingStart * 0.2f + scrollX, height / 7 * 5 + getTextHeight(paint, maxValue/6 + "") * 1.5f, paint);

        String[] hr = {"0:00", "1:00", "2:00", "3:00", "4:00", "5:00", "6:00", "7:00", "8:00", "9:00", "10:00", "11:00", "12:00", "13:00", "14:00", "15:00", "16:00", "17:00", "18:00", "19:00", "20:00", "21:00", "22:00", "23:00"};

        //绘制时间轴
        paint.setColor(Color.parseColor("#B6B6B6"));
        paint.setTextSize(height * 0.05f);
        for (int i = 0; i < 24; i++) {
            // Labels start at each hour column and are vertically centred in the bottom band
            // between height*6/7 and height.
            canvas.drawText(hr[i], paddingStart + width / 24 * i, height / 7f * 6 + height / 7f / 2 + getTextHeight(paint, hr[i]) / 2, paint);
        }

        //绘制心率数值
        float startX = paddingStart + getTextWidth(paint, "0:00") / 2;
        // startX shifts points right by half a "0:00" label so each dot sits over the middle of
        // its hour label. y = startY - startY / maxValue * rate maps 0 to the line at height*6/7
        // and maxValue to the top; at height 700 and maxValue 180, rate 90 lands at y=300.
        float startY = height - height / 7f;

        // Resets the paint so the label text size is gone before the segment stroke is set up.
        initPaint();

        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor("#F28479"));
        if (lists.size() > 1) {
            for (int i = 1; i < lists.size(); i++) {
                // Both rates must be positive and the times exactly one hour apart, so zero
                // readings and missing hours break the line.
                if (lists.get(i - 1).getHeartRate() > 0 && lists.get(i).getHeartRate() > 0 && lists.get(i).getTime() - lists.get(i - 1).getTime() == 1) {
                    Path path = new Path();
                    path.moveTo(startX + width / 24 * lists.get(i - 1).getTime(), startY - startY / maxValue * lists.get(i - 1).getHeartRate());
                    path.lineTo(startX + width / 24 * lists.get(i).getTime(), startY - startY / maxValue * lists.get(i).getHeartRate());
                    canvas.drawPath(path, paint);
                }
            }
        }

        paint.setStyle(Paint.Style.FILL);
        // Text size and typeface are for the highlighted value; textHeight, 2% of height, sizes
        // the dots and the selection range.
        paint.setTextSize(width * 0.016f);
        float textHeight = height * 0.02f;
        paint.setTypeface(tf);
        for (int i = 0; i < lists.size(); i++) {
            // Readings of zero or below get no dot. A reading counts as selected when its x is
            // strictly within 3*textHeight of seletedItemX (±42 px at height 700), so more than
            // one reading can be highlighted at once.
            if (lists.get(i).getHeartRate() > 0) {


                //点击时出现虚线
                if ((seletedItemX + 3 * textHeight) > (startX + width / 24 * lists.get(i).getTime()) && (seletedItemX - 3 * textHeight) < (startX + width / 24 * lists.get(i).getTime())) {

                    //绘制虚线
                    DashPathEffect effect = new DashPathEffect(new float[]{1, 2}, 1);
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setStrokeWidth(1);
                    paint.setColor(Color.parseColor("#EC574C"));
                    paint.setPathEffect(effect);
                    Path path = new Path();
                    path.moveTo(startX + width / 24 * lists.get(i).getTime(), 0);
                    path.lineTo(startX + width / 24 * lists.get(i).getTime(), startY);
                    canvas.drawPath(path, paint);
                    //绘制点
                    initPaint();
                    // The initPaint above cleared the dash effect and stroke width, so this circle
                    // is filled solid and later unselected dots also draw filled.
                    paint.setStyle(Paint.Style.FILL);
                    paint.setTextSize(width * 0.016f);
                    paint.setTypeface(tf);
                    paint.setColor(Color.parseColor("#F1847B"));
                    canvas.drawCircle(startX + width / 24 * lists.get(i).getTime(), startY - startY / maxValue * lists.get(i).getHeartRate(), textHeight * 3.5f, paint);
                    //绘制心率数字
                    String content = lists.get(i).getHeartRate() + "";
                    paint.setColor(Color.WHITE);
                    // Centres the value on the large circle using the text bounds measured with
                    // the number typeface.
                    canvas.drawText(content, startX + width / 24 * lists.get(i).getTime() - getTextWidth(paint, content) / 2, startY - startY / maxValue * lists.get(i).getHeartRate() + getTextHeight(paint, content) / 2, paint);
                } else {
                    paint.setColor(Color.parseColor("#F1847B"));
                    // Unselected readings look like rings: a coloured disc of radius textHeight
                    // covered by a white disc of 0.8*textHeight.
                    canvas.drawCircle(startX + width / 24 * lists.get(i).getTime(), startY - startY / maxValue * lists.get(i).getHeartRate(), textHeight * 1f, paint);
                    paint.setColor(Color.WHITE);
                    canvas.drawCircle(startX + width / 24 * lists.get(i).getTime(), startY - startY / maxValue * lists.get(i).getHeartRate(), textHeight * 0.8f, paint);
                }
            }
        }
    }


    /**
     * Width of the text's tight bounding box at the paint's current size and typeface, so callers
     * set those first.
     */
    public static int getTextWidth(Paint paint, String str) {
        Rect bounds = new Rect();
        String text = str;
        Paint paint1 = paint;
        paint1.getTextBounds(text, 0, text.length(), bounds);
        int width = bounds.width();
        return width;
    }

    /**
     * Height of the tight bounding box of these exact characters, not the font's line height.
     */
    public static int getTextHeight(Paint paint,String str) {

        Rect bounds = new Rect();
        String text = str;
        Paint paint1 = paint;
        paint1.getTextBounds(text, 0, text.length(), bounds);
        int height = bounds.height();
        return height;
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Only the height follows the parent's spec; the measured width is always the fixed
        // content width, which is what lets the parent scroll.
        height = MeasureSpec.getSize(heightMeasureSpec);
        initSize();
        setMeasuredDimension(width, height);
    }

    private void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.BLACK);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // The view-local x is in the same content coordinates as the drawn points, so it is
            // compared with them directly.
            seletedItemX = event.getX();

            invalidate();
        }

        // Returning false leaves the event unconsumed, so the scroll view still handles the drag.
        return false;
    }
}
