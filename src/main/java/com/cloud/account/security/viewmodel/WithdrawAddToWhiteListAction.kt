/*
 * On success it ignores the response, shows a resource toast, and then records the address ids
 * given at construction as selected in the auxiliary service.
 */
package com.cloud.account.security.viewmodel

import com.cloud.account.R
import com.cloud.lib.common.base.mvvm.BaseViewModel

class WithdrawAddToWhiteListAction(
    private val viewModel: WithdrawAddressViewModel,
    private val addressIds: List<Int>
) : suspend (Any?) -> Unit {
    override suspend fun invoke(it: Any?) {
        viewModel.emitEvent(BaseViewModel.ViewEvent.ShowToastRes(R.string.e1))
        viewModel.auxiliaryService.setSelectedIds(addressIds)
    }
}
