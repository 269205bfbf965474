/*
 * Draws a fixed-size circular progress ring with a percentage label in its centre. The ring is
 * painted in layers in one pass: a full coloured disc, a white wedge for the progress, two small
 * white dots that round off the wedge ends, then an inner disc that hides the centre so only a
 * thin ring is left. The size is fixed by the radius fields, and `onMeasure` applies it.
 */
package com.velnenor.android.uikit.dialog

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import java.text.NumberFormat
import kotlin.math.cos
import kotlin.math.sin
import com.velnenor.android.uikit.R
import dimension.dpToPx

class KitProgressView : View {

    /**
     * Fraction of the ring to fill, where 1.0 is a full turn, so 0.25 gives a 90 degree arc and
     * the label "25%".
     */
    var percent: Float = 0.0f
    val smallRadius = 1.5f.dpToPx()
    val outRadius = 24f.dpToPx()
    val paint = Paint()
    val bgColor = ContextCompat.getColor(context, R.color.progressBackground)
    val ringColor = ContextCompat.getColor(context, R.color.progressRing)

    val percentInstance: NumberFormat = NumberFormat.getPercentInstance()

    val outRectF = RectF(0f, 0f, outRadius * 2, outRadius * 2)

    /**
     * Inset by two small radii on each side, so the visible ring is 3dp thick against the 24dp
     * outer radius.
     */
    val inRectF = RectF(
        smallRadius * 2,
        smallRadius * 2,
        (outRadius - smallRadius) * 2,
        (outRadius - smallRadius) * 2
    )

    init {
        percentInstance.minimumFractionDigits = 0
        paint.textSize = 12f.dpToPx()
        paint.textAlign = Paint.Align.CENTER
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attr: AttributeSet) : super(context, attr)
    constructor(context: Context, attr: AttributeSet, defAttr: Int) : super(
        context,
        attr,
        defAttr
    )

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        paint.color = ringColor
        canvas?.drawArc(
            outRectF,
            0f,
            360f,
            true,
            paint
        )
        // Any percent above 0 draws the progress arc and its end dots.
        val angle = percent * 360
        val angleRadio = Math.toRadians(angle.toDouble())

        if (angle > 0f) {
            paint.color = Color.WHITE
            // The arc starts at -90 degrees, which is twelve o'clock, and runs clockwise.
            canvas?.drawArc(
                outRectF,
                -90f,
                angle,
                true,
                paint
            )

            // This dot sits at the top centre of the ring to round the start of the arc.
            canvas?.drawCircle(outRadius, smallRadius, smallRadius, paint)
            // This dot marks the end of the arc, on the ring's centre line; at percent 0.25 sin is
            // 1 and cos is 0, so it lands at x = 2*outRadius - smallRadius, y = outRadius, on the
            // right side.
            canvas?.drawCircle(
                outRadius + sin(angleRadio).toFloat() * (outRadius - smallRadius),
                outRadius - cos(angleRadio).toFloat() * (outRadius - smallRadius),
                smallRadius,
                paint
            )
        }
        paint.color = bgColor
        // The inner disc is drawn last so it covers the wedge's centre and leaves only the ring.
        canvas?.drawArc(
            inRectF,
            0f,
            360f,
            true,
            paint
        )

        paint.color = Color.WHITE
        // Subtracting half of (descent + ascent) moves the baseline so the text is centred
        // vertically.
        canvas?.drawText(
            percentInstance.format(percent),
            width / 2f,
            height / 2f - (paint.descent() + paint.ascent()) / 2,
            paint
        )

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The view is always 48dp square, whatever the parent's measure specs.
        setMeasuredDimension((outRadius * 2).toInt(), (outRadius * 2).toInt())
    }
}
