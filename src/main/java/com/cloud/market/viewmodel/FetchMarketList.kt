/*
 * Suspend fetcher that creates a new MarketRepository on every call and returns that repository's
 * favorites response, wrapped in a ResponseHolder.
 */
package com.cloud.market.viewmodel

import app.market.MarketRepository
import com.cloud.lib.datacenter.market.dto.TradePairListDto
import com.cloud.lib.http.response.ResponseHolder

class FetchMarketList : suspend () -> ResponseHolder<TradePairListDto> {
    override suspend fun invoke(): ResponseHolder<TradePairListDto> {
        val marketRepository = MarketRepository()
        return marketRepository.fetchFavorites()
    }
}
