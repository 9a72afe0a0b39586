/*
 * Draws one day of values as a line chart on a custom View, with minutes of the day (0 to 1440)
 * across and values from minY to maxY up the plot area. onLayout stores the view size, setData
 * swaps in the list and asks for a redraw, and onDraw reads both along with the paints that
 * initPaint set up when the object was built. Each draw fills a gradient band between the first
 * and last points, masks the part above the line, strokes the line, and then adds hour labels,
 * value labels and dashed grid lines.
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
import com.tormeria.wearfit2.util.ScreenUtils

class LineChartDayView2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {
    private val TAG = LineChartDayView2::class.java.simpleName
    /**
     * Values are mapped linearly from minY..maxY onto the plot height, with maxY at the top; a
     * value of 50 lands halfway down.
     */
    private var minY: Float = 0f
    private var maxY: Float = 100F
    private lateinit var mPaint: Paint
    private lateinit var mTextPaint: Paint
    private lateinit var mRectPaint: Paint
    private lateinit var clear: Paint
    private lateinit var mDotLinePaint: Paint
    private var mHeight = 0
    private var mWidth = 0
    /**
     * The left, right and top margins are recomputed from text sizes on every onDraw; only
     * marginBottom is fixed, at 20dp.
     */
    private var marginleft = 0f
    private var marginRight = 0f
    private var marginTop = 0f
    private var marginBottom: Float = DisplayUtils.dip2px(context, 20f).toFloat()
    private var dataList: MutableList<LineChartBean> = mutableListOf()
    /**
     * After the point loop these hold the last point, which onDraw uses to close the mask path.
     */
    private var pointX = 0f
    private var pointY = 0f

    init {
        initPaint()
    }
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        //底部文字的宽度
        val weekHeight = getTextWidth(mTextPaint, "24:00")
        //左侧文字的高度
        val letfHeight = getTextHeight(mTextPaint, "100")
        //画布左侧Y轴预留
        marginleft = weekHeight / 2f + 50f
        //画布右侧X轴预留
        marginRight = weekHeight / 2f
        // Half the height of "100" plus 30 leaves room for the top value label, which is centred
        // on the top grid line.
        marginTop = letfHeight / 2f + 30f
        var canavs_height = mHeight - marginBottom-marginTop
        var canavs_width = mWidth - marginleft -marginRight
        //数据不为空
        if (dataList.size>0) {
            Log.i(TAG, "----" + dataList.size)
           for (aa  in dataList){
               Log.i(TAG, "---" + aa)
                   }
            //分钟的比例
            var dkx = dataList[0].getMinutes() / 1440f * canavs_width
            //数值的比例
            var dky = (1f - (dataList[0].getData() - minY) / (maxY - minY)) * canavs_height
            //用画笔的X和Y 来接收
            val dgx = dataList[dataList.size - 1].getMinutes() / 1440f * canavs_width
            val dgy = (1f - (dataList[dataList.size - 1].getData() - minY) / (maxY - minY)) * canavs_height
            // Path p is the visible line; p2 follows the same points but is closed along the top
            // and filled, hiding the gradient above the line.
            val p = Path()
            val p2 = Path()
            p.moveTo(marginleft + dkx, marginTop + dky) //注意加Margin
            p2.moveTo(marginleft + dkx-1.0f, marginTop + dky) //注意加Margin
            //柱状渐变色
            val shader = LinearGradient(
                 0f, 0f, 0f, mHeight.toFloat(),
                 ContextCompat.getColor(context, R.color.mianyi_top_purple),
                 Color.parseColor("#ffffff"),
                 Shader.TileMode.CLAMP
             )
            // The gradient runs from the top of the view (purple) to its full height (white), so
            // the band fades toward the bottom.
            mRectPaint.shader = shader
           //第一条画笔Y轴展开柱 起始坐标 top是Y轴  底部mHeight -  marginBottom
            canvas?.drawRect(marginleft + dkx, marginTop, marginleft + dgx, mHeight - marginBottom, mRectPaint)
            for (entity in dataList) {
                // Example: with a plot width of 400, minutes 720 gives marginleft + 200, and a
                // value of 75 gives marginTop + 0.25 × plot height.
                pointX = marginleft + (entity.getMinutes()) / 1440f * canavs_width
                pointY = marginTop + (1f - (entity.getData() - minY) / (maxY - minY)) * canavs_height
                //用画笔的X和Y 来接收
                p.lineTo(pointX, pointY)
                p2.lineTo(pointX, pointY)
            }

            // Going one pixel right, up to marginTop, and back to one pixel left of the start
            // closes the mask slightly wider than the band, so the band's side edges above the
            // line are covered.
            p2.lineTo(pointX + 1f, pointY) //注意加Margin
            p2.lineTo(pointX + 1f, marginTop) //注意加Margin
            p2.lineTo(marginleft + dkx - 1f, marginTop) //注意加Margin
            // The mask must come after the band and before the line, or the line would be painted
            // over.
            canvas?.drawPath(p2, clear)
            canvas?.drawPath(p, mPaint)
        }
        //X轴文本标签 每隔3小时
        val hourHeight = canavs_width / 8f
        // There are nine labels, 00:00 to 24:00 in steps of 3 hours; i/3 × width/8 puts 24:00 at
        // the right end of the plot. Each label is shifted left by half the width of "24:00" so it
        // is roughly centred on its tick.
        var i = 0
        while (i <= 24) {
            val textWidth = hourHeight * i / 3f
            var times = i.toString()
            if (i<10){
                times  = "0$i"
            }
            //第一个节点坐标从Lift开始+marginleft
            canvas?.drawText(
                times + ":00",
                textWidth + marginleft - weekHeight / 2f,
                mHeight - 10.0f,
                mTextPaint)
            i += 3
        }
        //Y轴文本标签 每隔20
        val textHeight = canavs_height / 5f
        // The six labels run from 0 to 100 in steps of 20. Each baseline sits half a text height
        // below its grid line, so the text is centred on the line; i = 0 lies on the plot bottom
        // and i = 5 on marginTop.
        for (i in 0..5) {
            val textdy = canavs_height - textHeight * i + letfHeight / 2f + marginTop
            canvas?.drawText("${i * 20}", 20f, textdy, mTextPaint)
            canvas?.drawLine(marginleft, (textdy - letfHeight / 2f),
                mWidth.toFloat() - marginRight,
                (textdy - letfHeight / 2f),
                mDotLinePaint)

        }
    }

    /**
     * onDraw depends on these sizes, so anything drawn before the first layout sees a width and
     * height of 0.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        Log.i(TAG,"left,"+left+" top,"+top+" right,"+right+" bottom," +bottom)
        mHeight = bottom - top
        mWidth = right - left
        Log.i(TAG,"mHeight "+ mHeight+" mWidth "+mWidth)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthSize = measureWidth(widthMeasureSpec)
        val heightSize = measureHeight(heightMeasureSpec)
        setMeasuredDimension(widthSize, heightSize)
    }

    /**
     * AT_MOST and EXACTLY both take the offered size; UNSPECIFIED falls back to a fixed 255.
     */
    private fun measureHeight(measureSpec: Int): Int {
        val specMode = MeasureSpec.getMode(measureSpec)
        val specSize = MeasureSpec.getSize(measureSpec)
        return if (specMode == MeasureSpec.AT_MOST ||
            specMode == MeasureSpec.EXACTLY) specSize else 255
    }
    private fun measureWidth(measureSpec: Int): Int {
        val specMode = MeasureSpec.getMode(measureSpec)
        val specSize = MeasureSpec.getSize(measureSpec)
        // As for height, but the UNSPECIFIED fallback is 564.
        return if (specMode == MeasureSpec.AT_MOST || specMode == MeasureSpec.EXACTLY) specSize else 564
    }

    /**
     * 画笔初始化设置
     */
    private fun initPaint() {
        Log.i(TAG,"initPaint "+ mHeight+" mWidth "+mWidth)
        //画线笔
        mPaint = Paint()
        mPaint.isAntiAlias = true
        mPaint.strokeWidth = 3.0f
        mPaint.style = Paint.Style.STROKE
        mPaint.color = ContextCompat.getColor(context, R.color.mianyi_top_purple)
        //遮盖区域填充笔
        clear = Paint()
        clear.isAntiAlias = true
        clear.style = Paint.Style.FILL
        clear.color = Color.parseColor("#FAFAFA")
        //画矩形柱笔
        mRectPaint = Paint()
        mRectPaint.isAntiAlias = true
        mRectPaint.strokeWidth = 2.0f
        mRectPaint.style = Paint.Style.FILL
        //画文本
        mTextPaint = Paint()
        mTextPaint.textSize = ScreenUtils.dip2px(context, 10f).toFloat()
        mTextPaint.isAntiAlias = true
        mTextPaint.style = Paint.Style.FILL
        //虚线笔画
        mDotLinePaint = Paint()
        mDotLinePaint.isAntiAlias = true
        mDotLinePaint.strokeWidth = 1.5f
        mDotLinePaint.style = Paint.Style.STROKE
        mDotLinePaint.color = ContextCompat.getColor(context,R.color.line_color)
        // Dashes of 5 on and 5 off are used for the horizontal grid lines.
        mDotLinePaint.pathEffect = DashPathEffect(floatArrayOf(5f, 5f), 0f);
    }

    //获取文本长度
    fun getTextWidth(paint: Paint, str: String): Int {
        // Returns the width of the text's tight pixel bounds with this paint; onDraw measures
        // "24:00" with it to size the horizontal margins.
        val rect = Rect()
        paint.getTextBounds(str, 0, str.length, rect)
        val w = rect.width()
        rect.height()
        return w
    }

    /**
     * Returns the bound height; onDraw measures "100" with it to size the top margin and centre
     * the value labels.
     */
    fun getTextHeight(paint: Paint, str: String): Int {
        val rect = Rect()
        paint.getTextBounds(str, 0, str.length, rect)
        rect.width()
        val h = rect.height()
        return h
    }

    fun setData(list: MutableList<LineChartBean>) {
        // The caller's list is kept by reference, not copied, so later changes to it show up on
        // the next redraw.
        this.dataList = list
        invalidate()


    }

}
