/*
 * Holds main and sub chart heights, in dp when built by getValue.
 */
package com.binance.home.kline.model

data class KlineIndicatorHeight(
    val mainChartHeight: Float,
    val subChartHeight: Float
)
