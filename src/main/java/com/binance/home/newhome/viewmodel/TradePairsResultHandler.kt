package com.binance.home.newhome.viewmodel

import com.binance.home.entity.TradingPairsListBean

class TradePairsResultHandler(
    private val viewModel: HomeSearchViewModel2,
) : suspend (TradingPairsListBean?) -> Unit {

    override suspend fun invoke(bean: TradingPairsListBean?) {
        bean?.let {
            // A null bean leaves tradePairs untouched; otherwise only the markFavorites result
            // is stored.
            viewModel.tradePairs.value = viewModel.markFavorites(it.list)
        }
    }
}
