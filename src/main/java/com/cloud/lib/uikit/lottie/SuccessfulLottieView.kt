/*
 * Switches between a default animation and a success animation. The constructors load the default
 * asset, and setSuccessAnimation swaps it in place. No repeat mode or count is set here, so the
 * library's defaults apply.
 */
package com.cloud.lib.uikit.lottie

import android.content.Context
import android.util.AttributeSet
import com.airbnb.lottie.LottieAnimationView
import com.cloud.lib.uikit.R

class SuccessfulLottieView : LottieAnimationView {

    /**
     * Only replaces the loaded asset; follow it with playIfNotAnimating to run it.
     */
    fun setSuccessAnimation() {
        setAnimation(R.raw.success)
    }

    fun setDefaultAnimation() {
        setAnimation(R.raw.successDefault)
    }

    /**
     * Skips the call while running, so an in-progress animation is not restarted.
     */
    fun playIfNotAnimating() {
        if (!isAnimating) playAnimation()
    }

    constructor(context: Context) : super(context) {
        setDefaultAnimation()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setDefaultAnimation()
    }

    @Suppress("Unused")
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        setDefaultAnimation()
    }
}
