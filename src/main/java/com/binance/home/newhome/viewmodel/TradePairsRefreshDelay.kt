/*
 * Waits 500 ms, then has the view model reload market trades; both arguments are ignored.
 */
package com.binance.home.newhome.viewmodel

import kotlinx.coroutines.delay

class TradePairsRefreshDelay(
    private val viewModel: HomeSearchViewModel2,
) : suspend (Int, String?) -> Unit {

    override suspend fun invoke(i: Int, s: String?) {
        delay(500)
        viewModel.loadMarketTrades()
    }
}
