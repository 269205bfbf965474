/*
 * Runs the withdraw page's start-up load inside a coroutine: it shows loading, starts six async
 * requests at once in the given scope, then awaits them in a fixed order and passes each result to
 * a handler on the view model. The asset-config and KYC results are handled first, because the
 * page status they set decides whether the rest is applied at all.
 */
package com.binance.cloud.fiat.tr.viewmodel

import android.content.Context
import com.binance.common.library.utils.CommonTipUtils
import com.cloud.lib.common.base.mvvm.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class FiatWithdrawViewModelInitClosure(
    private val model: FiatWithdrawViewModel,
    private val context: Context
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.emitEvent(BaseViewModel.ViewEvent.ShowLoading())

        // All requests start in parallel; their results are handled in order below
        val aAssetConfig = scope.async(block = FiatWithdrawViewModelInitAAssetConfigClosure1x1(model))

        val aKycFeatures = scope.async(block = FiatWithdrawViewModelInitAKycFeaturesClosure1x1(model))

        val aSpotWallet = scope.async(block = FiatWithdrawViewModelInitASpotWalletClosure1x1(context))

        val aWithdrawLimit = scope.async(block = FiatWithdrawViewModelInitAWithdrawLimitClosure1x1(model))

        val aWithdrawIBAN = scope.async(block = FiatWithdrawViewModelInitAWithdrawIBANClosure1x1(model))

        val a2FAConfig = scope.async(block = FiatWithdrawViewModelInitA2FAConfigClosure1x1(model))

        model.handlePageStatus(aAssetConfig.await(), aKycFeatures.await())
        // Any status other than 1 hides loading and returns without applying the wallet, limit,
        // IBAN or 2FA results and without requesting tips.
        if (model.pageStatus.value != 1) {
            model.emitEvent(BaseViewModel.ViewEvent.HideLoading)
            return
        }

        // A null wallet result skips its handler, while the other three handlers receive their
        // results as returned.
        aSpotWallet.await()?.let { model.handleSpotWalletResp(it) }
        model.handleWithdrawLimitResp(aWithdrawLimit.await())
        model.handleWithdrawBankNoResp(aWithdrawIBAN.await())
        model.handle2FAConfigResp(a2FAConfig.await())

        CommonTipUtils.requestTips(context, 1001)

        model.emitEvent(BaseViewModel.ViewEvent.HideLoading)
    }
}
