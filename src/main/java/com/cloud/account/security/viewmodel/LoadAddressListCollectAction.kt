/*
 * Collects each received address list, or null, and writes it into the auxiliary service's
 * withdraw addresses.
 */
package com.cloud.account.security.viewmodel

import com.cloud.account.api.dto.WithdrawAddressDetailItem

class LoadAddressListCollectAction(
    private val viewModel: WithdrawAddressViewModel
) : suspend (List<WithdrawAddressDetailItem>?) -> Unit {
    override suspend fun invoke(address: List<WithdrawAddressDetailItem>?) {
        viewModel.auxiliaryService.setWithdrawAddresses(address)
    }
}
