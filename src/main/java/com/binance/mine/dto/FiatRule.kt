/*
 * Holds the taker and maker commission values as strings, not numbers.
 */
package com.binance.mine.dto

data class FiatRule(
    var takerCommission: String,
    var makerCommission: String
)
