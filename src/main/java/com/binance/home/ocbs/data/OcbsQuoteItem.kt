/*
 * Carries a quote's id, price, total amount and total fee as strings.
 */
package com.binance.home.ocbs.data

data class OcbsQuoteItem(
    val quoteId: String,
    val quotePrice: String,
    val totalAmount: String,
    val totalFee: String,
)
