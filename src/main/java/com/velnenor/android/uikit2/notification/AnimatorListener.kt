/*
 * Makes the notification's uikitNotificationContentTip2 view visible as soon as an animation it
 * listens to starts; repeat, end and cancel events do nothing.
 */
package com.velnenor.android.uikit2.notification

import android.animation.Animator
import android.view.View

class AnimatorListener(private val notification: KitNotification) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {}

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationStart(animation: Animator) {
        notification.binding.uikitNotificationContentTip2.visibility = View.VISIBLE
    }

}
