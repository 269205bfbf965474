/*
 * Wraps one depth payload in a single data field.
 */
package com.binance.home

data class DepthInfoStream(
    val data: DataX
)
