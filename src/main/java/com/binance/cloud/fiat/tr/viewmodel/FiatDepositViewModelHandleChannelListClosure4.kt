/*
 * Exception handler for the channel list that shows an error toast with the HttpError's code and
 * message passed through unchanged.
 */
package com.binance.cloud.fiat.tr.viewmodel

import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.lib.http.response.HttpError

internal class FiatDepositViewModelHandleChannelListClosure4(
    private val model: FiatDepositViewModel
) : suspend (HttpError) -> Unit {

    override suspend fun invoke(httpError: HttpError) {
        model.emitEvent(BaseViewModel.ViewEvent.ShowErrorToast(httpError.errorCode, httpError.errorMsg))
    }
}
