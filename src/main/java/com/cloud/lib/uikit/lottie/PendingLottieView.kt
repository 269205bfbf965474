/*
 * Holds one fixed pending animation with no theme variants. Each constructor loads that asset and
 * makes it loop from the start with no end. No play call is made here, so playback is started
 * elsewhere.
 */
package com.cloud.lib.uikit.lottie

import android.content.Context
import android.util.AttributeSet
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.cloud.lib.uikit.R

class PendingLottieView : LottieAnimationView {

    constructor(context: Context) : super(context) {
        setAnimation(R.raw.pending)
        // RESTART jumps back to the first frame at each loop rather than reversing, and INFINITE
        // keeps looping until the animation is cancelled.
        repeatMode = LottieDrawable.RESTART
        repeatCount = LottieDrawable.INFINITE
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setAnimation(R.raw.pending)
        repeatMode = LottieDrawable.RESTART
        repeatCount = LottieDrawable.INFINITE
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        setAnimation(R.raw.pending)
        repeatMode = LottieDrawable.RESTART
        repeatCount = LottieDrawable.INFINITE
    }
}
