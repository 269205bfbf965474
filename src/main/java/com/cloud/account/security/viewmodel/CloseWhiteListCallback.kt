/*
 * When invoked, it takes no input and sets the auxiliary service's save result to false.
 */
package com.cloud.account.security.viewmodel

class CloseWhiteListCallback(
    private val viewModel: WithdrawAddressViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.auxiliaryService.setSaveResult(false)
    }
}
