/*
 * Fetches the market pair list and keeps the raw result in marketListOriginData. Observers of
 * marketListLiveData receive the list as returned by sortMarketListWrapper.
 */
package com.binance.home.newhome.viewmodel

import com.binance.home.entity.TradingPairsListBean
import com.binance.home.newhome.repo.HomeRepo
import com.cloud.lib.http.response.ResponseHolder
import kotlinx.coroutines.CoroutineScope
import java.util.ArrayList

class HomeViewModelV2InitHomeMarketReqClosure1x1(private val viewModel: HomeViewModelV2) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {

        val result = HomeRepo.getMarketList()

        // A failed request changes neither the stored list nor the posted one.
        if (result.isSuccess) {
            val tradingPairsListBean = (result as? ResponseHolder.Success)?.data as TradingPairsListBean?

            viewModel.marketListOriginData = tradingPairsListBean?.list ?: ArrayList()

            // The raw list is stored before sorting, so marketListOriginData keeps the server
            // order.
            viewModel.marketListLiveData.postValue(viewModel.sortMarketListWrapper(viewModel.marketListOriginData))
        }
    }
}
