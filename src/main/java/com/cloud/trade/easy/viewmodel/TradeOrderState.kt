/*
 * Keeps order-screen state: the selected pair and its asset names as plain fields, and the base
 * and quote balances, a polling flag and order results as LiveData. Writers use the post and set
 * methods, which call postValue, so they work off the main thread. Observers read through the
 * read-only LiveData getters.
 */
package com.cloud.trade.easy.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cloud.trade.easy.model.dto.EasyTradePair
import com.cloud.wallet.api.dto.SpotAsset

class TradeOrderState {

    var selectedPair: EasyTradePair? = null
        private set

    /**
     * These stay empty until selectPair runs.
     */
    var baseAsset: String = ""
        private set
    var quoteAsset: String = ""
        private set

    private val baseAssetLiveData = MutableLiveData<SpotAsset>()
    val baseAssetData: LiveData<SpotAsset>
        get() = baseAssetLiveData

    private val quoteAssetLiveData = MutableLiveData<SpotAsset>()
    val quoteAssetData: LiveData<SpotAsset>
        get() = quoteAssetLiveData

    private val pollingTrigger = MutableLiveData<Boolean>()
    val pollingTriggerData: LiveData<Boolean>
        get() = pollingTrigger

    /**
     * Holds an order id and a reason; the reason defaults to empty.
     */
    private val orderResultLiveData = MutableLiveData<Pair<String, String>>()
    val orderResultData: LiveData<Pair<String, String>>
        get() = orderResultLiveData

    fun setPolling(doPoll: Boolean) {
        // With postValue, several posts made before the main thread runs may deliver only the last
        // value.
        pollingTrigger.postValue(doPoll)
    }

    fun postOrderError(orderId: String, reason: String = "") {
        orderResultLiveData.postValue(Pair(orderId, reason))
    }

    /**
     * Writes the fields synchronously, and no observer is notified.
     */
    fun selectPair(pair: EasyTradePair) {
        selectedPair = pair
        baseAsset = pair.baseAsset
        quoteAsset = pair.quoteAsset
    }

    fun postBaseAsset(asset: SpotAsset) {
        baseAssetLiveData.postValue(asset)
    }

    fun postQuoteAsset(asset: SpotAsset) {
        quoteAssetLiveData.postValue(asset)
    }

}
