/*
 * Splits an HttpError into its errorCode and errorMsg fields and shows them through the view
 * model's showToastForHttp.
 */
package com.binance.mine.viewmodel

import com.cloud.lib.http.response.HttpError

class HttpErrorLambda(
    private val viewModel: LimitFeeViewModel
) : suspend (HttpError) -> Unit {
    override suspend fun invoke(error: HttpError) {
        viewModel.showToastForHttp(error.errorCode, error.errorMsg)
    }
}
