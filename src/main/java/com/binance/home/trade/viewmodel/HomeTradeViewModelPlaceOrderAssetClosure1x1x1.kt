/*
 * Reloads the spot asset list once through the model, with doLoop set to false.
 */
package com.binance.home.trade.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class HomeTradeViewModelPlaceOrderAssetClosure1x1x1(
    private val model: HomeTradeViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.getSpotAssetList(doLoop = false)
    }
}
