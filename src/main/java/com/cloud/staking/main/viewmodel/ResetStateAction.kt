/*
 * Clears the new-user KYC value in productViewModel by setting it to null.
 */
package com.cloud.staking.main.viewmodel

class ResetStateAction(
    private val viewModel: StakingSubscribeViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.productViewModel.setNewUserKyc(null)
    }
}
