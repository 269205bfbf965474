package pushmessage

import com.cloud.jpush.dto.JpushNotificationMessage
import com.engagelab.privates.push.api.NotificationMessage

/** The push SDK's tapped notification as the app's push message, field for field; null gives an empty one. */
fun NotificationMessage?.toPushMessage(): JpushNotificationMessage {
    val message = this ?: return JpushNotificationMessage()
    return JpushNotificationMessage(
        messageId = message.messageId,
        overrideMessageId = message.overrideMessageId,
        platform = message.platform.toByte(),
        platformMessageId = message.platformMessageId,
        notificationId = message.notificationId,
        title = message.title,
        content = message.content,
        extras = message.extras,
        intentUri = message.intentUri
    )
}
