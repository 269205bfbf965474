/*
 * Handles a successful top-pairs fetch: the received list replaces the view model's trade pairs,
 * and each pair is combined with the market service's current trade pair map, then sorted to
 * become the published top list.
 */
package com.cloud.lite.main.viewmodel

import com.cloud.lib.datacenter.market.MarketService
import com.cloud.lib.datacenter.market.dto.TradePairListDto
import kotlinx.coroutines.CoroutineScope

/**
 * Stores the top trade pairs, applies the latest prices and publishes the sorted list.
 */
internal class GetTopsAssetsSuccess(
    private val viewModel: LiteHomeViewModel,
    private val scope: CoroutineScope,
) : suspend (TradePairListDto?) -> Unit {
    override suspend operator fun invoke(tradePairListDto: TradePairListDto?) {
        viewModel.loadingState.value = true
        // A null response publishes an empty list and leaves the stored trade pairs unchanged.
        if (tradePairListDto == null) {
            viewModel.topList.value = arrayListOf()
            return
        }
        viewModel.tradePairs = tradePairListDto.list
        val markets = viewModel.tradePairs.map {
            viewModel.withLatestPrice(it, MarketService.getInstance().tradePairMap)
        }
        val sortedTopList = viewModel.sortTopList(markets.toMutableList())

        viewModel.topList.value = sortedTopList
    }
}
