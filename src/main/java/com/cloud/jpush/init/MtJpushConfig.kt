/*
 * Wraps the push SDK for the app. initJpush configures the connection address and debug mode, then
 * starts the SDK. registerJPush sends the device's details and its registration ID to the
 * push-center update endpoint, and on success it sends a local broadcast. postFeedback reports an
 * action on a message to the feedback endpoint and then records an analytics event through
 * trackNotificationEvent. registerJPush makes no request while the registration ID is empty.
 */
package com.cloud.jpush.init

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.annotation.Keep
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.http.BncResponse
import com.cloud.lib.common.http.CloudHttp
import com.cloud.lib.common.http.bncToBase
import com.cloud.lib.common.monitor.sensors.SensorsDataMonitor
import com.cloud.lib.common.monitor.sensors.event.BaseSensorsEvent
import com.cloud.lib.common.monitor.sensors.event.PageEvent
import com.cloud.lib.common.utils.AppUtils
import com.cloud.lib.common.utils.DeviceUtils
import com.cloud.lib.common.utils.LocalStore
import com.engagelab.privates.api.MTPrivatesApi
import com.engagelab.privates.core.api.Address
import com.engagelab.privates.core.api.MTCorePrivatesApi
import com.engagelab.privates.push.api.MTPushPrivatesApi
import com.google.gson.reflect.TypeToken
import java.util.UUID

object MtJpushConfig {

    /**
     * 点击推送自定义事件
     */
    fun trackNotificationEvent(tid: String?) {
        val event: BaseSensorsEvent = PageEvent("app_jpush_notification", "app_jpush_notification")
        // Uses the application context rather than a caller's context, so this works from any call
        // site.
        event.properties.put("jpush_device_token", PushRegistrationHelper.getRegistrationId2(AppUtils.context))
        event.properties.put("jpush_record_id", tid)
        // When no user is logged in, an empty string is sent, so the property is always present.
        event.properties.put("jpush_user_id", UserManager.getInstance().getUser()?.uid ?: "")
        SensorsDataMonitor.trackEvent(event)
    }

    /**
     * 初始化极光
     */
    fun initJpush(context: Context) {
        // Sets the host, port and report URL, and then debug mode, before init starts the SDK.
        MTPrivatesApi.configAddress(context, Address().setDefaultIp("jpushconn.example")
            .setDefaultPort(3000)
            .setDefaultReportUrl("https://jpushreport.example:8443/v3/report"))
        MTCorePrivatesApi.configDebugMode(context, AppProfile.isDebug())
        MTPushPrivatesApi.init(context)
    }

    /**
     * 极光反馈接口上报
     */
    @Keep
    suspend fun postFeedback(
        action: String,
        msgId: String,
        pushTraceId: String,
        pushChannel: String,
        tid: String
    ) {
        // tid is not part of this form; it is only passed to the analytics event after the
        // request.
        val form = HashMap<String, Any?>()
        form["action"] = action
        form["deviceId"] = AppProfile.properties.deviceId
        form["msgId"] = msgId
        form["pushTraceId"] = pushTraceId
        form["pushChannel"] = pushChannel
        CloudHttp.instance.postJson<Any>(
            "bapi/composite/v1/friendly/push-center/device/feedback",
            params = form,
            type = FeedbackResponseType().type
        )
        // This runs after the request without looking at the request's result.
        trackNotificationEvent(tid)
    }

    /**
     * Subclassing TypeToken keeps BncResponse<Any> available at runtime despite type erasure, so
     * the JSON reply can be parsed into it.
     */
    class FeedbackResponseType : TypeToken<BncResponse<Any>>()

    @Keep
    suspend fun registerJPush(context: Context, action: String) {
        val registrationId = PushRegistrationHelper.getRegistrationId2(context)
        /**
         * The server needs the registration ID as the device token, so there is nothing to send
         * without it.
         */
        if (registrationId.length <= 0) return
        val form = HashMap<String, Any?>()
        var deviceId = AppProfile.properties.deviceId
        /**
         * The device ID comes from the profile, then from LocalStore. Failing both, a new UUID
         * with its dashes removed (32 hex characters) is stored, so later calls reuse it.
         */
        if (deviceId.isEmpty()) {
            deviceId = LocalStore.instance.getString("deviceId", "")!!
            if (deviceId.isEmpty()) {
                deviceId = UUID.randomUUID().toString().replace("-", "")
                LocalStore.instance.put("deviceId", deviceId)
            }
            form["deviceId"] = deviceId
        } else {
            form["deviceId"] = deviceId
        }
        /**
         * The SDK level is sent as a string, e.g. 33 becomes "33".
         */
        form["osVersion"] = "" + Build.VERSION.SDK_INT
        form["model"] = Build.MODEL
        form["brand"] = Build.BRAND
        form["sysNtSwitch"] = true
        form["networkType"] = DeviceUtils.getNetworkState(context)
        form["action"] = action
        try {
            val channels = HashMap<String, Any?>()
            val jiguang = HashMap<String, Any?>()
            jiguang["order"] = 0
            jiguang["deviceToken"] = registrationId
            jiguang["sdkVersion"] = "4.3.7"
            // The registration ID is sent as deviceToken inside the "jiguang" channel entry.
            channels["jiguang"] = jiguang
            form["channels"] = channels
            val extra = HashMap<String, Any?>()
            extra["isGooglePlayApp"] = true
            extra["iosBundleId"] = ""
            form["extra"] = extra
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        val bncResponse =
            CloudHttp.instance.postJson<BncResponse<Any>?>(
                "bapi/composite/v1/friendly/push-center/device/update",
                params = form,
                type = UpdateResponseType().type
            )
        /**
         * LocalBroadcastManager delivers this intent only to receivers in this process, and only
         * after a successful response.
         */
        bncResponse.bncToBase().onSuccess {
            val intent = Intent("com.x.action.push.alert")
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        }
    }

    class UpdateResponseType : TypeToken<BncResponse<Any>>()
}
