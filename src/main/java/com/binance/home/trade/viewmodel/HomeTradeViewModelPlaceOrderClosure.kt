/*
 * Places an order from a suspend closure that runs in the caller's coroutine scope. It shows the
 * loading UI and submits the params through the model's repo. On success it deducts the spent
 * amount from the locally held balance, then reloads open orders and assets in parallel. On the
 * failure and caught-exception paths it hides the loading UI and shows an HTTP error toast.
 */
package com.binance.home.trade.viewmodel

import com.binance.home.R
import com.binance.home.trade.OrderType
import com.binance.home.trade.TradeSide
import com.cloud.lib.common.utils.NumberUtils
import com.x.library.utils.Parse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * 下单事件
 */
internal class HomeTradeViewModelPlaceOrderClosure(
    private val model: HomeTradeViewModel,
    private val params: Map<String, Any?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // 显示加载框
        model.showLoadingUI(true)
        // The second argument is true only when the selected order type is OCO.
        model.repo
            .placeOrder(params, model.orderType.value == OrderType.OCO)
            .onSuccess {
                when (model.orderType.value) {
                    OrderType.LIMIT -> model.removeSpace(model.inputPrice.value)
                    OrderType.MARKET -> model.removeSpace(model.marketPrice.value)
                    OrderType.STOP_LIMIT -> model.removeSpace(model.inputStopPrice.value)
                    OrderType.OCO -> model.removeSpace(model.inputStopPrice.value)
                    else -> {}
                }
                // A buy spends quote asset equal to the entered turnover, and a sell spends base
                // asset equal to the entered quantity; for example, a quote balance of 100 and a
                // turnover of 25 leave 75, computed with string arithmetic and then converted back
                // to Double.
                if (model.tradeSide.value == TradeSide.BUY) {
                    // 如果是计价货币交易数量 = num - 成交额
                    model.ownQuoteAssetQty.value = NumberUtils.minus(
                        model.ownQuoteAssetQty.value.toString(),
                        Parse.getInstance().parseDouble(model.removeSpace(model.inputTurnover.value)).toString()
                    ).toDouble()
                } else {
                    // 如果是基础货币交易数量 = num - 输入数量
                    model.ownBaseAssetQty.value = NumberUtils.minus(
                        model.ownBaseAssetQty.value.toString(),
                        Parse.getInstance().parseDouble(model.removeSpace(model.inputQuantity.value)).toString()
                    ).toDouble()
                }
                // 加载当前委托
                val jobPlaceOrder = scope.async(block = HomeTradeViewModelPlaceOrderOrderClosure1x1x1(model))
                // 加载资产
                val jobLoadAsset = scope.async(block = HomeTradeViewModelPlaceOrderAssetClosure1x1x1(model))
                // Only the open-order job is awaited, so the loading UI hides and the success
                // toast shows while the asset job may still be running.
                jobPlaceOrder.await()
                model.showLoadingUI(false)
                // 成功
                model.showToast(R.string.status_successful)
            }
            .onFailure { errorCode, errorMsg ->
                model.showLoadingUI(false)
                model.showToastForHttp(errorCode, errorMsg)
            }
            .onCatch {
                // 捕获异常。
                model.showLoadingUI(false)
                model.showToastForHttp(it.errorCode, it.errorMsg)
            }
    }
}
