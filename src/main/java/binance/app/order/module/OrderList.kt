/*
 * Wraps a mutable list of orders in one Serializable holder.
 */
package binance.app.order.module

import java.io.Serializable

class OrderList(var list: MutableList<Order>) : Serializable
