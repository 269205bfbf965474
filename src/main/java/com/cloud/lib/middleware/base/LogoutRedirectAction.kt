/*
 * Callback handed to the logout flow. Outside the TR site it broadcasts a local start-home intent,
 * finishes the activity and routes to /app/main as single task. On the TR site it does nothing.
 */
package com.cloud.lib.middleware.base

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.router.Router

class LogoutRedirectAction(private val activity: BaseMidActivity<*>) : () -> Unit {

    override fun invoke() {
        if (!AppProfile.isTRSite()) {
            LocalBroadcastManager.getInstance(activity.baseContext).sendBroadcast(Intent("com.x.action.user.start_home"))
            activity.finish()
            Router.path("/app/main").singleTask().navigation(activity.baseContext)
        }
    }
}
