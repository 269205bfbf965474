package app.ui

import android.view.View

object ViewLocationHelper {
    /**
     * 获取View的相对于window或实际屏幕的坐标位置
     * @param view View
     * @param cutouts 是否考虑刘海视图和boot区域, true --> 基于实际屏幕的坐标
     */
    fun getLocation(view: View, outLocation: IntArray, cutouts: Boolean = false) {
        // Screen coordinates include status bar and cutout offsets; window coordinates are
        // relative to this view's window.
        if (cutouts) {
            view.getLocationOnScreen(outLocation)
        } else {
            view.getLocationInWindow(outLocation)
        }
    }
}
