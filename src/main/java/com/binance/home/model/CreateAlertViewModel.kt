/*
 * Fetches the last price of the pair baseAsset_quoteAsset into lastPriceLiveData and creates a
 * price alert through PriceRepo, posting success and any error message to httpStatus. Set both
 * assets before calling either method.
 */
package com.binance.home.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.binance.home.repo.PriceRepo
import com.binance.home.trade.repo.TradeRepo
import kotlinx.coroutines.launch

class CreateAlertViewModel : ViewModel() {

    var baseAsset: String = ""
    var quoteAsset: String = ""

    var httpStatus = MutableLiveData<Pair<Boolean, String>>()
    var lastPriceLiveData = MutableLiveData<String>()

    companion object {
        val FREQUENCY_LIST = arrayListOf("ONLYONCE", "ONCEADAY", "REPEAT")
    }

    fun createPriceAlert(alertType: Int, targetPrice: String, frequencyIndex: Int, lastPrice: String) {
        viewModelScope.launch {
            // Alert type 0 maps to 1, type 1 maps to 2, anything else to 0
            val alertSide = when (alertType) {
                0 -> 1
                1 -> 2
                else -> 0
            }
            // frequencyIndex must be 0 to 2; any other value throws IndexOutOfBoundsException.
            val frequency = FREQUENCY_LIST[frequencyIndex]
            PriceRepo.createPriceAlert(targetPrice, baseAsset, quoteAsset, alertSide, lastPrice, "COMMON", frequency).onSuccess {
                // A success with a null body still posts false, with an empty message.
                if (it != null) {
                    httpStatus.value = Pair(true, "")
                } else {
                    httpStatus.value = Pair(false, "")
                }
            }.onFailure { _, message ->
                httpStatus.value = Pair(false, message ?: "")
            }
        }
    }

    fun initPrice() {
        viewModelScope.launch {
            // For example, BTC and USDT give the symbol BTC_USDT.
            val symbol = baseAsset + "_" + quoteAsset
            TradeRepo().getTradePairDetail(symbol).onSuccess {
                // A null detail posts an empty string, and a failure posts nothing.
                val lastPrice = it?.price ?: ""
                lastPriceLiveData.value = lastPrice
            }
        }
    }

}
