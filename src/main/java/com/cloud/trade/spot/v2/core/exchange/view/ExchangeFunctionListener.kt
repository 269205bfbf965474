/*
 * Callback contract through which an exchange view reports changes to trade side, balance and
 * order type, and submit taps.
 */
package com.cloud.trade.spot.v2.core.exchange.view

import com.cloud.wallet.api.dto.SpotAsset
import order.OrderSide2
import com.binance.cloud.trade.api.OrderType

interface ExchangeFunctionListener {

    fun onTradeSideChanged(tradeSide: OrderSide2)

    fun onBalanceChanged(balance: SpotAsset)

    fun onOrderTypeChanged(orderType: OrderType)

    fun onSubmit()
}
