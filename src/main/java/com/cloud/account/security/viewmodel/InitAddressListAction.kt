/*
 * Stores a received address list in the view model's auxiliary service as the current withdraw
 * addresses, and null is stored too.
 */
package com.cloud.account.security.viewmodel

import com.cloud.account.api.dto.WithdrawAddressDetailItem

class InitAddressListAction(
    private val viewModel: WithdrawAddressViewModel
) : suspend (List<WithdrawAddressDetailItem>?) -> Unit {
    override suspend fun invoke(addressList: List<WithdrawAddressDetailItem>?) {
        viewModel.auxiliaryService.setWithdrawAddresses(addressList)
    }
}
