/*
 * Mutable holder for an order's fields, with amounts defaulting to "0" and both scales to 16.
 */
package com.cloud.trade.spot.core.adjustorder.model

class OriginalOrder {
    var tradeSide: Int = 0
    var orderId: String = ""
    var baseAsset: String = ""
    var quoteAsset: String = ""
    var symbol: String = ""
        set(value) {
            // "BTC_USDT" sets baseAsset to BTC and quoteAsset to USDT; a symbol without exactly
            // one underscore leaves both unchanged.
            val list = value.split("_")
            if (list.size == 2) {
                baseAsset = list[0]
                quoteAsset = list[1]
            }
            field = value
        }

    var baseScale: Int = 16
    var quoteScale: Int = 16
    var minBaseAmount: String = "0"
    var minQuoteAmount: String = "0"
    var price: String = "0"
    var amount: String = "0"
    var balance: String = "0"
}
