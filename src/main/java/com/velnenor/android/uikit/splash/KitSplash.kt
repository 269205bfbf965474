/*
 * Shows a fixed Lottie splash animation on a dark gray background and tells registered listeners
 * when it finishes. Every constructor repeats the same setup: it sets the background color and the
 * animation asset, then adds an update listener that calls onSplashEnd on each listener once a
 * frame's fraction equals SPLASH_END_FRACTION. Playback begins in onAttachedToWindow, so a
 * listener must be added before the animation reaches its end to be told.
 */
package com.velnenor.android.uikit.splash

import android.content.Context
import android.util.AttributeSet
import com.airbnb.lottie.LottieAnimationView
import com.velnenor.android.uikit.R

/**
 * The type Kit splash.
 */
class KitSplash : LottieAnimationView {

    companion object {
        /**
         * Lottie json
         */
        const val LOTTIE_SPLASH_JSON: String = "uikit_splash.json"

        /**
         * Compared with ==, so only an update whose fraction is exactly 1f triggers the end
         * callback.
         */
        const val SPLASH_END_FRACTION = 1f
    }

    /**
     * Keeps listeners in order; addSplashEndListener holds each one in it at most once.
     */
    private val mSplashListeners by lazy { mutableListOf<ISplashEndListener>() }

    constructor(context: Context?)
            : super(context) {
        setBackgroundColor(resources.getColor(R.color.Gray_900))
        setAnimation(LOTTIE_SPLASH_JSON)
        addAnimatorUpdateListener {
            if (it.animatedFraction == SPLASH_END_FRACTION) {
                mSplashListeners.forEach { listener -> listener.onSplashEnd() }
            }
        }
    }

    constructor(context: Context?, attrs: AttributeSet?)
            : super(context, attrs) {
        setBackgroundColor(resources.getColor(R.color.Gray_900))
        setAnimation(LOTTIE_SPLASH_JSON)
        addAnimatorUpdateListener {
            if (it.animatedFraction == SPLASH_END_FRACTION) {
                mSplashListeners.forEach { listener -> listener.onSplashEnd() }
            }
        }
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        setBackgroundColor(resources.getColor(R.color.Gray_900))
        setAnimation(LOTTIE_SPLASH_JSON)
        addAnimatorUpdateListener {
            if (it.animatedFraction == SPLASH_END_FRACTION) {
                mSplashListeners.forEach { listener -> listener.onSplashEnd() }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        playAnimation()
    }

    /**
     * Add splash end listener.
     * @param listener [ISplashEndListener]
     */
    fun addSplashEndListener(listener: ISplashEndListener) {
        // Re-adding a listener moves it to the end of the list, so it is notified after the
        // others.
        if (mSplashListeners.contains(listener)) {
            mSplashListeners.remove(listener)
        }
        mSplashListeners.add(listener)
    }


    /**
     * The interface Splash end listener.
     */
    interface ISplashEndListener {
        /**
         * On splash end.
         */
        fun onSplashEnd()
    }
}
