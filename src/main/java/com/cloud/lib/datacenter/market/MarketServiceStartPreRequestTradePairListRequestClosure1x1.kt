/*
 * Suspend block that, given a CoroutineScope, fetches the trading pair list through the
 * MarketService's dataRequest and returns that ResponseHolder as is.
 */
package com.cloud.lib.datacenter.market

import com.cloud.lib.datacenter.market.dto.TradePairListDto
import com.cloud.lib.http.response.ResponseHolder
import kotlinx.coroutines.CoroutineScope

internal class MarketServiceStartPreRequestTradePairListRequestClosure1x1(
    private val service: MarketService
) : suspend (CoroutineScope) -> ResponseHolder<TradePairListDto> {
    override suspend fun invoke(scope: CoroutineScope): ResponseHolder<TradePairListDto> {
        return service.dataRequest.fetchTradePairList()
    }
}
