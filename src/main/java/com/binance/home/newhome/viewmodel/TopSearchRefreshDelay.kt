/*
 * Waits 500 ms, then has the view model reload the top search list; both arguments are ignored.
 */
package com.binance.home.newhome.viewmodel

import kotlinx.coroutines.delay

class TopSearchRefreshDelay(
    private val viewModel: HomeSearchViewModel2,
) : suspend (Int, String?) -> Unit {

    override suspend fun invoke(i: Int, s: String?) {
        delay(500)
        viewModel.loadTopSearchList()
    }
}
