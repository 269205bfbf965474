/*
 * Holds one fee-rate price, kept as a string rather than a number.
 */
package com.binance.home.ocbs.data

data class OcbsFeeRateDto(
    var price: String,
)
