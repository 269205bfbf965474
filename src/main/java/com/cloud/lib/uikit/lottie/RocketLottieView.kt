/*
 * Loops a rocket animation forever, with the dark or light asset chosen from the night mode at
 * construction. The base's theme check selects the asset, and each constructor then sets the loop
 * mode and count.
 */
package com.cloud.lib.uikit.lottie

import android.content.Context
import android.util.AttributeSet
import com.airbnb.lottie.LottieDrawable
import com.cloud.lib.uikit.R

class RocketLottieView : BaseLottieView {

    /**
     * Enables the night-mode check in the base; if false, the light rocket asset is always used.
     */
    override var hasTwoStyles: Boolean = true

    override fun applyDarkStyle() {
        setAnimation(R.raw.rocketDark)
    }

    override fun applyLightStyle() {
        setAnimation(R.raw.rocketLight)
    }

    constructor(context: Context) : super(context) {
        // Placed in the body after field initialization, so the check reads hasTwoStyles as true
        // and not the false default.
        applyThemeStyle()
        repeatMode = LottieDrawable.RESTART
        repeatCount = LottieDrawable.INFINITE
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        applyThemeStyle()
        repeatMode = LottieDrawable.RESTART
        repeatCount = LottieDrawable.INFINITE
    }

    @Suppress("Unused")
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        applyThemeStyle()
        repeatMode = LottieDrawable.RESTART
        repeatCount = LottieDrawable.INFINITE
    }
}
