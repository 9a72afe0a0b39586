/*
 * Draws a circular gauge: a background arc with a gap of the open angle centred at the bottom, and
 * a progress arc on top covering a share of that arc set by the percent. Styling comes from the
 * CircleView2 attributes, or from built-in defaults when the view is created without an attribute
 * set, and is copied into two stroke paints once during construction. Setting the percent makes
 * update compute the target angle and start an ObjectAnimator that drives setDrawDegree by name,
 * and each step redraws. Layout stores the view size that onDraw uses to fit the arc.
 */
package com.tormeria.wearfit2.ui.view

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.View

import com.tormeria.wearfit2.R

class CircleView : View {
    private val TAG = CircleView::class.java.simpleName

    /**
     * Set in onLayout and read by onDraw; both stay 0 until the first layout pass, so a draw
     * before layout would get a radius below zero.
     */
    private var mWidth = 0
    private var mHeight = 0

    // 内边距
    private val padding = 50.0f

    // 动画相关
    private var animate: ObjectAnimator? = null
    /**
     * Two-element buffers that PathMeasure.getPosTan fills with an x,y point and its tangent in
     * onDraw; they are allocated once in the constructor so drawing reuses them.
     */
    private var pos: FloatArray? = null
    private var tan: FloatArray? = null
    private var xP = 0f
    private var yP = 0f
    private var xP1 = 0f
    private var yP1 = 0f
    private var pos1: FloatArray? = null
    private var tan1: FloatArray? = null
    private var drawDegree = 0f   // 动画绘制的弧度（起始角度到结束角度）
    /**
     * Makes onDraw use the animated drawDegree instead of progressDegree, and makes update start
     * the animator.
     */
    private var openAnimation = true

    private var dashedColor = 0     // 虚线颜色
    private var progressColor = 0   // 进度条颜色
    private var mOpenAngle = 0f     // 开角
    private var sweepAngle = 0f     // 总角度
    private var progressDegree = 0f // 进度条角度

    // 线宽与画笔
    private var dashedWidth = 0f     // 虚线宽度
    private var progressWidth = 0f   // 进度条宽度
    private lateinit var mBgPaint: Paint
    private lateinit var mProgressPaint: Paint

    /**
     * Not clamped, so 150 with a 240-degree sweep gives a 360-degree progress arc.
     */
    private var percent = 0  // 数据百分比

    // 渲染颜色
    private var startCo = 0
    private var endCo = 0

