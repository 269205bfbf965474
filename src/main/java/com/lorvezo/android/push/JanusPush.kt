/*
 * Keeps the server informed about this device's push setup and login session, and forwards push
 * display and click events to JanusReport. Device relation data (time zone, language, notification
 * switch) is sent by reportDeviceRelate, while token and session uploads run in closure classes
 * launched through Janus.launch. Each upload kind has its own mutex, last-sent value and last job.
 * A value equal to the last one is dropped; otherwise the running job is cancelled and joined
 * before a new retrying upload starts. The init block triggers uploads again when the language or
 * app state listeners fire.
 */
package com.lorvezo.android.push

import android.text.TextUtils
import androidx.annotation.IntDef
import androidx.annotation.VisibleForTesting
import androidx.core.app.NotificationManagerCompat
import com.lorvezo.android.core.Janus
import com.lorvezo.android.core.coroutine.launch
import com.lorvezo.android.core.http.client.HttpClient
import com.lorvezo.android.push.http.PushHttpAPI
import com.lorvezo.android.push.model.DeviceInfo
import com.lorvezo.android.push.model.DeviceRelate
import com.lorvezo.android.push.model.SessionInfo
import com.lorvezo.android.report.JanusReport
import java.util.TimeZone
import kotlin.math.abs
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.retry
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONObject

/**
 * Returns 1 when the app's notifications are enabled and 2 when they are not; DeviceRelate and
 * DeviceInfo carry this value as pushEnable.
 */
internal fun getNotificationEnabled(): Int = if (NotificationManagerCompat.from(Janus.config.context).areNotificationsEnabled()) 1 else 2

object JanusPush {
    /**
     * 展示
     */
    const val ACTION_RECEIVE = 1

    /**
     * 点击
     */
    const val ACTION_CLICK = 2

    private const val STATE_LOGIN = 1
    private const val STATE_LOGOUT = 2

    private const val REPORT_TYPE = "push"

    /**
     * Seconds to wait before each retry of a failed device relation upload; it is multiplied by
     * 1000 for delay.
     */
    private const val RETRY_DELAY_TIME = 30

    //region deviceRelate
    @VisibleForTesting
    internal var mPushHost: String? = null
    /**
     * Last DeviceRelate handed to the upload, set before the request finishes; later calls compare
     * against it to skip unchanged data.
     */
    @VisibleForTesting
    internal var mDeviceRelate: DeviceRelate? = null
    @VisibleForTesting
    internal val relateMutex = Mutex()
    @VisibleForTesting
    internal var mLastDeviceRelateJob: Job? = null

    /**
     * 通知开关改变时调用
     */
    fun pushEnableChanged() {
        reportDeviceRelate()
    }

    /**
     * 设置自定义设备关系上报Host
     */
    fun setPushHost(host: String?) {
        mPushHost = host
        // A non-null host is also added to the config's sign rule via addJanusHost; passing null
        // clears mPushHost but removes nothing from the sign rule.
        mPushHost?.let {
            Janus.config.signRule.addJanusHost(it)
        }
    }

    @VisibleForTesting
    internal fun TimeZone.format(): String {
        val rawOffset: Int = this.rawOffset
        var hours: Int = rawOffset / (60 * 60 * 1000)
        var minutes: Int = abs(rawOffset) % (60 * 60 * 1000) / (60 * 1000)
        var hoursStr: String = if (hours > 0) "+$hours" else hours.toString()
        if (minutes > 0) {
            hoursStr = "$hoursStr:${String.format("%02d", minutes)}"
        }
        return hoursStr
    }

