/*
 * Drives tab-indicator movement by animating a float page index and reporting it through page
 * change callbacks. selectTab either animates from the current, possibly mid-flight, position to
 * the target or jumps straight there. Both paths report the selection first and end with an idle
 * state. At most one animator is held, and it is cleared when it ends or is replaced.
 */
package com.cloud.klineinternal.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Interpolator
import com.velnenor.android.uikit.tabs.OnPageChangeListener

/**
 * Object responsible for animating tab selection
 */
class TabIndicatorAnimator(listener: OnPageChangeListener?) {
    var valueAnimator: ValueAnimator? = null
    /**
     * Target of the latest selectTab call, set even before its animation finishes.
     */
    var selectedIndex = 0
    val listeners: ArrayList<OnPageChangeListener> = ArrayList<OnPageChangeListener>()
    /**
     * Milliseconds; duration and interpolator are read at each selectTab, so changes affect only
     * later animations.
     */
    var duration: Long = 150
    var interpolator: Interpolator = AccelerateDecelerateInterpolator()
    val animatorListener = object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            // idle
            dispatchPageScrollState(0)
            valueAnimator = null
        }
    }
    /**
     * Splits the animated value into a whole page and a fraction, keeping the offset in [0,1): 1.4
     * gives page 1 at 0.4, while -0.3 truncates to 0 at -0.3 and is shifted to page -1 at 0.7.
     */
    val updateListener = ValueAnimator.AnimatorUpdateListener { animator ->
        val animatedValue = animator.animatedValue as Float
        var position = animatedValue.toInt()
        var positionOffset = animatedValue - position

        if (animatedValue < 0.0f) {
            position--
            positionOffset += 1.0f
        }

        dispatchPageScrolled(position, positionOffset)
    }

    init {
        if (listener != null) {
            addOnPageChangeListener(listener)
        }
    }

    fun addOnPageChangeListener(listener: OnPageChangeListener) {
        listeners.add(listener)
    }

    /**
     * Reports the latest scroll state to all listeners.
     */
    fun dispatchPageScrollState(state: Int) {
        for (listener in listeners) {
            listener.onPageScrollStateChanged(state)
        }
    }

    /**
     * Reports the visual scroll position to all listeners.
     */
    fun dispatchPageScrolled(position: Int, positionOffset: Float) {
        for (listener in listeners) {
            listener.onPageScrolled(position, positionOffset, 0)
        }
    }

    /**
     * Reports the newly selected page to all listeners.
     */
    fun dispatchPageSelected(pageIndex: Int) {
        for (listener in listeners) {
            listener.onPageSelected(pageIndex)
        }
    }

    fun selectTab(selectedIndex: Int, smoothLineAnimation: Boolean) {
        // Reselecting the current index sends no callbacks at all.
        if (this.selectedIndex == selectedIndex) {
            return
        }

        if (smoothLineAnimation) {
            // Settling is reported only when no animation is already running, so retargeting
            // mid-flight does not repeat it.
            if (valueAnimator == null || !valueAnimator!!.isRunning) {
                // settling
                dispatchPageScrollState(2)
            }

            dispatchPageSelected(selectedIndex)

            // selectedIndex still holds the previous target here, since it is updated only at the
            // end of selectTab.
            var selectedIndexFrom = this.selectedIndex.toFloat()

            val currentValueAnimator = valueAnimator
            if (currentValueAnimator != null) {
                // If we're already animating, grab the current animated value
                selectedIndexFrom = currentValueAnimator.animatedValue as Float
                // The listeners are removed first, so cancel() sends no idle mid-scroll.
                currentValueAnimator.removeAllListeners()
                currentValueAnimator.cancel()
                valueAnimator = null
            }

            // Animate the indicator to its new selected position
            val valueAnimator = ValueAnimator()
            // For example, retargeting to tab 3 while the indicator sits at 1.6 animates from 1.6
            // to 3.
            valueAnimator.setFloatValues(selectedIndexFrom, selectedIndex.toFloat())
            valueAnimator.addUpdateListener(updateListener)
            valueAnimator.addListener(animatorListener)
            valueAnimator.interpolator = interpolator
            valueAnimator.duration = duration
            valueAnimator.start()
            this.valueAnimator = valueAnimator
        } else {
            dispatchPageSelected(selectedIndex)

            val currentValueAnimator = valueAnimator
            // Snaps to the old tab first if it was mid-animation; that animator is stopped.
            if (currentValueAnimator != null && currentValueAnimator.isRunning) {
                currentValueAnimator.removeAllListeners()
                // Update listeners are removed too, so the cancelled animator reports no further
                // positions.
                currentValueAnimator.removeAllUpdateListeners()
                currentValueAnimator.cancel()
                valueAnimator = null
                dispatchPageScrolled(this.selectedIndex, 0f)
            }
            // idle
            dispatchPageScrollState(0)
            // Snap reports use offset 0, placing the indicator exactly on the new tab.
            dispatchPageScrolled(selectedIndex, 0f)
        }

        this.selectedIndex = selectedIndex
    }
}
