/*
 * Draws a line chart whose points are scaled to fit between the view's insets, with optional text
 * above each point and under the chart, a reveal animation and tap selection. The caller passes
 * the data to setLinePoints, and each onDraw turns it into screen positions with toWrappers and
 * caches the result in wrappers. onTouchEvent hit-tests against that cache, so taps match the
 * positions from the last frame drawn. A selected point gets a dashed vertical guide and an
 * enlarged hollow circle. The insets used by the layout are set in onMeasure and must exist before
 * any drawing.
 */
package com.velnenor.android.uikit.chart

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator

import androidx.core.content.ContextCompat

import com.velnenor.android.uikit.R

/**
 * 自定义折线曲线图(可带底部文字)
 *
 * 实现：
 *
 * 1.折线走势曲线
 *
 * 2.标记点上文字display
 *
 * 3.初始进场点动画
 *
 * 4.底部文字支持
 *
 * 5.可点击折线点
 */
class KitLineChart : View {
    private var lineColor = Color.parseColor("#F0B90B")
    private var selectedLineColor = Color.parseColor("#B7BDC6")
    private var bottomTextColor = Color.parseColor("#B7BDC6")
    private var markerTextColor = Color.parseColor("#848E9C")
    private var markerTextSize = resources.getDimension(R.dimen.kit_line_chart_marker_text)
    private var bottomTextSize = resources.getDimension(R.dimen.kit_line_chart_bottom_text)
    private var lineWidth = resources.getDimension(R.dimen.kit_line_chart_line_width)
    private var selectedLineWidth =
        resources.getDimension(R.dimen.kit_line_chart_selected_line_width)
    private var pointRadius = resources.getDimension(R.dimen.kit_line_chart_point_radius)
    private var topPadding = resources.getDimension(R.dimen.kit_line_chart_top_padding)
    private var bottomPadding = resources.getDimension(R.dimen.kit_line_chart_bottom_padding)
    private var leftPadding = resources.getDimension(R.dimen.kit_line_chart_left_padding)
    private var rightPadding = resources.getDimension(R.dimen.kit_line_chart_right_padding)
    private var textGap = resources.getDimension(R.dimen.kit_line_chart_text_gap)
    private var contentTop = 0f

    //动画显示进度
    private var percentage = 0f
        set(value) {
            field = value
            invalidate()
        }
    private var bottomInset = 0f
    private var leftInset = 0f
    private var rightInset = 0f
    private var points: List<LinePoint>? = null
    private var showAnim = true
    private var animDuration = 500
    private var wrappers: List<LinePointWrapper>? = null
    private var onPointClick: ((LinePoint) -> Unit)? = null
    private var selectedWrapper: LinePointWrapper? = null
    private val linePaint by lazy { Paint() }
    private val markerTextPaint by lazy { Paint() }
    private val bottomTextPaint by lazy { Paint() }
    private val backgroundPaint = Paint()
    private val selectedLinePaint by lazy { Paint() }
    private val pointPaint = Paint()
    private val linePath = Path()
    private val markerPath = Path()
    private var pointClickEnable = true
    private var lastAction = MotionEvent.ACTION_CANCEL

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    constructor(
        context: Context,
        attributeSet: AttributeSet?,
        defStyleAttribute: Int
    ) : super(context, attributeSet, defStyleAttribute) {
        // This resource color replaces the hex default above, so it is what lineColor falls back
        // to when the layout attribute is absent.
        lineColor = resources.getColor(R.color.kit_line_chart_line_color)
        val typedArray = context.obtainStyledAttributes(
            attributeSet,
            R.styleable.KitLineChart,
            defStyleAttribute,
            0
        )
        lineColor = typedArray.getColor(R.styleable.KitLineChart_lineColor, lineColor)
        bottomTextColor = typedArray.getColor(R.styleable.KitLineChart_bottomTextColor, bottomTextColor)
        markerTextColor = typedArray.getColor(R.styleable.KitLineChart_markerTextColor, markerTextColor)
        selectedLineColor = typedArray.getColor(R.styleable.KitLineChart_selectedLineColor, selectedLineColor)
        markerTextSize = typedArray.getDimension(R.styleable.KitLineChart_markerTextSize, markerTextSize)
        bottomTextSize = typedArray.getDimension(R.styleable.KitLineChart_bottomTextSize, bottomTextSize)
        lineWidth = typedArray.getDimension(R.styleable.KitLineChart_lineWidth, lineWidth)
        selectedLineWidth = typedArray.getDimension(R.styleable.KitLineChart_selectedLineWidth, selectedLineWidth)
        pointRadius = typedArray.getDimension(R.styleable.KitLineChart_pointRadius, pointRadius)
        topPadding = typedArray.getDimension(R.styleable.KitLineChart_topPadding, topPadding)
        bottomPadding = typedArray.getDimension(R.styleable.KitLineChart_bottomPadding, bottomPadding)
        leftPadding = typedArray.getDimension(R.styleable.KitLineChart_leftPadding, leftPadding)
        rightPadding = typedArray.getDimension(R.styleable.KitLineChart_rightPadding, rightPadding)
        showAnim = typedArray.getBoolean(R.styleable.KitLineChart_showAnim, showAnim)
        // Unlike the other attributes, the fallback here is the literal 500, not the current field
        // value.
        animDuration = typedArray.getInteger(R.styleable.KitLineChart_animDuration, 500)
        typedArray.recycle()
        // Paints are set up only after every attribute has been read, so each paint uses the final
        // colors and sizes.
        initPaints()
    }

