/*
 * Button handler that returns to the main screen with SINGLE_TOP and CLEAR_TOP, which removes the
 * activities above it, then finishes the given result activity.
 */
package com.binance.hybrid.videochat.videocall.view

import android.content.Intent
import com.cloud.lib.common.router.Router
import com.cloud.lib.uikit.button.NuiButton

class VideoCallResultActivityShowResultUiClosure2x1x1(val activity: VideoCallResultActivity) : (NuiButton) ->Unit {
    override fun invoke(button: NuiButton) {
        Router.path("/app/main").withFlags(
            Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
        ).navigation(activity)
        activity.finish()
    }
}
