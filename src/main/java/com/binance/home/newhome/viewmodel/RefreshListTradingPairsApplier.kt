/*
 * Shows at most the first six pairs of a trading-pairs response.
 */
package com.binance.home.newhome.viewmodel

import com.binance.home.entity.TradingPairsListBeanNew

class RefreshListTradingPairsApplier(
    private val viewModel: HomeMarketListViewModel
) : suspend (TradingPairsListBeanNew?) -> Unit {
    override suspend operator fun invoke(tradingPairs: TradingPairsListBeanNew?) {
        // A null response keeps the previous tradePairs value.
        if (tradingPairs != null) {
            val list = tradingPairs.list.take(6).toMutableList()
            viewModel.tradePairs.value = list
        }
    }
}
