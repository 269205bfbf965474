/*
 * Suspend function value that runs the view model's fee-rate fetch with false.
 */
package com.binance.home.ocbs.modle

import kotlinx.coroutines.CoroutineScope

internal class FetchFeeRateFalse(
    private val model: OcbsBuyViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        model.getFeeRate(false)
    }
}
