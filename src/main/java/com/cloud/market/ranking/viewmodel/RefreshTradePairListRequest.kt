/*
 * Refreshes trading pairs into a key-sorted concurrent map as a suspend function that takes a
 * coroutine scope.
 */
package com.cloud.market.ranking.viewmodel

import com.cloud.lib.datacenter.market.dto.TradePair
import com.cloud.lib.http.response.ResponseHolder
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.ConcurrentSkipListMap

/**
 * 加载交易对数据
 */
class RefreshTradePairListRequest(
    private val viewModel: RankingViewModel,
) : suspend (CoroutineScope) -> ResponseHolder<ConcurrentSkipListMap<String, TradePair>> {

    override suspend fun invoke(scope: CoroutineScope): ResponseHolder<ConcurrentSkipListMap<String, TradePair>> {
        // Makes the same repository call as the load and load-more trade pair requests, so nothing
        // here sets a refresh apart.
        return viewModel.repository.getMarketTradingPairList()
    }
}
