/*
 * Draws a gauge: an arc of maxAngle degrees centered on the top, split into a progress-colored
 * part and a background-colored remainder, with an inflated pointer image rotated to match the
 * same progress. Attributes or setters fill the fields. Changes to pointer size and anchor go
 * through updatePointer, which resizes the image, sets its pivot and then calls setProgress.
 * setProgress clamps the value, turns it into a rotation and invalidates. dispatchDraw then
 * redraws both arcs from the current fields before the child pointer is drawn.
 */
package com.binance.common.library.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import com.binance.common.library.R

class DashboardView : FrameLayout {
    private var viewWidth = 0f
    private var radius = 0f
    private var centerX = 0f

    /**
     * 仪表盘角度
     */
    private var maxAngle = 120
    /**
     * Scratch angles shared by setProgress and dispatchDraw; each recomputes them before use, so
     * their stored values mean nothing between calls.
     */
    private var startAngle = 0f
    private var sweepAngle = 0f

    /**
     * 仪表盘最大数值
     */
    private var maxProgress = 100f
    private var progress = 0f

    //表盘宽度，背景颜色，刻度颜色
    private var progressBgWidth = 30
    private var halfStroke = 0f
    private var progressBackgroundColor = -0x2c2c2d
    private var progressColor = -0xa14577

