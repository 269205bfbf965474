/*
 * Draws a pulsing marker made of a filled inner circle, a stroked ring around it, and a light
 * circle that grows from the center to half the shorter side while fading out. A ValueAnimator
 * drives the light circle's radius through RadiusUpdateListener, which derives the alpha and
 * invalidates on each frame. When a run ends, RestartListener posts RestartRunnable, which starts
 * the next run from radius 0, so the pulse loops. Listeners are added on attach and removed on
 * detach, and onDraw restarts the animation whenever the view size changes.
 */
package com.binance.common.library.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.app.library.utils.DisplayUtils
import com.binance.common.library.R

class KLineCursor : View {
    private lateinit var paint: Paint
    /**
     * Last drawn size, compared with getWidth and getHeight in onDraw to detect a size change.
     */
    private var width = 0
    private var height = 0
    private var centerX = 0
    private var centerY = 0
    /**
     * baseRadius is the light circle's final radius; currentRadius is the animated radius drawn on
     * each frame.
     */
    private var baseRadius = 0f
    private var currentRadius = 0f
    /**
     * Diameters are in pixels; onDraw replaces values below 1 with defaults based on the view
     * size.
     */
    private var innerDiameter = 0
    private var outerDiameter = 0
    private lateinit var animator: ValueAnimator
    /**
     * Light circle alpha, recomputed from currentRadius on every animation frame.
     */
    private var alpha = 255
    private var animDuration = 1500
    private var lightRingColor = -0x1
    private var circularColor = -0x1
    private var ringColor = -0x99999a

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initAttributes(context, attrs)
    }

    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        paint = Paint().apply { isAntiAlias = true }
        // The duration is read only here, so it stays 1500 ms.
        animator = ValueAnimator().apply { duration = animDuration.toLong() }
        if (attrs == null) {
            return
        }
        val a = context.obtainStyledAttributes(attrs, R.styleable.KLineCursor)
        innerDiameter = a.getDimensionPixelSize(R.styleable.KLineCursor_innerDiameter, innerDiameter)
        outerDiameter = a.getDimensionPixelSize(R.styleable.KLineCursor_outerDiameter, outerDiameter)
        lightRingColor = a.getColor(R.styleable.KLineCursor_lightRingColor, lightRingColor)
        circularColor = a.getColor(R.styleable.KLineCursor_circularColor, circularColor)
        ringColor = a.getColor(R.styleable.KLineCursor_ringColor, ringColor)
        a.recycle()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (animator.isRunning) {
            animator.cancel()
        }
        animator.addUpdateListener(RadiusUpdateListener())
        animator.addListener(RestartListener())
        // The run continues from the current radius toward baseRadius, which onDraw sets once a
        // size is known.
        animator.setFloatValues(currentRadius, baseRadius)
        animator.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Listeners are removed before cancel, so the end callback that cancel fires cannot post
        // another restart.
        animator.removeAllUpdateListeners()
        animator.removeAllListeners()
        if (animator.isRunning) {
            animator.cancel()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (getWidth() != width || height != getHeight()) {
            width = getWidth()
            height = getHeight()
            centerX = width / 2
            centerY = height / 2
            // Half the shorter side; a 40x30 view gives r 15, a default inner diameter of 15 and
            // an outer diameter of 15 plus 1dp.
            val r = (if (width > height) height.toFloat() else width.toFloat()) / 2
            baseRadius = r
            if (innerDiameter < 1) {
                innerDiameter = r.toInt()
            }
            if (outerDiameter < 1) {
                outerDiameter = r.toInt() + DisplayUtils.getInstance().dp2px(context, 1f)
            }
            // Restart so the animation runs toward the new baseRadius.
            if (animator.isRunning) {
                animator.cancel()
            }
            animator.setFloatValues(currentRadius, baseRadius)
            animator.start()
        }
        paint.style = Paint.Style.FILL
        paint.color = lightRingColor
        paint.style = Paint.Style.FILL
        paint.alpha = alpha
        canvas.drawCircle(centerX.toFloat(), centerY.toFloat(), currentRadius, paint)
        paint.alpha = 255
        paint.color = circularColor
        canvas.drawCircle(centerX.toFloat(), centerY.toFloat(), innerDiameter / 2f, paint)
        paint.color = ringColor
        paint.style = Paint.Style.STROKE
        // The ring's stroke fills the band between the two diameters; inner 15 and outer 17 give
        // width 1 and a centered radius of 8, spanning 7.5 to 8.5.
        paint.strokeWidth = (outerDiameter - innerDiameter) / 2f
        val r = outerDiameter / 2f - paint.strokeWidth / 2f
        canvas.drawCircle(centerX.toFloat(), centerY.toFloat(), r, paint)
    }

    /**
     * There is no invalidate here; while the animation runs, the next frame picks up the color.
     */
    fun setCircularColor(circularColor: Int) {
        this.circularColor = circularColor
    }

    fun setLightRingColor(lightRingColor: Int) {
        this.lightRingColor = lightRingColor
    }

    fun setRingColor(ringColor: Int) {
        this.ringColor = ringColor
    }

    inner class RadiusUpdateListener : ValueAnimator.AnimatorUpdateListener {
        override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
            currentRadius = valueAnimator.animatedValue as Float
            // Radius 0 gives alpha 255 and baseRadius gives 0, so the circle fades as it grows.
            alpha = ((1f - currentRadius / baseRadius) * 255f).toInt()
            invalidate()
        }
    }

    inner class RestartListener : Animator.AnimatorListener {
        private val restarter = RestartRunnable(this@KLineCursor)
        override fun onAnimationStart(animator: Animator) {}
        override fun onAnimationEnd(animator: Animator) {
            // Posted rather than started inside the end callback, so the restart happens on a
            // later main-thread pass.
            post(restarter)
        }

        override fun onAnimationCancel(animator: Animator) {}
        override fun onAnimationRepeat(animator: Animator) {}
    }

    private class RestartRunnable internal constructor(private val cursor: KLineCursor) :
        Runnable {
        override fun run() {
            // Every later run starts from 0, unlike the attach and resize runs, which start from
            // currentRadius.
            cursor.animator.setFloatValues(0f, cursor.baseRadius)
            cursor.animator.start()
        }
    }
}
