/*
 * Sets up a window with no title bar and keeps a reference to the content FrameLayout. At creation
 * it also colors the status bar and picks its icon shade from the night-mode check. On each resume
 * it reapplies the current resource configuration, then calls the setViewId hook. Subclasses
 * override the open flag methods, whose defaults are false, false, true and false.
 */
package com.binance.base.activity

import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatDelegate
import com.binance.hybrid.R
import theme.ThemeChecker

abstract class BaseAppActivity : BaseActivity() {

    private var baseContextWrappingDelegate: AppCompatDelegate? = null

    var rootContainer: FrameLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before any content is installed, so this runs ahead of
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        // Uses the app's own R.id.content; stays null if no view with that id exists yet.
        rootContainer = findViewById(R.id.content)

        //设置沉浸式颜色
        this.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // Each branch replaces the whole systemUiVisibility value, so no other UI flags survive;
        // only the day branch asks for dark icons.
        if (ThemeChecker.getInstance().isNightMode(this)) {//白色字体
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        } else {//黑色字体
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        // Without this flag the statusBarColor set below is not drawn.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        window.statusBarColor = resources.getColor(R.color.Color_CardBg)
    }

    override fun onDestroy() {
        super.onDestroy()
    }


    override fun onResume() {
        super.onResume()
        // Pushes the current configuration and metrics back into resources so setViewId sees them.
        resources.updateConfiguration(resources.configuration, resources.displayMetrics)
        setViewId()
    }

    /**
     * 在onResume中调用，用于设置id
     */
    open fun setViewId() {

    }


    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
    }

    open fun exitIfLogout(): Boolean {
        return false
    }

    open fun isMainPage(): Boolean {
        return false
    }

    open fun reCreateIfDayNightChange(): Boolean {
        return true
    }

    open fun interceptConfigurationChanged(newConfig: Configuration): Boolean {
        return false
    }
}
