/*
 * Wraps the Sensors Analytics SDK behind the openSensors switch. init configures and starts the
 * SDK, sends startup events and registers a dynamic is_bind super property. The track helpers
 * forward events only while the switch is on. is_bind comes from status, which caches in
 * bindStatus whether this device has ever had a logged-in user and persists that in LocalStore
 * under KEY_IS_BIND; trackLogin sets both at once. Every other method goes through
 * SensorsDataAPI.sharedInstance(), which init sets up with startWithConfigOptions.
 */
package com.cloud.lib.common.monitor.sensors

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.monitor.sensors.event.BaseSensorsEvent
import com.cloud.lib.common.monitor.sensors.event.GoogleRatingEvent
import com.cloud.lib.common.monitor.sensors.event.HttpEvent
import com.cloud.lib.common.monitor.sensors.event.SocketEvent
import com.cloud.lib.common.utils.LocalStore
import com.sensorsdata.analytics.android.sdk.SAConfigOptions
import com.sensorsdata.analytics.android.sdk.SensorsAnalyticsAutoTrackEventType
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI

import org.json.JSONException
import org.json.JSONObject

object SensorsDataMonitor {

    /**
     * Request code used when trackAppInstallWithPermissionCheck asks for READ_PHONE_STATE, so the
     * permission result can be matched to that request.
     */
    const val SENSOR_ACTIVATE_CODE = 1000

    private const val KEY_IS_BIND = "is_logged_into_device"

    /**
     * In-memory copy of the bound flag; nothing in this object sets it back to false, so once true
     * it stays true for the process.
     */
    private var bindStatus = false

    /**
     * Computed on each read: a logged-in user sets and persists true, otherwise the stored flag is
     * used. For example, a device that logged in earlier and is now logged out still reads true
     * from LocalStore.
     */
    private val status: Boolean
        get() {
            if (bindStatus) return true
            bindStatus = if (UserManager.getInstance().isLogin()) {
                LocalStore.getInstance().put(KEY_IS_BIND, true)
                true
            } else {
                LocalStore.getInstance().getBoolean(KEY_IS_BIND, false)
            }
            return bindStatus
        }

