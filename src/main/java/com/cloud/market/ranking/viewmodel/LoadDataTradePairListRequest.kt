/*
 * Loads trading pairs into a concurrent map sorted by string key, as a suspend function that takes
 * a coroutine scope.
 */
package com.cloud.market.ranking.viewmodel

import com.cloud.lib.datacenter.market.dto.TradePair
import com.cloud.lib.http.response.ResponseHolder
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.ConcurrentSkipListMap

/**
 * 加载交易对数据
 */
class LoadDataTradePairListRequest(
    private val viewModel: RankingViewModel,
) : suspend (CoroutineScope) -> ResponseHolder<ConcurrentSkipListMap<String, TradePair>> {

    override suspend fun invoke(scope: CoroutineScope): ResponseHolder<ConcurrentSkipListMap<String, TradePair>> {
        // Calls the repository directly; the load-more and refresh trade pair requests call this
        // same method.
        return viewModel.repository.getMarketTradingPairList()
    }
}
