/*
 * Forwards an error code and its optional message to the view model's HTTP toast display, passing
 * null messages on as they are.
 */
package com.binance.mine.viewmodel

class ErrorCodeMessageLambda(
    private val viewModel: LimitFeeViewModel
) : suspend (Int, String?) -> Unit {
    override suspend fun invoke(code: Int, message: String?) {
        viewModel.showToastForHttp(code, message)
    }
}
