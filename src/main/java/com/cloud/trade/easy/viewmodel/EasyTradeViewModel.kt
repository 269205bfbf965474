/*
 * Keeps the easy-trade page's state for the selected pair and the user's KYC step. selectSymbol
 * fetches the pair's trade rule inside launchOnIO and copies its assets, precisions and minimums
 * into limitationState. loadPairs fetches the new-user KYC features and posts the new-flow flag
 * with the current step to kycStep. The two calls are independent, and observers get their results
 * asynchronously.
 */
package com.cloud.trade.easy.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.lib.common.ext.launchOnIO
import com.cloud.lib.datacenter.kyc.dto.KycStep
import com.cloud.trade.easy.model.data.EasyTradeLimitation

/**
 * 简易交易页 ViewModel
 *
 * 负责所选交易对的交易限制（交易规则）和当前用户的 KYC 步骤
 */
class EasyTradeViewModel : BaseViewModel() {

    /** 交易限制 */
    val limitationState by lazy { EasyTradeLimitationHolder() }

    /** KYC 步骤：是否新 KYC 流程 + 当前步骤 */
    private val kycStepLiveData = MutableLiveData<Pair<Boolean, KycStep>>()
    /**
     * Read-only view of kycStepLiveData. The first value is the newKycFlow flag and the second is
     * the current step.
     */
    val kycStep: LiveData<Pair<Boolean, KycStep>>
        get() = kycStepLiveData

    /**
     * Built on first access by calling EasyTradeRepositoryFactory as the lazy initializer.
     */
    private val repository by lazy(EasyTradeRepositoryFactory)

    /**
     * 获取新用户 KYC 特性，更新 KYC 步骤；未登录时不请求
     */
    fun loadPairs() {
        // Guests get no kycStep value at all, so observers keep whatever they last received.
        if (!UserManager.getInstance().isLogin()) return
        launchOnIO {
            // postValue is used because the block runs in launchOnIO. Null features post nothing.
            KycFeaturesFetcher().invoke().onSuccess { features ->
                features?.let { kycStepLiveData.postValue(Pair(it.newKycFlow, it.currentStep)) }
            }.processError(false)
        }
    }

    /**
     * 切换交易对：获取交易规则并更新交易限制
     */
    fun selectSymbol(context: Context, symbol: String) {
        launchOnIO {
            // When getTradeRule returns null, the safe calls skip both the success handler and
            // processError. A null rule leaves the previous limitation in place.
            repository.getTradeRule(context, symbol)?.onSuccess { rule ->
                rule?.let {
                    limitationState.setLimitation(EasyTradeLimitation().apply {
                        baseAsset = it.baseAsset
                        quoteAsset = it.quoteAsset
                        tradeBasePrecision = it.getTradeBasePrecision()
                        tradeQuotePrecision = it.getTradeQuotePrecision()
                        balanceBasePrecision = it.assetOriginBasePrecision
                        balanceQuotePrecision = it.assetOriginQuotePrecision
                        minAmount = it.minTradeAmount
                        minTotal = it.minOrderValue
                    })
                }
            }?.processError()
        }
    }
}
