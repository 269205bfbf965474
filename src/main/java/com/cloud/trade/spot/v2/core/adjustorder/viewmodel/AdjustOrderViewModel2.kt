/*
 * Backs a screen that edits a spot order by replacing it with a new price and quantity. preHandle
 * stores the edited order and then loads the trade rule and the balance of the spent asset in
 * parallel, feeding both into the lazily created state holder between loading events. adjustOrder
 * reads that stored order to skip edits that change nothing, and otherwise sends a request that
 * cancels the old order by id. formatQuoteAmount turns a quote amount into the current fiat
 * currency using the state holder's market data.
 */
package com.cloud.trade.spot.v2.core.adjustorder.viewmodel

import android.content.Context
import app.trade.limitation.TradeMath
import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.lib.common.ext.launchOnIO
import com.cloud.lib.common.monitor.sensors.event.FeatureTrackEvent
import com.cloud.lib.common.utils.NumberUtils
import com.cloud.lib.datacenter.currency.CurrencyManager
import com.cloud.lib.http.response.ResponseHolder
import com.cloud.trade.api.model.data.AdjustOrderRequest
import com.cloud.trade.api.model.dto.SpotOrder
import com.cloud.trade.api.model.dto.TradeRuleDto
import com.cloud.trade.spot.repository.SpotTradeRepository
import com.cloud.trade.spot.v2.core.adjustorder.model.AdjustOrder
import com.cloud.wallet.api.dto.SpotAssetListDto
import decimal.DecimalParser
import order.OrderSide2
import kotlinx.coroutines.async
import java.math.BigDecimal

class AdjustOrderViewModel2 : BaseViewModel() {
    /**
     * Every method reads and writes through this single holder, so the order, rule, balance and
     * result all live in one place.
     */
    private val stateHolder: AdjustOrderViewModel by lazy {
        AdjustOrderViewModel()
    }

    /**
     * The JVM name means Java callers use stateHolderOf rather than getStateHolder.
     */
    @JvmName("stateHolderOf")
    fun getStateHolder(): AdjustOrderViewModel = stateHolder

    private val repositoryHolder: SpotTradeRepository by lazy(SpotTradeRepositoryProvider)

    val repository: SpotTradeRepository
        get() = repositoryHolder

    fun preHandle(context: Context, editOrder: SpotOrder) {
        stateHolder.updateOrder(editOrder)
        launchOnIO {
            emitEvent(ViewEvent.ShowLoading())
            
            val ruleRequest =
                async {
                    // A cached rule is reused only when it belongs to the same symbol; otherwise a
                    // fresh rule is fetched.
                    if (stateHolder.tradeRule == null || stateHolder.tradeRule?.symbol != editOrder.symbol) {
                        repository.getTradeRule(editOrder.symbol)
                    } else {
                        ResponseHolder.Success(stateHolder.tradeRule!!)
                    }
                }
            // A buy spends the quote asset (second of the pair) and a sell spends the base asset
            // (first).
            val asset = if (editOrder.side == OrderSide2.BUY.value) {
                editOrder.tradePair.second
            } else {
                editOrder.tradePair.first
            }

            val assetRequest = async {
                repository.getSpotAssetList(context, listOf(asset))
            }

            // Both requests are already running; the rule is applied first, then the balance.
            handleRule(ruleRequest.await())

            // A null asset result is skipped and no balance is posted.
            assetRequest.await()?.let { handleBalance(it, editOrder) }

            emitEvent(ViewEvent.HideLoading)
        }

    }

    private suspend fun handleRule(loadFilterCache: ResponseHolder<TradeRuleDto>) {
        loadFilterCache.onSuccess {
            it?.let {
                stateHolder.updateTradeRule(it)
            }
        }.processError()
    }

    // Available amount is the free balance plus what the edited order already holds
    private suspend fun handleBalance(loadBalanceCache: ResponseHolder<SpotAssetListDto>, editOrder: SpotOrder) {
        loadBalanceCache.onSuccess {
            it?.let {
                if (it.list.isNotEmpty()) {
                    // Only the first list entry is used. For example, free "100" plus a buy's
                    // origQuoteQty "50" posts "150".
                    stateHolder.postMoney(
                        TradeMath.addDecimal(
                            it.list[0].free,
                            if (editOrder.side == OrderSide2.BUY.value) editOrder.origQuoteQty else editOrder.origQty
                        )
                            .toPlainString()
                    )
                }
            }
        }.processError()
    }

    fun adjustOrder(order: AdjustOrder) {

        // Values are compared as doubles, so "1.0" and "1" count as equal. An unchanged edit posts
        // false and sends no request. A null stored order always goes through.
        if (stateHolder.order != null && DecimalParser.parseDouble(
                stateHolder.order!!.price
            ) == DecimalParser.parseDouble(order.price) && DecimalParser.parseDouble(
                stateHolder.order!!.origQty
            ) == DecimalParser.parseDouble(order.amount)
        ) {
            stateHolder.postResult(false)
            return
        }

        launchOnIO {
            emitEvent(ViewEvent.ShowLoading(false))
            // The old order's id is passed as cancelOrderId, so the request replaces that order.
            val request = AdjustOrderRequest(
                symbol = order.symbol,
                side = order.side,
                quantity = order.amount,
                price = order.price,
                cancelOrderId = order.orderId
            )
            val result = repository.adjustOrder(request)
            result.onSuccess {
                // Tracking happens only on success and always records the order as a limit order.
                FeatureTrackEvent.trackTrade(
                    "SPOT",
                    order.symbol,
                    if (order.side == OrderSide2.BUY.value) "BUY" else "SELL",
                    "LIMIT",
                     null,
                    request.quantity,
                    true
                )
                stateHolder.postResult(true)
            }.processError()
            emitEvent(ViewEvent.HideLoading)
        }

    }

    fun isSkipConfirm(): Boolean {
        return repository.isSkipOrderAdjustmentConfirm()
    }

    fun setSkipConfirm() {
        repository.setSkipOrderAdjustmentConfirm()
    }

    fun formatQuoteAmount(num: String): String {
        val quoteFiatPrice = stateHolder.marketData.quoteFiatPrice
        val symbol = CurrencyManager.getInstance().getCurrentCurrency().symbol
        // A zero fiat price gives "--" and a zero amount gives the symbol plus "0". Otherwise a
        // fiat price of 2 and a num of 3 give the symbol plus the formatted 6.
        if (DecimalParser.parseDecimal(quoteFiatPrice).compareTo(BigDecimal.ZERO) == 0) return "--"
        if (DecimalParser.parseDecimal(num).compareTo(BigDecimal.ZERO) == 0) return "${symbol}0"
        return "${symbol}${NumberUtils.formatPrice(TradeMath.multiplyDecimal(quoteFiatPrice, num).toPlainString(), true)}"
    }
}
