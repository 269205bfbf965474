/*
 * Drives an easy-trade screen by placing market orders for the selected pair and running a balance
 * poll that refreshes KYC state and spot assets. exchangeState is shared by both paths: its
 * selectedPair feeds order requests and poll requests. Each poll run makes its requests once,
 * waits pollIntervalMillis, then sets exchangeState's polling flag to true. startBalancePoll
 * cancels the previous pollJob first, so at most one poll coroutine started here is live at a
 * time.
 */
package com.cloud.trade.easy.viewmodel

import android.content.Context
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.lib.common.ext.launchOnIO
import com.cloud.lib.common.utils.NumberUtils
import com.cloud.lib.datacenter.kyc.dto.KycStep
import com.cloud.lib.http.response.ResponseHolder
import com.cloud.trade.api.model.data.PlaceOrderRequest
import com.cloud.trade.easy.diff.EasyTradeDiffHelper
import com.cloud.trade.easy.model.data.EasyTradeLimitation
import com.cloud.trade.easy.model.dto.EasyTradePair
import com.cloud.wallet.api.dto.SpotAssetListDto
import java.math.RoundingMode
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import order.OrderSide2
import com.binance.cloud.trade.api.OrderType

class EasyTradeExchangeViewModel : BaseViewModel() {

    // 轮询间隔时间（毫秒）
    internal val pollIntervalMillis = 3000L
    // 当前的轮询任务Job，用于在每次开始轮询前取消上一次的任务
    private var pollJob: Job? = null

    // 当前KYC状态，从服务器获取，默认为null
    var currentKycStep: KycStep? = null

    /**
     * Created on first access and holds the selectedPair that both placeOrderInternal and
     * startBalancePoll read.
     */
    val exchangeState by lazy {
        TradeOrderState()
    }

    /**
     * EasyTradeRepositoryFactory is passed as the lazy initializer; order placement and the
     * skip-confirm flag both go through this repository.
     */
    internal val repository by lazy(EasyTradeRepositoryFactory)

    /**
     * 取消轮询任务
     */
    fun cancelPollJob() {
        // A null job is a no-op, and any exception from cancelling is printed instead of thrown.
        try {
            pollJob?.cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun isSkipConfirm2() = repository.isSkipConfirm()

    fun setSkipConfirm2(isSkip: Boolean) = repository.setSkipConfirm(isSkip)

    fun placeOrder(context: Context, inputAmount: String, isBuy: Boolean, tradeLimitation: EasyTradeLimitation) {
        // Runs on IO with ShowLoading(false) before the order and HideLoading after it, even when
        // no order is sent.
        launchOnIO {
            emitEvent(BaseViewModel.ViewEvent.ShowLoading(false))
            placeOrderInternal(context, inputAmount, isBuy, tradeLimitation)
            emitEvent(BaseViewModel.ViewEvent.HideLoading)
        }
    }

    suspend fun placeOrderInternal(context: Context, inputAmount: String, isBuy: Boolean, tradeLimitation: EasyTradeLimitation) {
        // With no selected pair the method returns without a request.
        val selectedPair = exchangeState.selectedPair ?: return
        // A buy sends a quote-side total and a sell sends a base-side amount, so each is formatted
        // with its own precision; RoundingMode.DOWN truncates, so at precision 2 an input of
        // 12.349 becomes 12.34 rather than 12.35.
        val precision = if (isBuy) tradeLimitation.tradeQuotePrecision else tradeLimitation.tradeBasePrecision
        val amountText = NumberUtils.formatPrecision(inputAmount, precision, 0, RoundingMode.DOWN)
        val marketOrder = if (isBuy) {
            PlaceOrderRequest.MarketOrder(total = amountText, isEasyOrder = 1)
        } else {
            PlaceOrderRequest.MarketOrder(amount = amountText, isEasyOrder = 1)
        }
        val orderSide = if (isBuy) OrderSide2.BUY else OrderSide2.SELL
        val request = PlaceOrderRequest(
            symbol = selectedPair.symbol,
            side = orderSide.value,
            type = OrderType.MARKET.type,
            marketOrder = marketOrder
        )
        // A null result skips all three handlers; otherwise onSuccess, onFailure and onCatch are
        // chained on it.
        val result = repository.placeOrder(context, request)
        result?.onSuccess(PlaceOrderTrackSuspend(selectedPair, amountText, request, this))
            ?.onFailure(PlaceOrderErrorToastSuspend(this))
            ?.onCatch(PlaceOrderFailureSuspend(this))
    }

    /**
     * 启动资金余额轮询任务，开始执行轮询逻辑
     * 不返回任何值
     *
     * @param shouldShowLoading 是否需要显示加载状态
     */
    fun startBalancePoll(context: Context, shouldShowLoading: Boolean = false) {
        // 取消任何现有的轮询任务
        cancelPollJob()
        // 启动新的轮询任务
        pollJob = launchOnIO {
            // 检查用户是否登录
            if (!UserManager.getInstance().isLogin()) {
                // 延迟指定的时间间隔
                delay(pollIntervalMillis)
                // 重置轮询状态
                exchangeState.setPolling(true)
                // When logged out, no request is made, but the wait and the polling flag still
                // run.
                return@launchOnIO
            }
            // 获取当前选中的交易对
            val tradePair = exchangeState.selectedPair
            // With a pair, KYC features are fetched and awaited before the spot asset preload
            // starts, so the two requests run one after the other, not in parallel.
            if (tradePair != null) {
                // 显示加载状态
                if (shouldShowLoading) {
                    emitEvent(BaseViewModel.ViewEvent.ShowLoading())
                }
                // 获取新用户KYC特性
                async(block = KycFeaturesPollSuspend(this@EasyTradeExchangeViewModel)).await()
                // 预加载现货资产
                val spotAssetsResponse = async(
                    block = SpotAssetsPreloadSuspend(tradePair, this@EasyTradeExchangeViewModel, context)
                ).await()
                // 处理预加载结果
                spotAssetsResponse?.takeIf {
                    // Only a successful response is passed on; a null or failed preload result is
                    // dropped here.
                    it.isSuccess
                }?.let { handleSpotAssetList(it, tradePair) }
                // 隐藏加载状态
                if (shouldShowLoading) {
                    emitEvent(BaseViewModel.ViewEvent.HideLoading)
                }
            }
            // 延迟指定的时间间隔
            delay(pollIntervalMillis)
            // 设置下一次轮询状态
            exchangeState.setPolling(true)
        }
    }

    /**
     * Success goes to HandleSpotAssetListSuspend with the pair and this view model; processError
     * then runs on the same holder.
     */
    suspend fun handleSpotAssetList(response: ResponseHolder<SpotAssetListDto>, tradePair: EasyTradePair) {
        response.onSuccess(HandleSpotAssetListSuspend(tradePair, this))
            .processError()
    }

    /**
     * Runs placeOrderInternal inside EasyTradeDiffHelper.runWithLoading instead of placeOrder's
     * loading events; the body reads no KYC state itself.
     */
    fun checkKyc(context: Context, inputAmount: String, isBuy: Boolean, tradeLimitation: EasyTradeLimitation) {
        EasyTradeDiffHelper.runWithLoading(context, this) {
            placeOrderInternal(context, inputAmount, isBuy, tradeLimitation)
        }
    }
}
