/*
 * Draws a camera overlay: a translucent black fill with an oval hole, outlined by a border whose
 * color can be set or animated. drawUI stores the size, and onDraw computes the oval from it, cuts
 * the oval out with a CLEAR paint, strokes the border and stores the bounds in
 * AutoSelfieCaptureFrag.ovalRectF. The paints sit in the companion object, so all instances share
 * them and each constructor replaces them.
 */
package ai.amani.sdk.modules.selfie.auto_capture.view.component

import ai.amani.sdk.modules.selfie.auto_capture.view.fragment.AutoSelfieCaptureFrag
import android.animation.ValueAnimator
import android.annotation.TargetApi
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.os.Build
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import com.google.android.material.animation.ArgbEvaluatorCompat

class OvalCameraView : FrameLayout {
    /**
     * Fractions of the view height to remove when sizing the oval; the oval's width is its height
     * times ASPECT_RATIO.
     */
    object FrameSize {
        const val SMALL = 0.5
        const val MEDIUM = 0.4
        const val LARGE = 0.35
        const val ASPECT_RATIO = 0.75
    }

    companion object {
        var borderPaint: Paint? = null
        var mcanvas: Canvas? = null
        var eraser: Paint? = null
    }

    var mWidth = 0
    var mheight = 0
    /**
     * The first frame draws an empty oval, so the hole and border appear only from the second
     * frame on.
     */
    private var firstDraw: Boolean = true
    var fillWithAlpha: Paint? = null

    constructor(context: Context?) : super(context!!) {
        initPaints()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        initPaints()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context!!,
        attrs,
        defStyleAttr
    ) {
        initPaints()
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context!!,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        initPaints()
    }

    private fun initPaints() {
        eraser = Paint()
        eraser!!.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        eraser!!.isAntiAlias = true

        setWillNotDraw(false)
        // The hardware layer gives the view its own buffer, so the CLEAR eraser makes overlay
        // pixels transparent and reveals what lies beneath.
        setLayerType(LAYER_TYPE_HARDWARE, null)

        borderPaint = Paint()
        val borderClearPaint = Paint()
        borderClearPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)

        mcanvas = Canvas()
    }

    /**
     * Animates the border color change over the given duration in milliseconds.
     */
    fun animateColorChange(startColor: Int, endColor: Int, animationDuration: Int) {

        val colorAnimation = ValueAnimator.ofInt(startColor, endColor)
        // ArgbEvaluatorCompat blends each ARGB channel separately rather than interpolating the
        // raw integers.
        colorAnimation.setEvaluator(ArgbEvaluatorCompat())
        colorAnimation.duration = animationDuration.toLong()

        colorAnimation.addUpdateListener { animation ->
            val animatedValue = animation.animatedValue as Int
            // Only the paint changes here; the new color shows because onDraw requests a redraw
            // every frame.
            borderPaint!!.color = animatedValue
        }
        colorAnimation.start()
    }

    /**
     * Until this is called width and height are 0, so the oval has zero size.
     */
    fun drawUI(height: Int, width: Int) {
        mheight = height
        mWidth = width

        this.invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        mcanvas = canvas

        // Draw faded canvas surrounding camera
        fillWithAlpha = Paint()
        fillWithAlpha!!.style = Paint.Style.FILL
        fillWithAlpha!!.color = Color.BLACK
        fillWithAlpha!!.alpha = 140
        canvas.drawPaint(fillWithAlpha!!)

        borderPaint!!.style = Paint.Style.STROKE
        borderPaint!!.strokeWidth = 16f

        // Oval is centered in the view, its height a fraction of the view height
        val ovalHeight = mheight.toDouble() - FrameSize.SMALL * mheight.toDouble() * 1
        val ovalWidth = ovalHeight.toInt() * FrameSize.ASPECT_RATIO

        val xStart = ((mWidth - ovalWidth) / 2).toInt()
        val yStart = (mheight.toDouble() - ovalHeight).toInt() / 2
        val ovalRect =
            RectF(
                xStart.toFloat(),
                yStart.toFloat(),
                (xStart + ovalWidth).toInt().toFloat(),
                (yStart + ovalHeight).toInt().toFloat()
            )
        AutoSelfieCaptureFrag.ovalRectF = ovalRect

        if (firstDraw) {
            val oval1 = RectF(0f, 0f, 0f, 0f)
            firstDraw = false
            canvas.drawOval(oval1, eraser!!)
            canvas.drawOval(oval1, borderPaint!!)
        } else {
            // The eraser clears the oval area first, and the stroke then draws the border centered
            // on the same edge.
            canvas.drawOval(ovalRect, eraser!!)
            canvas.drawOval(ovalRect, borderPaint!!)
        }

        // Invalidating from inside onDraw keeps the view redrawing continuously, so border color
        // animation frames become visible.
        invalidate()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning true claims every touch that reaches this view.
        invalidate()
        return true
    }

    fun setStartColor(color: Int) {
        // borderPaint is shared, so this sets the border color on every OvalCameraView.
        borderPaint!!.color = color
    }
}
