/*
 * Publishes trade-pair data as LiveData: the selected pair, the list of pairs and a label pair.
 * Each is written only by postValue through its post method and read through a read-only getter.
 */
package com.cloud.trade.easy.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cloud.trade.easy.model.dto.EasyTradePair

class TradePairState {

    /**
     * This is separate from TradeOrderState.selectedPair, and postSelectedPair does not change
     * that field.
     */
    private val selectedPairLiveData = MutableLiveData<EasyTradePair>()
    val selectedPairData: LiveData<EasyTradePair>
        get() = selectedPairLiveData

    // 交易对信息
    private val pairsLiveData = MutableLiveData<List<EasyTradePair>>()
    val pairsData: LiveData<List<EasyTradePair>>
        get() = pairsLiveData

    private val pairLabelLiveData = MutableLiveData<Pair<String, String>>()
    val pairLabelData: LiveData<Pair<String, String>>
        get() = pairLabelLiveData

    fun postPairLabel(data: Pair<String, String>) {
        pairLabelLiveData.postValue(data)
    }

    fun postSelectedPair(pair: EasyTradePair) {
        selectedPairLiveData.postValue(pair)
    }

    /**
     * The list reference is posted as given, so later changes to a mutable list show through to
     * observers.
     */
    fun postPairs(list: List<EasyTradePair>) {
        pairsLiveData.postValue(list)
    }

}
