/*
 * Holds the LiveData state a fiat deposit screen observes: page status, deposit limit, channel
 * list, selected channel and payment info. init stores the two bank names and then launches a UI
 * coroutine with a callback object. Each handle method passes a ResponseHolder through success,
 * failure and catch callbacks, chained in that order. Every callback object is built with this
 * view model, so it can write these fields.
 */
package com.binance.cloud.fiat.tr.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.binance.cloud.fiat.api.dto.AssetConfigDto
import com.binance.cloud.fiat.api.dto.FiatDepositChannelDto
import com.binance.cloud.fiat.api.dto.FiatDepositLimitDto
import com.binance.cloud.fiat.api.dto.FiatDepositPaymentDto
import com.binance.cloud.fiat.api.dto.KycFeaturesDto
import com.binance.cloud.fiat.tr.repo.FiatRepo
import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.lib.common.ext.launchOnUI
import com.cloud.lib.http.response.ResponseHolder

class FiatDepositViewModel : BaseViewModel() {

    //页面状态
    val pageStatus: MutableLiveData<Int> = MutableLiveData(1)
    val limitInfo: MutableLiveData<FiatDepositLimitDto> = MutableLiveData()

    //可用的充值通道列表
    val channelList: MutableLiveData<ArrayList<FiatDepositChannelDto>> = MutableLiveData()

    //当前选中的充值通道
    val selectedChannel: MutableLiveData<FiatDepositChannelDto> = MutableLiveData()

    //充值账号信息
    val paymentInfo: MutableLiveData<FiatDepositPaymentDto> = MutableLiveData()

    val FIAT_PRECISION = 2
    var depositKycLevel: Int = 1
    internal var otherBankNameEn: String = ""
    internal var otherBankNameTr: String = ""
    /**
     * Built on first access through the lazy initializer, not when the view model is constructed.
     */
    internal val repo: FiatRepo by lazy(FiatDepositViewModelRepoClosure2)

    /**
     * The bank names are assigned before the coroutine is launched, so they are already set by the
     * time it runs.
     */
    fun init(context: Context, otherBankNameEn: String, otherBankNameTr: String) {
        this.otherBankNameEn = otherBankNameEn
        this.otherBankNameTr = otherBankNameTr
        launchOnUI(FiatDepositViewModelInitClosure(this, context))
    }

    internal suspend fun handlePageStatus(
        assetConfigHolder: ResponseHolder<AssetConfigDto>,
        kycFeaturesHolder: ResponseHolder<KycFeaturesDto>
    ) {
        // The asset config callbacks run first because their outcome decides, through pageStatus,
        // whether the KYC callbacks run at all.
        assetConfigHolder.onSuccess(FiatDepositViewModelHandlePageStatusClosure2(this))
            .onFailure(FiatDepositViewModelHandlePageStatusClosure3(this))
            .onCatch(FiatDepositViewModelHandlePageStatusClosure4(this))
        //only go on with the kyc features while the page is still in its initial status
        if (pageStatus.value != 1) return
        kycFeaturesHolder.onSuccess(FiatDepositViewModelHandlePageStatusClosure5(this))
            .onFailure(FiatDepositViewModelHandlePageStatusClosure6(this))
            .onCatch(FiatDepositViewModelHandlePageStatusClosure7(this))
    }

    /**
     * Each call builds fresh callback objects, and only the branch matching the holder's outcome
     * runs.
     */
    internal suspend fun handleChannelList(holder: ResponseHolder<ArrayList<FiatDepositChannelDto>>) {
        holder.onSuccess(FiatDepositViewModelHandleChannelListClosure2(this))
            .onFailure(FiatDepositViewModelHandleChannelListClosure3(this))
            .onCatch(FiatDepositViewModelHandleChannelListClosure4(this))
    }

    internal suspend fun handleDepositLimit(holder: ResponseHolder<FiatDepositLimitDto>) {
        holder.onSuccess(FiatDepositViewModelHandleDepositLimitClosure2(this))
            .onFailure(FiatDepositViewModelHandleDepositLimitClosure3(this))
            .onCatch(FiatDepositViewModelHandleDepositLimitClosure4(this))
    }

    /**
     * Returns at once; paymentInfo or an error event is set later from inside the launched
     * coroutine.
     */
    fun getPaymentInfo_2() {
        launchOnUI(FiatDepositViewModelGetPaymentInfoClosure(this))
    }
}
