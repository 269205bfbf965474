/*
 * Wraps the pre-listed info fetch for one symbol as a suspend function over a CoroutineScope, so
 * it can be run to preload that data.
 */
package com.cloud.trade.spot.v2.prewarm

import com.cloud.lib.common.prewarm.CloudPreRequest

import kotlinx.coroutines.CoroutineScope

class PreSymbolPreloadScope(
    private val symbol: String,
    private val task: TradeSpotPreWarmTask
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // 预热实际请求的接口,本接口未区分 lite 模式
        CloudPreRequest.doPreload(
            "/home/trade",
            arrayOf("v1/market/pre-symbol", symbol),
            cacheIfAvailable = true
        ) {
            task.repository.getPreTradePair(symbol)
        }
    }
}
