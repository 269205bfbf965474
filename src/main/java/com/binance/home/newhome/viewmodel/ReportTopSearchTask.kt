/*
 * Reports the symbol as a top search through HomeRepo; the scope is unused and the result ignored.
 */
package com.binance.home.newhome.viewmodel

import com.binance.home.newhome.repo.HomeRepo
import kotlinx.coroutines.CoroutineScope

class ReportTopSearchTask(
    private val symbol: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        HomeRepo.reportTopSearch(symbol).onSuccess { }
    }
}
