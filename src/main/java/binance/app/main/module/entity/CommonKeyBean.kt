/*
 * Holds a push notification URL, which is empty by default.
 */
package binance.app.main.module.entity

data class CommonKeyBean(
        val pushNotifyUrl: String? = ""
)
