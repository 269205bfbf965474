/*
 * Holds one floating view together with its layout params, window manager and FloatConfig, and
 * builds enter and exit animators through config.floatAnimator. Both methods return null when no
 * floatAnimator is configured.
 */
package app.floatwindow

import android.animation.Animator
import android.view.View
import android.view.WindowManager
import com.lzf.easyfloat.data.FloatConfig

class FloatWindowHolder(
    private val view: View,
    private val params: WindowManager.LayoutParams,
    private val windowManager: WindowManager,
    private val config: FloatConfig,
) {
    /**
     * With DefaultFloatAnimator, createHideAnimator passes isExit false, so the view slides in
     * from off screen to its current position.
     */
    fun createEnterAnimator(): Animator? {
        return config.floatAnimator?.createHideAnimator(
            view = view,
            params = params,
            windowManager = windowManager,
            sidePattern = config.sidePattern
        )
    }

    /**
     * With DefaultFloatAnimator, createShowAnimator passes isExit true, so the view slides from
     * its current position off screen.
     */
    fun createExitAnimator(): Animator? {
        return config.floatAnimator?.createShowAnimator(
            view = view,
            params = params,
            windowManager = windowManager,
            sidePattern = config.sidePattern
        )
    }

}
