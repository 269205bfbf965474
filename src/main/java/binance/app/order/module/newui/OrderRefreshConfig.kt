/*
 * Holds process-wide integer settings for order refreshing; any caller may reassign them.
 */
package binance.app.order.module.newui

object OrderRefreshConfig {
    var initialPeriod: Int = 10

    var initialInterval: Int = 1

    var longTermInterval: Int = 3

}
