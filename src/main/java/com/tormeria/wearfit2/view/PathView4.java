/*
 * Draws a list of y values as a line trace wrapped over stacked rows, each row holding as many
 * points as fit the width at 4.5 pixels apart. onMeasure derives the row counts and row height
 * from the view size and the list. onDraw scales the values so the average of the largest few
 * fills one row's height, then plots each row above its own baseline. setData must run before the
 * first measure, since both passes read the list.
 */
package com.tormeria.wearfit2.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.tormeria.wearfit2.bean.PointBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 多行
 */
public class PathView4 extends View {

    private static final String TAG = "PathView4";
    private Paint paint = null;
    private int width;
    private int height;
    private float mulY; // 纵坐标倍率
    private float dex_x = 4.5f; // 点之间的间距
    private int LINENUM = 6; // n行
    private float lineSpace = 80; // 行间距
    private float lineHeight; // n行等份显示
    private List<PointBean> pointList;

    private int waveNum; // 有几个波
    private int lineNum; // 画几行
    private int linePointNums;  // 每一行，一行几个点
    private int pointNumsOfLastLine; // 最后一行，几个点


    public PathView4(Context context) {
        super(context);
        initPaint();
    }

    public PathView4(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public PathView4(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }


    private void initPaint() {
        paint = new Paint();
        paint.setColor(Color.BLACK);// 画笔颜色
        paint.setStrokeWidth(5);// 画笔宽度
        paint.setStyle(Paint.Style.STROKE);// 空心画笔
        paint.setAntiAlias(true);
        CornerPathEffect cornerPathEffect = new CornerPathEffect(10);
        paint.setPathEffect(cornerPathEffect);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Log.i(TAG, "onDraw");
        //坐标系移到底部
        canvas.translate(0, height);

        // Values are copied and sorted so the largest can be taken without reordering the points;
        // with 720 points waveNum is 10, so the ten highest are averaged.
        List<Float> sortList = new ArrayList<>();
        for (int i = 0; i < pointList.size(); i++) {
            sortList.add(pointList.get(i).getY());
        }
        Collections.sort(sortList);
        //取排序后最大的 waveNum 个数据
        List<Float> lastHalf = sortList.subList(sortList.size() - waveNum, sortList.size());
        Log.i(TAG, lastHalf.size() + "//" + lastHalf.toString());
        //计算平均值
        float calculateAverage = calculateAverage(lastHalf);
        Log.i(TAG, "calculateAverage:" + calculateAverage);
        //计算高度的倍率 = 实际可用高度 / 最接近高度的平均值
        // A zero average (a flat line at 0) draws each row on its baseline.
        mulY = calculateAverage == 0 ? 0 : (lineHeight) / calculateAverage * -1;
        Log.i(TAG, "mul_y: " + mulY);
        if (pointList != null) {
            Path path = new Path();
            for (int i = 0; i < (lineNum + 1); i++) {
                // Row i's baseline, as a negative offset from the bottom: with height 800,
                // lineSpace 80 and lineHeight 40, row 0 sits at -680, 120 pixels from the top, and
                // row 1 at -560.
                float baseY = -(height - (lineHeight + lineSpace) * (i + 1));//y轴偏移
                List<PointBean> pointBeans;
                // Full rows take consecutive slices of width / 4.5 points; the extra pass where i
                // equals lineNum takes the leftover points at the end.
                if (i != lineNum) {
                    pointBeans = pointList.subList(i * ((int) (width / dex_x)), (int) (width / dex_x) * (i + 1));
                } else {
                    pointBeans = pointList.subList(pointList.size() - pointNumsOfLastLine, pointList.size());
                }
                if (pointBeans.isEmpty()) continue;
                Log.i(TAG, pointBeans.toString());
                // Each row starts at its own first point, not joined to the previous row.
                path.moveTo(0, pointBeans.get(0).getY() * mulY + baseY);
                for (int j = 0; j < pointBeans.size(); j++) {
                    path.lineTo(j * dex_x, pointBeans.get(j).getY() * mulY + baseY);
                }
                path.moveTo(0, baseY);
            }
            canvas.drawPath(path, paint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Log.i(TAG, "onMeasure");
        //宽度
        width = MeasureSpec.getSize(widthMeasureSpec);
        //高度
        height = MeasureSpec.getSize(heightMeasureSpec);
        Log.i(TAG, "width: " + width);
        Log.i(TAG, "height: " + height);

        // With width 900 a row holds 200 points; 450 points give lineNum 2 and 50 points for the
        // last row.
        linePointNums = (int) (width / dex_x);
        lineNum = pointList.size() / linePointNums;
        pointNumsOfLastLine = pointList.size() - lineNum * linePointNums;
        // Six rows share the height left after seven gaps: height 800 gives (800 - 560) / 6 = 40.
        lineHeight = (height - (LINENUM + 1) * lineSpace) / LINENUM;
        Log.i(TAG, "lineHeight: " + lineHeight);
        // The leftover count is taken before this cap, so past six full rows the last row drawn is
        // still the list's tail.
        if (lineNum > LINENUM) {
            lineNum = LINENUM;
        }

        // At least one point is taken while there are any, so fewer than 72 still scale.
        waveNum = pointList.isEmpty() ? 0 : Math.max(1, pointList.size() / 72);
        Log.i(TAG, "waveNum:" + waveNum);
        Log.i(TAG, "有几行：" + lineNum + "\n" + "每一行的点数：" + linePointNums + "\n" + "最后一行点数：" + pointNumsOfLastLine + "\n" + "总共几个波：" + waveNum);
    }

    /**
     * 设置要画的数据
     */
    public void setData(List<PointBean> list) {
        pointList = list;
        // Row counts and the scale come from onMeasure, so a new list is measured again.
        requestLayout();
        invalidate();

    }

    /**
     * 计算平均值
     */
    private float calculateAverage(List<Float> list) {
        // An empty list averages to 0, which onDraw turns into a zero scale.
        float average = 0;
        if (!list.isEmpty()) {
            float sum = 0;
            for (Float num : list) {
                sum += num;
            }
            average = sum / list.size();
        }
        return average;
    }

}
