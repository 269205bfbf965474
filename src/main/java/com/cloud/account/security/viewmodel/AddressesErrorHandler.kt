/*
 * Handles a failed address-list flow in the shape of a Flow catch block: it first gives the
 * callback a null list, then has the view model show an error toast built from the throwable's
 * message.
 */
package com.cloud.account.security.viewmodel

import com.cloud.account.api.dto.WithdrawAddressDetailItem
import com.cloud.lib.common.base.mvvm.BaseViewModel
import kotlinx.coroutines.flow.FlowCollector

class AddressesErrorHandler (
    private val action: (suspend (List<WithdrawAddressDetailItem>?) -> Unit)?,
    private val viewModel: WithdrawAddressViewModel
) : suspend (FlowCollector<List<WithdrawAddressDetailItem>?>, Throwable) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<List<WithdrawAddressDetailItem>?>,
        error: Throwable
    ) {
        // A null list tells the callback that no addresses arrived, and it is sent before the
        // toast.
        action?.invoke(null)
        viewModel.emitEvent(
            BaseViewModel.ViewEvent.ShowErrorToast(
                -1,
                error.message ?: ""
            )
        )
    }
}
