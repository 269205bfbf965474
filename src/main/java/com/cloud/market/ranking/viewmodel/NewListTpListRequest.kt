/*
 * Supplies the trading-pair map for the new-listing flow by calling the same repository method as
 * the other pair requests; the coroutine scope passed in is unused.
 */
package com.cloud.market.ranking.viewmodel

import com.cloud.lib.datacenter.market.dto.TradePair
import com.cloud.lib.http.response.ResponseHolder
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.ConcurrentSkipListMap

class NewListTpListRequest(
    private val viewModel: RankingViewModel
) : suspend (CoroutineScope) -> ResponseHolder<ConcurrentSkipListMap<String, TradePair>> {

    override suspend fun invoke(scope: CoroutineScope): ResponseHolder<ConcurrentSkipListMap<String, TradePair>> {
        return viewModel.repository.getMarketTradingPairList()
    }
}
