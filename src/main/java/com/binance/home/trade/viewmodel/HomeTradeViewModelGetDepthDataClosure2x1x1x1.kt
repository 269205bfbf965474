/*
 * Wraps a refresh of the depth data as a suspend lambda over a CoroutineScope, which it ignores.
 */
package com.binance.home.trade.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * 刷新深度数据。
 */
internal class HomeTradeViewModelGetDepthDataClosure2x1x1x1(
    private val model: HomeTradeViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.getDepthData()
    }
}
