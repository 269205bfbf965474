/*
 * Holds one order's fields as mutable properties. Prices and quantities are Strings, coded values
 * such as side, type and status are Ints, and createTime and time are Longs. Because it is
 * Serializable and marked @Keep, it can be passed as serialized data with its field names intact
 * under code shrinking.
 */
package binance.app.order.module

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class Order(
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
