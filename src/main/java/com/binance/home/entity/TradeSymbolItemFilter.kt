/*
 * Holds one filter's type string and an optional tick size, null when absent.
 */
package com.binance.home.entity

data class TradeSymbolItemFilter(
    var filterType: String,
    var tickSize: String? = null,
)
