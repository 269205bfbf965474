/*
 * Declares the callback that runs when a pushed notification message is clicked.
 */
package app.push

import android.content.Context
import com.cloud.jpush.dto.JpushNotificationMessage

/**
 * 通知消息点击事件
 */
interface NotificationClickHandler {

    fun clickMessage(context: Context, notificationMessage: JpushNotificationMessage)
}
