/*
 * Carries a notification's title and text, with the priority defaulting to NotificationCompat's
 * default level.
 */
package com.solririo.account.fire.activities.videochat.notification

import androidx.core.app.NotificationCompat

data class NotificationData (
    val contentTitle: String,
    val contextText: String,
    val priority: Int = NotificationCompat.PRIORITY_DEFAULT
)