    @VisibleForTesting
    internal fun reportDeviceRelate() {
        Janus.launch {
            relateMutex.withLock {
                // The time zone comes from the last setPushToken call if there was one, else from
                // the default zone, so both uploads report the same zone.
                val deviceRelate = DeviceRelate(
                    timeZone = mDeviceInfo?.timeZone ?: TimeZone.getDefault().format(),
                    lang = Janus.config.lang,
                    pushEnable = getNotificationEnabled()
                )
                if (deviceRelate != mDeviceRelate) {
                    mDeviceRelate = deviceRelate
                    mLastDeviceRelateJob?.let {
                        if (it.isActive) {
                            // Joining makes sure the old upload has stopped before the new job is
                            // stored, so only one relation upload runs at a time.
                            it.cancelAndJoin()
                        }
                    }
                    mLastDeviceRelateJob = PushHttpAPI.uploadDeviceRelateUpdate(deviceRelate)
                        .map { result ->
                            if (result is HttpClient.Result.Success) {
                                // A response that is not a success is turned into an exception, so
                                // retry below handles it like a transport error.
                                result.response.isSuccess().takeIf { true == it }
                                    ?: throw RuntimeException(
                                        "reportDeviceRelate(${deviceRelate}) api response code=${result.response.code}, message=${result.response.message}"
                                    )
                            } else if (result is HttpClient.Result.Error) {
                                throw result.exception
                            }
                        }
                        .retry {
                            it.printStackTrace()
                            delay(RETRY_DELAY_TIME * 1000L)
                            // Always returning true makes the upload repeat every 30 seconds until
                            // it succeeds or is cancelled by a newer relation value.
                            return@retry true
                        }.launchIn(this)
                }
            }
        }
    }
    //endregion

    //region deviceInfo
    @VisibleForTesting
    internal val deviceMutex = Mutex()
    @VisibleForTesting
    internal var mLastDeviceJob: Job? = null
    @VisibleForTesting
    internal var mDeviceInfo: DeviceInfo? = null

    /**
     * PUSH token、注册ID
     *
     * @param timeZone  时区
     */
    fun setPushToken(
        pushToken: String, registrationId: String,
        timeZone: TimeZone = TimeZone.getDefault()
    ) {
        Janus.launch(JanusPushSetPushTokenClosure(timeZone, pushToken, registrationId))
    }
    //endregion

    //region session
    @VisibleForTesting
    internal val sessionMutex = Mutex()
    @VisibleForTesting
    internal var mSessionInfo: SessionInfo? = null
    @VisibleForTesting
    internal var mLastSessionJob: Job? = null

    /**
     * 设置sessionId
     * @param sessionId 登录返回sessionId
     */
    fun setSessionId(sessionId: String) {
        // A quick early check against the last session; the closure repeats the comparison under
        // sessionMutex.
        if (mSessionInfo?.sessionId != sessionId) {
            uploadSession(sessionId, STATE_LOGIN)
        }
    }

    /**
     * 退出登录调用
     */
    fun unsetSessionId() {
        if (mSessionInfo?.sessionId != null) {
            uploadSession(null, STATE_LOGOUT)
        }
    }

    /**
     * 上报session登录、退出状态
     */
    internal fun uploadSession(sessionId: String?, state: Int, force: Boolean = false) {
        Janus.launch(JanusPushUploadSessionClosure(sessionId, state, force))
    }
    //endregion

    init {
        Janus.launch {
            Janus.collectLangStateChangeListener {
                reportDeviceRelate()
            }
        }
        Janus.launch {
            Janus.collectAppStateChangeListener {
                // On a true app state, the relation is resent only if nothing was sent yet or the
                // notification switch differs from what was last reported.
                if (it && (mDeviceRelate == null || mDeviceRelate?.pushEnable != getNotificationEnabled())) {
                    reportDeviceRelate()
                }
                if (it && !TextUtils.isEmpty(mSessionInfo?.sessionId)) {
                    // force makes the closure resend the session even though it equals
                    // mSessionInfo.
                    uploadSession(mSessionInfo?.sessionId, STATE_LOGIN, true)
                }
            }
        }
    }

    //region report
    /**
     * 展示、点击上报
     * @param action 操作类型
     * @param messageId 消息ID
     * @param traceId 追踪ID
     * @param biz 业务模块
     * @param extra Extra信息
     */
    fun reportEvent(
        @Action action: Int, messageId: String, traceId: String? = null, biz: String? = null,
        extra: JSONObject? = null
    ) {
        // In org.json, putting a null value removes the key, so a missing traceId or extra just
        // leaves that field out.
        val reportTypeData: JSONObject = JSONObject()
        reportTypeData.put("action", action)
        reportTypeData.put("messageId", messageId)
        reportTypeData.put("traceId", traceId)
        reportTypeData.put("extra", extra)
        JanusReport.reportEvent(REPORT_TYPE, biz, reportTypeData)
    }
    //endregion


    @Retention(AnnotationRetention.SOURCE)
    @Target(AnnotationTarget.VALUE_PARAMETER)
    @IntDef(ACTION_RECEIVE, ACTION_CLICK)
    @Suppress("unused")
    annotation class Action
}
