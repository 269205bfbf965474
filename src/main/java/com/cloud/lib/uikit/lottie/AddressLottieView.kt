/*
 * Loops an address animation forever, picking its dark or light asset from the device's night mode
 * at construction. Each constructor loads the asset through the base class's theme check, then
 * sets the loop.
 */
package com.cloud.lib.uikit.lottie

import android.content.Context
import android.util.AttributeSet
import com.airbnb.lottie.LottieDrawable
import com.cloud.lib.uikit.R

class AddressLottieView : BaseLottieView {

    /**
     * Must be true, or the base's applyThemeStyle skips the night-mode check and always loads the
     * light asset.
     */
    override var hasTwoStyles: Boolean = true

    override fun applyDarkStyle() {
        setAnimation(R.raw.addressDark)
    }

    override fun applyLightStyle() {
        setAnimation(R.raw.addressLight)
    }

    constructor(context: Context) : super(context) {
        // Runs in the body because the initializer above has set hasTwoStyles only by now; during
        // the superclass constructor the field still reads false.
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
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        applyThemeStyle()
        repeatMode = LottieDrawable.RESTART
        repeatCount = LottieDrawable.INFINITE
    }
}
