/*
 * Loads fee, commission and fiat limit data for a logged-in user into LiveData fields, and
 * switches whether fees are paid with a specific asset. initData starts seven repository requests
 * at once, then awaits them one at a time in a fixed order, passing each result to success,
 * failure and catch handler objects that receive this view model. The fiat level and VIP level are
 * handed to later handlers through AtomicReference holders, so each level is read only after its
 * own request has been handled.
 */
package com.binance.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import com.binance.cloud.fiat.api.dto.FiatDepositLimitDto
import com.binance.cloud.fiat.api.dto.FiatWithdrawLimitDto
import com.binance.common.library.base.simple.BaseSimpleViewModel
import com.binance.mine.MineRepo
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.datacenter.kyc.dto.NewUserKycFeaturesDto
import com.cloud.lib.http.response.ResponseHolder
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.async

class LimitFeeViewModel : BaseSimpleViewModel() {
    val payFeeText: MutableLiveData<String> = MutableLiveData()
    val feeRateText: MutableLiveData<String> = MutableLiveData()
    val deductText: MutableLiveData<String> = MutableLiveData()
    val errorText: MutableLiveData<String> = MutableLiveData()
    val kycFeatures: MutableLiveData<NewUserKycFeaturesDto> = MutableLiveData()
    val depositLimit: MutableLiveData<FiatDepositLimitDto> = MutableLiveData()
    val withdrawLimit: MutableLiveData<FiatWithdrawLimitDto> = MutableLiveData()
    val payFeeStatus: MutableLiveData<Int> = MutableLiveData()

    var selectedStatus: String = "0"

    /**
     * Built by LimitFeeRepoFactory on the first access of repo and reused after that.
     */
    private val repository = lazy(LimitFeeRepoFactory)
    val repo: MineRepo
        get() = repository.value

    fun initData() {
        launchOnUI {
            // When no user is logged in, no loading indicator appears, no request starts, and
            // every LiveData keeps its previous value.
            if (!UserManager.getInstance().isLogin()) {
                return@launchOnUI
            }
            showLoadingUI(true, true)

            // All requests start in parallel; their results are handled in order below
            val fiatLevelTask = async(block = FetchFiatLevel(this@LimitFeeViewModel))
            val rulesTask = async(block = FetchFiatRule(this@LimitFeeViewModel))
            val vipLevelTask = async(block = UserVipFetchLambda(this@LimitFeeViewModel))
            val vipRuleTask = async(block = VipRuleFetchLambda(this@LimitFeeViewModel))
            val kycFeaturesTask = async(block = FetchNewUserKycFeatures())
            val depositTask = async(block = FetchFiatDepositLimit(this@LimitFeeViewModel))
            val withdrawTask = async(block = FetchFiatWithdrawLimit(this@LimitFeeViewModel))

            // Starts at -1 and keeps that value unless the fiat level success handler writes to
            // it.
            val fiatLevel = AtomicReference<Int?>(-1)

            fiatLevelTask.await()
                .onSuccess(FiatLevelLambda(fiatLevel))
                .onFailure(ReportCodeAndMessage2(this@LimitFeeViewModel))
                .onCatch(ReportHttpError3(this@LimitFeeViewModel))

            // This is awaited after the fiat level task, so ApplyFiatRuleCommission sees either
            // the fetched level or -1.
            rulesTask.await()
                .onSuccess(ApplyFiatRuleCommission(fiatLevel, this@LimitFeeViewModel))
                .onFailure(ReportCodeAndMessage5(this@LimitFeeViewModel))
                .onCatch(ReportHttpError6(this@LimitFeeViewModel))

            // Works like fiatLevel: it starts at -1 and is read by the VIP rule handler only after
            // the VIP level result has been handled.
            val vipLevel = AtomicReference<Int?>(-1)

            vipLevelTask.await()
                .onSuccess(ApplyVipLevel(vipLevel))
                .onFailure(ReportCodeAndMessage8(this@LimitFeeViewModel))
                .onCatch(ReportHttpError9(this@LimitFeeViewModel))

            vipRuleTask.await()
                .onSuccess(VipRuleCommissionLambda(vipLevel, this@LimitFeeViewModel))
                .onFailure(ErrorCodeMessageLambda(this@LimitFeeViewModel))
                .onCatch(HttpErrorLambda(this@LimitFeeViewModel))

            kycFeaturesTask.await()
                .onSuccess(KycFeaturesLambda(this@LimitFeeViewModel))
                .onFailure(ErrorCodeTextLambda(this@LimitFeeViewModel))
                .onCatch(ErrorResponseLambda(this@LimitFeeViewModel))

            depositTask.await()
                .onSuccess(FiatDepositLimitLambda(this@LimitFeeViewModel))
                .onFailure(ErrorCodeStringLambda(this@LimitFeeViewModel))
                .onCatch(HttpErrorReportLambda(this@LimitFeeViewModel))

            withdrawTask.await()
                .onSuccess(FiatWithdrawLimitLambda(this@LimitFeeViewModel))
                .onFailure(ErrorCodeReasonLambda(this@LimitFeeViewModel))
                .onCatch(ReportHttpError21(this@LimitFeeViewModel))

            // The loading indicator stays visible until all seven results have been handled, so
            // the slowest request sets how long it shows.
            showLoadingUI(false)
        }
    }

    fun useSpecificAssetPayFee(status: Int) {
        launchOnUI {
            showLoadingUI(true)
            val targetRepo = repo
            // The same status value is given to the success handler, so the handler receives the
            // value that was sent.
            targetRepo.useSpecificAssetPayFee(status)
                .onSuccess(UpdateStatusState(this@LimitFeeViewModel, status))
                .onFailure(HandleFeeResult(this@LimitFeeViewModel))
                .onCatch(HandleFeeHttpError(this@LimitFeeViewModel))
            showLoadingUI(false)
        }
    }
}
