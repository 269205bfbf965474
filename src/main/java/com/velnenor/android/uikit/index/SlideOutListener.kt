/*
 * Animation listener that ignores start and repeat events and runs its callback when the animation
 * ends, which slideOut uses to apply the hidden visibility.
 */
package com.velnenor.android.uikit.index

import android.view.animation.Animation

internal class SlideOutListener(private val action: () -> Unit) : Animation.AnimationListener {

    override fun onAnimationRepeat(animation: Animation?) {
    }

    override fun onAnimationEnd(animation: Animation?) {
        action()
    }

    override fun onAnimationStart(animation: Animation?) {
    }

}
