/*
 * Suspend function value that runs the view model's fiat-list fetch and ignores its scope.
 */
package com.binance.home.ocbs.modle

import kotlinx.coroutines.CoroutineScope

internal class FetchFiatList(
    private val model: OcbsBuyViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        model.getFiatList()
    }
}
