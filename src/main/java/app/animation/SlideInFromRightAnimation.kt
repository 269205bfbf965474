/*
 * Slides a view in from the right over 400 ms, slowing as it lands. It starts one root-view width
 * off to the right and ends at translation 0. The width is read when the animator is built, so
 * before layout it is 0 and the view does not move.
 */
package app.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

class SlideInFromRightAnimation : ViewAnimation {
    override fun createAnimators(view: View): Array<Animator> {
        val slideIn = ObjectAnimator.ofFloat(view, "translationX", view.rootView.width.toFloat(), 0F).apply {
            duration = 400
            interpolator = DecelerateInterpolator(1.8f)
        }

        return arrayOf(slideIn)
    }
}
