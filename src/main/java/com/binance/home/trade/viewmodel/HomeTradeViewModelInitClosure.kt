/*
 * Runs startup loading in a scope supplied by the caller, keeping the loading UI shown until the
 * trading-pair detail finishes.
 */
package com.binance.home.trade.viewmodel

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * 初始化所需数据的并发加载: 先等待交易对详情, 再加载深度、现货资产与订单
 */
internal class HomeTradeViewModelInitClosure(
    private val model: HomeTradeViewModel,
    private val target: LifecycleOwner
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.showLoadingUI(true, false)

        val tradePairDeferred = scope.async { model.getTradingPairDetail(target) }
        scope.async { model.getFavoriteStatus() }

        // Depth, assets and orders start only after the detail completes, while the favorite
        // request keeps running.
        tradePairDeferred.await()

        scope.async { model.getDepthData() }
        scope.async { model.getSpotAssetList(true) }
        scope.async { model.getOrderList(doLoop = true) }

        // Runs right after the later requests are launched, not after they finish, because they
        // are never awaited.
        model.showLoadingUI(false)
    }
}