    /**
     * 折线绘制过程中的动画效果
     */
    private fun applyDashEffect(path: Path, paint: Paint) {
        // A dash pattern of one path length on and one off, with phase L - p·L, shows exactly the
        // first p fraction of the path. At percentage 0 the phase is L, so drawing starts inside
        // the gap and nothing shows. At 1 the phase is 0 and the whole line shows. At 0.5 only the
        // first half of the line is drawn.
        val pathMeasure = PathMeasure(path, false)
        val pathLength = pathMeasure.length
        paint.pathEffect = DashPathEffect(
            floatArrayOf(pathLength, pathLength),
            pathLength - percentage * pathLength
        )
    }

    private fun initPaints() {
        linePaint.color = lineColor
        linePaint.style = Paint.Style.STROKE
        linePaint.isAntiAlias = true
        linePaint.strokeWidth = lineWidth

        markerTextPaint.color = markerTextColor
        markerTextPaint.textSize = markerTextSize
        markerTextPaint.isAntiAlias = true

        bottomTextPaint.color = bottomTextColor
        bottomTextPaint.textSize = bottomTextSize
        bottomTextPaint.strokeCap = Paint.Cap.ROUND
        bottomTextPaint.style = Paint.Style.FILL
        bottomTextPaint.isAntiAlias = true

        // The fill color is taken once here from a plain color background, falling back to white.
        // It is used to blank out the inside of the selected point's ring.
        backgroundPaint.color = (background as? ColorDrawable)?.color ?: Color.WHITE
        backgroundPaint.strokeWidth = lineWidth
        backgroundPaint.style = Paint.Style.FILL
        backgroundPaint.isAntiAlias = true

        pointPaint.color = lineColor
        pointPaint.strokeWidth = lineWidth
        pointPaint.isAntiAlias = true

        val intervals = resources.getDimension(R.dimen.kit_line_chart_dash_interval)
        val dashPathEffect = DashPathEffect(floatArrayOf(intervals, intervals), 0f)
        selectedLinePaint.style = Paint.Style.STROKE
        selectedLinePaint.strokeCap = Paint.Cap.ROUND
        selectedLinePaint.strokeWidth = selectedLineWidth
        selectedLinePaint.color = selectedLineColor
        selectedLinePaint.isAntiAlias = true
        selectedLinePaint.pathEffect = dashPathEffect
    }

    /**
     * Screen y grows downward. A point lower than its reference gets its text below it, offset by
     * the text height plus textGap to the baseline. Otherwise the text goes above it, raised by
     * half the text height plus textGap.
     */
    private fun labelY(y: Int, referenceY: Int, markHeight: Float): Float {
        return if (y > referenceY) {
            y + markHeight + textGap
        } else {
            y - markHeight / 2 - textGap
        }
    }

