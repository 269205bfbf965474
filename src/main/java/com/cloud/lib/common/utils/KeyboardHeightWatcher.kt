/*
 * Reports soft keyboard height for an activity: a global layout listener on the content view
 * compares the decor view bottom with the visible display frame and calls back only on change.
 * registerListener stores the listener that unregisterListener later removes.
 */
package com.cloud.lib.common.utils

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.FrameLayout
import kotlin.math.abs

class KeyboardHeightWatcher {

    /**
     * Last reported height; layout passes that measure the same value are ignored.
     */
    private var decorViewInVisibleHeightPre: Int = 0
    private var decorViewDelta: Int = 0

    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    private fun getDecorViewInvisibleHeight(activity: Activity): Int {
        val decorView: View = activity.window.decorView
        val outRect = Rect()
        decorView.getWindowVisibleDisplayFrame(outRect)
        // Gaps up to the navigation bar height become the baseline and yield 0. Example: decor
        // bottom 2400, visible bottom 2274, nav bar 126 gives 0; visible bottom 1400 then gives
        // 1000 - 126 = 874.
        val delta: Int = abs(decorView.bottom - outRect.bottom)
        if (delta <= ScreenUtils.getNavBarHeight()) {
            decorViewDelta = delta
            return 0
        }
        return delta - decorViewDelta
    }

    fun registerListener(activity: Activity, onChanged: (height: Int) -> Unit) {
        //修复沉浸式导致空出底部NavigationView
        val window = activity.window
        val attributes = window.attributes
        val flagLayoutNoLimits = (attributes.flags and WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS) != 0
        if (flagLayoutNoLimits) { //if 开启了沉浸式，需要剔除沉浸模式，否则 监听不到软键盘的高度
            window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }
        val frameLayout = activity.findViewById<FrameLayout>(android.R.id.content) //需要监听的view
        // Seeded before attaching, so the first layout pass reports only a real change.
        decorViewInVisibleHeightPre = getDecorViewInvisibleHeight(activity)
        globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            run {
                val currentHeight = getDecorViewInvisibleHeight(activity)
                if (decorViewInVisibleHeightPre != currentHeight) {
                    onChanged.invoke(currentHeight)
                    decorViewInVisibleHeightPre = currentHeight
                }
            }
        }
        // Without a content view the listener is never attached.
        frameLayout?.viewTreeObserver?.addOnGlobalLayoutListener(globalLayoutListener)
    }

    fun unregisterListener(activity: Activity) {
        val frameLayout: FrameLayout =
            activity.findViewById<FrameLayout>(android.R.id.content) ?: return //需要取消监听的view
        frameLayout.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
        globalLayoutListener = null
    }

}
