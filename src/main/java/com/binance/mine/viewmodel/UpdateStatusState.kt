/*
 * Suspend callback that ignores its result and sets the view model's payFeeStatus to the status
 * fixed at construction.
 */
package com.binance.mine.viewmodel

class UpdateStatusState(
    private val viewModel: LimitFeeViewModel,
    private val status: Int
) : suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) {
        viewModel.payFeeStatus.setValue(status)
    }
}
