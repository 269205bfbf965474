package com.binance.common.library.jpush.di

import android.content.Context
import app.push.NotificationClickHandler
import com.binance.common.library.jpush.PushDataResolver
import com.binance.hydrogen.push.jpush.JPushData
import com.binance.hydrogen.push.jpush.JPushExtra
import com.cloud.jpush.dto.JpushNotificationMessage
import javax.inject.Inject

/**
 * A tapped notification goes to the screen its extras name: action 1 an in-app page, 2 a web page,
 * anything else the home screen (PushDataResolver).
 */
class JpushOpenCallbackImpl @Inject constructor() : NotificationClickHandler {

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
        PushDataResolver.resolvePushExtra(context, JPushData(notificationMessage.messageId, notificationMessage.title, extra))
    }
}
