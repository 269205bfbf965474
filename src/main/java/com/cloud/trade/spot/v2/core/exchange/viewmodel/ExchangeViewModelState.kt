/*
 * Holds the exchange screen's state as plain mutable fields for the symbol, assets, trade limits,
 * market data and chosen modes. Alongside these are private MutableLiveData streams, each exposed
 * read-only as LiveData with its own setter or poster. Side and order type go through setValue, so
 * callers must be on the main thread. The other streams use postValue, which may be called from
 * any thread and delivers only the last value posted before dispatch.
 */
package com.cloud.trade.spot.v2.core.exchange.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cloud.trade.api.model.data.MarketData
import com.cloud.trade.api.model.data.TradeLimitation
import com.cloud.wallet.api.dto.SpotAsset
import order.OrderSide2
import com.binance.cloud.trade.api.OrderType

class ExchangeViewModelState {

    var symbol: String = ""
    var baseAsset: String = ""
    var quoteAsset: String = ""
    var tradeLimitation: TradeLimitation = TradeLimitation()
    /**
     * The field is a var, so a new MarketData replaces the whole object, and readers see it on
     * their next read.
     */
    var marketData: MarketData = MarketData()//最新成交价格,会变化

    val separator: String = " "
    /**
     * Both defaults are fixed: defaultMode seeds orderMode and defaultIndex seeds priceMode.
     */
    val defaultMode: Int = 0
    val defaultIndex: Int = 1

    /**
     * 价格模式
     */
    var priceMode: Int = defaultIndex

    /**
     * 布局展示模式
     */
    var orderMode: Int = defaultMode

    /**
     * 手动输入数量
     */
    var quantity: String = ""

    /**
     * 交易方向
     */
    private val mutableSide = MutableLiveData<OrderSide2>()
    /**
     * No initial value is set, so sideData.value stays null until setSide is first called.
     */
    val sideData: LiveData<OrderSide2>
        get() = mutableSide
    fun setSide(value: OrderSide2){
        mutableSide.setValue(value)
    }

    /**
     * 交易方式
     */
    private val mutableOrderType = MutableLiveData<OrderType>()
    val orderTypeData: LiveData<OrderType>
        get() = mutableOrderType

    fun setOrderType(value: OrderType?){
        // Accepts null, so observers of orderTypeData may receive null.
        mutableOrderType.setValue(value)
    }

    /**
     * 资产信息-基础资产
     */
    private val mutableBaseAssetData = MutableLiveData<SpotAsset>()
    val baseAssetData: LiveData<SpotAsset>
        get() = mutableBaseAssetData

    fun postBaseAssetData(value: SpotAsset){
        mutableBaseAssetData.postValue(value)
    }


    /**
     * 资产信息-计价资产
     */
    private val mutableQuoteAssetData = MutableLiveData<SpotAsset>()
    val quoteAssetData: LiveData<SpotAsset>
        get() = mutableQuoteAssetData

    fun postQuoteAssetData(value: SpotAsset){
        mutableQuoteAssetData.postValue(value)
    }

    private val mutableDoPoll = MutableLiveData<Boolean>()
    val doPollData: LiveData<Boolean>
        get() = mutableDoPoll

    fun postDoPoll(value: Boolean){
        mutableDoPoll.postValue(value)
    }

    private val mutableCanTrade = MutableLiveData<Boolean>()
    val canTradeData: LiveData<Boolean>
        get() = mutableCanTrade

    fun postCanTrade(value: Boolean){
        mutableCanTrade.postValue(value)
    }

    /** An order was placed: observers of canTradeData clear the inputs. */
    fun setPlaceOrderSuccess(value: Boolean) = postCanTrade(value)

    private val mutableMessage = MutableLiveData<String>()
    val messageData: LiveData<String>
        get() = mutableMessage

    fun postMessage(value: String){
        mutableMessage.postValue(value)
    }

    /** An order was refused for the balance: observers of messageData look up a conversion. */
    fun setPlaceOrderError(value: String) = postMessage(value)

    /**
     * 开关
     */
    private val mutableFlag = MutableLiveData<Boolean>()
    val flagData: LiveData<Boolean>
        get() = mutableFlag

    fun postFlag(value: Boolean){
        mutableFlag.postValue(value)
    }

}
