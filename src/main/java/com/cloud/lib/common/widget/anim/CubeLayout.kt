package com.cloud.lib.common.widget.anim

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Camera
import android.graphics.Canvas
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout

/**
 * Root of the main screen that turns its content like the faces of a cube when the home mode
 * (Lite/Pro) changes. [startCubeAnim] takes a picture of what is shown, tells the listener
 * ([OnCubeAnimListener.onCubeStart]: the caller swaps the content), then turns the picture away
 * to the left while the new content turns in from the right; [OnCubeAnimListener.onCubeEnd]
 * follows when the turn is over.
 */
class CubeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface OnCubeAnimListener {
        fun onCubeStart()
        fun onCubeEnd()
    }

    private var cubeListener: OnCubeAnimListener? = null
    private var animator: ValueAnimator? = null
    private var snapshot: Bitmap? = null
    private var progress = 0f
    private val camera = Camera()
    private val faceMatrix = Matrix()

    var cubeDuration = 600L

    fun setOnCubeEndListener(listener: OnCubeAnimListener?) {
        cubeListener = listener
    }

    fun startCubeAnim() {
        animator?.let {
            it.removeAllListeners()
            it.cancel()
        }
        snapshot?.recycle()
        snapshot = null
        snapshot = if (width > 0 && height > 0) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also { draw(Canvas(it)) }
        } else null
        progress = 0f
        cubeListener?.onCubeStart()
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = cubeDuration
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener {
                progress = it.animatedValue as Float
                invalidate()
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    animator = null
                    snapshot?.recycle()
                    snapshot = null
                    invalidate()
                    cubeListener?.onCubeEnd()
                }
            })
            start()
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        val shot = snapshot
        if (shot == null || animator == null) {
            super.dispatchDraw(canvas)
            return
        }
        val w = width.toFloat()
        // the new content turns in about its left edge, the old picture out about its right edge
        drawFace(canvas, 90f * (1f - progress), 0f, w * (1f - progress)) { super.dispatchDraw(it) }
        drawFace(canvas, -90f * progress, w, -w * progress) { it.drawBitmap(shot, 0f, 0f, null) }
    }

    private inline fun drawFace(canvas: Canvas, angle: Float, pivotX: Float, dx: Float, draw: (Canvas) -> Unit) {
        if (angle >= 90f || angle <= -90f) return
        val pivotY = height / 2f
        camera.save()
        camera.rotateY(angle)
        camera.getMatrix(faceMatrix)
        camera.restore()
        faceMatrix.preTranslate(-pivotX, -pivotY)
        faceMatrix.postTranslate(pivotX + dx, pivotY)
        val count = canvas.save()
        canvas.concat(faceMatrix)
        draw(canvas)
        canvas.restoreToCount(count)
    }

    override fun onDetachedFromWindow() {
        animator?.let {
            it.removeAllListeners()
            it.cancel()
        }
        animator = null
        snapshot?.recycle()
        snapshot = null
        super.onDetachedFromWindow()
    }
}
