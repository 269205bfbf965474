package ai.amani.sdk.modules.selfie.pose_estimation.ui.components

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
import androidx.core.content.ContextCompat
import com.google.android.material.animation.ArgbEvaluatorCompat

/**
 * This class is a custom view for displaying an oval camera view.
 *
 * It inherits from the FrameLayout class and provides functionalities for:
 *   - Drawing an oval shaped frame for the camera view.
 *   - Changing the border color of the oval frame with animation.
 *   - Redrawing the view on touch events.
 */
class OvalCameraView : FrameLayout {
    private var firstDraw: Boolean = true
    var mheight = 0
    var mWidth = 0
    var fillWithAlpha: Paint? = null

    var colorAnimator: ValueAnimator? = null

    /**
     * A null context throws here, because the platform constructors require one.
     */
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
    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context!!, attrs, defStyleAttr, defStyleRes) {
        initPaints()
    }

    /**
     * This function initializes the paints used to draw the oval frame and the shared canvas.
     * It initializes:
     *   - eraser: used for drawing the oval frame on a transparent background.
     *   - borderPaint: used for drawing the border of the oval frame with a stroke.
     * It also creates a clearing paint that is not stored anywhere.
     */
    private fun initPaints() {
        eraser = Paint()

        eraser!!.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        eraser!!.isAntiAlias = true
        setWillNotDraw(false)
        // A hardware layer lets the CLEAR xfermode punch through to this view's own layer instead
        // of the window behind it.
        setLayerType(LAYER_TYPE_HARDWARE, null)
        borderPaint = Paint()
        val clearPaint: Paint? = Paint()

        clearPaint!!.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        mcanvas = Canvas();
    }

    /**
     * This function animates the color change of the oval frame border.
     *
     * It creates a ValueAnimator that animates the color between the start and end colors
     * using an ArgbEvaluator. It also adds a listener to update the border color paint
     * when the animation updates.
     *
     * @param startColor The color to start the animation from.
     * @param endColor The color to end the animation at.
     * @param animationDuration The duration of the animation in milliseconds.
     */
    fun animateColorChange(startColor: Int, endColor: Int, animationDuration: Long) {
        // Create a ValueAnimator that animates the color between the start and end colors
        colorAnimator = ValueAnimator.ofInt(startColor, endColor)
        // ValueAnimator.ofInt never returns null, so this branch always runs.
        if (colorAnimator != null) {
            colorAnimator!!.setEvaluator(ArgbEvaluatorCompat())

            // Set the duration of the animation
            colorAnimator!!.duration = animationDuration

            // Add a listener to update the border color when the animation updates
            colorAnimator!!.addUpdateListener { animation ->
                // Get the current color of the animation
                val color = animation.animatedValue as Int

                // Update the border color
                borderPaint!!.color = color
            }

            // Start the animation
            colorAnimator!!.start()
        }
    }

    /**
     * This function cancels the ongoing color animation (if any).
     */
    fun cancelColorAnimation() {
        // Cancelling leaves borderPaint at whatever color the animation last reached.
        colorAnimator?.cancel()
    }


    /**
     * This function invalidates the UI and triggers a redraw of the oval camera view.
     *
     * It takes the new height and width of the view as input and updates the internal
     * `mheight` and `mWidth` variables accordingly. Finally, it invokes the `invalidate()`
     * method to trigger a redraw.
     */
    fun drawUI( height: Int, width: Int) {
        // Until this is called mheight and mWidth stay 0, so the oval has no size.
        this.mheight = height
        this.mWidth = width
        invalidate()
    }

    /**
     * This function draws the oval camera view, including the background and the oval border.
     *
     * It makes the following steps:
     *   - Sets the shared canvas variable.
     *   - Creates the background paint with a semi-transparent black color.
     *   - Draws the background onto the canvas.
     *   - Sets the border paint style to STROKE and its width to 16f.
     *   - Calculates the oval rectangle based on the view width and height and the frame size.
     *   - Draws the oval rectangle with the eraser paint to create a transparent area.
     *   - Draws the oval rectangle with the border paint to create the oval border.
     *   - Invalidates the view to trigger another redraw.
     *
     * @param canvas The canvas used to draw the view.
     */
    override fun onDraw(canvas: Canvas) {
        // The canvas is kept in a companion field, so it is shared by every instance of this view.
        mcanvas = canvas;
        this.fillWithAlpha = Paint()
        this.fillWithAlpha!!.style = Paint.Style.FILL
        this.fillWithAlpha!!.color = Color.BLACK
        // Alpha 140 out of 255 dims the camera preview behind the oval without hiding it.
        this.fillWithAlpha!!.alpha = 140

        // Draw the background rectangle
        canvas.drawPaint(fillWithAlpha!!)

        // Set the border paint style and width
        borderPaint!!.style = Paint.Style.STROKE
        borderPaint!!.strokeWidth = 16f

        // Calculate the oval rectangle based on the view dimensions and frame size
        val viewHeight = mheight.toDouble()
        // With SMALL at 0.5 the oval takes half the view height; for a height of 1000 that gives
        // ovalHeight 500.
        val ovalHeight = viewHeight - FrameSize.SMALL * viewHeight * 1
        // The oval width is three quarters of its height, so a 500 high oval is 375 wide.
        val spaceSize = ovalHeight.toInt() * FrameSize.ASPECT_RATIO
        // Centers the oval horizontally; with mWidth 1080 and width 375, left is 352.
        val left = ((mWidth - spaceSize) / 2).toInt()
        // Centers the oval vertically; for height 1000 and oval 500, top is 250.
        val top = (viewHeight - ovalHeight).toInt() / 2

        val ovalRect = RectF(
            left.toFloat(),
            top.toFloat(),
            (left + spaceSize).toInt().toFloat(),
            (top + ovalHeight).toInt().toFloat()
        )

        // Draw an empty oval on the first draw, otherwise draw the calculated oval
        if (this.firstDraw) {
            // The first frame draws a zero-size oval, so only the dimmed background shows until
            // the next pass.
            val r = RectF(0f, 0f, 0f, 0f)
            this.firstDraw = false
            canvas.drawOval(r, eraser!!)
            canvas.drawOval(r, borderPaint!!)
        } else {
            // The eraser must be drawn before the border so the stroke is not cleared by the CLEAR
            // mode.
            canvas.drawOval(ovalRect, eraser!!)
            canvas.drawOval(ovalRect, borderPaint!!)
        }

        // Invalidate the view to trigger another redraw
        invalidate()
    }

    /**
     * This function handles touch events on the oval camera view by triggering a redraw.
     *
     * @param event Touch event object containing information about the touch action.
     * @return Always true, the touch event is consumed.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Every touch is consumed, so touches never reach views underneath.
        invalidate()
        return true
    }

    object FrameSize {
        const val MEDIUM = 0.4
        const val SMALL = 0.5
        const val ASPECT_RATIO = 0.75
        const val LARGE = 0.35
    }

    companion object {
        /**
         * Both paints live in the companion object, so every instance shares them and the last
         * constructed view's paints win.
         */
        var borderPaint: Paint? = null
        var eraser: Paint? = null
        var mcanvas: Canvas? = null
    }

    /**
     * color is a color resource id, not a color value; it is resolved against this view's context.
     */
    fun setStartColor(color: Int){
        borderPaint!!.color = ContextCompat.getColor(context, color)
    }
}
