/*
 * Contract for driving the open-order list: market data, symbol, refresh, visibility, cancel-all
 * dialog and result listener.
 */
package com.cloud.trade.spot.v2.core.openorder.view

import com.cloud.trade.api.model.data.MarketData
import com.cloud.trade.spot.v2.core.main.view.TradePanelCallbacks

interface OpenOrderView : TradePanelCallbacks {

    fun setMarketData(marketData: MarketData)

    fun onSymbolSelected(symbol: String)

    fun showCancelAllDialog()

    fun refreshOrders()

    fun setHidden(isHidden: Boolean)

    fun setListHidden(isShow: Boolean)

    fun setOnOpenOrderFunctionListener(listener: OnOpenOrderFunctionListener)
}