    /**
     * 根据标准化值获取y值
     *
     * @param value 标准化值
     * @return y值
     */
    private fun clampY(value: Float, valueScale: Float): Float {
        // The value is measured up from the plot's bottom edge (measuredHeight - bottomInset).
        // With height 200, bottomInset 30 and scale 25, a shifted value of 3 gives y = 200 - 75 -
        // 30 = 95. The result is then kept between contentTop and that bottom edge.
        val y = measuredHeight - value * valueScale - bottomInset
        return when {
            y < contentTop -> contentTop
            y > measuredHeight - bottomInset -> measuredHeight - bottomInset
            else -> y
        }
    }

    private fun clearSelection() {
        // The selection is cleared unless the most recent recorded touch action is ACTION_DOWN.
        if (lastAction != MotionEvent.ACTION_DOWN) {
            selectedWrapper = null
            invalidate()
        }
    }

    private fun drawBottomLabels(canvas: Canvas, linePointWrappers: List<LinePointWrapper>) {
        // Uses the same horizontal spacing as toWrappers, so each label lines up with its point.
        // With a single point the divisor would be zero, so the full width is used instead.
        val xGap = if (linePointWrappers.size < 2) {
            measuredWidth - leftInset - rightInset
        } else {
            (measuredWidth - leftInset - rightInset) / (linePointWrappers.size - 1)
        }
        val lastIndex = linePointWrappers.size - 1
        linePointWrappers.forEachIndexed { i, p ->
            p.linePoint.bottomText?.let {
                val textWidth = bottomTextPaint.measureText(it)
                // The first label is left-aligned and the last is right-aligned, so neither runs
                // past the insets. Middle labels are centered under their point. With a single
                // point, index 0 matches first and the label is left-aligned.
                val x = when (i) {
                    0 -> leftInset
                    lastIndex -> measuredWidth - rightInset - textWidth
                    else -> i * xGap - textWidth / 2 + leftInset
                }
                // The baseline sits on the view's bottom padding, below the plot area that
                // bottomInset leaves free.
                canvas.drawText(it, x, measuredHeight.toFloat() - paddingBottom, bottomTextPaint)
            }
        }
    }

    private fun drawPoint(canvas: Canvas, point: Point, radius: Float, paint: Paint) {
        canvas.drawCircle(point.x.toFloat(), point.y.toFloat(), radius, paint)
    }

    private fun drawLine(canvas: Canvas, points: List<Point>, showAnim: Boolean) {
        // linePath is reused on every frame, so it has to be reset before the new points are
        // added.
        linePath.reset()
        for (i in points.indices) {
            val point = points[i]
            if (i == 0) {
                linePath.moveTo(point.x.toFloat(), point.y.toFloat())
            } else {
                linePath.lineTo(point.x.toFloat(), point.y.toFloat())
            }
        }
        // The dash effect is set only while animating. Without it, linePaint draws a solid line.
        if (showAnim) {
            applyDashEffect(linePath, linePaint)
        }
        canvas.drawPath(linePath, linePaint)
    }

    private fun drawMarkerLabels(canvas: Canvas, linePointWrappers: List<LinePointWrapper>) {
        val markHeight = markerTextPaint.fontMetrics.run { bottom - top }
        val lastIndex = linePointWrappers.size - 1
        linePointWrappers.forEachIndexed { i, p ->
            val marker = p.linePoint.marker
            if (marker != null) {
                val markerWidth = markerTextPaint.measureText(marker)
                val x: Float
                val y: Float

                when (i) {
                    // The first label starts at its point and extends right. Its position is
                    // judged against the next point, or against itself when it is the only point,
                    // which places the text above.
                    0 -> {
                        x = p.point.x.toFloat()
                        // 只有一个点时以自身为参照
                        y = labelY(p.point.y, (linePointWrappers.getOrNull(1) ?: p).point.y, markHeight)
                    }
                    // The last label ends at its point, so it extends left, and is compared with
                    // the previous point. A two-point chart lands here for its second point.
                    lastIndex -> {
                        x = p.point.x - markerWidth
                        y = labelY(p.point.y, linePointWrappers[i - 1].point.y, markHeight)
                    }
                    else -> {
                        x = p.point.x - markerWidth / 2
                        // Middle points compare against the integer average of both neighbors. A
                        // peak gets its text above, and a valley gets it below.
                        val referenceY =
                            (linePointWrappers[i - 1].point.y + linePointWrappers[i + 1].point.y) / 2
                        y = labelY(p.point.y, referenceY, markHeight)
                    }
                }

                canvas.drawText(marker, x, y, markerTextPaint)
            }
        }
    }

