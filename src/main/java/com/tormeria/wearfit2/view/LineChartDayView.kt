/*
 * Draws a 24-hour line chart of readings on a fixed vertical scale from minTiwen to maxTiwen.
 * onLayout records the view size. onDraw maps each LineChartBean's minutes to x across 1440
 * minutes and its data to y, then fills a gradient rectangle between the first and last points. It
 * covers the part above the line with a flat-colored polygon, strokes the line, and adds hour
 * labels, value labels and dashed grid lines. setData swaps in a new list and requests a redraw.
 */
package com.tormeria.wearfit2.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.Shader
import android.util.AttributeSet
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import com.tormeria.wearfit2.R
import com.tormeria.wearfit2.bean.LineChartBean
import com.tormeria.wearfit2.util.DisplayUtils
import com.tormeria.wearfit2.util.SPUtils
import com.tormeria.wearfit2.util.ScreenUtils

//体温24小时的折线图
class LineChartDayView : View {
    private val TAG: String = LineChartDayView::class.java.simpleName

    private var marginTop = 0f
    private var marginleft = 0f
    private var marginRight = 0f
    private var marginBottom = 0f
    /**
     * Vertical scale bounds: data equal to maxTiwen lands on marginTop, data equal to minTiwen
     * lands on the bottom of the plot area.
     */
    private var maxTiwen = 41f
    private var minTiwen = 35f

    private lateinit var mPaint: Paint
    private lateinit var clear: Paint
    private lateinit var mRectPaint: Paint
    private lateinit var mTextPaint: Paint
    private lateinit var mDotLinePaint: Paint

    private var mWidth = 0
    private var mHeight = 0

    /**
     * Hold the last point computed by the drawing loop, which onDraw reuses to close clearPath.
     */
    private var pointX = 0f
    private var pointY = 0f

