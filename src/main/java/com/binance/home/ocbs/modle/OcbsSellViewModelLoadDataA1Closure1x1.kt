/*
 * A coroutine block that calls the view model's getFiatList and ignores the scope it is given.
 */
package com.binance.home.ocbs.modle

import kotlinx.coroutines.CoroutineScope

internal class OcbsSellViewModelLoadDataA1Closure1x1(
    private val viewModel: OcbsSellViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.getFiatList()
    }
}
