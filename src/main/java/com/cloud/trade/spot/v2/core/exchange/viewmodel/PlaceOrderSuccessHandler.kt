/*
 * Handles the response to a regular order request. Loading is always hidden first. With non-null
 * data it marks success, reports the submit and then the confirmed order id, and logs a SPOT trade
 * tracking event. Null data only hides loading.
 */
package com.cloud.trade.spot.v2.core.exchange.viewmodel

import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.lib.common.monitor.sensors.event.FeatureTrackEvent
import com.cloud.trade.api.model.data.PlaceOrderRequest
import com.cloud.trade.api.model.dto.PlaceOrderDto
import order.OrderSide
import app.trade.TradeServices

// 普通下单成功处理器
class PlaceOrderSuccessHandler(
    private val viewModel: ExchangeViewModel,
    private val orderParams: PlaceOrderRequest,
    private val orderTypeStr: String
) : suspend (PlaceOrderDto?) -> Unit {
    override suspend fun invoke(data: PlaceOrderDto?) {
        viewModel.emitEvent(BaseViewModel.ViewEvent.HideLoading)

        data?.let { orderResult ->
            viewModel.getViewState().setPlaceOrderSuccess(true)

            TradeServices.getService().onOrderSubmit(orderParams)
            TradeServices.getService().onOrderConfirmed(orderParams, orderResult.orderId)
            FeatureTrackEvent.trackTrade(
                type = "SPOT",
                symbol = orderParams.symbol,
                tradeSide = if (orderParams.side == OrderSide.BUY.value) "BUY" else "SELL",
                orderType = orderTypeStr,
                amount = if (orderParams.isLimitOrder) orderParams.limitOrder?.amount ?: "" else if (orderParams.isMarketOrder) orderParams.marketOrder?.amount ?: "" else orderParams.stopLimitOrder?.amount ?: ""
            )
        }
    }
}
