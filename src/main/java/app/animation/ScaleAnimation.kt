/*
 * Grows a view from mFrom times its size to full size, using two 300 ms decelerating animators,
 * one for X and one for Y, returned together so both axes can play at once. For example, the
 * default 0.5 starts the view at half its width and height.
 */
package app.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

class ScaleAnimation(val mFrom: Float = 0.5F) : ViewAnimation {

    override fun createAnimators(view: View): Array<Animator> {

        val scaleUpX = ObjectAnimator.ofFloat(view, "scaleX", mFrom, 1F).apply {
            duration = 300
            interpolator = DecelerateInterpolator()
        }

        val scaleUpY = ObjectAnimator.ofFloat(view, "scaleY", mFrom, 1F).apply {
            duration = 300
            interpolator = DecelerateInterpolator()
        }

        return arrayOf(scaleUpX, scaleUpY)
    }

    companion object
}
