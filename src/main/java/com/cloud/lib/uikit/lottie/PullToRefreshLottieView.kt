/*
 * Loops a pull-to-refresh animation with no theme variants. The constructors load the asset and
 * set endless looping. The two helpers let callers start or stop playback repeatedly without extra
 * checks.
 */
package com.cloud.lib.uikit.lottie

import android.content.Context
import android.util.AttributeSet
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.cloud.lib.uikit.R

class PullToRefreshLottieView : LottieAnimationView {

    /**
     * Guards against playAnimation restarting a loop that is already running, for example on every
     * scroll callback.
     */
    fun playIfNotAnimating() {
        if (!isAnimating) playAnimation()
    }

    /**
     * Cancels only a running animation; the loaded asset and loop settings stay in place for the
     * next play.
     */
    fun cancelIfAnimating() {
        if (isAnimating) cancelAnimation()
    }

    constructor(context: Context) : super(context) {
        setAnimation(R.raw.pullToRefresh)
        repeatMode = LottieDrawable.RESTART
        repeatCount = LottieDrawable.INFINITE
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setAnimation(R.raw.pullToRefresh)
        repeatMode = LottieDrawable.RESTART
        repeatCount = LottieDrawable.INFINITE
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        setAnimation(R.raw.pullToRefresh)
        repeatMode = LottieDrawable.RESTART
        repeatCount = LottieDrawable.INFINITE
    }
}
