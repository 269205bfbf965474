/*
 * Hands a failed call's error code and optional message straight to the view model's
 * showToastForHttp.
 */
package com.binance.mine.viewmodel

internal class LimitFeeViewModelInitDataClosure1x17(
    private val viewModel: LimitFeeViewModel
) : suspend (Int, String?) -> Unit {
    override suspend fun invoke(errorCode: Int, errMsg: String?) {
        viewModel.showToastForHttp(errorCode, errMsg)
    }
}
