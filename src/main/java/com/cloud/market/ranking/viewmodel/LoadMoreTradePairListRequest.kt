/*
 * Fetches trading pairs into a key-sorted concurrent map as a suspend function that takes a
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
class LoadMoreTradePairListRequest(
    private val viewModel: RankingViewModel,
) : suspend (CoroutineScope) -> ResponseHolder<ConcurrentSkipListMap<String, TradePair>> {

    override suspend fun invoke(scope: CoroutineScope): ResponseHolder<ConcurrentSkipListMap<String, TradePair>> {
        // Unlike LoadMoreMarketCapRequest, it takes no offset and makes the same repository call
        // as the initial and refresh trade pair requests.
        return viewModel.repository.getMarketTradingPairList()
    }
}
