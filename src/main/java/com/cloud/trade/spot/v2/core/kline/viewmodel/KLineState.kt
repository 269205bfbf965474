/*
 * Holds the chart's current symbol, interval and cloud-pair flag, and exposes LiveData for the
 * full candle list and the latest live candle. Writers use postValue, so they can update it from
 * background threads.
 */
package com.cloud.trade.spot.v2.core.kline.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cloud.android.kline.data.KLineData

class KLineState {
    private val klineListData = MutableLiveData<List<KLineData>>()
    val klineList: LiveData<List<KLineData>> = klineListData

    private val latestKLineData = MutableLiveData<KLineData>()
    val latestKLine: LiveData<KLineData> = latestKLineData

    var symbol: String = ""
        private set

    var interval: String = ""
        private set

    var isPairFromCloud: Boolean = false
        private set

    /**
     * A null argument leaves the previous value, so an empty symbol stays empty until a non-null
     * one is set.
     */
    fun setSymbol(symbol: String?) {
        symbol?.let { this.symbol = it }
    }

    fun setInterval(interval: String?) {
        interval?.let { this.interval = it }
    }

    fun setPairFromCloud(isPairFromCloud: Boolean?) {
        isPairFromCloud?.let { this.isPairFromCloud = it }
    }

    /**
     * Posting from a background thread means that several posts made before the main thread runs
     * can collapse into only the last one.
     */
    fun postKLineList(data: List<KLineData>) {
        klineListData.postValue(data)
    }

    fun postLatestKLine(data: KLineData) {
        latestKLineData.postValue(data)
    }
}
