package com.velnenor.android.uikit2.notification

import android.animation.Animator
import android.animation.ValueAnimator

class TipAnimatorListener(
    private val valueAnimator: ValueAnimator,
    private val notification: KitNotification
) : Animator.AnimatorListener {
    /**
     * On each repeat, new listeners are added without removing old ones, so the number of
     * registered listeners grows.
     */
    override fun onAnimationRepeat(p0: Animator) {
        valueAnimator.addListener(AnimatorListener(notification))
        valueAnimator.addListener(TipHideListener(notification))
    }

    override fun onAnimationCancel(p0: Animator) {
        // no-op
    }

    override fun onAnimationEnd(p0: Animator) {
        // no-op
    }

    override fun onAnimationStart(p0: Animator) {
        // no-op
    }
}