    private fun drawPoints(canvas: Canvas, points: List<Point>) {
        // The color is set again on each draw, so a new color from setLineColor also reaches the
        // points.
        pointPaint.color = lineColor
        points.forEach {
            // Point compares by its x and y values, so the cached selection still matches the
            // newly built points while the layout is unchanged.
            if (selectedWrapper?.point == it) {
                // The selected point is drawn 4/3 larger, first as a disc in the background color
                // and then as a stroked ring, so it looks hollow.
                val selectedRadius = pointRadius * 4 / 3f
                drawPoint(canvas, it, selectedRadius, backgroundPaint)
                pointPaint.style = Paint.Style.STROKE
                drawPoint(canvas, it, selectedRadius, pointPaint)
            } else {
                pointPaint.style = Paint.Style.FILL_AND_STROKE
                drawPoint(canvas, it, pointRadius, pointPaint)
            }
        }
    }

    private fun drawSelectionLine(canvas: Canvas, paint: Paint, pointX: Float) {
        val markHeight = markerTextPaint.fontMetrics.run { bottom - top }
        markerPath.reset()
        // The guide reaches one text height past the plot at the top and bottom, to cover marker
        // labels placed there.
        markerPath.moveTo(pointX, contentTop - markHeight)
        markerPath.lineTo(pointX, measuredHeight - bottomInset + markHeight)
        canvas.drawPath(markerPath, paint)
    }

    private fun findTouchedWrapper(event: MotionEvent): LinePointWrapper? {
        // The touch area is a square reaching four point radii from the center in each direction.
        // When areas overlap, the earliest point in the list wins.
        val touchArea = pointRadius * 4
        return wrappers?.firstOrNull {
            event.x > it.point.x - touchArea
                    && event.x < it.point.x + touchArea
                    && event.y > it.point.y - touchArea
                    && event.y < it.point.y + touchArea
        }
    }

