/*
 * Declares a factory that builds Animator objects to show and to hide a view. Each builder is
 * given the view's WindowManager.LayoutParams, the WindowManager and a SwipeDirection.
 */
package app.floatwindow2

import android.animation.Animator
import android.view.View
import android.view.WindowManager
import enums.SwipeDirection

interface AnimatorFactory {
    fun createShowAnimator(view: View, params: WindowManager.LayoutParams, windowManager: WindowManager, sidePattern: SwipeDirection): Animator
    fun createHideAnimator(view: View, params: WindowManager.LayoutParams, windowManager: WindowManager, sidePattern: SwipeDirection): Animator
}
