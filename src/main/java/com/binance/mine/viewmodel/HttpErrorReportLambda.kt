/*
 * Reads errorCode and errorMsg from an HttpError and forwards both to showToastForHttp on the held
 * view model.
 */
package com.binance.mine.viewmodel

import com.cloud.lib.http.response.HttpError

class HttpErrorReportLambda(
    private val viewModel: LimitFeeViewModel
) : suspend (HttpError) -> Unit {
    override suspend fun invoke(error: HttpError) {
        viewModel.showToastForHttp(error.errorCode, error.errorMsg)
    }
}
