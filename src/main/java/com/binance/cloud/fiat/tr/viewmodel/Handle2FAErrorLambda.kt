/*
 * Shows a 2FA error code and message as an error toast, using an empty message in place of null.
 */
package com.binance.cloud.fiat.tr.viewmodel

import com.cloud.lib.common.base.mvvm.BaseViewModel

class Handle2FAErrorLambda(
    private val viewModel: FiatWithdrawViewModel
) : suspend (Int, String?) -> Unit {

    override suspend fun invoke(code: Int, msg: String?) {
        viewModel.emitEvent(BaseViewModel.ViewEvent.ShowErrorToast(code, msg ?: ""))
    }
}
