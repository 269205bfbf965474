/*
 * One executed trade with its price, quantities and time; compared by value as a data class.
 */
package com.binance.home.entity

data class CurrentTradeItem(
    val id: Int,
    val isBestMatch: Boolean,
    val isBuyerMaker: Boolean,
    val price: String,
    val qty: String,
    val quoteQty: String,
    val time: Long
)
