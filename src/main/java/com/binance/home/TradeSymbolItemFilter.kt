/*
 * Holds a filter type and an optional tick size, which stays null unless one is passed in.
 */
package com.binance.home

data class TradeSymbolItemFilter(
    var filterType: String,
    var tickSize: String? = null
)
