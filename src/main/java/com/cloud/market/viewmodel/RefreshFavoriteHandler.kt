/*
 * Handles a favorites response by publishing the list, after model.withFiatPrices, to pairsState
 * and recording the favorite symbols in FavoriteRegistry. Only when that list is empty does it
 * load recommended assets through CloudPreRequest and place the first ten in tradePairs.
 */
package com.cloud.market.viewmodel

import app.market.MarketRepository
import com.cloud.lib.common.prewarm.CloudPreRequest
import com.cloud.lib.datacenter.market.dto.TradePairListDto
import com.cloud.lib.middleware.business.favarite.FavoriteRegistry

class RefreshFavoriteHandler(private val model: MarketViewModel) : suspend (TradePairListDto?) -> Unit {
    override suspend fun invoke(dto: TradePairListDto?) {
        val dtoList = dto?.list ?: mutableListOf()

        model.pairsState.value = Pair(model.withFiatPrices(dtoList), false)

        // 保存自选交易对的symbol
        val favoriteSymbols = dtoList.map { it.symbol }.toSet()
        FavoriteRegistry.setFavorites(favoriteSymbols)

        // A non-empty favorites list ends the handler here and leaves tradePairs as it was.
        if (dtoList.isNotEmpty()) return

        // 自选列表为空时，使用推荐列表数据填充
        val response = CloudPreRequest.usePreload("/app/main", arrayOf("v1/market/recommend-assets")) {
            val marketRepository = MarketRepository()
            marketRepository.fetchRecommendAssets()
        }
        // The with(model) block lets processError resolve against MarketViewModel, so a failed
        // recommendation request is handled there.
        with(model) {
            response.onSuccess {
                model.tradePairs.value = it?.list?.take(10)?.toMutableList() ?: mutableListOf()
            }.processError()
        }
    }
}
