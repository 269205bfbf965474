/*
 * Carries the single integer level that FiatSetDto nests.
 */
package com.binance.mine.dto

data class FiatSetDetail(
    var level: Int
)
