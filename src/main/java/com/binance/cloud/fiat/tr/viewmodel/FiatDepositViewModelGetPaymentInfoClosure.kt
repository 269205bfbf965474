/*
 * Fetches deposit payment info for the selected channel, emitting loading events around the
 * request and sending success, failure and exception results to three handlers that share this
 * view model.
 */
package com.binance.cloud.fiat.tr.viewmodel

import com.cloud.lib.common.base.mvvm.BaseViewModel
import kotlinx.coroutines.CoroutineScope

internal class FiatDepositViewModelGetPaymentInfoClosure(
    private val model: FiatDepositViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // With no selected channel it returns before any loading event is emitted.
        val channel = model.selectedChannel.value ?: return
        model.emitEvent(BaseViewModel.ViewEvent.ShowLoading(false))
        model.repo.getFiatDepositPayment(channel.channelType.toString())
            .onSuccess(FiatDepositViewModelGetPaymentInfoClosure1x1x1(model))
            .onFailure(FiatDepositViewModelGetPaymentInfoClosure1x1x2(model))
            .onCatch(FiatDepositViewModelGetPaymentInfoClosure1x1x3(model))
        model.emitEvent(BaseViewModel.ViewEvent.HideLoading)
    }
}
