/*
 * Wraps a list of Order values in one Serializable object.
 */
package binance.app.wallet.module.entity

import java.io.Serializable

class OrderList(var list: List<Order>) : Serializable
