/*
 * Serializable holder for one order's identity, side (0 buy, 1 sell), type, status, prices,
 * quantities and creation time.
 */
package binance.app.order.module

import java.io.Serializable

class OrderDetails(
    var orderId: Int,
    var symbol: String,
    var side: Int,//0-buy,1-sell
    var type: Int,
    var price: String,
    var status: Int,
    var origQty: String,
    var origQuoteQty: String,
    var executedQty: String,
    var executedPrice: String,
    var executedQuoteQty: String,
    var createTime: Long
) : Serializable
