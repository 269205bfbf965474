/*
 * Receives a trading-pair result list or a timeout, and carries a filter string plus removal and
 * timeout flags.
 */
package com.binance.home.utils

import com.binance.home.entity.TradPairInfo

abstract class PairResultCallback(val filter: String?) {
    var isRemove = false
    var isTimeOut = false
    abstract fun onResult(infoList: MutableList<TradPairInfo?>?)

    abstract fun onTimeOut()
}
