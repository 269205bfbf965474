/*
 * Finishes the activity it was built with when it receives the "com.x.action.user.login.ok"
 * action. AddEmailViewModel registers it with the local broadcast manager and unregisters it in
 * onDestroy.
 */
package com.binance.cloud.login.viewmodel

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.binance.common.library.base.BaseAppActivity
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

class AddEmailReceiver(activity: BaseAppActivity<*>) : BroadcastReceiver() {
    val activity: BaseAppActivity<*>
    override fun onReceive(context: Context?, intent: Intent?) {
        // The analytics hook runs for every broadcast, before the action is checked.
        PushAutoTrackHelper.onBroadcastReceiver(this,context,intent)
        if ("com.x.action.user.login.ok" == intent?.action) {
            if (activity != null){
                activity.finish() // close this add email ui
            }
        }
    }

    init {
        this.activity = activity
    }
}
