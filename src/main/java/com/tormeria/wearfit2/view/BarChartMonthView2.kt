/*
 * Draws a monthly range chart in which each BarChartMonthBean becomes a thick, round-capped
 * vertical stroke from its minData to its maxData. Each stroke is placed by its day x along the
 * horizontal axis, over dashed grid lines labelled 0 to 100. onMeasure picks the size, and
 * onLayout stores the laid-out width and height in mWidth and mHeight. Each onDraw pass reads
 * those two fields to derive the margins and the plot area. setData and setLabelCount replace the
 * state and call invalidate, so the next onDraw uses the new values. The paints are built once in
 * the constructor and reused on every draw.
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
import com.tormeria.wearfit2.util.ScreenUtils

/**
 * 每月柱状图
 */
class BarChartMonthView2 : View {
    private val TAG = BarChartMonthView2::class.java.simpleName

    //最大值
    private var maxY = 100f
    //最小值
    private var minY = 0f
    /**
     * Number of day slots on the x axis. Positions divide by xLabelCount - 1, so it should be at
     * least 2.
     */
    var xLabelCount = 7
    //view 的宽高
    private var mWidth = 0
    /**
     * Set in onLayout. onDraw shadows both fields with the plot-area size, so there this.mWidth
     * and this.mHeight mean the whole view.
     */
    private var mHeight = 0
    //距离各方的偏移
    private var pointX = 0f
    private var pointY1 = 0f
    private var pointY2 = 0f
    private var marginleft = 0f
    private var marginTop = 0f
    private var marginRight = 0f
    private var marginBottom = DisplayUtils.dip2px(context, 20f)
    //画笔
    private lateinit var mPaint: Paint
    private lateinit var mRectPaint: Paint
    private lateinit var mTextPaint: Paint
    private lateinit var mDotLinePaint: Paint
    private lateinit var clear:Paint
    private lateinit var keyboardEntityList: List<BarChartMonthBean> //数据源

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initPaint()
        keyboardEntityList = ArrayList()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        //定义x轴 y轴文本
        val x_Text = "0"
        val y_Text = "100"
        val x_Text_width = getTextWidth(mTextPaint, x_Text)
        val x_Text_width2 = getTextWidth(mTextPaint, "31")
        val y_text_height = getTextHeight(mTextPaint, y_Text)

        //如果第一个字符长度过长则会显示不全 将第一个文本长度加上
        marginleft = BAR_WIDTH + x_Text_width / 2f
        // The right margin reserves y_text_width plus half the width of "31", so the last day
        // label is not clipped.
        marginRight = y_text_width + x_Text_width2 / 2f
        marginTop = (y_text_height / 2f) + Y_OFFSET
        //图表宽高 不包括偏移量
        val mWidth = mWidth - marginleft - marginRight
        val mHeight = mHeight - marginBottom - marginTop
        for (bean in keyboardEntityList) {
            val min = bean.minData
            val max = bean.maxData
            val x = bean.x
            // Day x maps linearly: x = 1 sits at marginleft and x = xLabelCount at the right edge.
            // With 31 days and a 300 px plot, day 16 lands at marginleft + 15 / 30 * 300 =
            // marginleft + 150.
            val xPosition = marginleft + (x - 1) / (xLabelCount - 1f) * mWidth
            pointX = xPosition
            //如果minY maxY一样,则会出现NaN
            val minFraction = min - this.minY
            val maxFraction = maxY - this.minY
            // Y grows downward, so the fraction is flipped. With minY 0, maxY 100 and a 200 px
            // plot, min 20 gives (1 - 0.2) * 200 = 160 px below marginTop.
            pointY1 = (1 - minFraction / maxFraction) * mHeight + marginTop
            pointY2 = (1 - (max - this.minY) / maxFraction) * mHeight + marginTop
            // One stroke from the min point to the max point forms the bar, and its thickness and
            // round ends come from mPaint.
            canvas?.drawLine(pointX, pointY1, xPosition, pointY2, mPaint)
        }

        // Spacing between day slots, the same step the bars use above.
        val xTextOffset = mWidth / (xLabelCount - 1)

        for(i in 0 until xLabelCount){
            // Shifts each label left by half the width of "0" so it sits near its slot, with the
            // baseline 10 px above the view's bottom.
            val x = i * xTextOffset + marginleft - x_Text_width /2f
            val y =this.mHeight-10f
            // Only indices 0, 4, 9, 14, 19, 24 and the last index get a label, showing index + 1.
            // If the last index is also one of these, the earlier branch draws it; for example,
            // xLabelCount 10 prints "10" at i = 9.
            if(i==0){
                canvas?.drawText("1",x,y,mTextPaint)
            } else if(i == 4){
            canvas?.drawText("5",x,y,mTextPaint)
        }else if(i==9){
            canvas?.drawText("10",x,y,mTextPaint)
        } else if(i==14){
            canvas?.drawText("15",x,y,mTextPaint)
        }  else if(i==19){
            canvas?.drawText("20",x,y,mTextPaint)
        }  else if(i==24){
             canvas?.drawText("25",x,y,mTextPaint)
        } else if(i==xLabelCount-1){
            canvas?.drawText(xLabelCount.toString(),x,y,mTextPaint)
        }
         }

