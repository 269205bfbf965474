/*
 * Handles the response to an OCO order request. Loading is hidden first in every case. With
 * non-null data it marks success on the view state, reports the submit once, reports a
 * confirmation for each returned order id, and logs a SPOT trade tracking event. Null data only
 * hides loading.
 */
package com.cloud.trade.spot.v2.core.exchange.viewmodel

import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.lib.common.monitor.sensors.event.FeatureTrackEvent
import com.cloud.trade.api.model.data.PlaceOrderRequest
import com.cloud.trade.api.model.dto.PlaceOCOOrderDto
import order.OrderSide
import app.trade.TradeServices

// OCO订单成功处理器
class PlaceOcoOrderHandler(
    private val viewModel: ExchangeViewModel,
    private val orderParams: PlaceOrderRequest,
    private val orderTypeStr: String
) : suspend (PlaceOCOOrderDto?) -> Unit {
    override suspend fun invoke(data: PlaceOCOOrderDto?) {
        viewModel.emitEvent(BaseViewModel.ViewEvent.HideLoading)
        data?.let {
            viewModel.getViewState().setPlaceOrderSuccess(true)

            TradeServices.getService().onOrderSubmit(orderParams)

            val ocoOrderId = it.orders
            // Each returned order gets its own confirmation, and every confirmation is tied to the
            // same request.
            ocoOrderId.forEachIndexed { index, orderId ->
                TradeServices.getService().onOrderConfirmed(orderParams, orderId.orderId)
            }

            FeatureTrackEvent.trackTrade(
                type = "SPOT",
                symbol = orderParams.symbol,
                tradeSide = if (orderParams.side == OrderSide.BUY.value) "BUY" else "SELL",
                orderType = orderTypeStr,
                amount = orderParams.ocoOrder?.amount ?: ""
            )
        }
    }
}
