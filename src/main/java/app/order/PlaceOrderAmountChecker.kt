/*
 * Order listener that, on submit and on confirmation, reads the amount of whichever order kind the
 * request carries: limit, market, stop-limit or OCO. Filled orders trigger nothing.
 */
package app.order

import com.cloud.trade.api.model.data.PlaceOrderRequest
import com.cloud.trade.api.model.dto.SpotOrder
import app.trade.OrderListener

class PlaceOrderAmountChecker : OrderListener {
    override fun onOrderFilled(order: SpotOrder) {
    }

    override fun onOrderSubmit(orderParams: PlaceOrderRequest) {
        orderParams.limitOrder?.amount
        // For a market order the total is taken when the amount is null or empty, otherwise the
        // amount.
        orderParams.marketOrder?.let {
            if (it.amount.isNullOrEmpty()) {
                it.total
            } else {
                it.amount
            }
        }
        orderParams.stopLimitOrder?.amount
        orderParams.ocoOrder?.amount
    }

    override fun onOrderConfirmed(orderParams: PlaceOrderRequest, orderId: String) {
        orderParams.limitOrder?.amount
        orderParams.marketOrder?.let {
            if (it.amount.isNullOrEmpty()) {
                it.total
            } else {
                it.amount
            }
        }
        orderParams.stopLimitOrder?.amount
        orderParams.ocoOrder?.amount
    }
}
