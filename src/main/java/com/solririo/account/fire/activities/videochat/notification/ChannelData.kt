/*
 * Fixed settings for the one chat notification channel, which NotificationUtil reads when it
 * registers that channel on Android O and later.
 */
package com.solririo.account.fire.activities.videochat.notification

import android.app.Notification
import android.app.NotificationManager

internal object ChannelData {
    const val channelId = "channel_notification_01"
    const val channelName = "channel_notification_chat"
    const val channelDesc = "channel notification chat info"
    val channelImportance = NotificationManager.IMPORTANCE_DEFAULT
    val mChannelEnableVibrate = false
    val mChannelLockscreenVisibility = Notification.VISIBILITY_PUBLIC
}
