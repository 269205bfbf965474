/*
 * Wraps a list of Order records; it is Serializable, so it can go into a Bundle.
 */
package binance.app.order.module.entity

import java.io.Serializable

class OrderList (
    var list: List<Order>
) : Serializable {
}
