/*
 * A suspend callback that ignores its argument when invoked. It shows the localized
 * whitelist-removed toast through the view model, then passes the captured address IDs to that
 * view model's auxiliary service.
 */
package com.cloud.account.security.viewmodel

import android.content.Context
import com.cloud.account.R
import com.cloud.lib.common.base.mvvm.BaseViewModel

class RemoveWhiteListCoroutine(
        private val viewModel: WithdrawAddressViewModel,
        private val context: Context,
        private val addressIds: List<Int>,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(data: Any?) {
        val message = context.getString(R.string.white_list_removed)
        viewModel.emitEvent(BaseViewModel.ViewEvent.ShowToast(message))
        viewModel.auxiliaryService.setPendingIds(addressIds)
    }
}
