/*
 * Wraps the view model's spot-asset fetch as a suspend function value that can be passed around.
 */
package com.binance.home.ocbs.modle

import kotlinx.coroutines.CoroutineScope

internal class FetchAccountSpotAsset(
    private val model: OcbsBuyViewModel
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument goes unused.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {
        model.getAccountSpotAsset()
    }
}
