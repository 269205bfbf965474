/*
 * Takes the code and message out of an HttpError and passes both to the view model's
 * showToastForHttp.
 */
package com.binance.mine.viewmodel

import com.cloud.lib.http.response.HttpError

internal class LimitFeeViewModelInitDataClosure1x15(
    private val viewModel: LimitFeeViewModel
) : suspend (HttpError) -> Unit {
    override suspend fun invoke(e: HttpError) {
        viewModel.showToastForHttp(e.errorCode, e.errorMsg)
    }
}