    /**
     * 转换数据wrapper
     */
    private fun toWrappers(linePoints: List<LinePoint>): List<LinePointWrapper> {
        val values = linePoints.map { it.value }
        // Non-null assertions rely on the caller passing a non-empty list. onDraw returns early
        // for an empty list.
        val max = values.maxOrNull()!!
        val min = values.minOrNull()!!
        // Subtracting min shifts the values to start at zero. For values 2, 5, 8, zeroY is -2 and
        // the shifted values are 0, 3, 6.
        val zeroY = -min
        val heightValue = measuredHeight - contentTop - bottomInset
        // The points are spread evenly across the width inside the insets. With width 400 and
        // insets of 20, three points get x = 20, 200, 380.
        val deltaX = if (values.size < 2) 0f else (measuredWidth - leftInset - rightInset) / (values.size - 1)
        // 最大值和最小值相等 统一设置为中值
        return when (max) {
            // When every value is equal, the range is zero and can't be divided, so all points are
            // placed at the vertical middle of the plot.
            min -> linePoints.mapIndexed { index, value ->
                LinePointWrapper(
                    linePoint = value,
                    point = Point(
                        (index * deltaX + leftInset).toInt(),
                        (heightValue / 2 + contentTop).toInt()
                    )
                )
            }
            else -> {
                // max + zeroY is the value range. With a plot height of 150 and the range 8 - 2 =
                // 6, the scale is 25 px per unit, so min maps to the bottom edge and max maps to
                // contentTop.
                val valueScale = heightValue / (max + zeroY)
                linePoints.mapIndexed { index, value ->
                    LinePointWrapper(
                        linePoint = value,
                        point = Point(
                            (index * deltaX + leftInset).toInt(),
                            clampY(value.value + zeroY, valueScale).toInt()
                        )
                    )
                }
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        // The guide is drawn first, so the line and points are painted over it.
        selectedWrapper?.let {
            drawSelectionLine(canvas, selectedLinePaint, it.point.x.toFloat())
        }

        if (points?.isEmpty() == true) {
            return
        }
        points?.let {
            // Positions are rebuilt every frame from the current size, and stored for hit tests in
            // onTouchEvent.
            val linePointWrappers = toWrappers(it)
            wrappers = linePointWrappers
            val lastPoints = linePointWrappers.map { p -> p.point }
            drawLine(canvas, lastPoints, showAnim)
            drawBottomLabels(canvas, linePointWrappers)
            drawPoints(canvas, lastPoints)
            drawMarkerLabels(canvas, linePointWrappers)
        }

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Each inset adds the view's own padding to the chart's extra padding. The left and right
        // insets also add pointRadius, so the outermost circles are not clipped.
        contentTop = paddingTop + topPadding
        bottomInset = paddingBottom + bottomPadding
        leftInset = paddingLeft + pointRadius + leftPadding
        rightInset = paddingRight + pointRadius + rightPadding
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!pointClickEnable) {
            return super.onTouchEvent(event)
        }
        // The action is recorded before it is handled, so clearSelection sees the current action.
        lastAction = event.action
        when (event.action) {
            MotionEvent.ACTION_CANCEL -> {
                clearSelection()
            }
            MotionEvent.ACTION_UP -> {
                val selectedPoint = findTouchedWrapper(event)
                if (selectedPoint != null) {
                    // On release over a point, the callback gets that point's data and the
                    // selection made on ACTION_DOWN stays.
                    onPointClick?.invoke(selectedPoint.linePoint)
                } else {
                    clearSelection()
                }
            }
            MotionEvent.ACTION_DOWN -> {
                val selectedPoint = findTouchedWrapper(event)
                if (selectedPoint != null) {
                    selectedWrapper = selectedPoint
                    invalidate()
                }
            }
        }

        // Returning true for every action keeps ACTION_UP and ACTION_CANCEL coming after
        // ACTION_DOWN.
        return true
    }

    /**
     * 设置线路颜色
     */
    fun setLineColor(lineColor: Int) {
        // The argument is a color resource id, resolved here. No redraw is requested, so the
        // change shows on the next draw.
        this.lineColor = ContextCompat.getColor(context, lineColor)
        linePaint.color = this.lineColor
    }

    /**
     * 设置折线数据点
     */
    fun setLinePoints(linePoints: List<LinePoint>) {
        points = linePoints
        if (showAnim) {
            // A new animator runs from 0 to 1 on each call. Each update sets percentage, and its
            // setter triggers a redraw.
            ValueAnimator.ofFloat(0f, 1f).apply {
                duration = animDuration.toLong()
                interpolator = LinearInterpolator()
                addUpdateListener { percentage = it.animatedValue as Float }
            }.start()
        } else {
            invalidate()
        }
    }

    /**
     * 设置折线点点击回调
     */
    fun setOnPointClickListener(action: (LinePoint) -> Unit) {
        onPointClick = action
    }

    /**
     * 设置折线点是否可点击
     */
    fun setPointClickEnable(pointClickEnable: Boolean) {
        this.pointClickEnable = pointClickEnable
    }

    /**
     * 折线数据点
     *
     * @param value 标准值（最大值和最小值相等 统一设置为中值）
     * @param marker 每个点上方文字
     * @param bottomText 每个点底部文字
     */
    data class LinePoint(
        val value: Float,
        val marker: String?,
        val bottomText: String?
    )

    /**
     * 折线数据点 wrapper
     *
     * @param linePoint 折线数据点
     * @param point 实际x,y坐标
     */
    private data class LinePointWrapper(
        val linePoint: LinePoint,
        val point: Point
    )

}
