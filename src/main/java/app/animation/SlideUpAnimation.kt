package app.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

/**
 * An Animation object implementation that moves a [View] on the `translationY` property
 * from its measured height to `0`
 */
class SlideUpAnimation : ViewAnimation {

    /**
     * The start offset comes from measuredHeight, so the view must be measured first; an
     * unmeasured view reads 0 and does not move.
     */
    override fun createAnimators(view: View): Array<Animator> {
        val slideUp =
            ObjectAnimator.ofFloat(view, "translationY", view.measuredHeight.toFloat(), 0F).apply {
                duration = 400
                interpolator = DecelerateInterpolator(1.3f)
            }

        return arrayOf(slideUp)
    }
}
