/*
 * Draws a weekly temperature-range chart. Each data item becomes one thick, round-capped vertical
 * bar that runs between its min and max values. Seven weekday labels run along the bottom, and
 * seven dashed grid lines are labelled 35 to 41, or the Fahrenheit equivalents, on the left.
 * setData stores the list and invalidates the view, and onLayout records the view size. onDraw
 * combines that size with margins taken from text metrics and maps values linearly from 35–41 onto
 * the plot height, so higher values sit higher.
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
import com.tormeria.wearfit2.bean.BarChartWeekBean
import com.tormeria.wearfit2.util.DisplayUtils
import com.tormeria.wearfit2.util.SPUtils
import com.tormeria.wearfit2.util.ScreenUtils

class BarChartWeekView : View {

    private val TAG = BarChartWeekView::class.java.simpleName
    /**
     * Bounds of the vertical scale. Values outside 35–41 are not clamped, so they are drawn above
     * or below the plot area.
     */
    private var maxTiwen = 41F
    private var minTiwen = 35F
    private var marginleft = 0F
    private var marginTop = 0F
    private var marginRight = 0F
    /**
     * Fixed space below the plot for the weekday labels, which are drawn with their baseline at
     * mHeight - 10.
     */
    private var marginBottom = DisplayUtils.dip2px(context, 20F).toFloat()

    private var dataList: List<BarChartWeekBean> = ArrayList()
    private lateinit var mRectPaint: Paint
    private lateinit var mTextPaint: Paint
    private lateinit var mDotLinePaint: Paint

    private lateinit var clear: Paint
    private lateinit var mPaint: Paint
    private var mWidth: Int = 0
    private var mHeight: Int = 0

    private var pointX = 0F
    private var pointY1 = 0F
    private var pointY2 = 0F

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, defStyleAttr = 0) {
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initPaint()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        val fontWidth = getTextWidth(mTextPaint, "一")
        val fontHeight = getTextHeight(mTextPaint, "41")
        // Margins are recomputed on every draw from the current text size, so they follow textSize
        // changes.
        marginleft = fontWidth / 2F + 100F
        marginRight = fontWidth / 2F + 80F
        marginTop = fontHeight / 2F + 30F
        val h = mHeight - marginBottom - marginTop
        val w = mWidth - marginleft - marginRight
        dataList.forEach {
            val minTemp = it.minData
            val maxTemp = it.maxData
            // it.x is expected in 1..7, and each step is w/6. For example, with w = 300, x = 1
            // lands on marginleft and x = 4 lands on marginleft + 150.
            pointX = (it.x - 1) / 6F * w + marginleft
            // Screen y grows downward, hence the 1 - fraction. For example, a min of 36.5 gives
            // (36.5-35)/6 = 0.25, so y = 0.75h + marginTop, a quarter of the way up the plot.
            pointY1 = 1f * (1 - (minTemp - minTiwen) / (maxTiwen - minTiwen)) * h + marginTop
            pointY2 = 1f * (1 - (maxTemp - minTiwen) / (maxTiwen - minTiwen)) * h + marginTop
            canvas?.drawLine(pointX, pointY1, pointX, pointY2, mPaint)
        }
        val xUnit = w / 6F
        for (i in 0 until 7) {
            val xLeft = i * xUnit + marginleft - fontWidth / 2F
            // This local shadows the xUnit spacing above and holds the label text. Index 0 uses
            // the first weekday resource and index 6 falls to the last.
            var xUnit = when (i) {
                0 -> context.getString(R.string.zhouyi)
                1 -> context.getString(R.string.zhouer)
                2 -> context.getString(R.string.zhousan)
                3 -> context.getString(R.string.zhousi)
                4 -> context.getString(R.string.zhouwu)
                5 -> context.getString(R.string.zhouliu)
                else -> context.getString(R.string.zhouri)
            }
            canvas?.drawText(xUnit, xLeft, mHeight - 10F, mTextPaint)
        }
        //横向刻度线
        val yUnit = h / 6F
        var y:Float
        for (i in 35 ..41){

            // y is the text baseline, half a glyph height below the grid line. The line at y -
            // fontHeight/2 equals h - (i-35)*yUnit + marginTop, the same mapping the bars use, so
            // i = 41 sits at marginTop.
            y = h - (i-35) * yUnit + fontHeight / 2F + marginTop
            // When the preference is missing it defaults to true, which shows plain Celsius
            // labels. The preference is read once per tick.
            val tTempUnit = SPUtils.getBoolean(context, "sheshidu", true)
            if (tTempUnit) {
                canvas?.drawText("$i", 20F, y, mTextPaint)
            } else {
                // Celsius to Fahrenheit conversion. For example, 37 gives 98.6, formatted to one
                // decimal place.
                val handlerTiWenF = i * 1.8 + 32
                val finalTi = String.format("%.1f", handlerTiWenF)
                canvas?.drawText(finalTi, 20F, y, mTextPaint)
            }

            canvas?.drawLine(marginleft,y-fontHeight / 2F,
                mWidth - marginRight,y-fontHeight / 2F,mDotLinePaint)
        }

    }


    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        Log.i(
            TAG, "left," + left +
                    " top," + top +
                    " right," + right +
                    " bottom," + bottom
        )
        // Until the first layout both values are 0, which makes w and h negative in onDraw.
        mHeight = bottom - top
        mWidth = right - left
        Log.i(TAG, "mHeight $mHeight mWidth $mWidth")

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val widthMeasure = measureWidth(widthMeasureSpec)
        val heightMeasure = measureHeight(heightMeasureSpec)
        setMeasuredDimension(widthMeasure, heightMeasure)
    }

    private fun measureHeight(heightMeasure: Int): Int {
        val mode = View.MeasureSpec.getMode(heightMeasure)
        val size = View.MeasureSpec.getSize(heightMeasure)
        return when (mode) {
            // EXACTLY and AT_MOST both take the full offered size. Only UNSPECIFIED falls back to
            // the fixed pixel size.
            View.MeasureSpec.EXACTLY, View.MeasureSpec.AT_MOST -> size
            else -> 255
        }
    }

    private fun measureWidth(widthMeasure: Int): Int {
        val mode = View.MeasureSpec.getMode(widthMeasure)
        val size = View.MeasureSpec.getSize(widthMeasure)
        return when (mode) {
            View.MeasureSpec.EXACTLY, View.MeasureSpec.AT_MOST -> size
            else -> 564
        }
    }

    private fun initPaint() {
        Log.i(TAG, "initPaint $mHeight mWidth $mWidth")
        mPaint = Paint().apply {
            isAntiAlias = true
            // The round caps extend each bar by half the 25px stroke beyond its min and max
            // points.
            strokeWidth = 25f
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND//圆角
            color = Color.parseColor("#FFCC00")
        }
        clear = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = Color.WHITE
        }
        mRectPaint = Paint().apply {
            isAntiAlias = true
            strokeWidth = 2F
            style = Paint.Style.FILL
        }

        mTextPaint = Paint().apply {
            textSize = ScreenUtils.dip2px(context, 10F)
            isAntiAlias = true
            style = Paint.Style.FILL
        }

        mDotLinePaint = Paint().apply {
            isAntiAlias = true
            strokeWidth = 1.5F
            style = Paint.Style.STROKE
            color = ContextCompat.getColor(context, R.color.line_color)
            pathEffect = DashPathEffect(floatArrayOf(5F, 5F), 0F)
        }

    }


    /**
     * getTextBounds gives the tight glyph bounds, not the advance width, so the result is smaller
     * than the spacing the text occupies.
     */
    fun getTextWidth(paint: Paint, str: String): Int {
        val rect = Rect()
        paint.getTextBounds(str, 0, str.length, rect)
        val width = rect.width()
        val height = rect.height()

        return width
    }

    fun getTextHeight(paint: Paint, str: String): Int {
        val rect = Rect()
        paint.getTextBounds(str, 0, str.length, rect)
        val width = rect.width()
        val height = rect.height()

        return height
    }

    /**
     * The list reference is stored as given, and invalidate schedules the redraw that uses it.
     */
    fun setData(list: List<BarChartWeekBean>) {
        dataList = list
        invalidate()
    }

}