    //指针宽高，指针锚点距离
    private var pointerWidth = 100
    private var pointerHeight = 100
    /**
     * These values are in pixels; the defaults of 100 stay in effect when no attributes are given.
     */
    private var pointerAnchorY = 100
    private val paint = Paint()
    private var pointerView: ImageView? = null
    private val path = Path()
    private val arcBounds = RectF()

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initAttributes(context, attrs)
    }

    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        paint.apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
        }
        // Inflating with this view as root attaches the layout's children, so the pointer
        // ImageView becomes a child that super.dispatchDraw paints.
        val view = LayoutInflater.from(context).inflate(R.layout.dashboard_view, this)
        pointerView = view.findViewById(R.id.pointer)
        // Even without attributes, the default size, pivot and rotation still have to be applied
        // to the pointer.
        if (attrs == null) {
            updatePointer()
            return
        }
        val a = context.obtainStyledAttributes(attrs, R.styleable.DashboardView)
        //参数获取
        maxAngle = a.getInteger(R.styleable.DashboardView_maxAngle, maxAngle)
        maxProgress = a.getFloat(R.styleable.DashboardView_maxProgress, maxProgress)
        progressBgWidth = a.getDimensionPixelSize(R.styleable.DashboardView_progressBgWidth, progressBgWidth)
        progress = a.getFloat(R.styleable.DashboardView_progress, progress)
        progressBackgroundColor = a.getColor(R.styleable.DashboardView_progressBackground, progressBackgroundColor)
        progressColor = a.getColor(R.styleable.DashboardView_progressColor, progressColor)
        pointerWidth = a.getDimensionPixelSize(R.styleable.DashboardView_pointerWidth, pointerWidth)
        pointerHeight = a.getDimensionPixelSize(R.styleable.DashboardView_pointerHeight, pointerHeight)
        pointerAnchorY = a.getDimensionPixelSize(R.styleable.DashboardView_pointerAnchorY, pointerAnchorY)
        // If pointerSrc is not set, getDrawable returns null and the image is cleared.
        pointerView!!.setImageDrawable(a.getDrawable(R.styleable.DashboardView_pointerSrc))
        a.recycle()
        updatePointer()
    }

    private fun updatePointer() {
        //指针设置
        val layoutParams = pointerView!!.layoutParams
        layoutParams.height = pointerHeight
        layoutParams.width = pointerWidth
        pointerView!!.layoutParams = layoutParams
        // Rotation turns around the anchor, which is centered horizontally and pointerAnchorY
        // pixels below the image top.
        pointerView!!.pivotY = pointerAnchorY.toFloat()
        pointerView!!.pivotX = layoutParams.width / 2f
        // Ending with setProgress means every pointer change also re-aims the rotation and
        // requests a redraw.
        setProgress(progress)
    }

    /**
     * 设置指针
     */
    fun setPointerSrc(resId: Int) {
        pointerView!!.setImageResource(resId)
    }

    /**
     * @param maxAngle 仪表盘角度
     */
    fun setMaxAngle(maxAngle: Int) {
        // Non-positive angles are ignored; a new angle reruns setProgress to re-aim the pointer.
        if (maxAngle <= 0) return
        this.maxAngle = maxAngle
        setProgress(progress)
    }

    /**
     * 设置仪表盘最大数值
     */
    fun setMaxProgress(maxProgress: Float) {
        // Non-positive values are ignored because progress is divided by this maximum; a new
        // maximum also re-clamps the current progress.
        if (maxProgress <= 0) return
        this.maxProgress = maxProgress
        setProgress(progress)
    }

    /**
     * 设置指针宽度
     */
    fun setPointerWidth(pointerWidth: Int) {
        // Only the pointer setters go through updatePointer, because they change layout params and
        // pivot.
        this.pointerWidth = pointerWidth
        updatePointer()
    }

    fun setPointerHeight(pointerHeight: Int) {
        this.pointerHeight = pointerHeight
        updatePointer()
    }

    /**
     * 设置指针锚点距顶部距离
     */
    fun setPointerAnchorY(pointerAnchorY: Int) {
        this.pointerAnchorY = pointerAnchorY
        updatePointer()
    }

    override fun dispatchDraw(canvas: Canvas) {
        viewWidth = width.toFloat()
        centerX = viewWidth / 2
        radius = centerX
        paint.strokeWidth = progressBgWidth.toFloat()
        halfStroke = progressBgWidth / 2f
        // Square bounds taken from the view width, inset by half the stroke so the stroke stays
        // inside; width 300 and stroke 30 give 15,15 to 285,285.
        arcBounds[centerX - radius + halfStroke, halfStroke, centerX + radius - halfStroke] = viewWidth - halfStroke
        paint.color = progressColor
        // Canvas angles start at 3 o'clock and grow clockwise, so -90 is the top; with maxAngle
        // 120 the gauge spans -150 to -30.
        startAngle = -90 - maxAngle / 2f
        // Progress 50 of 100 with maxAngle 120 sweeps 60 degrees, ending at -90, the top.
        sweepAngle = progress / maxProgress * maxAngle
        path.arcTo(arcBounds, startAngle, sweepAngle)
        canvas.drawPath(path, paint)
        // Reset so the next arc is not appended to this path.
        path.reset()
        paint.color = progressBackgroundColor
        // The background arc starts where the progress arc ends and covers the rest, so the two
        // sweeps always add up to maxAngle.
        startAngle += sweepAngle
        sweepAngle = (maxProgress - progress) / maxProgress * maxAngle
        path.arcTo(arcBounds, startAngle, sweepAngle)
        canvas.drawPath(path, paint)
        path.reset()
        // Children are drawn after the arcs, so the pointer appears on top of them.
        super.dispatchDraw(canvas)
    }

    fun setProgress(progress: Float) {
        // Values above maxProgress are clamped, and the clamped value is what dispatchDraw later
        // uses.
        this.progress = if (progress > maxProgress) maxProgress else progress
        // View rotation 0 leaves the image upright, so there is no -90 offset here; maxAngle 120
        // and progress 50 of 100 give -60 + 60 = 0.
        startAngle = 0 - maxAngle / 2f
        sweepAngle = this.progress / maxProgress * maxAngle
        pointerView!!.rotation = startAngle + sweepAngle
        invalidate()
    }

    /**
     * 设置背景颜色
     *
     * @param progressBackground 颜色
     */
    fun setProgressBackground(progressBackground: Int) {
        // Colors and stroke width only affect drawing, so a redraw is enough.
        progressBackgroundColor = progressBackground
        invalidate()
    }

    fun setProgressBgWidth(progressBgWidth: Int) {
        this.progressBgWidth = progressBgWidth
        invalidate()
    }

    /**
     * @param progressColor 颜色
     */
    fun setProgressColor(progressColor: Int) {
        this.progressColor = progressColor
        invalidate()
    }
}
