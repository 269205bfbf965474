/*
 * Turns a hot list into at most six display pairs and rebuilds favoriteSymbols from entries
 * flagged strongRecommendCoin.
 */
package com.binance.home.newhome.viewmodel

import com.binance.home.entity.HotList
import com.cloud.lib.datacenter.market.dto.TradePair

class RefreshListHotApplier(
    private val viewModel: HomeMarketListViewModel
) : suspend (HotList?) -> Unit {
    override suspend operator fun invoke(response: HotList?) {
        // A null response changes neither favoriteSymbols nor tradePairs.
        if (response != null) {

            viewModel.favoriteSymbols.clear()
            val tradePairs = ArrayList<TradePair>().apply {
                // Every entry is scanned before take(6), so favoriteSymbols can hold assets
                // outside the six shown.
                response.list.forEach {
                    if (it.strongRecommendCoin)
                        viewModel.favoriteSymbols.add(it.assetCode)
                    add(it.convertToPair().copy())
                }
            }.take(6).toMutableList()

            viewModel.tradePairs.value = tradePairs
        }
    }
}
