/*
 * Wraps one quote item under a field named rows.
 */
package com.binance.home.ocbs.data

data class OcbsQuoteDto(
    var rows: OcbsQuoteItem,
)
