/*
 * Once home initialization completes, starts fetching the market filters. The coroutine scope
 * argument is not used.
 */
package com.binance.home.newhome.viewmodel

import kotlinx.coroutines.CoroutineScope

class InitHomeCompletionHandler(private val viewModel: HomeViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        viewModel.fetchMarketFilters()
    }

}
