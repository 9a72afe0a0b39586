/*
 * Draws a blood-pressure chart. It shows a ten-row grid with 20 to 180 labels on both sides, 24
 * hourly ticks, a four-entry colour legend below, and two gradient-stroked polylines: one from the
 * high readings of the first list and one from the low readings of the second. onMeasure stores
 * the view size, and initSize turns it into paddings and the plot size X by Y that every drawing
 * method reads. setData swaps in both lists and redraws. onDraw always draws the grid and adds the
 * curves only when both lists hold data.
 */
package com.tormeria.wearfit2.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.tormeria.wearfit2.R;
import com.tormeria.wearfit2.model.DBModel;
import com.tormeria.wearfit2.util.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class DoubleCureView extends View {
    private Paint paint;
    private int width = 0;
    private int height;
    float paddingStart = 0;
    float paddingright = 0;
    float paddingTop = 0;
    float paddingBottom = 0;
    int space;
    /**
     * Values are scaled so that 0 lands on the baseline and this value lands on the top dashed
     * line.
     */
    int maxValue = 180;
    int rows = 10;
    int columns = 24;
    int maxY;
    float X, Y;
    List<DBModel> datas1 = new ArrayList<>();
    List<DBModel> datas2 = new ArrayList<>();

    public DoubleCureView(Context context) {
        super(context);
        initPaint();
    }

    public DoubleCureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public DoubleCureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawCoordinate(canvas);
        // drawDoubleCure reads both lists from index 0, so the curves are skipped unless each list
        // holds at least one entry.
        if (datas1.size() == 0 || datas2.size() == 0) {
            return;
        } else {
            drawDoubleCure(canvas);
        }

    }

    /**
     * Stores the given lists and redraws. datas2 needs at least as many entries as datas1, because
     * the curve loop indexes both with the same counter.
     */
    public void setData(List<DBModel> datas1, List<DBModel> datas2) {
        this.datas1 = datas1;
        this.datas2 = datas2;
        invalidate();

    }

    /**
     * Must run after width and height are known. A 1000 by 500 view gives side paddings of 60, top
     * and bottom paddings of 60, X = 880 and Y = 380.
     */
    public void initSize() {
        paddingStart = width * 0.06f;
        paddingright = paddingStart;
        paddingBottom = height * 0.12f;
        paddingTop = paddingBottom;
        X = width-(paddingStart+paddingright);
        Y =height-(paddingTop+paddingBottom);
    }

    /**
     * 绘制曲线
     */
    private void drawDoubleCure(Canvas canvas) {
        // A fresh paint drops the dash effect and text size left over from drawCoordinate.
        initPaint();
        paint.setColor(Color.BLACK);
        paint.setStrokeWidth(8);
        int[] intColors1 = {
                Color.parseColor("#E38D5E"),
                Color.parseColor("#E38D5E"),
                Color.parseColor("#E3645E"),
                Color.parseColor("#E3645E"),
                Color.parseColor("#E38D5E"),
                Color.parseColor("#E38D5E"),
                Color.parseColor("#E38D5E"),
                Color.parseColor("#E38D5E"),
                Color.parseColor("#E38D5E"),
        };

        int[] intColors2 =
                {
                        Color.parseColor("#9375D3"),
                        Color.parseColor("#9375D3"),
                        Color.parseColor("#9375D3"),
                        Color.parseColor("#9375D3"),
                        Color.parseColor("#9375D3"),
                        Color.parseColor("#75BED3"),
                        Color.parseColor("#75BED3"),
                        Color.parseColor("#9375D3"),
                        Color.parseColor("#9375D3"),
                };
        /**
         * y轴最大值是maxValue=180;
         * x轴从左到右是24个数据，值是0-24，d对应的时间是0:00-23:59
         * 每个数据行的下降y间距=Y/rows
         * 每个数据竖线的x间距=X/columns
         * 每个数据换成y值：height-paddingBottom-(Y/rows)*(rows-1)*(以y轴算的高压/maxValue)
         * 每个数据换成x值：X/columns*以x轴算的时间
         */
        Path path = new Path();
        //第一个高压
        path.moveTo(//以x轴算的值*每个竖线的距离+paddingStart表示起始位置
                paddingStart+X/columns* DateUtils.getTimeMillisHour(datas1.get(0).getTimeInMillis()),
                //以y轴算的值+高压数据
                height-paddingBottom-Y/rows*(rows-1)/maxValue*datas1.get(0).getBloodPressure_high());
        Path path2 = new Path();
        path2.moveTo(//以x轴算的值*每个竖线的距离+paddingStart表示起始位置
                paddingStart+X/columns* DateUtils.getTimeMillisHour(datas2.get(0).getTimeInMillis()),
                //以y轴算的值+低压数据
                height-paddingBottom-Y/rows*(rows-1)/maxValue*datas2.get(0).getBloodPressure_low());

        // With Y = 380 and rows = 10, each pressure unit is 38*9/180 = 1.9 px, so a reading of 120
        // on a 500 px view plots at 500-60-228 = 212. If getTimeMillisHour returns 6 with X = 880,
        // x is 60+880/24*6 = 280. Index 0 is visited again, which adds a zero-length segment.
        for (int i = 0; i < datas1.size(); i++) {
            path.lineTo(//以x轴算的值*每个竖线的距离+paddingStart表示起始位置
                    paddingStart+X/columns*DateUtils.getTimeMillisHour(datas1.get(i).getTimeInMillis()),
                    //以y轴算的值+高压数据
                    height-paddingBottom-Y/rows*(rows-1)/maxValue*datas1.get(i).getBloodPressure_high());
            path2.lineTo(//以x轴算的值*每个竖线的距离+paddingStart表示起始位置
                    paddingStart+X/columns* DateUtils.getTimeMillisHour(datas2.get(i).getTimeInMillis()),
                    //以y轴算的值+低压数据
                    height-paddingBottom-Y/rows*(rows-1)/maxValue*datas2.get(i).getBloodPressure_low());
        }
        // The gradient runs vertically from the 180 line to the baseline, with the nine colours
        // spread evenly, so a segment's colour follows its height rather than its time. REPEAT
        // tiles the gradient beyond that span.
        LinearGradient shader2 = new LinearGradient(0, paddingTop + Y / rows, 0, paddingTop + Y, intColors1, null, Shader.TileMode.REPEAT);
        paint.setShader(shader2);
        canvas.drawPath(path, paint);

        LinearGradient shader = new LinearGradient(0, paddingTop + Y / rows, 0, paddingTop + Y, intColors2, null, Shader.TileMode.REPEAT);
        paint.setShader(shader);
        canvas.drawPath(path2, paint);

        // Leaves a plain black paint for any later drawing.
        initPaint();
        paint.setColor(Color.BLACK);
    }

    /**
     * 绘制表格
     */
    private void drawCoordinate(Canvas canvas) {
        initPaint();
        paint.setColor(Color.parseColor("#FFD2D2D2"));
        // Rows 0 to 8 give nine dashed lines one Y/rows step apart, the first one step below
        // paddingTop. Row 9 falls on paddingTop+Y, the baseline, which is drawn solid across the
        // full width.
        for (int i = 0; i < rows; i++) {
            if (i < rows - 1) {
                //画水平虚线
                Path path = new Path();
                path.moveTo(paddingStart, paddingTop + (Y / rows) * (i + 1));
                path.lineTo(width - paddingStart, paddingTop + (Y / rows) * (i + 1));
                // Gives 5 px dashes with 5 px gaps, shifted by a phase of 1.
                DashPathEffect effects = new DashPathEffect(new float[]{5, 5, 5, 5}, 1);
                paint.setPathEffect(effects);
                canvas.drawPath(path, paint);
            } else {
                //画0至180的刻度线
                paint.setPathEffect(null);
                canvas.drawLine(0, paddingTop + (Y / rows) * (i + 1), width, paddingTop + (Y / rows) * (i + 1), paint);
            }
        }
        initPaint();
        paint.setColor(Color.parseColor("#FFB2B2B2"));
        paint.setTextSize(width * 0.025f);
        String[] leftY = {"20", "40", "60", "80", "100", "120", "140", "160", "180"};
        // Walks leftY backwards so that 180 sits on the top dashed line and 20 on the lowest. The
        // local width and height shadow the fields, which is why the right column uses this.width.
        for (int i = 0; i < leftY.length; i++) {
            String text = leftY[leftY.length - 1 - i];
            int width = (int) getTextWidth(paint, text);
            int height = (int) getTextHeight(paint, text);
            // Left labels end at the plot's left edge. Adding half the text height lowers the
            // baseline so the digits sit roughly centred on their line.
            canvas.drawText(text, (paddingStart - width), (paddingTop + Y * (i + 1) / rows + (height / 2)), paint);
            canvas.drawText(text, this.width - paddingStart, paddingTop + Y * (i + 1) / rows + (height / 2), paint);
        }
        String text = getResources().getString(R.string.time_every_minute);
        int textWidth = (int) getTextWidth(paint, text);
        int textHeight = (int) getTextHeight(paint, text);
        // Right-aligned near the top-right corner, a tenth of the right padding in from the edge.
        canvas.drawText(text, width - paddingright * 0.1f - textWidth, paddingTop + (textHeight / 2), paint);

        // Tick spacing is X/columns and tick i sits at hour i+1, so the 24 ticks run from
        // paddingStart+X/columns to paddingStart+X. Labels are "01" to "24", centred under each tick.
        for (int i = 0; i < 24; i++) {
            // Each tick is 5 px tall and rises from the baseline.
            canvas.drawLine(paddingStart + X / columns * (i + 1), Y + paddingTop - 5, paddingStart + X / columns * (i + 1), paddingTop + Y, paint);
            // Hours below 10 get a leading zero so that every label has two digits.
            if ((i + 1) < 10) {
                String s = "0" + (i + 1);
                int textWidth1 = (int) getTextWidth(paint, s);
                int textHeight1 = (int) getTextHeight(paint, s);
                canvas.drawText(s, paddingStart + X / columns * (i + 1) - (textWidth1 / 2), Y + paddingTop + (textHeight1 * 1.5f), paint);
            } else {
                String s = "" + (i + 1);
                int textWidth1 = (int) getTextWidth(paint, s);
                int textHeight1 = (int) getTextHeight(paint, s);
                canvas.drawText(i + 1 + "", paddingStart + X / columns * (i + 1) - (textWidth1 / 2), Y + paddingTop + (textHeight1 * 1.5f), paint);
            }
        }
        initPaint();
        paint.setStyle(Paint.Style.FILL);
        // The square's bottom is at height-paddingBottom+0.8*paddingBottom+0.2*paddingBottom,
        // which is always the view's bottom edge. With paddingBottom 60, the square is 24 px and
        // spans 476 to 500.
        float squareSize = paddingBottom * 0.4f;
        paint.setTextSize(width * 0.025f);
        float topSpace=squareSize*0.5f;

        paint.setColor(Color.parseColor("#E38D5E"));
        String textHBPA = getResources().getString(R.string.high_blood_pressure_abnormal);
        canvas.drawRect(paddingStart, height - paddingBottom + squareSize+topSpace, paddingStart + squareSize, height - paddingBottom + squareSize * 2+topSpace, paint);
        canvas.drawText(textHBPA, paddingStart * 1.1f + squareSize, height - paddingBottom + (squareSize * 1.5f) + getTextHeight(paint, textHBPA) / 2+topSpace, paint);

        // Entries are spaced by (X minus the width of the first legend text)/3. With X = 880 and a
        // 160 px text, the spacing is 240 and squares start at 60, 300, 540 and 780. Every label
        // is centred using the first text's height.
        paint.setColor(Color.parseColor("#9475D3"));
        String TextSBBPA = getResources().getString(R.string.low_blood_pressure_abnormal);
        canvas.drawRect(paddingStart + ((X - getTextWidth(paint, textHBPA)) / 3) * 1, height - paddingBottom + squareSize+topSpace, paddingStart + ((X - getTextWidth(paint, textHBPA)) / 3) * 1 + squareSize, height - paddingBottom + squareSize * 2+topSpace, paint);
        canvas.drawText(TextSBBPA, paddingStart * 1.1f + ((X - getTextWidth(paint, textHBPA)) / 3) * 1 + squareSize, height - paddingBottom + (squareSize * 1.5f) + getTextHeight(paint, textHBPA) / 2+topSpace, paint);

        paint.setColor(Color.parseColor("#E3655E"));
        String TextSBE = getResources().getString(R.string.shrink_blood_pressure);
        canvas.drawRect(paddingStart + ((X - getTextWidth(paint, textHBPA)) / 3) * 2, height - paddingBottom + squareSize+topSpace, paddingStart + ((X - getTextWidth(paint, textHBPA)) / 3) * 2 + squareSize, height - paddingBottom + squareSize * 2+topSpace, paint);
        canvas.drawText(TextSBE, paddingStart * 1.1f + ((X - getTextWidth(paint, textHBPA)) / 3) * 2 + squareSize, height - paddingBottom + (squareSize * 1.5f) + getTextHeight(paint, textHBPA) / 2+topSpace, paint);

        paint.setColor(Color.parseColor("#75BED3"));
        String TextSBBP = getResources().getString(R.string.diastoleblood_pressure);
        canvas.drawRect(paddingStart + ((X - getTextWidth(paint, textHBPA)) / 3) * 3, height - paddingBottom + squareSize+topSpace, paddingStart + ((X - getTextWidth(paint, textHBPA)) / 3) * 3 + squareSize, height - paddingBottom + squareSize * 2+topSpace, paint);
        canvas.drawText(TextSBBP, paddingStart * 1.1f + ((X - getTextWidth(paint, textHBPA)) / 3) * 3 + squareSize, height - paddingBottom + (squareSize * 1.5f) + getTextHeight(paint, textHBPA) / 2+topSpace, paint);

    }

    /**
     * Width of the tight glyph bounds reported by getTextBounds.
     */
    public static int getTextWidth(Paint paint, String str) {
        Rect rect = new Rect();
        paint.getTextBounds(str, 0, str.length(), rect);
        int width = rect.width();
        int height = rect.height();
        return width;
    }

    /**
     * Height of the same tight bounds, used here to centre text vertically on a point.
     */
    public static int getTextHeight(Paint paint, String str) {
        Rect rect = new Rect();
        paint.getTextBounds(str, 0, str.length(), rect);
        int width = rect.width();
        int height = rect.height();
        return height;
    }

    /**
     * 初始化画笔
     */
    private void initPaint() {

        // Replaces the paint with an anti-aliased stroke paint, so no colour, shader, dash or text
        // size carries over.
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
    }

    /**
     * 返回测量的宽和高
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Takes the spec sizes whatever the mode, so the view fills the full size the parent
        // offers. initSize then recomputes the paddings from it.
        width = MeasureSpec.getSize(widthMeasureSpec);
        height = MeasureSpec.getSize(heightMeasureSpec);
        initSize();
        setMeasuredDimension(width, height);
    }
}
