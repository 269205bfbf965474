/*
 * Posts and removes the video-chat notification through NotificationManagerCompat under one fixed
 * id. Launch first registers the channel and then posts the cached notification, but only when
 * that cached value is non-null. Cancel removes whatever is posted under the same id. The pending
 * intent helper wraps a broadcast of NotificationUtil's chat-video action.
 */
package com.solririo.account.fire.activities.videochat.notification

import android.app.Notification
import android.app.PendingIntent
import android.content.Intent
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.binance.util.ContextUtil

internal object NotificationNotify {
    /**
     * Lazy, so the application context is first fetched on the first launch or cancel.
     */
    private val notificationCompatManager by lazy { NotificationManagerCompat.from(ContextUtil.getContext()) }
    /**
     * Launch and cancel share this id, so cancel removes exactly what launch posted, and a
     * repeated launch replaces the notification instead of adding a second one.
     */
    private const val notificationId = 888
    private var notification: Notification? = null

    fun launch() {
        getNotification()?.run {
            notificationCompatManager.notify(notificationId, this)
        }
    }

    fun cancel() {
        notificationCompatManager.cancel(notificationId)
    }

    // The builder is created (which also registers the channel), but no notification is built from it yet.
    private fun getNotification(): Notification? {
        val channelId = NotificationUtil.createNotificationChannel()
        NotificationCompat.Builder(ContextUtil.getContext(), channelId)
        return notification
    }

    private fun getPendingIntent(): PendingIntent {
        val intent = Intent(NotificationUtil.ACTION_NOTIFICATION_CHAT_VIDEO).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }

        // Above Android M the broadcast is made immutable; on M and below it uses
        // FLAG_UPDATE_CURRENT instead.
        return if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            PendingIntent.getBroadcast(ContextUtil.getContext(), 0, intent, PendingIntent.FLAG_IMMUTABLE)
        } else {
            PendingIntent.getBroadcast(ContextUtil.getContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        }
    }
}
