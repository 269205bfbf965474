package ui

import android.view.Window
import androidx.core.view.WindowCompat

/** The screens' status and navigation bars. */
object StatusBar {
    /** With [compact] the content is laid out under the status and navigation bars. */
    fun setCompact(window: Window, compact: Boolean) {
        WindowCompat.setDecorFitsSystemWindows(window, !compact)
    }

    fun setStatusBarColor(window: Window, color: Int) {
        window.statusBarColor = color
    }

    fun setNavigationBarColor(window: Window, color: Int) {
        window.navigationBarColor = color
    }
}
