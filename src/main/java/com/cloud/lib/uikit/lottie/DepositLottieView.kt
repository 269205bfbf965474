/*
 * Loops a deposit animation forever, loading the dark or light asset that matches the night mode
 * when the view is built. The asset choice comes from the base's theme check, and the constructors
 * then set the loop mode and count.
 */
package com.cloud.lib.uikit.lottie

import android.content.Context
import android.util.AttributeSet
import com.airbnb.lottie.LottieDrawable
import com.cloud.lib.uikit.R

class DepositLottieView : BaseLottieView {

    /**
     * When false, the base's theme check would load only the light deposit asset.
     */
    override var hasTwoStyles: Boolean = true

    override fun applyDarkStyle() {
        setAnimation(R.raw.depositDark)
    }

    override fun applyLightStyle() {
        setAnimation(R.raw.depositLight)
    }

    constructor(context: Context) : super(context) {
        // Called in the body so that hasTwoStyles already holds true; called from the superclass
        // constructor, the unset field would read false.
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
