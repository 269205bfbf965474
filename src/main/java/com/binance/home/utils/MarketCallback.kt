/*
 * A base class for market listeners that are tied to a filter string and carry mutable timeout and
 * removal flags.
 */
package com.binance.home.utils

import com.binance.home.entity.TradPairInfo

abstract class MarketCallback(
        val filter: String
) {
    var isTimeOut = false
    var isRemove = false
    abstract fun onResult(list: List<TradPairInfo>)
    abstract fun onTimeOut()
}
