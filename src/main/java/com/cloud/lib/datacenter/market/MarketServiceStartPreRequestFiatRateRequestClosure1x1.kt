/*
 * Suspend block that, given a CoroutineScope, fetches the fiat rate list through the
 * MarketService's dataRequest and returns that ResponseHolder as is.
 */
package com.cloud.lib.datacenter.market

import com.cloud.lib.datacenter.currency.dto.CurrencyDto
import com.cloud.lib.http.response.ResponseHolder
import kotlinx.coroutines.CoroutineScope

internal class MarketServiceStartPreRequestFiatRateRequestClosure1x1(
    private val service: MarketService
) : suspend (CoroutineScope) -> ResponseHolder<MutableList<CurrencyDto>> {
    override suspend fun invoke(scope: CoroutineScope): ResponseHolder<MutableList<CurrencyDto>> {
        return service.dataRequest.fetchFiatRateList()
    }
}
