/*
 * Runs the work behind setPushToken as a suspend function object that is given the launching
 * scope. Under deviceMutex it builds a DeviceInfo from the token, registration id, formatted time
 * zone, language and notification state. It uploads that DeviceInfo only when it differs from
 * JanusPush.mDeviceInfo.
 */
package com.lorvezo.android.push

import android.os.Build
import android.text.TextUtils
import com.lorvezo.android.core.Janus
import com.lorvezo.android.push.model.DeviceInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.retry
import java.util.TimeZone

internal class JanusPushSetPushTokenClosure(
    private val timeZone: TimeZone,
    private val pushToken: String,
    private val registrationId: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Locking with try/finally releases the mutex on every exit, including cancellation or an
        // exception while the data is being built.
        JanusPush.deviceMutex.lock()
        try {
            val zone = with(JanusPush) { timeZone.format() }
            val language = Janus.config.lang
            // An empty configured language falls back to the first system locale; Locale.toString
            // gives a form such as en_US.
            val locale = if (TextUtils.isEmpty(language)) {
                val resources = Janus.config.context.resources
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    resources.configuration.locales[0]
                } else {
                    @Suppress("DEPRECATION")
                    resources.configuration.locale
                }
            } else {
                language
            }.toString()

            val notificationEnabled = getNotificationEnabled()
            val deviceInfo = DeviceInfo(pushToken, registrationId, timeZone = zone, lang = locale, pushEnable = notificationEnabled)
            if (deviceInfo != JanusPush.mDeviceInfo) {
                JanusPush.mDeviceInfo = deviceInfo
                // Wait for the previous upload to be cancelled before starting a new one
                val lastJob = JanusPush.mLastDeviceJob
                if (lastJob != null && lastJob.isActive) lastJob.cancelAndJoin()
                // The upload flow is launched in the passed scope, so it keeps running after the
                // mutex is released. Its job is stored so the next change can cancel it.
                JanusPush.mLastDeviceJob = com.lorvezo.android.push.http.PushHttpAPI.uploadDeviceInfo(deviceInfo)
                    .onEach(JanusPushSetPushTokenClosure1x1x2(pushToken, registrationId))
                    .retry(predicate = JanusPushSetPushTokenClosure1x1x3())
                    .launchIn(scope)
            }
        } finally {
            JanusPush.deviceMutex.unlock()
        }
    }
}