    //数据
    private var dataList: List<LineChartBean> = ArrayList()

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs,
        0
    )

    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        // Only marginBottom is fixed here; the other margins are recomputed in every onDraw from
        // the text paint's measured label size.
        marginBottom = DisplayUtils.dip2px(context, 20f).toFloat()

        initPaint()

        dataList = ArrayList()
        dataList.let {
            it.maxByOrNull { bean -> bean.data }
            it.minByOrNull { bean -> bean.data }
        }
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        // Width of "24:00" sets the side margins and centers each hour label on its tick.
        val width =
            getTextWidth(mTextPaint, "24:00").toFloat()   //获取底部字符串的宽度   "00:00","24:00"
        val height =
            getTextHeight(mTextPaint, "41").toFloat() //获取左边字符串的高度


        // Example: a text width of 60 gives marginleft = 80 and marginRight = 30.
        marginleft = width / 2 + 50            //坐标系的左边间距
        marginRight = width / 2
        marginTop = height / 2 + 30            //坐标系顶部间距


        val widthUseful = mWidth - marginleft - marginRight  //坐标系的width
        val heightUseful = mHeight - marginBottom - marginTop //坐标系的heigh

        // The series is drawn only for a non-empty list, while labels and grid lines are always
        // drawn.
        if (dataList?.isNotEmpty() == true) {
            // Example: 720 minutes with widthUseful 400 and marginleft 80 gives x = 720 / 1440 *
            // 400 + 80 = 280. Data 38 gives y = (1 - 3 / 6) * heightUseful + marginTop, the
            // vertical middle.
            val pointX0 =
                dataList[0].minutes.toFloat() / (24 * 60) * widthUseful + marginleft                                      //第一个点 的 x 坐标
            val pointY0 =
                (1 - (dataList[0].data - minTiwen) / (maxTiwen - minTiwen)) * heightUseful + marginTop  //第一个点 的 y 坐标

            val pointX1 =
                dataList.last().minutes.toFloat() / (24 * 60) * widthUseful + marginleft                                                    //最后一个点 的 x 坐标
            val pointY1 =
                (1 - (dataList.last().data - minTiwen) / (maxTiwen - minTiwen)) * heightUseful + marginTop //最后一个点 的 y 坐标

            val mPath = Path()
            val clearPath = Path()

            //画线
            mPath.moveTo(pointX0, pointY0)
            // clearPath starts 1 px left of the first point so its fill also covers the
            // rectangle's left edge.
            clearPath.moveTo(pointX0 - 1, pointY0)

            //画渐变矩形
            //创建shader， 参数分别为start_x, start_y, end_x, end_y, start_color, end_color, TileMode
            val shader: Shader = LinearGradient(
                0f,
                0f,
                0f,
                mHeight.toFloat(),
                ContextCompat.getColor(context, R.color.tiwen_top_yellow),
                Color.parseColor("#ffffff"),
                Shader.TileMode.CLAMP
            )
            // The gradient spans the full view height with CLAMP, running from the line color at
            // the top to white at the bottom.
            mRectPaint.shader = shader
            // The rectangle covers the whole plot height between the first and last x. The clear
            // polygon drawn next hides the part above the line, so list order decides both the
            // rectangle span and the path.
            canvas?.drawRect(
                pointX0,
                marginTop,
                pointX1,
                mHeight - marginBottom,
                mRectPaint
            )

            //画线
            for (index in 0 until dataList.size) {
                // Index 0 is included, so the first lineTo repeats the moveTo point.
                pointX =
                    dataList[index].minutes.toFloat() / (24 * 60) * widthUseful + marginleft                                  //数据点的 x 坐标
                pointY =
                    (1 - (dataList[index].data - minTiwen) / (maxTiwen - minTiwen)) * heightUseful + marginTop  //数据点的 y 坐标

                mPath.lineTo(pointX, pointY)
                clearPath.lineTo(pointX, pointY)
            }

            //结束点
            clearPath.lineTo(pointX + 1, pointY)
            // These steps close the polygon along the plot's top edge, 1 px beyond each end, so
            // the filled shape is the region above the line.
            clearPath.lineTo(pointX + 1, marginTop)
            //开始点
            clearPath.lineTo(pointX0 - 1, marginTop)

            // Order matters: the cover polygon goes first and the stroke second, so the line stays
            // visible on top of the fill edge.
            canvas?.drawPath(clearPath, clear)
            canvas?.drawPath(mPath, mPaint)
        }


        //画底部的文字。0~24点，每3小时
        val dataPointXInterval = widthUseful / 8
        // Draws nine labels at hours 0, 3, …, 24 with widthUseful / 8 between them. At index 24
        // the label is centered on marginleft + widthUseful, the right end of the plot.
        for (index in 0..24 step (3)) {
            val textStartX =
                marginleft + dataPointXInterval * index / 3 - width / 2  //绘制起点的 x 坐标。数据点 - 文字宽度的一半
            // Hours below 10 are zero-padded, so 3 becomes "03:00".
            val dataPointInfoString =
                if (index < 10) "0$index:00" else "$index:00"            //文字显示内容
            canvas?.drawText(
                dataPointInfoString,
                textStartX,
                mHeight - 10f,
                mTextPaint
            )  //减去10点偏移量
        }

        //画左边的文字。
        val dataPointYInterval = heightUseful / 6
        // Draws seven rows with six intervals: 35 sits on the plot bottom and 41 on marginTop.
        for (index in 35..41) {
            val textStartY = marginTop + heightUseful - dataPointYInterval * (index - 35)
            // The preference is read once per row on every draw, with true passed as the default.
            // When it is false, labels show 32 + index * 1.8 to one decimal, so 35 shows 95.0 and
            // 41 shows 105.8.
            if (SPUtils.getBoolean(context, "sheshidu", true)) {
                val dataPointInfoString = index.toString()            //文字显示内容
                canvas?.drawText(
                    dataPointInfoString,
                    20f,
                    textStartY + height / 2,
                    mTextPaint
                )  //加上字符串高度的一半
            } else {
                canvas?.drawText(
                    String.format("%.1f", 32 + index * 1.8),
                    20f,
                    textStartY + height / 2,
                    mTextPaint
                )  //加上字符串高度的一半
            }

            // Each grid line spans the plot width and is dashed through mDotLinePaint's 5-on,
            // 5-off DashPathEffect.
            canvas?.drawLine(
                marginleft,
                textStartY,
                mWidth - marginRight,
                textStartY,
                mDotLinePaint
            )
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        Log.i(TAG, "left,${left} top,$top right,$right bottom,${bottom}")
        // onDraw sizes come only from here, so before the first layout both values are 0.
        mHeight = bottom - top  //取得控件的高度
        mWidth = right - left  //控件的宽度

        Log.i(TAG, "mHeight " + mHeight + " mWidth " + mWidth)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Replaces the size that super.onMeasure set with the values from the two helpers below.
        setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec))
    }

    private fun measureHeight(measureSpec: Int): Int {
        val mode = MeasureSpec.getMode(measureSpec)
        val height = MeasureSpec.getSize(measureSpec)
        // AT_MOST takes the full available size, and only UNSPECIFIED falls back to 255 px.
        if (mode == MeasureSpec.AT_MOST || mode == MeasureSpec.EXACTLY) {
            return height
        }
        return 255
    }

    private fun measureWidth(measureSpec: Int): Int {
        val mode = MeasureSpec.getMode(measureSpec)
        val width = MeasureSpec.getSize(measureSpec)
        // AT_MOST takes the full available width, and only UNSPECIFIED falls back to 564 px.
        if (mode == MeasureSpec.AT_MOST || mode == MeasureSpec.EXACTLY) {
            return width
        }
        return 564
    }

    private fun initPaint() {
        // Called from the constructor before layout, so this always logs 0 for both sizes.
        Log.i(TAG, "initPaint " + mHeight + " mWidth " + mWidth)

        //画线 paint
        mPaint = Paint()
        mPaint.isAntiAlias = true
        mPaint.strokeWidth = 3f
        mPaint.style = Paint.Style.STROKE
        mPaint.color = ContextCompat.getColor(context, R.color.tiwen_top_yellow)

        //清除渐变区域
        clear = Paint()
        clear.isAntiAlias = true
        clear.style = Paint.Style.FILL
        // A solid #FAFAFA fill is painted over the gradient above the line.
        clear.color = Color.parseColor("#FAFAFA")

        //矩形
        mRectPaint = Paint()
        mRectPaint.isAntiAlias = true
        mRectPaint.strokeWidth = 2f
        // No color is set here because onDraw assigns a shader before every rectangle fill.
        mRectPaint.style = Paint.Style.FILL

        //文字
        mTextPaint = Paint()
        // Only the text size is set, so labels use the Paint default color.
        mTextPaint.textSize =
            ScreenUtils.dip2px(context, 10f).toFloat()
        mTextPaint.isAntiAlias = true
        mTextPaint.style = Paint.Style.FILL

        //虚线
        mDotLinePaint = Paint()
        mDotLinePaint.isAntiAlias = true
        mDotLinePaint.strokeWidth = 1.5f
        mDotLinePaint.style = Paint.Style.STROKE
        mDotLinePaint.color = ContextCompat.getColor(context, R.color.line_color)
        mDotLinePaint.pathEffect = DashPathEffect(floatArrayOf(5f, 5f), 0f)
    }

    /**
     * Paint 求文字宽度
     */
    fun getTextWidth(paint: Paint, str: String): Int {
        // getTextBounds gives the tight glyph box, which is narrower and shorter than the full
        // line metrics.
        val localRect = Rect()
        paint.getTextBounds(str, 0, str.length, localRect)
        return localRect.width()
    }

    /**
     * Paint 求文字高度
     */
    fun getTextHeight(paint: Paint, str: String): Int {
        val localRect = Rect()
        paint.getTextBounds(str, 0, str.length, localRect)
        return localRect.height()
    }

    fun setData(list: List<LineChartBean>) {
        // Keeps the caller's list by reference, and invalidate schedules onDraw to plot it.
        dataList =list
        invalidate()
    }
}
