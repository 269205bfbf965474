package com.cloud.lib.common.ui

import android.os.Build
import android.view.Window
import android.view.WindowManager

/**
 * Window-level bar settings for full-screen pages: status and navigation bar colours, and layout
 * into the display cutout.
 */
object SystemUIController {

    /** Lets the window's content run into the cutout (notch) area on short edges, or not. */
    @JvmStatic
    fun layoutToCutOffArea(window: Window, enable: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val attributes = window.attributes
            attributes.layoutInDisplayCutoutMode = if (enable) {
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            } else {
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT
            }
            window.attributes = attributes
        }
    }

    @JvmStatic
    fun compatStatusBar(window: Window, color: Int) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = color
    }

    @JvmStatic
    fun compatNavigationBar(window: Window, color: Int) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.navigationBarColor = color
    }
}
