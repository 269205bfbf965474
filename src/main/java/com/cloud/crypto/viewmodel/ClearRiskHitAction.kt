/*
 * Resets the operation result in the view model state to false, clearing the risk-hit flag.
 */
package com.cloud.crypto.viewmodel

/**
 * 清除风控命中状态
 */
class ClearRiskHitAction(
    private val viewModel: CryptoWithdrawViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.state.setOperationResult(false)
    }
}
