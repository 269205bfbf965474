/*
 * Suspend callback that shows a toast on the limit-fee view model from a status code and optional
 * message.
 */
package com.binance.mine.viewmodel

class HandleFeeResult(
    private val viewModel: LimitFeeViewModel
) : suspend (Int, String?) -> Unit {
    override suspend fun invoke(status: Int, message: String?) {
        viewModel.showToastForHttp(status, message)
    }
}
