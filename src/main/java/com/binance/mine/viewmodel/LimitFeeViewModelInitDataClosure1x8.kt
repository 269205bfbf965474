/*
 * Relays the integer code and message it is called with to the view model's showToastForHttp.
 */
package com.binance.mine.viewmodel

internal class LimitFeeViewModelInitDataClosure1x8(private val viewModel: LimitFeeViewModel) : suspend (Int, String) -> Unit {

    override suspend fun invoke(code: Int, message: String) {
        viewModel.showToastForHttp(code, message)
    }
}
