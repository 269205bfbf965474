/*
 * Unpacks an HttpError into its code and message and passes both to the view model's
 * showToastForHttp.
 */
package com.binance.mine.viewmodel

import com.cloud.lib.http.response.HttpError

internal class LimitFeeViewModelUseSpecificAssetPayFeeClosure1x3(
    private val viewModel: LimitFeeViewModel
) : suspend (HttpError) -> Unit {
    override suspend fun invoke(error: HttpError) {
        viewModel.showToastForHttp(error.errorCode, error.errorMsg)
    }
}
