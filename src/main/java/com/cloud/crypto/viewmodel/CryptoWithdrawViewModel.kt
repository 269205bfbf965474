/*
 * Runs the crypto withdrawal screen. It loads the asset's capital config, withdraw limit and spot
 * balance in parallel into the shared state. It then runs the risk pre-check, the
 * verification-method lookup and the withdrawal submission, each in its own launchOnIO coroutine.
 * State links the steps: preCheckRisk caches the withdrawal parameters that
 * fetchVerificationMethod reads later, so preCheckRisk must be called first.
 */
package com.cloud.crypto.viewmodel

import android.app.Activity
import android.content.Context

import androidx.lifecycle.viewModelScope

import com.binance.cloud.twofa.api.type.EmailType
import sms.SmsType

import com.cloud.crypto.api.model.CryptoWithdrawArgument
import com.cloud.crypto.model.data.CryptoWithdrawRequest
import com.cloud.crypto.model.dto.WithdrawLimitDto
import com.cloud.crypto.repository.CryptoRepository
import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.lib.common.ext.launchOnIO
import com.cloud.lib.common.prompter.commontip.CommonTipPrompter
import com.cloud.lib.common.tip.TipManager
import com.cloud.lib.common.utils.GrayCenter
import com.cloud.lib.http.response.ResponseHolder
import com.cloud.twofa.api.model.data.CombinationVerificationParams
import com.cloud.twofa.api.model.verify.request.AuthenticatorConfigRequest
import com.cloud.wallet.api.dto.CapitalDto
import com.cloud.wallet.api.dto.CapitalNetwork
import com.cloud.wallet.api.dto.SpotAssetListDto

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class CryptoWithdrawViewModel : BaseViewModel() {

    companion object

    /**
     * Shared screen state; the handle* methods write loaded data into it, and preCheckRisk stores
     * the withdrawal parameters here.
     */
    val state: WithdrawViewModel by lazy(WithdrawStateFactory)

    internal val repository: CryptoRepository by lazy(CryptoRepositoryFactory)

    /**
     * Unlike switchCapital, this also refreshes gray results first and requests common tips with
     * 3.
     */
    fun init(context: Context, arg: CryptoWithdrawArgument) {
        GrayCenter.updateGrayResults()
        launchOnIO {
            emitEvent(ViewEvent.ShowLoading())
            doNecessaryRequests(context, arg)
            emitEvent(ViewEvent.HideLoading)
        }
        // This runs right away, in parallel with the loading coroutine above, not after it.
        CommonTipPrompter.instance.getCommonTip(context, viewModelScope, 3)
    }

    internal suspend fun doNecessaryRequests(context: Context, arg: CryptoWithdrawArgument) {
        // 配置、限额与余额并发请求，按顺序处理结果
        coroutineScope {
            // All three requests start at once, but awaiting them in this order applies config
            // before limit and balance, whatever finishes first. Null config or balance results
            // are skipped, while the limit result is always handled.
            val configRequest = async(block = ConfigRequestCoroutine(context, this@CryptoWithdrawViewModel, arg))
            val limitRequest = async(block = LimitInfoRequestCoroutine(this@CryptoWithdrawViewModel))
            val balanceRequest = async(block = BalanceRequestCoroutine(this@CryptoWithdrawViewModel, context, arg))
            configRequest.await()?.let { handleCapitalConfig(it) }
            handleWithdrawLimitInfo(limitRequest.await())
            balanceRequest.await()?.let { handleBalance(it) }
        }
        // Reached only after coroutineScope returns, that is, once all three requests have been
        // awaited and handled.
        TipManager.fetchCommonTips(context, viewModelScope, 7, arg.asset)
    }

    internal suspend fun handleCapitalConfig(holder: ResponseHolder<CapitalDto>) {
        holder.onSuccess { dto ->
            if (dto != null) {
                state.setCapital(dto)
            }
        }.processError()
    }

    internal suspend fun handleBalance(holder: ResponseHolder<SpotAssetListDto>) {
        holder.onSuccess { dto ->
            if (dto != null && dto.list.isNotEmpty()) {
                state.setSpotAsset(dto.list[0])
            }
        }.processError()
    }

    internal suspend fun handleWithdrawLimitInfo(holder: ResponseHolder<WithdrawLimitDto>) {
        holder.onSuccess { dto ->
            if (dto != null) {
                state.setWithdrawLimit(dto)
            }
        }.processError()
    }

    /**
     * Repeats the loading sequence of init, without the gray refresh or the tip request.
     */
    fun switchCapital(context: Context, arg: CryptoWithdrawArgument) {
        launchOnIO {
            emitEvent(ViewEvent.ShowLoading())
            doNecessaryRequests(context, arg)
            emitEvent(ViewEvent.HideLoading)
        }
    }

    fun buildVerificationParams(
        // 当前是否需要完成短信验证码验证。
        isSMSAuthRequired: Boolean,
        network: CapitalNetwork,
        amount: String,
        address: String,
        isOpenMemo: Boolean,
        memo: String
    ): CombinationVerificationParams {
        // The memo is passed only when memo mode is on. For example, isOpenMemo false with memo
        // "abc" passes null.
        return CombinationVerificationParams(
            isSMSAuthRequired, false, EmailType.WITHDRAW_CRYPTO, SmsType.WITHDRAW_CRYPTO,
            network.asset, amount, network.network, address,
            if (isOpenMemo) memo else null
        )
    }

    fun preCheckRisk(
        network: CapitalNetwork,
        address: String,
        amount: String,
        isOpenMemo: Boolean,
        memo: String
    ) {
        // 先缓存提现参数。
        state.setWithdrawParams(WithdrawViewModel.WithdrawParams(network, address, amount, isOpenMemo, memo))
        // Params are cached synchronously before the coroutine starts, so they are already set
        // when fetchVerificationMethod later reads them.
        launchOnIO {
            emitEvent(ViewEvent.ShowLoading(false))
            // Loading is hidden in onCompletion, so it closes whatever the outcome. Errors are
            // processed with ClearRiskHitAction.
            repository.preCheckRisk(
                network.network, address, network.asset, if (isOpenMemo) memo else null, amount
            ).onCompletion(HideLoadingCoroutine(this@CryptoWithdrawViewModel))
                .onSuccess(PreCheckRiskHandler(this@CryptoWithdrawViewModel))
                .processError(ClearRiskHitAction(this@CryptoWithdrawViewModel))
        }
    }

    fun fetchVerificationMethod(context: Context, travelRecordId: String) {
        // Without params cached by preCheckRisk, nothing is requested and no loading is shown.
        val params = state.getWithdrawParams() ?: return
        launchOnIO {
            emitEvent(ViewEvent.ShowLoading())
            // The asset and amount come from the cached params and are sent as JSON extras under
            // the "CRYPTO_WITHDRAW" scene.
            repository.getVerifyConfig(
                context,
                AuthenticatorConfigRequest(
                    "CRYPTO_WITHDRAW",
                    AuthenticatorConfigRequest.Extras(
                        params.getNetwork().asset, params.getAmount()
                    ).toJson()
                )
            )?.onSuccess(VerificationMethodCoroutine(this@CryptoWithdrawViewModel, travelRecordId))?.processError()
            // Also reached when getVerifyConfig returns null, in which case no handler runs but
            // loading still closes.
            emitEvent(ViewEvent.HideLoading)
        }
    }

    fun withdraw(withdrawRequest: CryptoWithdrawRequest) {
        launchOnIO {
            emitEvent(ViewEvent.ShowLoading(false))
            // A successful result goes to TrackWithdrawCoroutine, a failed response to
            // WithdrawResultHandler, and a caught exception to WithdrawFailureHandler.
            repository
                .withdraw(withdrawRequest)
                .onSuccess(TrackWithdrawCoroutine(withdrawRequest, this@CryptoWithdrawViewModel))
                .onFailure(WithdrawResultHandler(this@CryptoWithdrawViewModel))
                .onCatch(WithdrawFailureHandler(this@CryptoWithdrawViewModel))
        }
    }

    /**
     * Answers straight from the repository on the caller's thread, outside any coroutine.
     */
    fun isPasskeyUsable(activity: Activity): Boolean = repository.canUsePasskey(activity)
}
