package com.lorvezo.android.push

import androidx.core.app.NotificationManagerCompat
import com.lorvezo.android.core.Janus

/**
 * Reports 1 when notifications are enabled for this app and 2 otherwise; zero is never returned.
 */
internal fun getNotificationEnabled(): Int = if (NotificationManagerCompat.from(Janus.config.context).areNotificationsEnabled()) 1 else 2
