/*
 * Takes each market cap update and, for non-null data, converts and copies the first six entries
 * into the view model's tradePairs; null data leaves them unchanged.
 */
package com.binance.home.newhome.viewmodel

import com.binance.home.repo.entity.MarketCapList

class MarketCapRefreshCollector(private val viewModel: HomeMarketListViewModel) : suspend (MarketCapList?) -> Unit {
    override suspend fun invoke(data: MarketCapList?) {
        if (data != null) {
            val result = data.list.map {
                it.convertToPair().copy()
            }.take(6).toMutableList()
            viewModel.tradePairs.setValue(result)
        }
    }
}
