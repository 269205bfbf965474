/*
 * Builds a new MarketRepository on each call, requests the favorites list and returns its response
 * holder as is.
 */
package com.binance.home.newhome.viewmodel

import app.market.MarketRepository
import com.cloud.lib.datacenter.market.dto.TradePairListDto
import com.cloud.lib.http.response.ResponseHolder

class RefreshFavoriteFallbackFetcher : suspend () -> ResponseHolder<TradePairListDto> {
    override suspend operator fun invoke(): ResponseHolder<TradePairListDto> =
        MarketRepository().fetchFavorites()
}
