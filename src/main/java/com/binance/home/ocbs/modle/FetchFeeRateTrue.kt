/*
 * Suspend function value that runs the view model's fee-rate fetch with true.
 */
package com.binance.home.ocbs.modle

import kotlinx.coroutines.CoroutineScope

internal class FetchFeeRateTrue(
    private val model: OcbsBuyViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        model.getFeeRate(true)
    }

}
