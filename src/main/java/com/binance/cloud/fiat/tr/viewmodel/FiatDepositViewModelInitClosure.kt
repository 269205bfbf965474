/*
 * Loads the deposit page's core data inside the caller's coroutine scope, bracketed by ShowLoading
 * and HideLoading events. Four requests (asset config, KYC features, channel list and limit) start
 * together, then are awaited in a fixed order, and each result goes to a model handler. Config and
 * KYC set the page status first, and any status other than 1 ends loading early.
 */
package com.binance.cloud.fiat.tr.viewmodel

import android.content.Context
import com.binance.common.library.utils.CommonTipUtils
import com.cloud.lib.common.base.mvvm.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * 加载充值页核心数据
 */
internal class FiatDepositViewModelInitClosure(
    private val model: FiatDepositViewModel,
    private val context: Context
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.emitEvent(BaseViewModel.ViewEvent.ShowLoading())

        // Every async starts before the first await, so the four requests run at the same time.
        val configResult = scope.async(block = FiatDepositViewModelInitAAssetConfigClosure1x1(model))
        val kycResult = scope.async(block = FiatDepositViewModelInitAKycFeaturesClosure1x1(model))
        val channelResult = scope.async(block = FiatDepositViewModelInitAChannelListClosure1x1(model))
        val limitResult = scope.async(block = FiatDepositViewModelInitALimitClosure1x1(model))
        //充值配置
        val assetConfig = configResult.await()
        //kyc是否支持
        val kycResult1 = kycResult.await()
        //获取页面状态，非正常展示（1）时直接结束加载
        model.handlePageStatus(assetConfig, kycResult1)
        // On this early return the channel and limit results are never handled.
        if (model.pageStatus.value != 1) {
            model.emitEvent(BaseViewModel.ViewEvent.HideLoading)
            return
        }
        //充值渠道信息
        val channelResult1 = channelResult.await()
        model.handleChannelList(channelResult1)
        //充值额度
        val limitResult1 = limitResult.await()
        model.handleDepositLimit(limitResult1)
        //请求提示数据
        CommonTipUtils.requestTips(context, 1000)

        model.emitEvent(BaseViewModel.ViewEvent.HideLoading)
    }
}
