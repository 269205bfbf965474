/*
 * Contract for a trade-panel view that the caller fills with the symbol, market data, KYC
 * features, listing state, selected side, trade limitation and price. It also takes an
 * ExchangeFunctionListener that receives the user's changes, and it can refresh the balance.
 */
package com.cloud.trade.spot.v2.core.exchange.view

import com.cloud.lib.datacenter.kyc.dto.NewUserKycFeaturesDto
import com.cloud.trade.api.model.data.MarketData
import com.cloud.trade.api.model.data.TradeLimitation
import com.cloud.trade.spot.v2.core.main.view.TradePanelCallbacks

interface ExchangeView : TradePanelCallbacks {
    fun setSymbol(symbol: String)
    fun setMarketData(marketData: MarketData)
    fun showKycFeatures(features: NewUserKycFeaturesDto?)
    fun setListed(listed: Boolean)
    fun selectSide(side: Int)
    fun setTradeLimitation(limitation: TradeLimitation)
    fun setPrice(price: String, isFromClick: Boolean)
    fun setOnExchangeFunctionListener(listener: ExchangeFunctionListener)
    fun refreshBalance()
}
