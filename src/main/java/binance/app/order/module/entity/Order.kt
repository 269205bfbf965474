/*
 * Holds one order's fields, with prices, quantities and commission as strings, flags and codes as
 * ints, and times as longs; it is Serializable, so OrderDetailsActivity can read it from intent
 * extras.
 */
package binance.app.order.module.entity

import java.io.Serializable

class Order (
    var orderId: String,
    var symbol: String,
    var symbolType: Int,
    var side: Int,
    var type: Int,
    var price: String,
    var origQty: String,
    var origQuoteQty: String,
    var executedQty: String,
    var executedPrice: String,
    var executedQuoteQty: String,
    var timeInForce: Int,
    var stopPrice: String,
    var icebergQty: Long,
    var status: Int,
    var isWorking: Int,
    var createTime: Long,
    var tradeId: String,
    var qty: String,
    var quoteQty: String,
    var commission: String,
    var commissionAsset: String,
    var isBuyer: Int,
    var isMaker: Int,
    var isBestMatch: Int,
    var time: Long,
    var rebateStatus: Int
) : Serializable
