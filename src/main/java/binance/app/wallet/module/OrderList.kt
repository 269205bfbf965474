/*
 * Wraps a list of Order records in one Serializable object.
 */
package binance.app.wallet.module

import java.io.Serializable

class OrderList(var list: List<Order>) : Serializable
