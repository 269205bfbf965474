/*
 * Passes the received boolean straight to the auxiliary service's setLoading.
 */
package com.cloud.account.security.viewmodel

class InitWhiteListStatusAction(
    private val viewModel: WithdrawAddressViewModel
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(it: Boolean) {
        viewModel.auxiliaryService.setLoading(it)
    }
}
