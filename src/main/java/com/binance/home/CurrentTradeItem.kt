/*
 * Immutable trade record with an id, flags, string amounts and a time.
 */
package com.binance.home

data class CurrentTradeItem(
    val id: Int,
    val isBestMatch: Boolean,
    val isBuyerMaker: Boolean,
    val price: String,
    val qty: String,
    val quoteQty: String,
    val time: Long
)
