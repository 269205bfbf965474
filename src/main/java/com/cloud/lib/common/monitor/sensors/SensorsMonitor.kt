/*
 * Wraps the Sensors Analytics SDK in static calls that Java code can use directly. Each
 * SDK-calling method returns at once when AppProfile.properties.openSensors is false, so analytics
 * can be switched off in one place. initSensors starts the SDK, and the other calls go through
 * SensorsDataAPI.sharedInstance(), so it has to run first. Typed events pass through trackEvent
 * into track, so they keep the same flag check and the same null-properties handling.
 */
package com.cloud.lib.common.monitor.sensors

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.monitor.sensors.event.BaseSensorsEvent
import com.cloud.lib.common.monitor.sensors.event.GoogleRatingEvent
import com.cloud.lib.common.monitor.sensors.event.HttpEvent
import com.cloud.lib.common.monitor.sensors.event.SocketEvent
import com.sensorsdata.analytics.android.sdk.SAConfigOptions
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONException
import org.json.JSONObject

object SensorsMonitor {

    /**
     * 启动授权码
     */
    const val SENSOR_ACTIVATE_CODE: Int = 1000

    /**
     * 初始化
     *
     *@param context
     *@param url
     */
    @JvmStatic
    fun initSensors(context: Context,url: String) {
        // When the flag is off the SDK is never started, and every other method here stops at its
        // own identical check.
        if (!AppProfile.properties.openSensors) return
        val sensorsOptions = SAConfigOptions(url)
            // 全部自动采集事件类型的位掩码
            .setAutoTrackEventType(15)
            .enableJavaScriptBridge(true) // 支持 H5 打通，APP 集成 H5
            .enableVisualizedAutoTrack(true) // 开启可视化全埋点
            .enableLog(AppProfile.isDebug()) // 开启 log
        // 初始化 SDK
        SensorsDataAPI.startWithConfigOptions(context, sensorsOptions)
        // This runs after startWithConfigOptions, so the shared instance it uses already exists.
        SensorsDataAPI.sharedInstance(context).trackFragmentAppViewScreen()
    }

    /**
     * 追踪App安装
     */
    @JvmStatic
    fun trackAppInstall() {
        if (!AppProfile.properties.openSensors) return
        try {
            val jsonObject = JSONObject()
            jsonObject.put("DownloadChannel", "PlayStore")
            SensorsDataAPI.sharedInstance().trackAppInstall(jsonObject)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 需要动态权限申请的环境请使用
     */
    @JvmStatic
    fun trackAppInstallWithPermissionCheck(context: Activity) {
        if (!AppProfile.properties.openSensors) return
        // Below API 23 permissions are granted at install time, so the check is skipped and
        // tracking goes ahead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
                    != PackageManager.PERMISSION_GRANTED
            ) {
                // If the permission is missing, this only starts the request with code 1000 and
                // returns; this method does not track the install afterwards.
                ActivityCompat.requestPermissions(
                    context,
                    arrayOf(Manifest.permission.READ_PHONE_STATE),
                    SENSOR_ACTIVATE_CODE
                )
                return
            }
        }
        // Reached only when the permission is already held or the API level is below 23.
        trackAppInstall()
    }

    /**
     * App使用时，需要进行登录的地方调用该接口，设置当前用户的用户ID
     */
    @JvmStatic
    fun trackLogin(uid : String){
        if (!AppProfile.properties.openSensors) return
        SensorsDataAPI.sharedInstance().login(uid)
    }

    /**
     * trackTimerStart:"KLineView"
     * trackTimerEnd:"KLineView"
     * 进入页面时
     * 调用 trackTimerStart:"KLineView" 开始计时
     * 离开页面时
     * 调用 trackTimerEnd:"KLineView" 结束计时，同时触发事件
     * 返回计时的时长，可以用作事件的属性
     * 参数：eventName, 要触发的事件名称
     */
    @JvmStatic
    fun trackTimerStart(eventName : String){
        if (!AppProfile.properties.openSensors) return
        SensorsDataAPI.sharedInstance().trackTimerStart(eventName)
    }

    /**
     * trackTimerEnd:"KLineView"
     * trackTimerEnd:"KLineView"
     *
     *@param eventName 要触发的事件名称
     *@param properties  事件属性
     */
    @JvmStatic
    fun trackTimerEnd(eventName : String,properties: JSONObject? = null){
        if (!AppProfile.properties.openSensors) return
        try {
            // A null properties object picks the SDK overload without properties.
            if (properties == null) {
                SensorsDataAPI.sharedInstance().trackTimerEnd(eventName)
            } else {
                SensorsDataAPI.sharedInstance().trackTimerEnd(eventName, properties)
            }
        } catch (e : JSONException){
         e.printStackTrace()
        }
    }

    /**
     * 事件触发
     *
     *@param eventName  发生的事件的名称
     *@param properties  事件的属性
     */
    @JvmStatic
    fun track(eventName : String,properties: JSONObject? = null){
        if (!AppProfile.properties.openSensors) return
        if (properties == null) {
            SensorsDataAPI.sharedInstance().track(eventName)
        } else {
            SensorsDataAPI.sharedInstance().track(eventName, properties)
        }
    }


    @JvmStatic
    fun trackEvent(event: BaseSensorsEvent){
        // Events with null properties take the no-properties branch of track.
        track(event.eventName,event.properties)
    }

    @JvmStatic
    fun trackHttpEvent(event: HttpEvent){
        // HttpEvent is passed as a BaseSensorsEvent, so it gets exactly the same handling as any
        // other event.
        trackEvent(event)
    }

    @JvmStatic
    fun trackSocketEvent(event: SocketEvent){
        trackEvent(event)
    }

    @JvmStatic
    fun trackGoogleRatingEvent(event: GoogleRatingEvent){
        trackEvent(event)
    }
}