    constructor(context: Context) : this(context, null) {}

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0) {}

    /**
     * The one- and two-argument constructors lead here; a null attribute set, as when built in
     * code, takes the defaults below instead of styled attributes.
     */
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
            Log.i(TAG, "CircleView init")

        // 从图形属性xml中读取并读取
        if(attrs!=null){
            retrieveAttributes(attrs)
        } else {
            mOpenAngle = DEFAULT_OPEN_ANGLE
            dashedColor = Color.parseColor("#ff66D6FF")
            dashedWidth = dp2px(DEFAULT_DASHED_WIDTH).toFloat()
            progressColor = Color.parseColor("#FFFFFF")
            progressWidth = dp2px(DEFAULT_PROGRESS_WIDTH).toFloat()
            startCo = Color.parseColor("#5BDBFF")
            endCo = Color.parseColor("#CFF5FF")
        }
        // This is set here and again in setOpenAngle. The default 120-degree opening leaves a 240-degree arc.
        sweepAngle = 360 - mOpenAngle

        // 初始化画笔
        initPaint()

        // 初始化辅助arr
        pos = FloatArray(2)
        tan = FloatArray(2)
        pos1 = FloatArray(2)
        tan1 = FloatArray(2)
    }

    private fun retrieveAttributes(attrs: AttributeSet) {
        // Each getter falls back to the same default as the no-attributes branch; the TypedArray
        // is recycled once all values are read.
        val ta = getContext().obtainStyledAttributes(attrs, R.styleable.CircleView2)

        mOpenAngle = ta.getFloat(R.styleable.CircleView2_openAngle, DEFAULT_OPEN_ANGLE)
        dashedColor = ta.getColor(
            R.styleable.CircleView2_dashedColor,
            Color.parseColor("#ff66D6FF")
        )
        // getDimensionPixelSize rounds to whole pixels, and the dp default goes through dp2px so
        // both are in pixels.
        dashedWidth = ta.getDimensionPixelSize(
            R.styleable.CircleView2_dashedWidth,
            dp2px(DEFAULT_DASHED_WIDTH)
        ).toFloat()
        progressColor = ta.getColor(
            R.styleable.CircleView2_progressColor,
            Color.parseColor("#FFFFFF")
        )
        progressWidth = ta.getDimensionPixelSize(
            R.styleable.CircleView2_progressWidth,
            dp2px(DEFAULT_PROGRESS_WIDTH)
        ).toFloat()
        startCo = ta.getColor(R.styleable.CircleView2_startColor, Color.parseColor("#5BDBFF"))
        endCo = ta.getColor(R.styleable.CircleView2_endColor, Color.parseColor("#CFF5FF"))
        ta.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        Log.i(TAG, "onMeasure")
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        Log.i(TAG, "onLayout")
        // Taken from the final bounds the parent assigns, not from the measure pass.
        mWidth = right - left
        mHeight = bottom - top
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        Log.i(TAG, "onDraw")

        // 基本参数
        val middleX = mWidth / 2
        val middleY = mHeight / 2
        // Half the smaller side, so the circle fits both ways: a 400 by 300 view takes middleY,
        // 150.
        var radius =
            (if (mHeight > mWidth) middleX else middleY).toFloat()//如果高大于款的话，则把半径赋为宽的一半
        // Half the stroke keeps the border inside the bounds: 400 by 400 with a 5 px border gives
        // 200 - 2.5 - 50 = 147.5.
        radius = radius - dashedWidth / 2 - padding //再减去border的宽度和padding

        // 矩形区域
        val rect = RectF(
            (middleX - radius),
            (middleY - radius),
            (middleX + radius),
            (middleY + radius)
        )

        // 起点弧度
        val startAngle = (90 + mOpenAngle / 2)

        // 画背景
        canvas?.drawArc(rect, startAngle, sweepAngle, false, mBgPaint);

        // 画动画
        val path = Path()
        // Both arcs start at 90 + openAngle / 2; canvas angles run clockwise from three o'clock,
        // so 90 is straight down and the gap is centred there: with 120 the arc runs from 150
        // through 240 degrees to 30.
        if (openAnimation) {
            path.addArc(rect, startAngle, drawDegree);
        } else {
            path.addArc(rect, startAngle, progressDegree);
        }
        // Querying at the full length gives the end point of the progress arc, stored in xP and
        // yP.
        val measure = PathMeasure(path, false)
        measure.getPosTan(measure.length, pos, tan)
        xP = pos!![0]
        yP = pos!![1]

        var colors = intArrayOf(
            Color.parseColor("#53D9FF"),
            Color.parseColor("#B7EFFF"),
            Color.parseColor("#E4F9FF"),
            Color.parseColor("#F0FCFF"),
            Color.parseColor("#FBFEFF"),
            Color.parseColor("#FDFEFF"),
            Color.parseColor("#FBFEFF"),
            Color.parseColor("#C0F2FF")
        )
        val path1 = Path()
        path1.addArc(rect, startAngle, 0f);
        val measure1 = PathMeasure(path1, false)
        measure.getPosTan(measure1.length, pos1, tan1)
        xP1 = pos1!![0]
        yP1 = pos1!![1]

        // 绘制进度条
        canvas?.drawPath(path, mProgressPaint);
    }

    /**
     * 设置开角
     *
     * @param openAngle
     */
    fun setOpenAngle(openAngle: Float) {
        mOpenAngle = openAngle
        sweepAngle = 360 - mOpenAngle
        // Same formula as update, but drawDegree takes the result directly, so the new angle shows
        // without animation; postInvalidate allows calling from a non-UI thread.
        progressDegree = sweepAngle * (percent / 100f)
        drawDegree = progressDegree
        postInvalidate()
    }

    /**
     * 设置表盘百分比
     *
     * @param percent
     */
    fun setPercent(percent: Int) {
        this.percent = percent

        update()
    }


    /**
     * 本类中动画的属性，看源码，可以发现最后会调用这个方法，所以，这个方法是必须的
     *
     * @param degree
     */
    fun setDrawDegree(degree: Float) {
        // Each animator frame sets the angle and requests a redraw, so onDraw grows the progress
        // arc step by step.
        drawDegree = degree
        invalidate()
    }

    /**
     * 将dp转换为与之相等的px
     *
     * @param dp
     * @return
     */
    private fun dp2px(dp: Int): Int {
        // applyDimension scales by display density and toInt truncates: 5 dp at density 1.5 is
        // 7.5, stored as 7.
        return (TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            getContext().resources.displayMetrics
        )).toInt()
    }

    /**
     * 初始化画笔
     */
    private fun initPaint() {
        // The paints copy colour and width here, so those fields must already be set, which is why
        // the constructor calls this after reading attributes; later field changes do not reach
        // the paints.
        mBgPaint = Paint()
        mBgPaint.setColor(dashedColor)
        mBgPaint.setAntiAlias(true)
        mBgPaint.setStrokeWidth(dashedWidth)
        mBgPaint.setStyle(Paint.Style.STROKE)
        mBgPaint.setStrokeCap(Paint.Cap.ROUND)

        mProgressPaint = Paint()
        mProgressPaint.setColor(progressColor)
        mProgressPaint.setAntiAlias(true)
        mProgressPaint.setStrokeWidth(progressWidth)
        mProgressPaint.setStyle(Paint.Style.STROKE)
        mProgressPaint.setStrokeCap(Paint.Cap.ROUND)
    }

    /**
     * 设置进度
     */
    fun update() {
        // For example 75 percent of a 240-degree sweep gives 180 degrees.
        progressDegree = sweepAngle * (percent / 100f)
        Log.i(TAG, "update " +sweepAngle +" " + percent +" " + progressDegree)
        // Reset so that, until the animator sets a frame, the progress arc is drawn empty.
        drawDegree = 0f
        if (openAnimation) {
            // Cancelling stops an earlier animator from still writing drawDegree alongside the new
            // one.
            if (animate != null) {
                animate!!.cancel()
            }
            animate = ObjectAnimator.ofFloat(this, "drawDegree", progressDegree)
            animate!!.setDuration(1200)
            animate!!.start()
        }
        invalidate()
    }

    /**
     * The open angle is in degrees; the widths are in dp and pass through dp2px before use.
     */
    companion object {
        private val DEFAULT_OPEN_ANGLE = 120f
        private val DEFAULT_DASHED_WIDTH = 5
        private val DEFAULT_PROGRESS_WIDTH = 10
    }
}
