/*
 * Hides the second tip text view, which holds the outgoing tip, when an animation it listens to
 * ends. The start, repeat and cancel callbacks do nothing.
 */
package com.velnenor.android.uikit2.notification

import android.animation.Animator
import android.view.View

class TipHideListener(
    private val notification: KitNotification
) : Animator.AnimatorListener {
    override fun onAnimationEnd(animation: Animator) {
        notification.binding.uikitNotificationContentTip2.visibility = View.GONE
    }

    override fun onAnimationCancel(animation: Animator) {
        // no-op
    }

    override fun onAnimationRepeat(animation: Animator) {
        // no-op
    }

    override fun onAnimationStart(animation: Animator) {
        // no-op
    }
}
