/*
 * Declares the provider that supplies the push client and the notification click handler.
 */
package app.push

/**
 * 推送模块提供者
 */
interface PushComponent {

    fun getPushApi(): JPushClient

    fun getNotificationHandler(): NotificationClickHandler
}
