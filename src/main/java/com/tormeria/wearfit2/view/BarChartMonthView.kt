/*
 * Draws a month chart of daily temperature ranges: each data point becomes a vertical round-capped
 * bar from its minimum to its maximum on a fixed 35–41 scale, over dashed gridlines, with
 * temperature labels on the left and day numbers along the bottom. Callers pass points through
 * setData and the number of day slots through setLabelCount, and both redraw the view. onLayout
 * stores the pixel size in mWidth and mHeight, and onDraw reads them, so nothing useful is drawn
 * before the first layout. Each onDraw pass works out the margins again from the text bounds and
 * then maps the data into the plot area that is left.
 */
package com.tormeria.wearfit2.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import com.tormeria.wearfit2.R
import com.tormeria.wearfit2.bean.BarChartMonthBean
import com.tormeria.wearfit2.util.DisplayUtils
import com.tormeria.wearfit2.util.SPUtils
import com.tormeria.wearfit2.util.ScreenUtils

class BarChartMonthView : View {

    private val TAG = BarChartMonthView::class.java.simpleName

    //柱状线画笔
    private lateinit var mPaint: Paint

    private lateinit var clear: Paint
    private lateinit var mRectPaint: Paint
    private lateinit var mTextPaint: Paint
    private lateinit var mDotLinePaint: Paint



    /**
     * Number of horizontal slots: day x is placed at fraction (x - 1) / (xLabelCount - 1) of the
     * plot width.
     */
    var xLabelCount = 7

    /**
     * Top and bottom of the vertical scale; temperatures outside this range map outside the plot
     * area.
     */
    private var maxTiwen = 41f
    private var minTiwen = 35f

    private var marginTop = 0f

    //默认距离距离
    private var marginleft = 0f
    private var marginRight = 0f
    /**
     * Leaves room under the plot for the day labels, which are drawn 10 px above the bottom edge.
     */
    private var marginBottom = DisplayUtils.dip2px(context, 20f)


