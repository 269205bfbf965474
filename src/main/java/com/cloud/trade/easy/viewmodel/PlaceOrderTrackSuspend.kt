/*
 * Runs once an order request returns: it notifies the diff listener, records a trade tracking
 * event, and then posts the returned order id to the exchange state.
 */
package com.cloud.trade.easy.viewmodel

import com.cloud.lib.common.monitor.sensors.event.FeatureTrackEvent
import com.cloud.trade.api.model.data.PlaceOrderRequest
import com.cloud.trade.api.model.dto.PlaceOrderDto
import com.cloud.trade.easy.diff.EasyTradeDiffHelper
import com.cloud.trade.easy.model.dto.EasyTradePair
import order.OrderSide

class PlaceOrderTrackSuspend(
    private val tradePair: EasyTradePair,
    private val amount: String,
    private val model: PlaceOrderRequest,
    private val viewModel: EasyTradeExchangeViewModel
) : suspend (PlaceOrderDto?) -> Unit {

    override suspend fun invoke(dto: PlaceOrderDto?) {
        // Cancel is signalled before submit, for the same symbol and amount.
        EasyTradeDiffHelper.getListener().onTradeCancelled(tradePair.symbol, amount)
        // A buy reports the quote asset and any other side reports the base asset; e.g. a pair
        // with base X and quote Y, when side equals BUY's value, reports Y.
        val tradeType = if (model.side == OrderSide.BUY.value) tradePair.quoteAsset else tradePair.baseAsset
        EasyTradeDiffHelper.getListener().onTradeSubmitted(tradePair.symbol, amount, tradeType)
        val orderType = model.side
        // Without a market order, the tracked amount is empty.
        val fiatAmount = model.marketOrder?.amount ?: ""
        // Any side other than BUY's value is tracked as SELL.
        FeatureTrackEvent.trackTrade("EASY", model.symbol, if (orderType == OrderSide.BUY.value) "BUY" else "SELL", null, null, fiatAmount)
        // A null response skips the post; otherwise the order id goes through postOrderError with
        // an empty reason.
        dto?.apply { viewModel.exchangeState.postOrderError(this.orderId) }
    }
}
