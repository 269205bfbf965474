/*
 * When invoked, it takes no input and sets the auxiliary service's delete result to false.
 */
package com.cloud.account.security.viewmodel

class OpenWhiteListCallback(
    private val viewModel: WithdrawAddressViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.auxiliaryService.setDeleteResult(false)
    }
}