        val yTextOffset = mHeight / 5f
        for (i in 0..5) {
            // Adding half the text height to the baseline centres the label on its grid line,
            // which is drawn at yTextPosition minus that half. i = 0 is the bottom line, and i = 5
            // is the top line at marginTop.
            val yTextPosition = mHeight - i * yTextOffset + y_text_height / 2f + marginTop

            // Labels are fixed at 0, 20, ..., 100 and drawn 20 px from the left edge.
            canvas?.drawText("${i * 20}", 20f, yTextPosition, mTextPaint)

            //画点线
            canvas?.drawLine(marginleft, yTextPosition - y_text_height / 2f, this.mWidth - marginRight, yTextPosition - y_text_height / 2f, mDotLinePaint)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        Log.i(TAG, "left,$left top,$top right,$right bottom,$bottom")
        // onDraw reads these stored values rather than calling width or height.
        mHeight = bottom - top
        mWidth = right - left
        Log.i(TAG, "mHeight $mHeight mWidth $mWidth")
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = measureWidth(widthMeasureSpec)
        val height = measureHeight(heightMeasureSpec)
        setMeasuredDimension(width, height)
    }

    private fun measureHeight(measureSpec: Int): Int {
        var result = 0
        val specMode = MeasureSpec.getMode(measureSpec)
        val specSize = MeasureSpec.getSize(measureSpec)
        result = when (specMode) {
            // AT_MOST and EXACTLY both take the parent's size, and only UNSPECIFIED falls back to
            // 255 px.
            MeasureSpec.AT_MOST, MeasureSpec.EXACTLY -> specSize
            else -> 255
        }
        return result
    }

    private fun measureWidth(measureSpec: Int): Int {
        var result = 0
        val specMode = MeasureSpec.getMode(measureSpec)
        val specSize = MeasureSpec.getSize(measureSpec)
        result = when (specMode) {
            // As for the height, only UNSPECIFIED falls back to a fixed 564 px.
            MeasureSpec.AT_MOST, MeasureSpec.EXACTLY -> specSize
            else -> 564
        }
        return result
    }

    private fun initPaint() {
        // Runs from the constructor before any layout, so both sizes log as 0.
        Log.i(TAG, "initPaint $mHeight mWidth $mWidth")
        mPaint = Paint()
        this.mPaint.isAntiAlias = true
        this.mPaint.strokeWidth = PAINT_WIDTH
        this.mPaint.style = Paint.Style.STROKE
        this.mPaint.strokeCap = Paint.Cap.ROUND
        //r = 67, g = 96, b = 212
        this.mPaint.color = Color.parseColor("#4360D4")

        clear = Paint()
        clear.setAntiAlias(true);
        clear.setStyle(Paint.Style.FILL);
        clear.setColor(Color.WHITE);

        mRectPaint = Paint()
        this.mRectPaint.isAntiAlias = true
        this.mRectPaint.strokeWidth = 2f
        this.mRectPaint.style = Paint.Style.FILL

        mTextPaint = Paint()
        this.mTextPaint.textSize = ScreenUtils.dip2px(context, 10f).toFloat()
        this.mTextPaint.isAntiAlias = true
        this.mTextPaint.style = Paint.Style.FILL

        mDotLinePaint = Paint()
        this.mDotLinePaint.isAntiAlias = true
        this.mDotLinePaint.strokeWidth = 1.5f
        this.mDotLinePaint.style = Paint.Style.STROKE
        this.mDotLinePaint.color = ContextCompat.getColor(context, R.color.line_color)
        // Dashes and gaps of 5 px each draw the horizontal grid lines.
        this.mDotLinePaint.pathEffect = DashPathEffect(floatArrayOf(5f, 5f), 0f)
    }

    fun getTextWidth(paint: Paint, str: String): Int {
        var width = 0
        val rect = Rect()
        // getTextBounds returns the box of the drawn glyphs, and onDraw uses that size for its
        // margins.
        paint.getTextBounds(str, 0, str.length, rect)
        width = rect.width()
        val height = rect.height()
        return width
    }

    fun getTextHeight(paint: Paint, str: String): Int {
        var width = 0
        val rect = Rect()
        paint.getTextBounds(str, 0, str.length, rect)
        width = rect.width()
        return rect.height()
    }

    fun setLabelCount(count: Int) {
        xLabelCount = count
        invalidate()
    }

    fun setData(list: List<BarChartMonthBean>) {
        // Stores the given list as is, without copying it.
        this.keyboardEntityList = list
        //设置了数据list，调用draw画出图表
        invalidate()
    }

    companion object {
        /**
         * Y_OFFSET is extra top padding, BAR_WIDTH is the fixed part of the left margin, and
         * PAINT_WIDTH is the bar stroke width.
         */
        private const val Y_OFFSET = 30f
        private const val BAR_WIDTH = 100f
        private const val PAINT_WIDTH = 15f
        private const val y_text_width = 80f //右侧为文字预留的空间
    }
}
