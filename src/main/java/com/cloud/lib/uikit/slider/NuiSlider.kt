package com.cloud.lib.uikit.slider

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.slider.IndicatorStyle
import app.slider.SeekListener
import app.slider.SeekParams
import app.slider.SliderIndicator
import com.cloud.lib.uikit.R
import com.cloud.lib.uikit.ext.DimensionUtils
import kotlin.math.roundToInt

/**
 * The kit's slider: a track from [min] to [max] (0..100 by default) with a thumb that the user
 * drags or taps to. While the thumb moves, a popup ([SliderIndicator]) shows the value above the
 * touch point; each change goes to the [SeekListener] as [SeekParams]. Colours and sizes come from
 * [IndicatorStyle].
 */
open class NuiSlider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    protected val style = IndicatorStyle(context)
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val thumbRadius = DimensionUtils.dpToPx(8, context).toFloat()
    private val trackHeight = DimensionUtils.dpToPx(2, context).toFloat()

    var min = 0f
        private set
    var max = 100f
        private set

    /** The current value, within [min]..[max]. */
    var progressFloat = 0f
        private set

    /** The current value rounded to a whole number. */
    val progress: Int
        get() = progressFloat.roundToInt()

    /** True while the user drags the thumb. */
    var isDrag = false
        private set

    private var seekListener: SeekListener? = null
    private var indicator: SliderIndicator? = null

    /** The text of the popup: the value with the style's suffix, e.g. "25%". */
    open val indicatorTextString: String
        get() = "$progress${style.suffix}"

    init {
        min = style.minValue
        max = style.maxValue
        progressFloat = style.progress.coerceIn(min, max)
        thumbPaint.color = style.thumbColor
        trackPaint.strokeWidth = trackHeight
        trackPaint.strokeCap = Paint.Cap.ROUND
    }

    fun setOnSeekChangeListener(listener: SeekListener?) {
        seekListener = listener
    }

    fun setMax(max: Float) {
        this.max = max
        if (min > max) min = max
        setProgress(progressFloat.coerceIn(min, max), false)
        invalidate()
    }

    fun setMin(min: Float) {
        this.min = min
        if (max < min) max = min
        setProgress(progressFloat.coerceIn(min, max), false)
        invalidate()
    }

    /** Sets the value (kept within min..max) and reports it to the listener when it changed. */
    @JvmOverloads
    fun setProgress(value: Float, fromUser: Boolean = false) {
        val newValue = value.coerceIn(min, max)
        if (newValue == progressFloat) return
        progressFloat = newValue
        invalidate()
        indicator?.updateText()
        seekListener?.onProgressChanged(SeekParams(this).also {
            it.progressValue = newValue
            it.progressStep = progress
            it.fromUser = fromUser
            it.thumbPosition = thumbX().roundToInt()
        })
    }

    /** Shows the value popup above the thumb. */
    fun showIndicator() {
        obtainIndicator().show(thumbX())
    }

    fun hideIndicator() {
        indicator?.dismiss()
    }

    /** Called when the user lifts the finger off the slider. */
    protected open fun onStopTracking() = Unit

    private fun obtainIndicator(): SliderIndicator = indicator ?: SliderIndicator(
        context, this, R.layout.slider_indicator, style.accentColor,
        DimensionUtils.dpToPx(12, context), Color.WHITE, style.indicatorView, null
    ).also { indicator = it }

    private fun trackStart() = paddingLeft + thumbRadius
    private fun trackEnd() = width - paddingRight - thumbRadius

    private fun thumbX(): Float {
        val fraction = if (max > min) (progressFloat - min) / (max - min) else 0f
        return trackStart() + fraction * (trackEnd() - trackStart())
    }

    private fun valueAt(x: Float): Float {
        val span = trackEnd() - trackStart()
        if (span <= 0f) return min
        val fraction = ((x - trackStart()) / span).coerceIn(0f, 1f)
        return min + fraction * (max - min)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val wanted = (thumbRadius * 2 + paddingTop + paddingBottom).roundToInt()
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(wanted, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        val cy = paddingTop + (height - paddingTop - paddingBottom) / 2f
        val x = thumbX()
        trackPaint.color = style.trackColor
        canvas.drawLine(trackStart(), cy, trackEnd(), cy, trackPaint)
        trackPaint.color = if (isEnabled) style.accentColor else style.trackColor
        canvas.drawLine(trackStart(), cy, x, cy, trackPaint)
        canvas.drawCircle(x, cy, thumbRadius, thumbPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                parent?.requestDisallowInterceptTouchEvent(true)
                seekListener?.onStartTracking(this)
                setProgress(valueAt(event.x), true)
                obtainIndicator().show(thumbX())
            }
            MotionEvent.ACTION_MOVE -> {
                isDrag = true
                setProgress(valueAt(event.x), true)
                indicator?.update(thumbX())
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                isDrag = false
                parent?.requestDisallowInterceptTouchEvent(false)
                hideIndicator()
                onStopTracking()
            }
        }
        return true
    }

    override fun onDetachedFromWindow() {
        hideIndicator()
        super.onDetachedFromWindow()
    }
}
