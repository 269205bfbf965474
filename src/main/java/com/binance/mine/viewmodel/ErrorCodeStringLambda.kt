/*
 * Forwards the error code and possibly null message unchanged to the view model's showToastForHttp
 * as a suspend call.
 */
package com.binance.mine.viewmodel

class ErrorCodeStringLambda(
    private val viewModel: LimitFeeViewModel
) : suspend (Int, String?) -> Unit {
    override suspend fun invoke(code: Int, message: String?) {
        viewModel.showToastForHttp(code, message)
    }
}