    @JvmStatic
    fun init(context: Context, url: String) {
        if (AppProfile.properties.openSensors) {
            val config = SAConfigOptions(url)
                .setAutoTrackEventType(SensorsAnalyticsAutoTrackEventType.APP_START or SensorsAnalyticsAutoTrackEventType.APP_END or SensorsAnalyticsAutoTrackEventType.APP_VIEW_SCREEN or SensorsAnalyticsAutoTrackEventType.APP_CLICK)
                .enableTrackPageLeave(true, true)
                .enableJavaScriptBridge(true)
                .enableTrackAppCrash().enableVisualizedAutoTrack(true).enableHeatMap(true)
                .enableLog(AppProfile.isDebug())
            SensorsDataAPI.startWithConfigOptions(context, config)

            val sdkInstance = SensorsDataAPI.sharedInstance()
            // Enables the same four auto-track types that the config options already listed.
            sdkInstance.enableAutoTrack(
                listOf(
                    SensorsDataAPI.AutoTrackEventType.APP_START,
                    SensorsDataAPI.AutoTrackEventType.APP_END,
                    SensorsDataAPI.AutoTrackEventType.APP_VIEW_SCREEN,
                    SensorsDataAPI.AutoTrackEventType.APP_CLICK
                )
            )
            sdkInstance.trackFragmentAppViewScreen()
            // Sends an active-time event at every init; the uid is an empty string when no user is
            // stored.
            sdkInstance.track(
                "jpush_last_active",
                JSONObject().apply {
                    put("jpush_user_id", UserManager.getInstance().getUser()?.uid ?: "")
                    put("jpush_time", System.currentTimeMillis())
                }
            )

            // 推送授权状态
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Runs only on API 24 and above, where areNotificationsEnabled exists; any
                // Throwable is swallowed so init still goes on to register the super properties.
                try {
                    val notificationManager =
                        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    val userId = UserManager.getInstance().getUser()?.uid
                    val enable = notificationManager.areNotificationsEnabled()
                    SensorsDataAPI.sharedInstance().track("jpush_system_authority", JSONObject().apply {
                        put("jpush_status", enable)
                        put("jpush_user_id", userId ?: "")
                    })
                } catch (c: Throwable) {
                }
            }

            // The SDK asks this callback for is_bind, so each request reflects the current status;
            // a JSON error returns null and adds no property.
            sdkInstance.registerDynamicSuperProperties {
                try {
                    return@registerDynamicSuperProperties JSONObject().apply {
                        put("is_bind", status)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return@registerDynamicSuperProperties null
            }
        }
    }

    @JvmStatic
    fun track(eventName: String, properties: JSONObject? = null) {
        if (AppProfile.properties.openSensors) {
            if (properties == null) {
                SensorsDataAPI.sharedInstance().track(eventName)
            } else {
                SensorsDataAPI.sharedInstance().track(eventName, properties)
            }
        }
    }

    @JvmStatic
    fun trackAppInstall() {
        if (AppProfile.properties.openSensors) {
            // The install event always carries a fixed DownloadChannel; exceptions are printed,
            // not rethrown.
            try {
                //DownloadChannel 值为用户获得的下载渠道
                val arguments = JSONObject().apply {
                    put("DownloadChannel", "PlayStore")
                }
                SensorsDataAPI.sharedInstance().trackAppInstall(arguments)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    @JvmStatic
    fun trackAppInstallWithPermissionCheck(context: Activity) {
        if (AppProfile.properties.openSensors) {
            val hasPermission = ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_PHONE_STATE
            )
            // When the permission is missing, this only requests it, and nothing is tracked until
            // trackAppInstall is called after a grant.
            if (hasPermission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(
                    context,
                    arrayOf(Manifest.permission.READ_PHONE_STATE),
                    SENSOR_ACTIVATE_CODE
                )
            } else {
                trackAppInstall()
            }
        }
    }

    @JvmStatic
    fun trackEvent(event: BaseSensorsEvent) {
        // Goes through track, so the openSensors check applies; the typed wrappers below differ
        // only in parameter type.
        track(event.eventName, event.properties)
    }

    @JvmStatic
    fun trackGoogleRatingEvent(event: GoogleRatingEvent) {
        trackEvent(event)
    }

    @JvmStatic
    fun trackHttpEvent(event: HttpEvent) {
        trackEvent(event)
    }

    @JvmStatic
    fun trackLogin(uid: String) {
        if (AppProfile.properties.openSensors) {
            // Sets the cache and the stored flag before login, so later is_bind values stay true
            // even after logout.
            bindStatus = true
            LocalStore.getInstance().put(KEY_IS_BIND, true)
            SensorsDataAPI.sharedInstance().login(uid)
        }
    }

    @JvmStatic
    fun trackSocketEvent(event: SocketEvent) {
        trackEvent(event)
    }

    /**
     * 结束事件持续时间的统计
     *
     * @param eventName 事件名称
     * @param properties 为该事件添加相应的属性
     */
    @JvmStatic
    fun trackTimerEnd(eventName: String, properties: JSONObject? = null) {
        if (AppProfile.properties.openSensors) {
            // Only JSONException is caught; a null properties object selects the name-only
            // overload.
            try {
                if (properties == null) {
                    SensorsDataAPI.sharedInstance().trackTimerEnd(eventName)
                } else {
                    SensorsDataAPI.sharedInstance().trackTimerEnd(eventName, properties)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 触发 Timer Event 统计时长
     *
     * @param eventName 事件名称
     * @return 时长事件唯一标识 eventTimer
     */
    @JvmStatic
    fun trackTimerStart(eventName: String): String? {
        // Returns null when Sensors is off; otherwise it returns the identifier the SDK gives this
        // timer.
        return if (AppProfile.properties.openSensors) {
            SensorsDataAPI.sharedInstance().trackTimerStart(eventName)
        } else null
    }

    /**
     * Records uid and the current time in milliseconds as a last-login event, without checking
     * openSensors.
     */
    fun sendLoginEvent(uid: String) {
        SensorsDataAPI.sharedInstance().track(
            "jpush_last_login",
            JSONObject().apply {
                put("jpush_user_id", uid)
                put("jpush_time", System.currentTimeMillis())
            }
        )
    }

}
