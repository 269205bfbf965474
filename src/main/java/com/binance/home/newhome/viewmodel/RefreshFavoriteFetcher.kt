/*
 * Builds a new MarketRepository on each call, requests recommended assets and returns that
 * response holder unchanged.
 */
package com.binance.home.newhome.viewmodel

import app.market.MarketRepository
import com.cloud.lib.datacenter.market.dto.TradePairListDto
import com.cloud.lib.http.response.ResponseHolder

class RefreshFavoriteFetcher : suspend () -> ResponseHolder<TradePairListDto> {
    override suspend operator fun invoke(): ResponseHolder<TradePairListDto> =
        MarketRepository().fetchRecommendAssets()
}
