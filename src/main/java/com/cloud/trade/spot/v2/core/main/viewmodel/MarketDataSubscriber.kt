/*
 * Receives market snapshots keyed by string and, only while the fragment is visible and a symbol
 * is selected, extracts that symbol's market data into the view model's UI state.
 */
package com.cloud.trade.spot.v2.core.main.viewmodel

import com.cloud.lib.common.base.mvvm.BaseFragment
import com.cloud.lib.datacenter.market.dto.TradePair
import com.cloud.trade.api.model.data.MarketData
import app.trade.limitation.TradeMath
import java.util.concurrent.ConcurrentSkipListMap

class MarketDataSubscriber(
    private val fragment: BaseFragment,
    private val viewModel: SpotTradeViewModel2
) : suspend (ConcurrentSkipListMap<String, TradePair>?) -> Unit {

    override suspend fun invoke(market: ConcurrentSkipListMap<String, TradePair>?) {
        if (!fragment.isVisibleToUser()) return
        if (viewModel.uiState.symbol.isEmpty()) return
        // The second part of the split symbol goes through isNonTryCurrency to set the flag that
        // getMarketData receives.
        val post = TradeMath.splitSymbol(viewModel.uiState.symbol).second
        val marketData: MarketData = TradeMath.getMarketData(
            market,
            viewModel.uiState.symbol,
            viewModel.isNonTryCurrency(post)
        )
        viewModel.uiState.setMarketData(marketData)
    }
}
