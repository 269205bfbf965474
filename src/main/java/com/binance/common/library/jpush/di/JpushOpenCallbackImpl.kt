package com.binance.common.library.jpush.di

import android.content.Context
import app.push.NotificationClickHandler
import app.push.getPushApi
import cn.jiguang.privates.push.api.NotificationMessage
import com.binance.common.library.jpush.CusterJPushReceiver
import com.binance.common.library.jpush.PushDataResolver
import com.binance.common.library.jpush.PushReportUtils
import com.binance.hydrogen.push.jpush.JPushData
import com.binance.hydrogen.push.jpush.JPushExtra
import com.cloud.jpush.dto.JpushNotificationMessage
import com.cloud.lib.common.utils.ActivityUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.json.JSONObject
import javax.inject.Inject

/**
 * A tapped notification of the push SDK that the app starts (JpushReceiver) goes to the screen its extras name: an
 * in-app page (action 1) through CusterJPushReceiver, which routes each internalPage to its page, while a screen is
 * there to start it from; a web page (2) or, without a screen, the home screen through PushDataResolver. The tap is
 * reported to the push centre ("clicked").
 */
class JpushOpenCallbackImpl @Inject constructor() : NotificationClickHandler {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun clickMessage(context: Context, notificationMessage: JpushNotificationMessage) {
        val extras = notificationMessage.extras
        fun text(key: String): String? = extras?.get(key)?.toString()
        val extra = JPushExtra(
            text("action")?.toIntOrNull() ?: 0,
            text("btnTitle"),
            text("content"),
            text("internalPage"),
            text("title"),
            text("web"),
            text("pushTraceId"),
            text("pushChannel")
        )
        PushLinkHandler.hasPushLink = true
        if (extra.action == 1 && ActivityUtils.instance.getTopActivity() != null) {
            val json = JSONObject()
            extras?.keySet()?.forEach { json.put(it, text(it)) }
            json.put("action", extra.action)
            CusterJPushReceiver().onNotifyMessageOpened(context, NotificationMessage().apply {
                msgId = notificationMessage.messageId
                notificationTitle = notificationMessage.title
                notificationContent = notificationMessage.content
                notificationExtras = json.toString()
            })
        } else {
            PushDataResolver.resolvePushExtra(context, JPushData(notificationMessage.messageId, notificationMessage.title, extra))
        }
        val msgId = notificationMessage.messageId
        if (!msgId.isNullOrEmpty()) {
            getPushApi(context)?.let { api ->
                scope.launch {
                    runCatching {
                        api.postFeedback(PushReportUtils.CLICKED_ACTION, msgId, text("pushTraceId") ?: "", text("pushChannel") ?: "", text("tid") ?: "")
                    }
                }
            }
        }
    }
}
