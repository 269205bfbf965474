/*
 * Handles a depth response on the IO dispatcher. Its bids and asks are merged into the trade
 * helper. If the helper's consistency check passes, the helper's bid list, ask list and an end
 * notice are posted. If the check fails, the flags are cleared and a follow-up step runs on the
 * main dispatcher.
 */
package com.binance.home.trade.viewmodel

import com.binance.home.trade.dto.TradeDepthDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class HomeTradeViewModelGetDepthDataClosure2(private val viewModel: HomeTradeViewModel) :
    suspend (TradeDepthDto?) -> Unit {

    override suspend operator fun invoke(dto: TradeDepthDto?) {
        dto?.let {
            withContext(Dispatchers.IO) {
                // Set before merging; both branches clear it and the loading flag before leaving.
                viewModel.isDepthDataProcessing = true
                viewModel.lastUpdateId = it.lastUpdateId
                viewModel.tradeHelper.processDepthData(it.bids, it.asks, true)
                if (viewModel.tradeHelper.checkDepthDataCorrect()) {
                    viewModel.bidList.postValue(viewModel.tradeHelper.getBidList())
                    viewModel.askList.postValue(viewModel.tradeHelper.getAskList())
                    viewModel.lcpEndNotice.postValue(true)
                }
                else {
                    viewModel.isDepthDataProcessing = false
                    viewModel.isLoadingDepthApi = false
                    withContext(Dispatchers.Main, HomeTradeViewModelGetDepthDataClosure2x1x1x1(viewModel))
                    return@withContext
                }
                viewModel.isDepthDataProcessing = false
                viewModel.isLoadingDepthApi = false
            }
        }
    }
}
