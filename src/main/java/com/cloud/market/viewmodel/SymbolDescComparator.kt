/*
 * Orders TradePair items by descending symbol, treating a null symbol as an empty string.
 */
package com.cloud.market.viewmodel

import com.cloud.lib.datacenter.market.dto.TradePair

class SymbolDescComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int =
        compareValues((b as TradePair).symbol ?: "", (a as TradePair).symbol ?: "")
}
