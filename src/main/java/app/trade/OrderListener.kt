/*
 * Callbacks for an order's submission, its confirmation with the returned id, and its fill.
 */
package app.trade

import com.cloud.trade.api.model.data.PlaceOrderRequest
import com.cloud.trade.api.model.dto.SpotOrder

interface OrderListener {
    fun onOrderSubmit(orderParams: PlaceOrderRequest)

    fun onOrderConfirmed(orderParams: PlaceOrderRequest, orderId: String)

    fun onOrderFilled(order: SpotOrder)

}
