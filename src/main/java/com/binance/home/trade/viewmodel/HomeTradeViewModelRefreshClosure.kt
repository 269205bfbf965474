/*
 * Sets the refreshing flag and starts three async loads in the caller's scope. It clears the flag
 * as soon as the depth job alone completes, while the asset and order jobs may still be running.
 */
package com.binance.home.trade.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * 下拉刷新：盘口、资产、委托并行加载，盘口加载完后结束刷新状态
 */
internal class HomeTradeViewModelRefreshClosure(
    private val model: HomeTradeViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // 显示下拉刷新图标
        model.isRefreshing.value = true
        // 下拉刷新 盘口
        val job1 = scope.async { model.getDepthData() }
        val job2 = scope.async { model.getSpotAssetList(false) }
        // 下拉刷新 委托
        val job3 = scope.async { model.getOrderList() }
        job1.await()
        model.isRefreshing.value = false
    }
}
