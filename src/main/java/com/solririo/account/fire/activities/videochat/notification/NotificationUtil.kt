/*
 * Registers the chat notification channel with the system and returns the channel id that builders
 * must use. On Android O and later it builds a NotificationChannel from ChannelData's id, name,
 * importance, description, vibration and lock-screen visibility. It then hands that channel to the
 * NotificationManager system service. Below O, where channels do not exist, nothing is registered
 * and an empty string is returned.
 */
package com.solririo.account.fire.activities.videochat.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build

import com.binance.util.ContextUtil

internal object NotificationUtil {
    const val ACTION_NOTIFICATION_CHAT_VIDEO = "action_notification_video"

    fun createNotificationChannel(): String {
        // Channels are only available from API 26, so older devices skip the platform calls
        // entirely.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelId = ChannelData.channelId
            val channelName = ChannelData.channelName
            val channelDesc = ChannelData.channelDesc
            val channelImportance = ChannelData.channelImportance
            val mChannelEnableVibrate = ChannelData.mChannelEnableVibrate
            val mChannelLockscreenVisibility = ChannelData.mChannelLockscreenVisibility
            val channel = NotificationChannel(channelId, channelName, channelImportance)
            channel.description = channelDesc
            channel.enableVibration(mChannelEnableVibrate)
            channel.lockscreenVisibility = mChannelLockscreenVisibility
            val service = Context.NOTIFICATION_SERVICE
            val notificationManager = ContextUtil.getContext().getSystemService(service) as NotificationManager
            // Repeating this with the same id on later calls does not create a second channel.
            notificationManager.createNotificationChannel(channel)
            channelId
        } else {
            ""
        }
    }
}
