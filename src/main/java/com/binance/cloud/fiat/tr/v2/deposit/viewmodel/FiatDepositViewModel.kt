/*
 * Loads the data for the fiat deposit screen and the payment details for the chosen channel, and
 * puts the results into a lazily created DepositViewModel held as uiState. init starts three
 * fetches in parallel on an IO coroutine, then handles them in a fixed order: asset config, then
 * limits, then channels, then a common tip. getPaymentInfo reads the currently selected channel
 * from uiState and picks one of two payment endpoints. Both flows show loading at the start and
 * hide it when they finish.
 */
package com.binance.cloud.fiat.tr.v2.deposit.viewmodel

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.binance.cloud.fiat.api.dto.AssetConfigDto
import com.binance.cloud.fiat.api.dto.FiatDepositChannelDto
import com.binance.cloud.fiat.api.dto.FiatDepositLimitDto
import com.binance.cloud.fiat.tr.R
import com.binance.cloud.fiat.tr.repo.FiatRepo
import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.lib.common.ext.launchOnIO
import com.cloud.lib.common.prompter.commontip.CommonTipPrompter
import com.cloud.lib.http.response.ResponseHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class FiatDepositViewModel : BaseViewModel() {
    internal val repo: FiatRepo by lazy(FiatRepoProvider)
    /**
     * Shared by both flows: init fills limits and channels here, and getPaymentInfo reads the
     * selected channel from it and stores the payment.
     */
    val uiState by lazy { DepositViewModel() }

    private suspend fun handleCapitalConfigResponse(response: ResponseHolder<AssetConfigDto>) {
        response
            .onSuccess {
                it?.let {
                    // An asset-level depositEnable of 0 takes precedence. The network check runs
                    // only when the asset is enabled and at least one network exists, and it looks
                    // only at the first network.
                    if (it.depositEnable == 0) {
                        withContext(Dispatchers.Main, CapitalConfigEnableFirst(this@FiatDepositViewModel))
                    } else if (it.networks.size > 0 && it.networks[0].depositEnable == 0) {
                        withContext(Dispatchers.Main, CapitalConfigEnableSecond(this@FiatDepositViewModel))
                    }
                }
            }.processError()
    }

    private suspend fun handleDepositLimitResponse(response: ResponseHolder<FiatDepositLimitDto>) {
        response
            .onSuccess {
                it?.let {
                    uiState.setLimit(it)
                }
            }.processError()
    }

    private suspend fun handleChannelResponse(
        context: Context,
        response: ResponseHolder<ArrayList<FiatDepositChannelDto>>
    ) {
        response
            .onSuccess(BankChannelAppender(context, this))
            .processError()
    }

    fun getPaymentInfo(context: Context) {
        // If no channel is selected yet, nothing is launched and no loading is shown.
        uiState.channelLive.value?.let {
            launchOnIO {
                emitEvent(ViewEvent.ShowLoading())
                // A channel of type 2 whose bankNameTr contains the R.string.h text uses the
                // separate "other" endpoint. Every other channel sends its type as a string, so
                // type 1 becomes "1".
                val res = if (it.channelType == 2
                    && it.bankNameTr.contains(
                        context.getString(R.string.h)
                    )
                ) {
                    repo.getFiatDepositPaymentForOther()
                } else {
                    repo.getFiatDepositPayment(it.channelType.toString())
                }
                res.onCompletion {
                    emitEvent(ViewEvent.HideLoading)
                }.onSuccess {
                    it?.let {
                        uiState.setPayment(it)
                    }
                }.processError()
            }
        }
    }

    fun init(context: Context) {
        launchOnIO {
            emitEvent(ViewEvent.ShowLoading())
            //deposit asset config
            val capitalConfigRes = async(block = CapitalConfigFetcher(this@FiatDepositViewModel))
            //原币限额
            val depositLimitRes = async(block = LimitConfigFetcher(this@FiatDepositViewModel))
            //channels
            val channelRes = async(block = ChannelListFetcher(this@FiatDepositViewModel))
            //capitalConfigResponse handle
            handleCapitalConfigResponse(capitalConfigRes.await())
            // When config handling leaves showingLive true, the limit and channel results are
            // never awaited or applied. Loading is hidden here because the hide at the end is
            // skipped.
            if (uiState.showingLive.value == true) {
                emitEvent(ViewEvent.HideLoading)
                return@launchOnIO
            }
            //depositLimit response handle
            handleDepositLimitResponse(depositLimitRes.await())
            //channels response handle
            handleChannelResponse(context, channelRes.await())
            // Runs only after limits and channels are handled, passing 1000 as given.
            CommonTipPrompter.instance
                .getCommonTip(context, viewModelScope, 1000)
            emitEvent(ViewEvent.HideLoading)
        }
    }
}
