/*
 * The symbol list defaults to null, so callers must handle null as well as an empty list.
 */
package com.binance.home.entity

data class TopSearchList(
    val symbols: List<String>? = null
)
