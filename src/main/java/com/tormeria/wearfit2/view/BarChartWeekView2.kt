/*
 * Draws a weekly range chart. Each BarChartWeekBean becomes one thick, round-capped vertical
 * stroke from its minData to its maxData, placed in one of seven evenly spaced columns. Behind the
 * strokes sit dashed horizontal grid lines, with value labels on the left and string-resource
 * labels along the bottom. The paints are built once in the constructor, onLayout records the size
 * that onDraw uses, and setData swaps the list and requests a redraw. Values map linearly from
 * minY..maxY onto the plot height, and the margins are derived from measured text size.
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
import com.tormeria.wearfit2.util.ScreenUtils

class BarChartWeekView2 : View {
    private val TAG = BarChartWeekView2::class.java.simpleName
    private lateinit var mRectPaint: Paint
    private var mWidth = 0
    private var mHeight = 0
    private var marginleft = 0f
    private var marginRight = 0f
    private var marginTop = 0f
    /**
     * A fixed 20dp band at the bottom holds the column labels; the initializer can read context
     * because the super constructor has already run.
     */
    private var marginBottom = DisplayUtils.dip2px(
        context,
        20f
    ).toFloat()
    private lateinit var mTextPaint: Paint

    private var dataList: List<BarChartWeekBean> = mutableListOf()
    /**
     * The value range mapped onto the plot height; nothing here changes it, so it stays 0..100.
     */
    private var minY = 0f
    private  var maxY= 100.0f

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        // All paints are lateinit, so this must run before any draw, even though some of them are
        // declared further down.
        initPaint()
        dataList = mutableListOf()

    }

    private lateinit var mDotLinePaint: Paint

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // Margins are recomputed on every draw from the current text size.
        val textWidth = getTextWidth(mTextPaint, "一")
        val textHeight = getTextHeight(mTextPaint, "100")

        marginleft = 100 + textWidth / 2f
        marginRight = 80 + textWidth / 2f
        marginTop = 30 + textHeight / 2f

        // mWidth and mHeight are set in onLayout; before layout they are 0 and the plot size comes
        // out negative.
        val middleviewWidth = mWidth - marginleft - marginRight
        val middleViewHeight = mHeight - marginBottom - marginTop

        var pointX: Float
        var pointY1: Float
        var pointY2: Float

        for (barChartBean in dataList) {
            val mData = barChartBean.minData
            val maxData = barChartBean.maxData
            // x runs 1..7 and maps to the fraction (x-1)/6, so x=1 sits at marginleft and x=4 at
            // the centre. Y is inverted because canvas y grows downward: minData 25 in a 0..100
            // range lands 0.75 of the plot height below marginTop.
            pointX = middleviewWidth * ((barChartBean.x - 1).toFloat() / 6f) + marginleft
            pointY1 = middleViewHeight * (1 - (mData - minY) / (maxY - minY)) + marginTop
            pointY2 = middleViewHeight * (1 - (maxData - minY) / (maxY - minY)) + marginTop
            // With stroke width 25 and round caps, each bar reaches half the stroke width past
            // both endpoints.
            canvas?.drawLine(
                pointX,
                pointY1,
                pointX,
                pointY2,
                mPaint
            )
        }

        // Uses the same spacing as the bars, so each label lines up with its column.
        val Ex = (middleviewWidth) / 6.0f
        var i = 0

        while (i < 7) {
            // 循环添加文字

            val szDate: String
            // Shifting left by half of textWidth centres a label only if it is as wide as the
            // single measured character.
            val x = marginleft + i * Ex - textWidth / 2f
            when (i) {
                0 -> szDate = context.getString(R.string.zhouyi)
                1 -> szDate = context.getString(R.string.zhouer)
                2 -> szDate = context.getString(R.string.zhousan)
                3 -> szDate = context.getString(R.string.zhousi)
                4 -> szDate = context.getString(R.string.zhouwu)
                5 -> szDate = context.getString(R.string.zhouliu)
                else -> szDate = context.getString(R.string.zhouri)
            }
            // The baseline sits 10px above the bottom edge, inside the marginBottom band.
            canvas?.drawText(szDate, x, (mHeight - 10f), mTextPaint)
            ++i
        }

        val Ey = middleViewHeight / 5f
        var k = 0
        // Six labels 0..100 in steps of 20 are computed from k alone. Each line's y, tY minus half
        // textHeight, equals middleViewHeight - k*Ey + marginTop, which is where a value of k*20
        // lands in the 0..100 range (k=5 falls on marginTop). The grid is drawn after the bars, so
        // its dashes show on top of them.
        while (k < 6) {
            val tY = middleViewHeight - k * Ey + textHeight / 2f + marginTop
            canvas?.drawText("".plus(k * 20), 20f, tY, mTextPaint)
            canvas?.drawLine(
                marginleft,
                tY - textHeight / 2f,
                mWidth - marginRight,
                tY - textHeight / 2f,
                mDotLinePaint
            )
            ++k
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        Log.i(
            TAG,
            "left," + left + " top," + top + " right," + right + " bottom," + bottom
        )
        // Stored for onDraw, which has no other source for the view size.
        mHeight = bottom - top
        mWidth = right - left
        Log.i(
            TAG,
            "mHeight $mHeight mWidth $mWidth"
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The super call's dimensions are replaced right away by the values below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(
            measureWidth(widthMeasureSpec),
            measureHeight(heightMeasureSpec)
        )
    }

    /**
     * 测量 View 的高度.
     */
    private fun measureHeight(measureSpec: Int): Int {
        // The defaults apply only when the parent sets no limit; AT_MOST takes the full offered
        // size, just as EXACTLY does.
        var result = 255
        val specMode = MeasureSpec.getMode(measureSpec)
        val specSize = MeasureSpec.getSize(measureSpec)
        when (specMode) {
            MeasureSpec.UNSPECIFIED -> result = 255
            MeasureSpec.AT_MOST,
            MeasureSpec.EXACTLY -> result = specSize
        }
        return result
    }

    /**
     * 测量 View 的宽度.
     */
    private fun measureWidth(measureSpec: Int): Int {
        var result = 564
        val specMode = MeasureSpec.getMode(measureSpec)
        val specSize = MeasureSpec.getSize(measureSpec)
        when (specMode) {
            MeasureSpec.UNSPECIFIED -> result = 564
            MeasureSpec.AT_MOST,
            MeasureSpec.EXACTLY -> result = specSize
        }
        return result
    }

    private lateinit var mPaint: Paint
    private lateinit var clear: Paint


    private fun initPaint() {
        Log.i(
            TAG,
            "initPaint $mHeight mWidth $mWidth"
        )
        mPaint = Paint()
        mPaint.isAntiAlias = true
        mPaint.strokeWidth = 25f
        mPaint.style = Paint.Style.STROKE
        mPaint.strokeCap = Paint.Cap.ROUND
        mPaint.color = Color.parseColor("#4360D4")

        clear = Paint()
        clear.isAntiAlias = true
        clear.style = Paint.Style.FILL
        clear.color = Color.WHITE

        mRectPaint = Paint()
        mRectPaint.isAntiAlias = true
        mRectPaint.strokeWidth = 2f
        mRectPaint.style = Paint.Style.FILL

        mTextPaint = Paint()
        mTextPaint.textSize = ScreenUtils.dip2px(context, 10f).toFloat()
        mTextPaint.isAntiAlias = true
        mTextPaint.style = Paint.Style.FILL

        mDotLinePaint =
            Paint()
        mDotLinePaint.isAntiAlias = true
        mDotLinePaint.strokeWidth = 1.5f
        mDotLinePaint.style = Paint.Style.STROKE
        mDotLinePaint.color =
            ContextCompat.getColor(context, R.color.line_color)
        // Dashes of 5px drawn with 5px gaps.
        mDotLinePaint.pathEffect = DashPathEffect(
            floatArrayOf(5f, 5f),
            0f
        )
    }

    /**
     * Returns tight glyph bounds, not the advance width.
     */
    fun getTextWidth(paint: Paint, str: String): Int {
        val bounds = Rect()
        paint.getTextBounds(
            str,
            0,
            str.length,
            bounds
        )
        return bounds.width()
    }

    fun getTextHeight(paint: Paint, str: String): Int {
        val bounds = Rect()
        paint.getTextBounds(
            str,
            0,
            str.length,
            bounds
        )
        return bounds.height()
    }

    fun setData(list: List<BarChartWeekBean>) {
        // invalidate schedules onDraw, which then reads the new list.
        this.dataList = list
        invalidate()
    }

}
