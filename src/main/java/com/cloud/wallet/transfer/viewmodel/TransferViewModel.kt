/*
 * Drives an asset transfer screen through the shared TransferAssetStore. init fetches the
 * supported asset list and spot balances at the same time, then merges them into a filtered list
 * and picks a selected asset. fetchVerificationMethod and transfer both act on that selected
 * asset, so they do nothing until init has produced one. Each launched coroutine emits ShowLoading
 * first and HideLoading on each of its return paths.
 */
package com.cloud.wallet.transfer.viewmodel

import android.app.Activity
import android.content.Context

import auth.twofa.TwoFaNavigatorLocator

import com.binance.cloud.twofa.api.type.EmailType
import sms.SmsType

import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.lib.common.base.mvvm.BaseViewModel.ViewEvent.HideLoading
import com.cloud.lib.common.base.mvvm.BaseViewModel.ViewEvent.ShowLoading
import com.cloud.lib.common.ext.launchOnIO
import com.cloud.lib.common.utils.NumberUtils
import com.cloud.twofa.api.model.data.CombinationVerificationParams
import com.cloud.twofa.api.model.verify.request.AuthenticatorConfigRequest
import com.cloud.wallet.transfer.model.dto.TransferAsset
import com.cloud.wallet.transfer.repository.TransferRepository

import kotlinx.coroutines.async

class TransferViewModel : BaseViewModel() {

    val state: TransferAssetStore by lazy { TransferAssetStore() }
    internal val repository = TransferRepository()
    /**
     * Compared against uppercased asset names, so it must stay uppercase to ever match; the
     * matching asset becomes the default selection.
     */
    private val baseAsset = "BTC"
    fun createVerificationParams(needSMSAuth: Boolean): CombinationVerificationParams {
        return CombinationVerificationParams(
            needSMSAuth, emailType = EmailType.TRANSFER, smsType = SmsType.TRANSFER
        )
    }

    fun isDevicePasskeyReady(activity: Activity): Boolean {
        // A missing navigator, a null status, or either flag being false all give false.
        val navigator = TwoFaNavigatorLocator.findNavigator(activity) ?: return false
        val status = navigator.getDevicePasskeyPrecStatus(activity)
        return status != null && status.first && status.second
    }

    fun fetchVerificationMethod(context: Context, amount: String, recordId: String) {
        // Returns before any loading event when nothing is selected yet, for example before init
        // has finished merging.
        val asset = state.selectedAssetView.value ?: return
        launchOnIO {
            emitEvent(ShowLoading())
            val request = AuthenticatorConfigRequest(
                key = "BINANCE_TRANSFER",
                extras = AuthenticatorConfigRequest.Extras(asset.asset, amount).toJson()
            )
            repository.getVerifyConfig(context, request)?.onSuccess {
                // recordId is paired with the response so observers know which record the method
                // belongs to; a null response leaves the auth method unchanged.
                it?.let { response -> state.setAuthMethod(Pair(response, recordId)) }
            }?.processError()
            emitEvent(HideLoading)
        }
    }

    fun init(context: Context) {
        launchOnIO {
            emitEvent(ShowLoading())
            // Both requests start concurrently; a failed asset list is only passed to processError
            // and does not stop the balance merge below.
            val supportAssetList = async(block = SupportAssetListFetcher(viewModel = this@TransferViewModel))
            val spotAccountInfoList = async(
                block = SpotAssetListFetcher(context, viewModel = this@TransferViewModel)
            )
            supportAssetList.await()
                .onSuccess {
                    it?.let { dto -> state.setAssets(dto.list) }
                }.processError()
            // Whether the spot result is null, onSuccess returns null, or everything succeeds, the
            // merge still runs with whatever the store holds before loading is hidden.
            val spotAccountInfo = spotAccountInfoList.await() ?: run {
                mergeAssetBalances()
                emitEvent(HideLoading)
                return@launchOnIO
            }
            (spotAccountInfo.onSuccess(SpotAccountAssetsUpdater(viewModel = this@TransferViewModel)) ?: run {
                mergeAssetBalances()
                emitEvent(HideLoading)
                return@launchOnIO
            }).processError()
            mergeAssetBalances()
            emitEvent(HideLoading)
        }
    }

    private fun mergeAssetBalances() {
        val baseAssets = state.assetsView
        val spotAssets = state.spotAssetsView
        // Both lists are required; if either is empty, the filtered list and the selection keep
        // their previous values.
        if (baseAssets.isEmpty() || spotAssets.isEmpty()) {
            return
        }
        val filteredAssets = mutableListOf<TransferAsset>()
        var defaultAsset: TransferAsset? = null
        baseAssets.forEach {
            // Matching ignores case, the first matching spot entry wins, and supported assets
            // without a spot entry are dropped. Example: supported [btc, ETH, XRP] with spot [BTC
            // free "0.5000", ETH free "2"] gives filtered [btc "0.5", ETH "2"], with btc as
            // default.
            val spotAsset = spotAssets.firstOrNull { spotAsset ->
                it.asset.uppercase() == spotAsset.asset.uppercase()
            } ?: return@forEach
            // The spot balance, with trailing zeros removed, becomes the asset's available amount.
            val transferAsset = it.copy(amount = NumberUtils.removeInvalidZero(spotAsset.free))
            filteredAssets.add(transferAsset)
            if (it.asset.uppercase() == baseAsset) {
                defaultAsset = transferAsset
            }
        }
        state.setFilteredAssets(filteredAssets)
        if (state.filteredAssetsView.isNotEmpty()) {
            // With no BTC entry, the first filtered asset is selected.
            state.setSelectedAsset(defaultAsset ?: state.filteredAssetsView[0])
        }
    }

    fun transfer(
        amount: String,
        emailCode: String? = null,
        smsCode: String? = null,
        googleCode: String? = null,
        requestId: String? = null,
        serverPublicKeyCredential: String? = null,
        travelRecordId: String,
    ) {
        launchOnIO {
            emitEvent(ShowLoading(false))
            // With no selected asset, loading is hidden and no request is sent.
            val holdingAsset = state.selectedAssetView.value ?: run {
                emitEvent(HideLoading)
                return@launchOnIO
            }
            // Success, failure and caught errors each go to their own handler, and each handler
            // receives this view model.
            repository.transfer(
                holdingAsset.asset, amount, emailCode, smsCode, googleCode, requestId, serverPublicKeyCredential, travelRecordId
            ).onSuccess(
                TransferTrackingAction(
                    holdingAsset,
                    amount,
                    requestId,
                    serverPublicKeyCredential,
                    viewModel = this@TransferViewModel
                )
            ).onFailure(
                TransferErrorHandler(viewModel = this@TransferViewModel)
            ).onCatch(HttpErrorToastEmitter(viewModel = this@TransferViewModel))
            emitEvent(HideLoading)
        }
    }
}
