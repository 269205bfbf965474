package com.velnenor.android.uikit2.notification

import android.animation.Animator
import android.animation.ValueAnimator

class TipAnimatorListener(
    private val valueAnimator: ValueAnimator,
    private val notification: KitNotification
) : Animator.AnimatorListener {
    private var listenersAdded = false

    /**
     * On the first repeat, the listeners are added once; later repeats do not add more.
     */
    override fun onAnimationRepeat(animation: Animator) {
        if (listenersAdded) return
        listenersAdded = true
        valueAnimator.addListener(AnimatorListener(notification))
        valueAnimator.addListener(TipHideListener(notification))
    }

    override fun onAnimationCancel(animation: Animator) {
        // no-op
    }

    override fun onAnimationEnd(animation: Animator) {
        // no-op
    }

    override fun onAnimationStart(animation: Animator) {
        // no-op
    }
}
