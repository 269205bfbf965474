package app.systembar

import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowManager
import com.binance.home.kline.ui.draw.WindowCutoutUtils

object SystemBarUtils {

    /**
     * Apply navigation bar color to the supplied window.
     *
     * @param window                   The target window.
     * @param navigationBarBackgroundColor The navigation bar backgroud color.
     * @param isLight  true means that icon is suitable for the light background; null derives it from the color's luminance.
     */
    fun applyNavigationBarColor(window: Window, navigationBarBackgroundColor: Int, isLight: Boolean? = null) {
        window.navigationBarColor = navigationBarBackgroundColor
        // A luminance of 0.5 or more counts as a light background and gives dark icons.
        setNavigationBarLightIcons(window, isLight ?: (computeLuminance(navigationBarBackgroundColor) >= 0.5F))
    }


    /**
     *  Apply status bar color to the supplied window.
     *
     *  @param window                   The target window.
     *  @param statusBarBackgroundColor The status bar backgroud color.
     *  @param isLight                  true means that icon is suitable for the light background; null derives it from the color's luminance.
     */
    fun applyStatusBarColor(window: Window, statusBarBackgroundColor: Int, isLight: Boolean? = null) {
        window.statusBarColor = statusBarBackgroundColor
        // Uses the same 0.5 threshold as the navigation bar.
        setStatusBarLightIcons(window, isLight ?: (computeLuminance(statusBarBackgroundColor) >= 0.5F))
    }

    fun computeLuminance(color: Int): Float {
        // The two branches can disagree. For mid gray 0x808080, Color.luminance (linear, API 24+)
        // gives about 0.22, but the weighted sRGB sum below gives 128/255 ≈ 0.50. The 0.5
        // threshold therefore picks different icons depending on the API level.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            Color.luminance(color)
        else {
            (Color.red(color) * 0.299f + Color.green(color) * 0.587f + Color.blue(color) * 0.114f) / 255.0f
        }
    }


    /**
     * Sets whether the window may extend into the display cutout area.
     *
     * @param window The target window.
     * @param shouldExpendToCutOffArea true expend, false not.
     */
    fun setCutoutExpanded(window: Window, shouldExpendToCutOffArea: Boolean) {
        // Cutout modes exist only from API 28; earlier versions leave the window untouched.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val attributes = window.attributes
            WindowCutoutUtils.setLayoutInDisplayCutoutMode(attributes,
                    if (shouldExpendToCutOffArea) WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                    else WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER)
            // Reassigning the attributes is what makes the window apply the changed cutout mode.
            window.attributes = attributes
        }
    }

    /**
     * Sets the navigation bar icon color to black or white.
     *
     * @param window the target window.
     * @param isLight true于浅色背景，显示深色图标。false则相反。
     */
    fun setNavigationBarLightIcons(window: Window, isLight: Boolean) {
        // The light navigation bar flag exists only from API 26; below it the icons keep their
        // default color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (isLight) {
                // OR sets only this flag and keeps the other system UI flags.
                window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
            } else {
                // AND with the inverse clears only this flag and keeps the rest.
                window.decorView.systemUiVisibility = window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
            }
        }
    }

    /**
     * Sets the statusbar icon color to black or white.
     *
     * @param window the target window.
     * @param isLight true于浅色背景，显示深色图标。false则相反。
     */
    fun setStatusBarLightIcons(window: Window, isLight: Boolean) {
        if (isLight) {
            // OR sets only the light status bar flag and leaves the other flags as they are.
            window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            window.decorView.systemUiVisibility = window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }



}
