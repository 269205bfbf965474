/*
 * Routes a tapped push described by JPushData extras. Action 1 opens wallet history, action 2
 * opens a web page on the top activity, and any other or missing action broadcasts a local
 * start-home intent and launches the home class.
 */
package com.binance.common.library.jpush

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.binance.common.library.arouter.Router
import com.binance.hydrogen.push.jpush.JPushData
import com.x.library.base.BaseApplication
import com.cloud.lib.common.utils.ActivityUtils
import com.x.library.web.WebActivity
import android.app.Activity

object PushDataResolver {

    var jumpPath: String? =null


    fun resolvePushExtra(context: Context, jPushData: JPushData) {
        Log.d("resolvePushExtra", jPushData.toString())
        // Null extras give a null action, which takes the home branch.
        val action = jPushData.extras?.action
        when (action) {
            1 -> {
                jumpToActivity(context, jPushData)
            }
            2 -> {
                jumpToWeb(context, jPushData)
            }
            else -> {
                // The local broadcast goes out before the home activity is started.
                LocalBroadcastManager.getInstance(context).sendBroadcast(
                    Intent("com.x.action.user.start_home")
                )
                val intent = Intent()
                intent.setClass(context, BaseApplication.homeClass)
                // CLEAR_TOP finishes any activities above an existing home instance instead of
                // stacking a new copy on top.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // A tapped notification arrives with the receiver's context, which starts no activity without a task.
                if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
                return
            }
        }
    }

    fun cachePathJump() {
        if (!jumpPath.isNullOrEmpty()) {
        }
    }

    private fun jumpToWeb(context: Context, jPushData: JPushData) {
        val webUrl = jPushData.extras?.web
        if (!webUrl.isNullOrEmpty()) {
            // A non-empty URL still opens nothing when there is no top Activity.
            val topActivity: Activity = ActivityUtils.instance.getTopActivity() as? Activity ?: return
            WebActivity.startWebActivity(topActivity, webUrl, null)
        }
    }

    private fun jumpToActivity(context: Context, jPushData: JPushData) {
        val internalPage =jPushData.extras?.internalPage
        // Only presence is checked: any non-empty internalPage leads to the same wallet history
        // route.
        if (internalPage.isNullOrEmpty()) {
            return
        }
        Router.build("/wallet/wallethistory").navigation(context)
    }

    private fun changeUrl(url: String?): String {
        if (url != null) {
            return if (url.startsWith("/")) "arouter://app.example$url" else url
        }
        return "main"
    }
}
