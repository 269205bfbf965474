/*
 * Submits a fiat withdrawal through the wallet API and reports its progress and outcome. The
 * isNeed2FA flag chooses one feedback channel, and the same channel is used throughout. A start
 * signal goes out before the request. Each outcome path (success, failure, catch) sends the
 * matching end signal before it does any other work.
 */
package com.binance.cloud.fiat.tr.viewmodel

import android.content.Context
import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.lib.common.ext.showToast
import com.cloud.lib.common.monitor.sensors.event.FeatureTrackEvent
import com.cloud.wallet.api.WalletApiLocator
import kotlinx.coroutines.CoroutineScope
import auth.twofa.TwoFaNavigatorLocator
import callback.CallbackState

class WithdrawLambda(
    private val isNeed2FA: Boolean,
    private val context: Context,
    private val viewModel: FiatWithdrawViewModel,
    private val amount: String,
    private val bankAccountNo: String,
    private val emailCode: String,
    private val smsCode: String,
    private val googleCode: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // With 2FA the navigator shows progress; otherwise the view model's loading indicator is used
        if (isNeed2FA) {
            // If no navigator is found for the context, the safe call skips the signal.
            TwoFaNavigatorLocator.findNavigator(context)?.notifyCallbackState(CallbackState.REQUEST_START)
        } else {
            viewModel.emitEvent(BaseViewModel.ViewEvent.ShowLoading(false))
        }
        // If loadWalletApi or withdrawFiat returns null, the safe-call chain skips the request and
        // all three handlers.
        WalletApiLocator.loadWalletApi(context)
            ?.withdrawFiat(
                viewModel.fiatCurrency,
                amount,
                bankAccountNo,
                emailCode,
                smsCode,
                googleCode
            )
            ?.onSuccess {
                FeatureTrackEvent.trackFiatWithdraw(amount)
                if (isNeed2FA) {
                    TwoFaNavigatorLocator.findNavigator(context)?.notifyCallbackState(CallbackState.REQUEST_SUCCESS)
                } else {
                    viewModel.emitEvent(BaseViewModel.ViewEvent.HideLoading)
                }
                // On success, setting spareLive to true is what observers see. Neither failure
                // path touches it.
                viewModel.spareLive.value = true
            }
            ?.onFailure { code: Int, msg: String? ->
                if (isNeed2FA) {
                    TwoFaNavigatorLocator.findNavigator(context)?.notifyCallbackState(CallbackState.REQUEST_FAILURE)
                } else {
                    viewModel.emitEvent(BaseViewModel.ViewEvent.HideLoading)
                }
                // The error is shown through the context, not as a view model event, and a null
                // message is shown as empty.
                context.showToast(code, msg ?: "")
            }
            ?.onCatch { error ->
                if (isNeed2FA) {
                    TwoFaNavigatorLocator.findNavigator(context)?.notifyCallbackState(CallbackState.REQUEST_FAILURE)
                } else {
                    viewModel.emitEvent(BaseViewModel.ViewEvent.HideLoading)
                }
                // The catch path toasts the error object's own code and message.
                context.showToast(error.errorCode, error.errorMsg)
            }
    }
}
