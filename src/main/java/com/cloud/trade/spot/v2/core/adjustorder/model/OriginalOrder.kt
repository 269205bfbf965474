/*
 * Mutable order state with string amounts and default scales of 16; assigning symbol also fills
 * baseAsset and quoteAsset.
 */
package com.cloud.trade.spot.v2.core.adjustorder.model

class OriginalOrder {
    var tradeSide: Int = 0
    var orderId = ""
    var baseAsset = ""
    var quoteAsset = ""
    var symbol = ""
        set(value) {
            // For example, "BTC_USDT" sets BTC and USDT; a value without exactly one underscore is
            // still stored but leaves the previous assets unchanged.
            val list = value.split("_")
            if (list.size == 2) {
                baseAsset = list[0]
                quoteAsset = list[1]
            }
            field = value
        }
    var baseScale = 16
    var quoteScale = 16
    var minBaseAmount = "0"
    var minQuoteAmount = "0"
    var price = "0"
    var amount = "0"
    var balance = "0"
}
