/*
 * Loops a video-call animation forever through the base's theme check. Both the dark and the light
 * loader load the same asset, so the result does not depend on night mode. The constructors then
 * set the loop mode and count.
 */
package com.cloud.lib.uikit.lottie

import android.content.Context
import android.util.AttributeSet
import com.airbnb.lottie.LottieDrawable
import com.cloud.lib.uikit.R

class VideoCallLottieView : BaseLottieView {

    /**
     * Lets the night-mode branch run, though both branches here end in the same asset.
     */
    override var hasTwoStyles: Boolean = true

    override fun applyDarkStyle() {
        setAnimation(R.raw.videoCall)
    }

    override fun applyLightStyle() {
        setAnimation(R.raw.videoCall)
    }

    constructor(context: Context) : super(context) {
        // Runs after the subclass initializers, which is when hasTwoStyles first reads true.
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
