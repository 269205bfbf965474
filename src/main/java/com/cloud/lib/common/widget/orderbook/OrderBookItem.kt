/*
 * Holds one order-book row: raw values, bar percentage, display strings, and the vertical bounds
 * written while drawing.
 */
package com.cloud.lib.common.widget.orderbook

class OrderBookItem {
    var price = "0"
    var amount = "0"
    var progress: Double = 0.0
    var showIndicator = false

    var priceDisplay = "--"
    var amountDisplay = "--"

    //最终位置
    var top: Float = 0f
    var bottom: Float = 0f

    fun isEmpty() = priceDisplay == "--" || amountDisplay == "--"
}
