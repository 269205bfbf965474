/*
 * Wraps the AppsFlyer SDK singleton. init turns on debug logging when asked, registers the key,
 * sets the customer user id from the device id and then starts the SDK. track sends a
 * BaseAfEvent's name and values using the application context from AppUtils. Both only log the
 * SDK's success or failure callbacks, so errors never reach the caller.
 */
package com.cloud.lib.common.monitor.appsflyer

import android.content.Context

import com.appsflyer.AppsFlyerLib
import com.appsflyer.attribution.AppsFlyerRequestListener
import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.utils.AppUtils
import com.cloud.lib.common.utils.LogUtils

object AppsflyerMonitor {

    private const val TAG = "AppsFlyerMonitor"

    @JvmStatic
    fun init(context: Context, appKey: String, isDebug: Boolean = false) {
        AppsFlyerLib.getInstance().run {
            setDebugLog(isDebug)
            init(appKey, null, context)
            // The customer user id is the device id, not a login uid, so it is the same before and
            // after login.
            setCustomerUserId(AppProfile.properties.deviceId)
            start(context, appKey, object : AppsFlyerRequestListener {
                override fun onSuccess() {
                    LogUtils.d(TAG, "StartSuccess")
                }

                override fun onError(errorCode: Int, message: String) {
                    LogUtils.d(TAG, "StartFailure: $message")
                }
            })
        }
    }

    fun track(event: BaseAfEvent) {
        AppsFlyerLib.getInstance().logEvent(
            AppUtils.getContext(),
            event.eventName,
            event.eventValues,
            object : AppsFlyerRequestListener {
                override fun onSuccess() {
                    LogUtils.d(TAG, "Report Successfully: ${event.eventName}")
                }

                override fun onError(errorCode: Int, message: String) {
                    LogUtils.d(TAG, "Report Failed: [${event.eventName}] $message")
                }
            })
    }

}
