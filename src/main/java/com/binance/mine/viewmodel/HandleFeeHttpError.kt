/*
 * Suspend callback that shows a toast on the limit-fee view model from an HttpError's code and
 * message.
 */
package com.binance.mine.viewmodel

import com.cloud.lib.http.response.HttpError

class HandleFeeHttpError(
    private val viewModel: LimitFeeViewModel
) : suspend (HttpError) -> Unit {
    override suspend fun invoke(error: HttpError) {
        viewModel.showToastForHttp(error.errorCode, error.errorMsg)
    }
}
