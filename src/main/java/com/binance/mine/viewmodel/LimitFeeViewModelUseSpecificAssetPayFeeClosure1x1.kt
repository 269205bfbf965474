package com.binance.mine.viewmodel

internal class LimitFeeViewModelUseSpecificAssetPayFeeClosure1x1(
    private val viewModel: LimitFeeViewModel,
    private val status: Int
) : suspend (Any?) -> Unit {
    // The received value is ignored; only the captured status is published.
    override suspend fun invoke(value: Any?) {
        // Publishes the status captured at creation, so the result reflects the requested status.
        viewModel.useSpecificAssetPayFeeResult.value = status
    }
}
