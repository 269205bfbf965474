/*
 * Draws a horizontal percentage bar straight onto the canvas, as a progress part and a background
 * part, optionally with rounded ends. The colours, direction and corner radius are read from XML
 * attributes in init, and progress is set from code. Each public setter asks for a redraw.
 * dispatchDraw rebuilds the whole bar from the current fields on every pass, so the draw keeps no
 * state between frames apart from the shared Paint.
 */
package com.cloud.lib.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.cloud.lib.common.R
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

class PercentView : View {

    /**
     * 进度方向
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class PercentOrientationMode

    companion object {
        /**
         * Progress is on a 0 to 100 scale, and the view width is split into this many steps.
         */
        private const val MAX_PROGRESS = 100F
        /**
         * The progress part grows from the left edge towards the right.
         */
        const val HORIZONTAL_TO_RIGHT = 0

        /**
         * The progress part grows from the right edge towards the left.
         */
        const val HORIZONTAL_TO_LEFT = 1

    }

    /**
     * One filled, anti-aliased Paint is shared by every shape, and its colour is switched before
     * each shape is drawn.
     */
    private val paint = Paint()

    /**
     * Corner radius in pixels, set only from the cld_radius attribute. A view built in code keeps
     * 0 and so draws plain rectangles.
     */
    private var radius = 0f

    /**
     * 进度条颜色
     */
    var progressColor = 0xff2bb831.toInt()
        set(value) {
            // The equality check skips redraws for unchanged values. postInvalidate queues the
            // redraw, so these setters can also be called off the UI thread; the same holds for
            // the setters below.
            if (field != value) {
                field = value
                postInvalidate()
            }
        }

    /**
     * 背景颜色
     */
    var bgColor = 0xff333333.toInt()
        set(value) {
            if (field != value) {
                field = value
                postInvalidate()
            }
        }


    @PercentOrientationMode
    var percentOrientation = HORIZONTAL_TO_RIGHT
        set(value) {
            if (field != value) {
                field = value
                postInvalidate()
            }
        }

    /**
     * 进度条进度 [0~100]
     */
    var progress = 0f
        set(value) {
            if (field != value) {
                // Values above the maximum are stored as the maximum, for example 150 becomes 100.
                field = if (value > MAX_PROGRESS) MAX_PROGRESS else value
                postInvalidate()
            }
        }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // The one- and two-argument constructors delegate here, so init runs once for each of
        // those paths as well as for the four-argument path.
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        init(context, attrs)
    }

    /**
     * Sets up the paint and then applies any XML attributes. The assignments go through the
     * setters, so they also queue a redraw.
     */
    private fun init(context: Context, attrs: AttributeSet?) {
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL

        if (null != attrs) {
            val obtainStyledAttributes =
                context.obtainStyledAttributes(attrs, R.styleable.Common_PercentView)
            // Each missing attribute falls back to the field's current value, so the defaults
            // declared on the properties still apply.
            progressColor = obtainStyledAttributes.getColor(
                R.styleable.Common_PercentView_cld_progressColor,
                progressColor
            )
            bgColor = obtainStyledAttributes.getColor(
                R.styleable.Common_PercentView_cld_backgroundColor,
                bgColor
            )
            percentOrientation = obtainStyledAttributes
                .getInt(R.styleable.Common_PercentView_cld_percentOrientation, HORIZONTAL_TO_RIGHT)
            // The XML dimension is rounded to whole pixels before it is stored as a float.
            radius = obtainStyledAttributes
                .getDimensionPixelSize(R.styleable.Common_PercentView_cld_radius, 0).toFloat()

            obtainStyledAttributes.recycle()
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Pixels per progress step: a 200 px wide view gives 2 px per step, so progress 30 covers
        // 60 px.
        val width1 = width.toFloat() / MAX_PROGRESS
        // The radius is capped at half the height and half the width, so each end cap stays a
        // semicircle that fits the view. The cap is applied to a local copy, so the field keeps
        // its value after a later resize.
        var radius = this.radius
        if (radius > height / 2f) {
            radius = height / 2f
        }

        if (radius > width / 2f) {
            radius = width / 2f
        }

        // An orientation value other than the two constants matches neither branch, so nothing is
        // drawn.
        when (percentOrientation) {
            HORIZONTAL_TO_RIGHT -> {
                val rightProgress: Float =
                    progress * width1

                paint.color = progressColor
                // With no radius the bar is just two rectangles that meet at the progress edge.
                if (radius <= 0) {
                    canvas.drawRect(0f, 0f, rightProgress, height.toFloat(), paint)
                    paint.color = bgColor
                    canvas.drawRect(
                        rightProgress,
                        0f,
                        width.toFloat(),
                        height.toFloat(),
                        paint
                    )
                } else {
                    // For example, with width 200, height 20 and radius 10: diameter is 20, max is
                    // 180 and min is 190. The end caps cover 0 to 20 and 180 to 200, and the
                    // straight parts fill the gap between them.
                    val diameter = radius * 2

                    //绘制进度条
                    val max = width - diameter
                    val min = width - radius
                    // The left rounded cap is drawn in the progress color unless progress is 0.
                    paint.color = if (progress <= 0) bgColor else progressColor
                    canvas.drawRoundRect(
                        RectF(0f, 0f, diameter, height.toFloat()), radius, radius, paint
                    )
                    // The straight progress part runs from radius to the progress edge, kept
                    // between diameter and max. Progress 30 (edge 60) draws 10 to 60, and progress
                    // 5 (edge 10) is raised to 20, so the left cap stays whole.
                    canvas.drawRect(
                        radius, 0f, when {
                            rightProgress < diameter -> {
                                diameter
                            }
                            rightProgress > max -> {
                                max
                            }
                            else -> {
                                rightProgress
                            }
                        }, height.toFloat(), paint
                    )

                    //正确阴影背景
                    paint.color = if (progress >= MAX_PROGRESS) progressColor else bgColor
                    // The right cap is drawn in the background color unless progress is 100.
                    canvas.drawRoundRect(
                        RectF(width - diameter, 0f, width.toFloat(), height.toFloat()),
                        radius, radius, paint
                    )
                    // The background part starts where the progress part stopped, using the same
                    // clamp, and ends at min, under the right cap.
                    canvas.drawRect(
                        when {
                            rightProgress > max -> {
                                max
                            }
                            rightProgress < diameter -> {
                                diameter
                            }
                            else -> {
                                rightProgress
                            }
                        }, 0f, min, height.toFloat(), paint
                    )

                }
            }

            HORIZONTAL_TO_LEFT -> {
                // The edge is measured from the right: width 200 at progress 30 gives 200 − 60 =
                // 140.
                val leftProgress = width - progress * width1

                paint.color = progressColor
                if (radius <= 0) {
                    canvas.drawRect(leftProgress, 0f, width.toFloat(), height.toFloat(), paint)
                    paint.color = bgColor
                    canvas.drawRect(0f, 0f, leftProgress, height.toFloat(), paint)
                } else {
                    val diameter = radius * 2
                    //绘制进度条
                    val max = width - diameter
                    val min = width - radius

                    // In this mode the right cap is drawn in the progress color unless progress
                    // is 0.
                    paint.color = if (progress <= 0) bgColor else progressColor
                    canvas.drawRoundRect(
                        RectF(
                            width - diameter,
                            0f,
                            width.toFloat(),
                            height.toFloat()
                        ), radius, radius, paint
                    )

                    // The progress part here runs from the clamped edge to min, so 140 fills 140
                    // to 190 next to the right cap.
                    canvas.drawRect(
                        when {
                            leftProgress > max -> {
                                max
                            }
                            leftProgress < diameter -> {
                                diameter
                            }
                            else -> {
                                leftProgress
                            }
                        }, 0f, min, height.toFloat(), paint
                    )

                    paint.color = if (progress >= MAX_PROGRESS) progressColor else bgColor
                    //正确阴影背景
                    canvas.drawRoundRect(
                        RectF(0f, 0f, diameter, height.toFloat()), radius, radius, paint
                    )
                    // The background runs from radius to the clamped edge, so it fills the
                    // remaining left side up to 140.
                    canvas.drawRect(
                        radius, 0f, when {
                            leftProgress < diameter -> {
                                diameter
                            }
                            leftProgress > max -> {
                                max
                            }
                            else -> {
                                leftProgress
                            }
                        }, height.toFloat(), paint
                    )
                }
            }
        }
        super.dispatchDraw(canvas)
    }

}
