/*
 * Keeps the view model's order book in step with depth pushes by update id. Each push marks the
 * depth subscription live. It is dropped while a full load or an earlier update is running.
 * Otherwise it either merges into tradeHelper on an IO coroutine or reloads the snapshot through
 * getDepthData on the UI.
 */
package com.binance.home.trade.viewmodel

import com.cloud.lib.common.wss.dto.DepthWssDto
import com.cloud.lib.common.wss.dto.WssDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HomeTradeViewModelSubscribeDepthClosure2x1(private val model: HomeTradeViewModel) :
    (WssDto<DepthWssDto>) -> Unit {
    override fun invoke(result: WssDto<DepthWssDto>) {
        model.hasSubscribeDepth = true
        if (model.isLoadingDepthApi || model.isDepthDataProcessing) {
            return
        }
        result.data?.let { data ->
            // No snapshot yet or a stale update: reload the full depth.
            if (model.lastUpdateId == null) {
                model.launchOnUI { model.getDepthData() }
                return
            }
            if (data.lastId.toLong() <= model.lastUpdateId!!) {
                model.launchOnUI { model.getDepthData() }
                return
            }
            // Apply the update only when it continues the current sequence.
            if (data.firstId.toLong() <= model.lastUpdateId!! + 1 && data.lastId.toLong() >= model.lastUpdateId!! + 1) {
                model.launchOnIO {
                    model.isDepthDataProcessing = true
                    model.lastUpdateId = data.lastId.toLong()
                    model.tradeHelper.processDepthData(data.b, data.a, false)
                    if (model.tradeHelper.checkDepthDataCorrect()) {
                        model.bidList.postValue(model.tradeHelper.getBidList())
                        model.askList.postValue(model.tradeHelper.getAskList())
                        model.isDepthDataProcessing = false
                    } else {
                        // The flag is cleared before reloading so that later pushes are not
                        // dropped at the guard above.
                        model.isDepthDataProcessing = false
                        withContext(Dispatchers.Main) {
                            model.getDepthData()
                        }
                    }
                }
                return
            }
            model.launchOnUI { model.getDepthData() }
        }
    }
}
