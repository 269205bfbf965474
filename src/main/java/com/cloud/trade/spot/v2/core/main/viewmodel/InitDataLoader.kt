/*
 * Loads initial page data for one symbol. It optionally shows loading, starts three
 * TradeSpotPreWarmTask requests concurrently in the caller's scope, and passes each result to the
 * view model in a fixed order. It then runs the optional callback and hides loading.
 */
package com.cloud.trade.spot.v2.core.main.viewmodel

import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.trade.spot.v2.prewarm.TradeSpotPreWarmTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * 初始化页面数据加载器。
 *
 * 并发请求预上市信息、交易币对详情和收藏列表，再按顺序处理各自的结果。
 */
class InitDataLoader(
    private val isShowLoading: Boolean,
    private val viewModel: SpotTradeViewModel2,
    private val callback: (suspend () -> Unit)?,
    private val symbol: String
) : suspend (CoroutineScope) -> Unit {
    /** 加载初始化数据，并更新对应 UI 状态 */
    override suspend fun invoke(scope: CoroutineScope) {
        // ShowLoading and HideLoading share the same flag, so they are emitted as a pair.
        if (isShowLoading) viewModel.emitEvent(BaseViewModel.ViewEvent.ShowLoading())
        // All three requests start before any await, so they overlap.
        val preListedInfoDeferred = scope.async {
            TradeSpotPreWarmTask.usePreTradePair(
                repository = viewModel.repository,
                symbol = symbol
            )
        }
        val tradePairDetailDeferred = scope.async {
            TradeSpotPreWarmTask.useTradePairDetail(
                repository = viewModel.repository,
                symbol = symbol
            )
        }
        val favoritesDeferred = scope.async {
            TradeSpotPreWarmTask.useFavoriteList(repository = viewModel.repository)
        }
        // Sequential awaits apply results in order: pre-listed, detail, then favorites, whichever
        // finishes first. A failing await rethrows and skips the remaining steps, including
        // HideLoading.
        viewModel.handlePreListedInfo(
            holder = preListedInfoDeferred.await()
        )
        viewModel.handleTradePairDetail(
            holder = tradePairDetailDeferred.await()
        )
        viewModel.handleFavoriteList(
            holder = favoritesDeferred.await()
        )
        // Runs only after all three handlers have applied their results.
        callback?.invoke()
        if (isShowLoading) viewModel.emitEvent(BaseViewModel.ViewEvent.HideLoading)
    }
}
