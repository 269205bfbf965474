/*
 * Loads the default animation from resources and sets an accelerate-then-decelerate interpolator
 * over whatever the resource defines; each call returns a new Animation.
 */
package app.animation3

import android.content.Context
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.binance.common.library.R

object AnimationFactory {
    @JvmStatic
    fun createAccelerateAnimation(context:Context):Animation{
        return AnimationUtils.loadAnimation(context, R.anim.defaultAnimation).apply {
            interpolator = AccelerateDecelerateInterpolator()
        }
    }

}
