/*
 * Fills tradePairs with at most the first ten trade pairs from the response, using an empty list
 * when the response is missing. It then resets pairsState to an empty list paired with false.
 */
package com.cloud.market.viewmodel

import com.cloud.lib.datacenter.market.dto.TradePairListDto

class UpdateFavoriteListOnSuccess(private val model: MarketViewModel) : suspend (TradePairListDto?) -> Unit {
    override suspend fun invoke(dto: TradePairListDto?) {
        // 最多取前10条
        model.tradePairs.value = dto?.list?.take(10)?.toMutableList() ?: mutableListOf()
        model.pairsState.value = Pair(mutableListOf(), false)
    }
}
