/*
 * Forwards a numeric message id and a duration to the view model's toast, handing the duration
 * over first.
 */
package com.binance.home.ocbs.modle

internal class OcbsSellViewModelGetFeeRateClosure3(
    private val viewModel: OcbsSellViewModel
) : suspend (Int, Int) -> Unit {

    override suspend fun invoke(msgId: Int, duration: Int) {
        viewModel.showToast(duration, msgId)
    }
}
