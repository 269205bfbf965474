/*
 * Splits a received HttpError into errorCode and errorMsg for the view model's showToastForHttp.
 */
package com.binance.mine.viewmodel

import com.cloud.lib.http.response.HttpError

internal class LimitFeeViewModelInitDataClosure1x6(private val viewModel: LimitFeeViewModel) : suspend (HttpError) -> Unit {

    override suspend fun invoke(error: HttpError) {
        viewModel.showToastForHttp(error.errorCode, error.errorMsg)
    }
}