    /**
     * With an empty list, only the axes, labels and gridlines are drawn.
     */
    private var dataList: List<BarChartMonthBean> = mutableListOf()


    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Paints are lateinit, so they must be set here before any onDraw.
        initPaint()
        dataList = mutableListOf()
    }


    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        val wFirst = getTextWidth(mTextPaint, "1")
        val wLast = getTextWidth(mTextPaint, "31")
        val hPadding = getTextHeight(mTextPaint, "41")

        // Example: if "1" is 6 px wide, "31" is 12 px wide and "41" is 10 px tall, the margins are
        // 103 left, 86 right and 35 top.
        marginleft = wFirst / 2f + 100f
        marginRight = wLast / 2f + 80f
        marginTop = hPadding / 2f + 30f

        val wAll = -marginleft - marginRight + mWidth
        val hAll = -marginBottom - marginTop + mHeight

        //画每天的最低到最高的竖线
        var i = 0
        while (i < dataList.size) {
            val minData = dataList[i].minData
            val maxData = dataList[i].maxData


            // Example: with xLabelCount 31, day 16 gives 15/30 = 0.5, so its bar sits in the
            // middle of the plot width.
            val x: Float =
                (dataList[i].x - 1) / (xLabelCount - 1).toFloat() * wAll
            val x1 = marginleft + x
            pointX = x1
            // A higher temperature gives a smaller y. For example, 36.5 gives 1 - 1.5/6 = 0.75,
            // which is three quarters of the way down the plot.
            pointY1 =
                (1 - ((minData - minTiwen) / (maxTiwen - minTiwen))) * hAll + marginTop
            pointY2 =
                (1 - ((maxData - minTiwen) / (maxTiwen - minTiwen))) * hAll + marginTop
            canvas?.drawLine(pointX, pointY1, pointX, pointY2, mPaint)
            i++
        }


        val xLable = wAll / (xLabelCount - 1)


        for (i in 0 until xLabelCount) {
            val x = marginleft + xLable * i

            val y = mHeight - 10f
            // Labels appear only at indices 0, 4, 9, 14, 19 and 24 (days 1, 5, 10, 15, 20, 25) and
            // at the last index, which shows xLabelCount; when xLabelCount is 31, index 30 shows
            // "31".
            if (i == 0) {
                canvas?.drawText("1", x - wFirst / 2f, y, mTextPaint)
            } else if (i == 4) {
                canvas?.drawText("5", x - wFirst / 2f, y, mTextPaint)
            } else if (i == 9) {
                canvas?.drawText("10", x - getTextWidth(mTextPaint, "10") / 2f, y, mTextPaint)
            } else if (i == 14) {
                canvas?.drawText("15", x - getTextWidth(mTextPaint, "15") / 2f, y, mTextPaint)
            } else if (i == 19) {
                canvas?.drawText("20", x - getTextWidth(mTextPaint, "20") / 2f, y, mTextPaint)
            } else if (i == 24) {
                canvas?.drawText("25", x - getTextWidth(mTextPaint, "25") / 2f, y, mTextPaint)
            } else if (i == xLabelCount - 1) {
                canvas?.drawText("$xLabelCount", x - getTextWidth(mTextPaint, "$xLabelCount") / 2f, y, mTextPaint)
            }
        }


        //画纵轴体温刻度
        var celHigh = hAll / 6
        // Seven gridlines for 35..41, spaced hAll / 6 apart. y is the text baseline, and each line
        // is drawn hPadding/2 above it, so 35 lands on the plot bottom (marginTop + hAll) and 41
        // on marginTop, the same mapping the bars use.
        val lineHight = hAll
        var last = 35
        for (i in 35..41) {
            last = i
            val y = lineHight - (last - 35) * celHigh + hPadding / 2f + marginTop
            // When the "sheshidu" preference is false, only the label text changes, to Fahrenheit:
            // 37 becomes 32 + 66.6, shown as "98.6". The positions of the lines and bars stay the
            // same.
            if (SPUtils.getBoolean(
                    context,
                    "sheshidu",
                    true
                )
            ) {
                canvas?.drawText("$last", 20f, y, mTextPaint)
            } else {
                val tiwen = "%.1f".format(32 + last * 1.8)
                canvas?.drawText(tiwen, 20f, y, mTextPaint)
            }
            //画虚线linePaint,
            canvas?.drawLine(
                marginleft,
                y - hPadding / 2f,
                mWidth - marginRight,
                y - hPadding / 2f,
                mDotLinePaint
            )
        }
    }

    /**
     * Set in onLayout from the layout bounds; both are 0 until the first layout.
     */
    private var mHeight //控件高度
            = 0
    private var mWidth //控件宽度
            = 0
    /**
     * Hold the coordinates of the bar most recently drawn; only the onDraw loop writes them.
     */
    private var pointY1 = 0f
    private var pointY2 = 0f
    private var pointX = 0f

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        Log.i(TAG, "left,${left} top,${top} right,${right} bottom,${bottom}")
        mHeight = bottom - top
        mWidth = right - left
        Log.i(TAG, "mHeight ${mHeight} mWidth ${mWidth}")
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Replaces the size that super measured: an AT_MOST or EXACTLY spec uses its size, and
        // UNSPECIFIED falls back to fixed pixel defaults.
        setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec))
    }

    /**
     * 确定 view 的高度
     *
     * @param heightMeasureSpec
     * @return
     */
    private fun measureHeight(heightMeasureSpec: Int): Int {
        val mode =
            MeasureSpec.getMode(heightMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)

        // 当 mode 等于 UNSPECIFIED 时，使用默认高度 255
        return if (mode == MeasureSpec.AT_MOST || mode == MeasureSpec.EXACTLY) {
            height
        } else
            255
    }

    /**
     * 确定 view 的宽度
     *
     * @param widthMeasureSpec
     * @return
     */
    private fun measureWidth(widthMeasureSpec: Int): Int {
        val mode = MeasureSpec.getMode(widthMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)

        // 当 mode 等于 UNSPECIFIED 时，使用默认宽度 564
        return if (mode == MeasureSpec.AT_MOST || mode == MeasureSpec.EXACTLY) {
            width
        } else
            564
    }


    /**
     * Called from the constructor, so the log always shows a size of 0.
     */
    private fun initPaint() {
        Log.i(TAG, "initPaint ${mHeight} mWidth ${mWidth}")

        //竖线
        mPaint = Paint()
        mPaint.isAntiAlias = true
        // The round caps reach 7.5 px past each end of a bar, beyond the exact min and max points.
        mPaint.strokeWidth = 15f
        mPaint.style = Paint.Style.STROKE
        mPaint.strokeCap = Paint.Cap.ROUND
        mPaint.color = Color.parseColor("#FFCC00")

        clear = Paint()
        clear.isAntiAlias = true
        clear.style = Paint.Style.FILL
        clear.color = Color.WHITE


        mRectPaint = Paint()
        mRectPaint.isAntiAlias = true
        mRectPaint.strokeWidth = 2f
        mRectPaint.style = Paint.Style.FILL

        //字
        mTextPaint = Paint()
        //设置text文字大小
        mTextPaint.textSize = ScreenUtils.dip2px(context, 10f)
        //设置画笔的锯齿效果
        mTextPaint.isAntiAlias = true
        mTextPaint.style = Paint.Style.FILL

        //        虚线
        mDotLinePaint = Paint()
        mDotLinePaint.isAntiAlias = true
        mDotLinePaint.strokeWidth = 1.5f
        mDotLinePaint.style = Paint.Style.STROKE
        mDotLinePaint.color = ContextCompat.getColor(context, R.color.line_color)
        // Dashes of 5 px with gaps of 5 px.
        val f = floatArrayOf(5f, 5f)
        val pathEffect = DashPathEffect(f, 0f)
        mDotLinePaint.pathEffect = pathEffect
    }


    /** 测量文本宽度 */
    fun getTextWidth(paint: Paint, str: String): Int {
        val rect = Rect()
        paint.getTextBounds(str, 0, str.length, rect)
        val w: Int = rect.width() // 获得当前画笔绘制文本的宽
        val h: Int = rect.height() // 获得文本的高
        return w
    }

    /* 测量文本高度*/

    fun getTextHeight(paint: Paint, str: String): Int {

        val rect = Rect()
        paint.getTextBounds(str, 0, str.length, rect)
        val w: Int = rect.width() // 获得当前画笔绘制文本的宽
        val h: Int = rect.height() // 获得文本的高
        return h
    }

    /**
     * Only redraws; the plot and margins are worked out again in the next onDraw.
     */
    fun setLabelCount(count: Int) {
        this.xLabelCount = count
        invalidate()
    }

    /**
     * Keeps the list reference passed in, so later changes to that list show up at the next
     * redraw.
     */
    fun setData(list: List<BarChartMonthBean>) {
        this.dataList = list
        invalidate()
    }


}
