/*
 * Failure handler for the channel list that shows an error toast, using an empty message when none
 * is given.
 */
package com.binance.cloud.fiat.tr.viewmodel

import com.cloud.lib.common.base.mvvm.BaseViewModel

internal class FiatDepositViewModelHandleChannelListClosure3(
    private val model: FiatDepositViewModel
) : suspend (Int, String?) -> Unit {

    override suspend fun invoke(errorCode: Int, errMsg: String?) {
        model.emitEvent(BaseViewModel.ViewEvent.ShowErrorToast(errorCode, errMsg ?: ""))
    }
}
