/*
 * On success it ignores the response, gets a message string through the Context, and shows it as a
 * toast. It then reports the address ids given at construction to the auxiliary service as
 * removed.
 */
package com.cloud.account.security.viewmodel

import android.content.Context
import com.cloud.account.R
import com.cloud.lib.common.base.mvvm.BaseViewModel

class DeleteAddressAction(
    private val viewModel: WithdrawAddressViewModel,
    private val context: Context,
    private val addressIds: List<Int>
) : suspend (Any?) -> Unit {
    override suspend fun invoke(response: Any?) {
        val message = context.getString(R.string.q0)
        viewModel.emitEvent(BaseViewModel.ViewEvent.ShowToast(message))
        viewModel.auxiliaryService.setRemovedIds(addressIds)
    }
}
