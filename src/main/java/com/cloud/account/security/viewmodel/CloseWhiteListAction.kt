/*
 * On success it ignores the response, shows a resource toast, and then sets the auxiliary
 * service's save result to true.
 */
package com.cloud.account.security.viewmodel

import com.cloud.account.R
import com.cloud.lib.common.base.mvvm.BaseViewModel

class CloseWhiteListAction(
    private val viewModel: WithdrawAddressViewModel
) : suspend (Any?) -> Unit {
    override suspend fun invoke(response: Any?) {
        viewModel.emitEvent(BaseViewModel.ViewEvent.ShowToastRes(R.string.v0))
        viewModel.auxiliaryService.setSaveResult(true)
    }
}
