/*
 * Fetches historical candles and subscribes to live ones for the symbol and interval stored in
 * state, then publishes both through state's LiveData. The loader runs on an IO coroutine, maps
 * raw rows into KLineData and posts the list. The fragment subscription filters incoming candles
 * by visibility, a time gap and a symbol match before posting. Symbol and interval must be set in
 * state before any call; otherwise the call returns without doing anything.
 */
package com.cloud.trade.spot.v2.core.kline.viewmodel

import androidx.lifecycle.LifecycleOwner
import com.cloud.android.kline.data.KLineData
import com.cloud.lib.common.base.mvvm.BaseFragment
import com.cloud.lib.common.base.mvvm.BaseViewModel
import com.cloud.lib.common.ext.launchOnIO
import com.cloud.trade.spot.v2.core.kline.repository.KLineRepository
import decimal.DecimalParser

class KLineViewModel : BaseViewModel() {
    private var lastUpdateTime: Long = 0
    /**
     * The minimum gap between posted live candles; at 0, every visible update passes.
     */
    private var throttleMillis: Long = 0
    val state by lazy { KLineState() }
    private val repository by lazy { KLineRepository() }

    fun loadKLineData(showLoading: Boolean = false) {
        if (state.symbol.isEmpty() || state.interval.isEmpty()) {
            return
        }
        launchOnIO {
            if (showLoading) {
                emitEvent(ViewEvent.ShowLoading())
            }
            // State is read when the coroutine runs, not when the call is made.
            repository.getKLine(state.symbol, state.interval, state.isPairFromCloud)
                    .onCompletion {
                        if (showLoading) {
                            emitEvent(ViewEvent.HideLoading)
                        }
                    }
                    .onSuccess { klines ->
                        klines?.map {
                            // Each row maps as index 0 time, 2 high, 1 open, 3 low, 4 close, 5
                            // volume, 7 quantity. Index 6 is skipped, and a time of "60000.0"
                            // becomes 60000L.
                            KLineData(
                                "", DecimalParser.parseDouble(it[0]).toLong(), DecimalParser.parseDouble(it[2]),
                                DecimalParser.parseDouble(it[1]), DecimalParser.parseDouble(it[3]),
                                DecimalParser.parseDouble(it[4]),
                                DecimalParser.parseDouble(it[5]), DecimalParser.parseDouble(it[7])
                            )
                        }?.let {
                            // A null result posts nothing, and an empty list posts an empty list.
                            state.postKLineList(it)
                        }
                    }
                    .processError()
        }
    }

    fun subscribeKLineForFragment(fragment: BaseFragment) {
        if (state.symbol.isEmpty() || state.interval.isEmpty()) {
            return
        }
        // The stream symbol is the state symbol with underscores removed and lowercased, so
        // "AB_CD" becomes "abcd".
        repository.subscribeKLine(
            fragment, true, state.symbol.replace("_", "").lowercase(), state.isPairFromCloud,
            state.interval, "scheduler_io"
        ) {
            // Updates that arrive while the fragment is hidden are dropped, and lastUpdateTime is
            // not advanced for them.
            if (fragment.isVisibleToUser()) {
                if (System.currentTimeMillis() - lastUpdateTime >= throttleMillis) {
                    try {
                        val klineStreamDto = it.data.kline
                        // This check removes underscores but does not lowercase, so the message
                        // symbol must match the state symbol's case.
                        if (state.symbol.replace("_", "") == klineStreamDto.symbol) {
                            state.postLatestKLine(
                                KLineData(
                                    "", klineStreamDto.startTime, DecimalParser.parseDouble(klineStreamDto.highestPrice),
                                    DecimalParser.parseDouble(klineStreamDto.firstPrice),
                                    DecimalParser.parseDouble(klineStreamDto.lowestPrice),
                                    DecimalParser.parseDouble(klineStreamDto.lastPrice),
                                    DecimalParser.parseDouble(klineStreamDto.volume),
                                    DecimalParser.parseDouble(klineStreamDto.quantity)
                                )
                            )
                        }
                    } catch (e: Exception) {
                        // A parse failure is logged and swallowed, and the throttle still
                        // advances.
                        e.printStackTrace()
                    }
                    // This runs even when the symbol did not match.
                    lastUpdateTime = System.currentTimeMillis()
                }
            }
        }
    }

    /**
     * Only the symbol is checked, and no callback is passed, so this subscription posts nothing to
     * state.
     */
    fun subscribeKLineForLifecycle(lifecycleOwner: LifecycleOwner) {
        if (state.symbol.isEmpty()) {
            return
        }
        repository.subscribeKLine(
            lifecycleOwner, false, state.symbol.replace("_", "").lowercase(),
            state.isPairFromCloud, state.interval,
            "scheduler_io"
        )
    }
}
