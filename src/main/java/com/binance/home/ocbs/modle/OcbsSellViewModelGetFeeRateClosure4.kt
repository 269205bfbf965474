/*
 * Forwards a duration and a text message to the view model's toast, handing the message over
 * first.
 */
package com.binance.home.ocbs.modle

internal class OcbsSellViewModelGetFeeRateClosure4(
    private val viewModel: OcbsSellViewModel
) : suspend (Int, String) -> Unit {

    override suspend fun invoke(duration: Int, message: String) {
        viewModel.showToast(message, duration)
    }
}
