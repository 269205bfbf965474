/*
 * Base for animation views that carry a light and a dark variant. A subclass supplies the flag and
 * both loaders, then calls applyThemeStyle from its own constructor body to load the variant for
 * the current night mode. Guards for starting and stopping playback are also provided.
 */
package com.cloud.lib.uikit.lottie

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import com.airbnb.lottie.LottieAnimationView

abstract class BaseLottieView : LottieAnimationView {

    abstract var hasTwoStyles: Boolean

    abstract fun applyLightStyle()

    abstract fun applyDarkStyle()

    @Suppress("Unused")
    fun playIfNotAnimating() {
        // Skipping playAnimation while running keeps a repeated call from restarting the animation
        // at its first frame.
        if (!isAnimating)
            playAnimation()
    }

    fun stopAndClear() {
        // When nothing is animating, neither call is made.
        if (isAnimating) {
            cancelAnimation()
            clearAnimation()
        }
    }

    fun applyThemeStyle() {
        if (hasTwoStyles) {
            // Masks uiMode to its night bits, for example UI_MODE_NIGHT_YES, so other bits such as
            // the UI type do not affect the comparison.
            val currentNightMode: Int =
                resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK

            // The configuration is read on every call, so calling again after a night-mode change
            // swaps the loaded asset.
            if (currentNightMode == Configuration.UI_MODE_NIGHT_YES)
                applyDarkStyle()
            else
                applyLightStyle()
        } else {
            applyLightStyle()
        }
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    @Suppress("Unused")
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr)
}
