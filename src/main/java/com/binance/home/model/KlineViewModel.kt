/*
 * Holds the K-line page's observable state, and getCountDownInfo fetches a symbol's pre-listing
 * info and publishes its detail to countDownLiveData for the page to observe.
 */
package com.binance.home.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.lib.common.prewarm.CloudPreRequest
import com.cloud.trade.api.model.dto.PreListedInfo
import com.cloud.trade.spot.repository.SpotTradeRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * K线页面VM
 */
class KlineViewModel : BaseViewModel() {
    var switchLandscapeLiveData = MutableLiveData<Boolean>()//切换至横屏
    var countDownLiveData = MutableLiveData<PreListedInfo?>()//倒计时信息
    var countDownFinishLiveData = MutableLiveData<Boolean>()
    var showMoreButtonLiveData = MutableLiveData<Boolean>()
    var lcpEndLiveData = MutableLiveData<Boolean>()

    fun getCountDownInfo(symbol: String) {
        // Main.immediate runs the coroutine on the main thread, so the LiveData value assignments
        // below are made on the main thread.
        viewModelScope.launch(Dispatchers.Main.immediate) {
            val resHolder = CloudPreRequest.usePreload(
                    "/home/quotation/detailsplatform",
                    arrayOf("v1/market/pre-symbol", symbol)) {
                SpotTradeRepository().getPreTradePair(symbol)
            }
            resHolder.onSuccess {
                // Stamps the detail with the response holder's timestamp before publishing it; a
                // null body or detail publishes null, the same as a failure.
                it?.detail?.serverTimestamp = resHolder.getTimestamp()
                countDownLiveData.value = it?.detail
            }.onFailure { _, _ ->
                countDownLiveData.value = null
            }
        }
    }

    fun switchLandscape() {
        switchLandscapeLiveData.value = true
    }
}
