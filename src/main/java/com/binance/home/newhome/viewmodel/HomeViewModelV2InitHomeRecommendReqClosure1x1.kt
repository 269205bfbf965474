/*
 * Fetches recommended trading pairs and keeps at most the first three. The result is stored in
 * hotListOriginData, and that same list is posted to hotAssetsLiveData.
 */
package com.binance.home.newhome.viewmodel

import com.binance.home.entity.TradingPairsListBean
import com.binance.home.newhome.repo.HomeRepo
import com.cloud.lib.http.response.ResponseHolder
import kotlinx.coroutines.CoroutineScope
import java.util.ArrayList

/**
 *Describe : 热门数字货币
 *
 */
class HomeViewModelV2InitHomeRecommendReqClosure1x1(private val viewModel: HomeViewModelV2) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = HomeRepo.getRecommendAssets()

        // Nothing is posted or stored when the request fails.
        if (result.isSuccess) {
            val tradingPairsListBean = (result as? ResponseHolder.Success)?.data as TradingPairsListBean?

            val topList = tradingPairsListBean?.list ?: ArrayList()
            // A list shorter than three is kept whole; an empty response gives an empty list.
            val top3 = topList.take(3)

            // copy() is called on each pair, so the stored list holds those results, not the
            // response's own elements.
            val finalList = top3.map { it.copy() }

            viewModel.hotListOriginData = finalList.toMutableList()
            // The stored list and the posted value are one and the same object, so changes to
            // hotListOriginData show up in the posted list.
            viewModel.hotAssetsLiveData.postValue(viewModel.hotListOriginData)

        }
    }
}
