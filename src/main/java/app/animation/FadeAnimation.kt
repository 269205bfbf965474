/*
 * Fades a view from mFrom opacity up to fully opaque over 300 ms at a constant rate. With the
 * default 0, the view starts fully transparent.
 */
package app.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator

class FadeAnimation(val mFrom: Float = 0F) : ViewAnimation {
    override fun createAnimators(view: View): Array<Animator> {
        val alpha = ObjectAnimator.ofFloat(view, "alpha", mFrom, 1F)
        alpha.duration = 300
        alpha.interpolator = LinearInterpolator()

        return arrayOf(alpha)
    }

    companion object
}
