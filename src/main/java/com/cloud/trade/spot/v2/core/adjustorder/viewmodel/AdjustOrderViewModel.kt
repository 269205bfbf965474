/*
 * Holds state for adjusting an order: market data, an order and trade rule replaced only through
 * the update methods, and money and result values exposed as read-only LiveData.
 */
package com.cloud.trade.spot.v2.core.adjustorder.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.cloud.trade.api.model.data.MarketData
import com.cloud.trade.api.model.dto.SpotOrder
import com.cloud.trade.api.model.dto.TradeRuleDto

class AdjustOrderViewModel {
    var marketData: MarketData = MarketData()
    var order: SpotOrder? = null
        private set
    var tradeRule: TradeRuleDto? = null
        private set

    val money = MutableLiveData<String>()
    val moneyObservable: LiveData<String> = money

    val result = MutableLiveData<Boolean>()
    val resultObservable: LiveData<Boolean> = result

    @JvmName("postResult")
    fun postResult(result: Boolean) {
        // postValue delivers on the main thread, so callers may post from any thread; several
        // quick posts can merge into the last value.
        this.result.postValue(result)
    }

    @JvmName("postMoney")
    fun postMoney(money: String) {
        this.money.postValue(money)
    }

    fun updateOrder(order: SpotOrder) {
        this.order = order
    }

    fun updateTradeRule(rule: TradeRuleDto) {
        this.tradeRule = rule
    }
}
