/*
 * Draws a line chart of one or two integer series, with a vertical gradient filling the area under
 * the first series, white axes along the left and bottom edges, and a dot at each point.
 * setListData or setDoubleListData stores the series, derives the vertical scale `max` from the
 * first list and invalidates. onDraw rebuilds the paint and calls canvasCure, which turns each
 * value into a pixel position. The X of the last touch-down is kept between draws, and each draw
 * reports through SelectedItemCallBack the index of a point within two dot radii of that X, or -1.
 * Because the report happens while drawing, every redraw repeats it.
 */
package com.tormeria.wearfit2.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class HealthWeeklyView extends View implements View.OnTouchListener {
    private Paint paint;
    /**
     * Width is 3000 until onMeasure runs; height is 0 until then.
     */
    private int width=3000,height;
    List<Integer> listData1 = new ArrayList<>();
    List<Integer> listData2 = new ArrayList<>();
    /**
     * A value equal to max maps to the top edge (y = 0). Since max is 1.2 times the largest
     * first-series value, the highest point sits one sixth of the height below the top.
     */
    private float max;
    /**
     * X of the last ACTION_DOWN in view pixels, NaN before any touch so no point matches.
     */
    float seletedItem=0, seletedItemX =Float.NaN;
    /**
     * Receives the selected index on each draw; when null, nothing is reported.
     */
    SelectedItemCallBack selectedItemCallBack;
    public HealthWeeklyView(Context context) {
        super(context);
    }

    public HealthWeeklyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only this constructor registers the view as its own touch listener, so views built with
        // the other two constructors keep seletedItemX at NaN.
        setOnTouchListener(this);
    }

    public HealthWeeklyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }


    public void setSelectedItemCallBack(SelectedItemCallBack selectedItemCallBack){
        this.selectedItemCallBack=selectedItemCallBack;
    }
    /**
     * Single-series mode: the second list is emptied, and the caller's list is kept by reference
     * rather than copied. A null or empty list leaves only the axes. For example, [10, 50, 30]
     * gives max = 60.
     */
    public void setListData(List<Integer> listData) {
        if (this.listData2!=null){
            this.listData2.clear();
        }
        this.listData1 = listData;
        if (listData1 == null||listData1.size()<1) {
            if (listData1 != null) {
                listData1.clear();
            }
            invalidate();
        }else {
            // Scale comes from the largest value, starting from 0, so negative values never raise
            // it.
            max=0;
            for (int i = 0; i < listData1.size(); i++) {
                if (listData.get(i)>max){
                    max=listData.get(i);
                }
            }
            max=1.2F * max;
            // With all values zero or below, max would be 0 and the y formula would divide by it,
            // so 1 is used instead.
            if (max == 0) {
                max = 1;
            }
            invalidate();
        }
    }

    /**
     * The scale comes from the first list only, so second-series values above max are plotted
     * above the top edge. Drawing reads the second list at every index of the first, so it needs
     * at least as many entries. A null second list becomes empty, which selects single-series
     * drawing.
     */
    public void setDoubleListData(List<Integer> listData1, List<Integer> listData2) {
        if (listData1 == null || listData1.size()<1) {
            if (this.listData1 != null) {
                this.listData1.clear();
            }
            this.listData2.clear();
            invalidate();
        }else {
            this.listData1 = listData1;
            this.listData2= listData2 != null ? listData2 : new ArrayList<Integer>();
            max=0;
            for (int i = 0; i < listData1.size(); i++) {
                if (listData1.get(i)>max){
                    max=listData1.get(i);
                }
            }
            max=1.2F * max;
            if (max == 0) {
                max = 1;
            }
            invalidate();
        }
    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        initPaint();
        canvasCure(canvas);
    }
    public void canvasCure(Canvas canvas) {
        paint.setColor(Color.parseColor("#FFFFFF"));
        // Stroke width is 0.8% of the view width, for example 8 px at 1000 px wide.
        paint.setStrokeWidth(width*0.008f);
        canvas.drawLine(0, 0, 0, height, paint);
        canvas.drawLine(0, height, width, height, paint);
        if (listData1 != null && listData1.size() >= 1) {
            // The side margin equals the dot radius (1.2% of width), so the end dots are not
            // clipped.
            float marginStart = width * 0.012f;
            float lineW = width - marginStart * 2;                 //折线的宽度
            float lineH = height;                                  //折线的高度
            //梯度渐变
            LinearGradient lg = new LinearGradient(0, 0, 0, height, new int[]{Color.parseColor("#FFCBD9"), Color.parseColor("#FFD5E1"), Color.parseColor("#FFE0E9"), Color.parseColor("#FFEAF0"), Color.parseColor("#FFF5F8"), Color.parseColor("#FFFFFF")}, null, Shader.TileMode.REPEAT);


            paint.setColor(Color.parseColor("#FF6662"));
            //path连成线
            Path path = new Path();
            // The fill polygon starts at the bottom-left, rises through each point and returns to
            // the bottom-right, so closing it encloses the area under the curve.
            path.moveTo(marginStart, height);
            for (int i = 0; i < listData1.size(); i++) {
                // x_i = lineW / (n - 1) * i + marginStart, and Math.max keeps a single point from
                // dividing by zero. At width 1000 with n = 5, the margin is 12 and the step is 976
                // / 4 = 244, giving x = 12, 256, 500, 744, 988. y = height - height / max * value.
                path.lineTo(lineW / Math.max(1, listData1.size() - 1) * i + marginStart, lineH - lineH / max * listData1.get(i));
            }
            path.lineTo(lineW + marginStart, height);
            path.close();
            paint.setStyle(Paint.Style.FILL);
            paint.setShader(lg);
            canvas.drawPath(path, paint);

            // A fresh paint drops the gradient shader, so the line and dots are drawn in solid
            // colour.
            initPaint();
            paint.setColor(Color.parseColor("#FF6662"));
            paint.setStrokeWidth(width*0.008f);
            paint.setStyle(Paint.Style.FILL);
            float radius = width*0.012f;
            // Set to 1 when any point matches the touch; it decides whether -1 is reported
            // afterwards.
            int out = 0;

            Path path2 = new Path();
            Path path3 = new Path();
            // The line path starts at the first data point, not at the bottom edge, so no vertical
            // segment is drawn.
            path2.moveTo(marginStart, height - lineH / max * listData1.get(0));
            if (listData2.size() == 0) {
                for (int i = 0; i < listData1.size(); i++) {
                    paint.setColor(Color.parseColor("#FF6662"));
                    path2.lineTo(lineW / Math.max(1, listData1.size() - 1) * i + marginStart, lineH - lineH / max * listData1.get(i));
                }
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawPath(path2, paint);
                // Writes every first-series value to the log on each draw.
                for (int i=0;i<listData1.size();i++){
                    Log.i("fdsssssssss",""+listData1.get(i));
                }

                for (int i = 0; i < listData1.size(); i++) {
                    paint.setColor(Color.parseColor("#FF6662"));
                    paint.setStyle(Paint.Style.FILL);
                    // Only horizontal distance counts. At width 1000 the radius is 12, so the
                    // point at x = 256 matches any touch X strictly between 232 and 280. When the
                    // step between points is under four radii, several points can match and each
                    // is reported in order.
                    if (seletedItemX > lineW / Math.max(1, listData1.size() - 1) * i - radius * 2 + marginStart
                            && seletedItemX < lineW / Math.max(1, listData1.size() - 1) * i + marginStart + radius * 2) {
                        canvas.drawCircle(lineW / Math.max(1, listData1.size() - 1) * i + marginStart, lineH - lineH / max * listData1.get(i), radius, paint);
                        if (selectedItemCallBack!=null){
                            selectedItemCallBack.getItem(i);
                        }
                        out = 1;
                    }else {
                        canvas.drawCircle(lineW / Math.max(1, listData1.size() - 1) * i + marginStart, lineH - lineH / max * listData1.get(i), radius, paint);
                    }
                }

            } else {
                // The second series uses the same colour, and its x step is computed from its own
                // size, so it lines up with the first only when both lists have equal length.
                path3.moveTo(marginStart, height - lineH / max * listData2.get(0));
                for (int i = 0; i < listData1.size(); i++) {
                    paint.setColor(Color.parseColor("#FF6662"));
                    path2.lineTo(lineW / Math.max(1, listData1.size() - 1) * i + marginStart, lineH - lineH / max * listData1.get(i));
                    path3.lineTo(lineW / Math.max(1, listData2.size() - 1) * i + marginStart, lineH - lineH / max * listData2.get(i));
                }
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawPath(path2, paint);
                canvas.drawPath(path3, paint);

                for (int i = 0; i < listData1.size(); i++) {
                    paint.setColor(Color.parseColor("#FF6662"));
                    paint.setStyle(Paint.Style.FILL);
                    if (seletedItemX > lineW / Math.max(1, listData1.size() - 1) * i - radius * 2 + marginStart
                            && seletedItemX < lineW / Math.max(1, listData1.size() - 1) * i + marginStart + radius * 2) {
                        canvas.drawCircle(lineW / Math.max(1, listData1.size() - 1) * i + marginStart, lineH - lineH / max * listData1.get(i), radius, paint);
                        canvas.drawCircle(lineW / Math.max(1, listData2.size() - 1) * i + marginStart, lineH - lineH / max * listData2.get(i), radius, paint);
                        if (selectedItemCallBack!=null){
                            selectedItemCallBack.getItem(i);
                        }
                        out = 1;
                    }else {
                        canvas.drawCircle(lineW / Math.max(1, listData1.size() - 1) * i + marginStart, lineH - lineH / max * listData1.get(i), radius, paint);
                        canvas.drawCircle(lineW / Math.max(1, listData2.size() - 1) * i + marginStart, lineH - lineH / max * listData2.get(i), radius, paint);
                    }

                }
            }

            // Before any touch, seletedItemX is NaN and every comparison is false, so -1 is
            // reported.
            if (out == 0) {
                if (selectedItemCallBack != null) {
                    selectedItemCallBack.getItem(-1);
                }
            }
        }

    }
    private void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The spec sizes are taken as-is, whatever the measure mode.
        width = MeasureSpec.getSize(widthMeasureSpec);
        height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width,height);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only touch-down updates the X, and no redraw is requested here, so the new selection
        // appears on the next draw. Returning false lets the event continue to the view's normal
        // touch handling.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            seletedItemX = event.getX();
        }
        return false;
    }

    /**
     * Receives the matched point index, or -1 when no point is under the last touch.
     */
    public interface SelectedItemCallBack {
        void getItem(int item);
    }
}
