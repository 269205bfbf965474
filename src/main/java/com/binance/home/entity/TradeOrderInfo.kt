/*
 * Serializable record of one order: prices and quantities stay Strings, while side, type, status,
 * timeInForce, symbolType and isWorking are Ints.
 */
package com.binance.home.entity

import java.io.Serializable

/**
 * A plain class rather than a data class, so equality is by reference and there is no copy().
 */
class TradeOrderInfo(
    var orderId: String, var symbol: String, var symbolType: Int, var side: Int, var type: Int,
    var price: String, var origQty: String, var origQuoteQty: String, var executedQty: String,
    var executedPrice: String, var executedQuoteQty: String, var timeInForce: Int, var stopPrice: String,
    var icebergQty: String, var status: Int, var isWorking: Int, var createTime: Long,
    var baseAsset: String, var quoteAsset: String, var logoUrl: String
) : Serializable {
    companion object {
        const val serialVersionUID: Long = -119L
    }
}
