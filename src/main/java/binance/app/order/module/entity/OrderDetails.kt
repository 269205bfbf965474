/*
 * Holds a shorter order record whose orderId is an Int, unlike Order's String; it is Serializable,
 * so it can go into a Bundle.
 */
package binance.app.order.module.entity

import java.io.Serializable

class OrderDetails (
    var orderId: Int,
    var symbol: String,
    var side: Int,
    var type: Int,
    var price: String,
    var status: Int,
    var origQty: String,
    var origQuoteQty: String,
    var executedQty: String,
    var executedPrice: String,
    var executedQuoteQty: String,
    var createTime: Long
) : Serializable {

}
