/*
 * Passes the received error code and optional message straight to showToastForHttp on the held
 * view model.
 */
package com.binance.mine.viewmodel

class ErrorCodeReasonLambda(
    private val viewModel: LimitFeeViewModel
) : suspend (Int, String?) -> Unit {
    override suspend fun invoke(code: Int, message: String?) {
        viewModel.showToastForHttp(code, message)
    }
}
