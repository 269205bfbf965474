/*
 * Drives a crypto withdrawal screen: it loads balance, capital configuration and withdrawal limits
 * into the shared assetState store, then takes a withdrawal through verification-config lookup, a
 * risk pre-check and the final withdraw call. Every network action is launched with launchOnIO and
 * first emits a ShowLoading event. Results are routed to handler objects that receive this view
 * model, so they can reach assetState, repositoryLazy and emitEvent. The handle* methods store
 * only successful, non-null payloads and hand everything else to processError.
 */
package com.cloud.crypto.v2.viewmodel

import android.app.Activity
import android.content.Context

import androidx.lifecycle.viewModelScope

import com.cloud.crypto.api.model.CryptoWithdrawArgument
import com.cloud.crypto.model.data.CryptoWithdrawRequest
import com.cloud.crypto.model.dto.WithdrawLimitDto
import com.cloud.crypto.repository.CryptoRepository
import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.lib.common.ext.launchOnIO
import com.cloud.lib.common.prompter.commontip.CommonTipPrompter
import com.cloud.lib.common.utils.GrayCenter
import com.cloud.lib.http.response.ResponseHolder
import com.cloud.twofa.api.model.data.CombinationVerificationParams
import com.cloud.twofa.api.model.verify.request.AuthenticatorConfigRequest
import com.cloud.wallet.api.dto.CapitalDto
import com.cloud.wallet.api.dto.CapitalNetwork
import com.cloud.wallet.api.dto.SpotAssetListDto

import com.binance.cloud.twofa.api.type.EmailType
import sms.SmsType

import kotlinx.coroutines.coroutineScope

class CryptoWithdrawV2ViewModel : BaseViewModel() {

    internal var retryCount = 0

    /**
     * Built by RepositoryFactory on first access; Kotlin's default lazy mode is synchronized, so
     * concurrent IO coroutines share one instance.
     */
    internal val repositoryLazy: CryptoRepository by lazy(RepositoryFactory)

    /**
     * Shared state that handleBalance, handleCapitalConfig and handleWithdrawLimitInfo write into.
     */
    val assetState: CryptoDepositLiveStore by lazy(ContractFactory)

    internal val withdrawRequestCode = 1001

    /**
     * Only the first entry of the list is kept; a null payload or an empty list leaves the store
     * unchanged.
     */
    internal suspend fun handleBalance(holder: ResponseHolder<SpotAssetListDto>) {
        holder.onSuccess {
            if (it != null) {
                if (it.list.isNotEmpty()) {
                    assetState.setSpotAsset(it.list[0])
                }
            }
        }.processError()
    }

    internal suspend fun handleCapitalConfig(holder: ResponseHolder<CapitalDto>) {
        holder.onSuccess {
            if (it != null) {
                assetState.setCapitalDto(it)
            }
        }.processError()
    }

    internal suspend fun handleWithdrawLimitInfo(holder: ResponseHolder<WithdrawLimitDto>) {
        holder.onSuccess {
            if (it != null) {
                assetState.setWithdrawLimitDto(it)
            }
        }.processError()
    }

    /**
     * The second constructor argument is always false. The memo is forwarded only when isOpenMemo
     * is set; for example, isOpenMemo false with memo "abc" passes null.
     */
    fun buildCombinationVerificationParams(
        isSMSAuthRequired: Boolean,
        network: CapitalNetwork,
        amount: String,
        address: String,
        isOpenMemo: Boolean,
        memo: String,
    ): CombinationVerificationParams {
        return CombinationVerificationParams(
            isSMSAuthRequired,
            false,
            EmailType.WITHDRAW_CRYPTO,
            SmsType.WITHDRAW_CRYPTO,
            network.asset,
            amount,
            network.network,
            address,
            if (isOpenMemo) memo else null
        )
    }

    /**
     * The order matters: gray results and the common tip come first, then performWithdraw suspends
     * until its requests finish, so HideLoading is sent only after the page data has loaded.
     */
    fun init(
        context: Context, arg: CryptoWithdrawArgument, tipPosition: Int,
    ) {
        launchOnIO {
            emitEvent(ViewEvent.ShowLoading())
            GrayCenter.updateGrayResults()
            CommonTipPrompter.instance.getCommonTip(context, viewModelScope, tipPosition)
            performWithdraw(context, arg)
            emitEvent(ViewEvent.HideLoading)
        }
    }

    // Runs the initial page requests and waits until all of them are done
    internal suspend fun performWithdraw(
        context: Context, arg: CryptoWithdrawArgument
    ) {
        // coroutineScope returns only when every child coroutine started inside it has completed;
        // if one child fails, the others are cancelled.
        coroutineScope(NecessaryRequests(arg, this, context))
    }

    fun fetchVerificationMethod(
        context: Context,
        params: CryptoDepositLiveStore.WithdrawParams
    ) {
        launchOnIO {
            emitEvent(ViewEvent.ShowLoading())
            val asset = params.network.asset
            val quantity = params.amount
            // The request is typed "CRYPTO_WITHDRAW" and carries the asset and amount as a JSON
            // string. If getVerifyConfig returns null, the safe calls skip both the handler and
            // processError, but HideLoading is still emitted.
            AuthenticatorConfigRequest(
                "CRYPTO_WITHDRAW",
                AuthenticatorConfigRequest.Extras(
                    asset,
                    quantity
                ).toJson()
            ).let { request ->
                repositoryLazy.getVerifyConfig(context, request)
                    ?.onSuccess(AuthenticatorConfigHandler(this@CryptoWithdrawV2ViewModel, params))
                    ?.processError()
            }
            emitEvent(ViewEvent.HideLoading)
        }
    }

    fun isPasskeyAvailable(activity: Activity): Boolean {
        return repositoryLazy.canUsePasskey(activity)
    }

    fun preCheckRisk(
        network: String, address: String, memo: String?,
        withdrawParams: CryptoDepositLiveStore.WithdrawParams
    ) {
        launchOnIO {
            emitEvent(ViewEvent.ShowLoading(false))
            // onCompletion attaches HideLoadingAction, while separate handlers cover a success
            // result, a business failure and a caught HTTP error, each receiving withdrawParams.
            repositoryLazy.preCheckRisk(network, address, withdrawParams.network.asset, memo, withdrawParams.amount)
                .onCompletion(HideLoadingAction(this@CryptoWithdrawV2ViewModel))
                .onSuccess(PreCheckRiskSuccess(this@CryptoWithdrawV2ViewModel, withdrawParams))
                .onFailure(PreCheckRiskFailure(this@CryptoWithdrawV2ViewModel, withdrawParams))
                .onCatch(PreCheckRiskHttpError(this@CryptoWithdrawV2ViewModel, withdrawParams))
        }
    }

    fun withdraw(withdrawRequest: CryptoWithdrawRequest) {
        launchOnIO {
            emitEvent(ViewEvent.ShowLoading(false))
            // Success is handled with the original request, while failure and caught errors are
            // handled with only this view model; this method emits no HideLoading itself.
            repositoryLazy.withdraw(withdrawRequest)
                .onSuccess(WithdrawRequestCoroutine(withdrawRequest, this@CryptoWithdrawV2ViewModel))
                .onFailure(WithdrawResultHandler(this@CryptoWithdrawV2ViewModel))
                .onCatch(WithdrawErrorHandler(this@CryptoWithdrawV2ViewModel))
        }
    }
}
