package com.cloud.trade.spot.v2.core.orderbook.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cloud.trade.api.orderbook.model.data.AsksBidsListModel
import order.OrderSide
import orderbook.PrecisionOptions

class OrderBookViewModel {

    // 状态
    var symbol: String = ""
    var enabled: Boolean = true
        private set
    var count: Int = 5
    /**
     * Starts at the first option, so the options list must not be empty.
     */
    var precision = PrecisionOptions.options()[0]
    var digits: Int = 8

    var side: OrderSide = OrderSide.DEFAULT

    fun setAsksBids(data: AsksBidsListModel) {
        // postValue may be called from any thread; if several posts arrive before the main thread
        // runs, observers see only the last one.
        asksBidsData.postValue(data)
    }
    private val asksBidsData = MutableLiveData<AsksBidsListModel>()
    val asksBidsLiveData: LiveData<AsksBidsListModel>
        get() = asksBidsData

    fun postFlag(flag: Boolean) {
        flagData.postValue(flag)
    }
    private val flagData = MutableLiveData<Boolean>()
    val flagLiveData: LiveData<Boolean>
        get() = flagData

}
