/*
 * Forwards a code and message pair to the view model's showToastForHttp and returns nothing.
 */
package com.binance.mine.viewmodel

internal class LimitFeeViewModelUseSpecificAssetPayFeeClosure1x2(
    private val viewModel: LimitFeeViewModel
) : suspend (Int, String) -> Unit {
    override suspend fun invoke(code: Int, message: String) {
        viewModel.showToastForHttp(code, message)
    }
}
