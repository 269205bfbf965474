/*
 * Builds ValueAnimators that slide a view hosted by the WindowManager along one axis, between an
 * off-screen coordinate and its current params position. computeAnimationEndpoints picks the edge
 * from the SwipeDirection and returns a Triple of (off-screen value, current value, isHorizontal).
 * createAnimator orders the first two by isExit and writes each frame into params.x or params.y,
 * then applies it through updateViewLayout. createShowAnimator and createHideAnimator differ only
 * in the isExit flag they pass.
 */
package app.floatwindow

import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.Rect
import android.view.View
import android.view.WindowManager
import app.floatwindow2.AnimatorFactory
import enums.SwipeDirection
import insets.WindowInsetsHelper
import kotlin.math.min

open class DefaultFloatAnimator : AnimatorFactory {

    override fun createShowAnimator(view: View,
                                    params: WindowManager.LayoutParams,
                                    windowManager: WindowManager,
                                    sidePattern: SwipeDirection
    ): Animator {

        // isExit is true here, so the animator runs from the current params position to the
        // off-screen edge.
        return createAnimator(view, params, windowManager, sidePattern, true)
    }

    override fun createHideAnimator(view: View,
                                    params: WindowManager.LayoutParams,
                                    windowManager: WindowManager,
                                    sidePattern: SwipeDirection
    ): Animator {

        // isExit is false here, so the animator runs from the off-screen edge back to the current
        // params position.
        return createAnimator(view, params, windowManager, sidePattern, false)
    }

    fun createAnimator(view: View,
                       params: WindowManager.LayoutParams,
                       windowManager: WindowManager,
                       sidePattern: SwipeDirection,
                       isExit: Boolean
    ): Animator {

        val triple = computeAnimationEndpoints(view, params, windowManager, sidePattern)

        val start  = triple.first

        val end    = triple.second

        // 退出时从当前位置移向屏幕外，进入时反向
        val startVal = if (isExit) end else start

        val endVal   = if (isExit) start else end

        val animator = ValueAnimator.ofInt(startVal, endVal)

        animator.addUpdateListener(object : ValueAnimator.AnimatorUpdateListener {

            override fun onAnimationUpdate(animation: ValueAnimator) {

                try {

                    val aniVal = animation.animatedValue as Int
                    // The third element picks the axis: true writes the frame to x, false writes
                    // it to y.
                    if (triple.third) params.x = aniVal else params.y = aniVal
                    // Changing params alone does not move the window; updateViewLayout applies the
                    // new position on every frame.
                    windowManager.updateViewLayout(view, params)
                } catch (e: Exception) {

                    // Any failure cancels the animator so later frames stop, for example when the
                    // view is no longer attached to the window manager.
                    animator.cancel()
                }
            }
        })

        return animator
    }

    /**
     * 视图在屏幕上的 y 坐标与 params.y 相同时返回状态栏高度，否则返回 0
     * @return  top offset
     */
    fun getTopOffset(view: View, params: WindowManager.LayoutParams): Int {
        val aCoordinate = IntArray(2)
        view.getLocationOnScreen(aCoordinate)
        // The value is added only to the bottom endpoints, which moves the off-screen target
        // further down.
        return if(aCoordinate[1] == params.y) WindowInsetsHelper.getStatusBarHeight(view) else 0
    }
    fun computeAnimationEndpoints(view: View,
                                  params: WindowManager.LayoutParams,
                                  windowManager: WindowManager,
                                  sidePattern: SwipeDirection
    ): Triple<Int, Int, Boolean>  {

        val screenSize = Rect()
        // Gives the display size in pixels, so right is the width and bottom is the height.
        windowManager.defaultDisplay.getRectSize(screenSize)
        val x = params.x
        val y = params.y

        // Gap from the view's right edge to the screen's right edge, with view.right used as the
        // view's width. Example: a width of 1080, x = 100 and view.right = 200 give 1080 - 300 =
        // 780.
        val right = screenSize.right - (params.x + view.right)
        val bottom = screenSize.bottom - (params.y + view.bottom)
        val nearX = min(x, right)
        val nearY = min(y, bottom)
        return when (sidePattern) {
            // Starting at -view.right puts the whole width past the left edge.
            SwipeDirection.LEFT, SwipeDirection.RESULT_LEFT -> {
                Triple(0 - view.right, params.x, true)
            }
            SwipeDirection.RIGHT, SwipeDirection.RESULT_RIGHT -> {
                Triple(screenSize.right, params.x, true)
            }
            SwipeDirection.TOP, SwipeDirection.RESULT_TOP -> {
                Triple(0 - view.bottom, params.y, false)
            }
            SwipeDirection.BOTTOM, SwipeDirection.RESULT_BOTTOM -> {
                Triple(screenSize.bottom + getTopOffset(view, params), params.y, false)
            }
            SwipeDirection.DEFAULT, SwipeDirection.AUTO_HORIZONTAL,SwipeDirection.RESULT_HORIZONTAL ->{
                // Chooses the side with the smaller gap, and equal gaps choose the right side.
                // With x = 100 and right = 780, the view leaves to -view.right.
                Triple(if(x < right) 0 - view.right else screenSize.right, params.x, true)
            }
            SwipeDirection.AUTO_VERTICAL,SwipeDirection.RESULT_VERTICAL ->{
                Triple(if(y < bottom) 0 - view.bottom else screenSize.bottom + getTopOffset(view, params), params.y, false)
            }
            else-> {
                // The remaining directions pick the axis with the nearest edge, and a tie goes to
                // horizontal. Example: nearX = 100 and y = 50 with a large bottom gap give nearY =
                // 50, so the view exits upward to -view.bottom.
                if (nearX <= nearY) {
                    Triple(if(x < right) 0- view.right else screenSize.right, params.x, true)
                } else {
                    Triple(if(y < bottom) 0 - view.bottom else screenSize.bottom + getTopOffset(view, params), params.y, false)
                }
            }
        }
    }

}
