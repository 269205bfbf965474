/*
 * Dp limits and defaults for chart heights; the data block's deltas equal the defaults, 300 and
 * 80.
 */
@file:JvmName("KlineIndicatorHeightChangeDataBlockKt")

package com.binance.home.kline.model

const val KLINE_HEIGHT_MIN_DP = 195f
const val KLINE_HEIGHT_MAX_DP = 405f
const val KLINE_HEIGHT_DEFAULT_DP = 300f
const val SUB_INDICATOR_HEIGHT_MIN_DP = 52f
const val SUB_INDICATOR_HEIGHT_MAX_DP = 108f
const val SUB_INDICATOR_HEIGHT_DEFAULT_DP = 80f
