/*
 * Clears the capital inflow data and publishes the HTTP error, using its cause or else a Throwable
 * built from errorMsg.
 */
package com.cloud.klineinternal.tradingData.viewModel

import com.cloud.lib.http.response.HttpError

class FiveDayCapitalInErrorHandler(private val viewModel: MoneyFlowViewModel) : suspend (HttpError) -> Unit {

    override suspend fun invoke(e: HttpError) {
        viewModel.capitalInflowLiveData.value = null
        viewModel.errorLiveData.value = e.cause ?: Throwable(e.errorMsg)
    }
}
