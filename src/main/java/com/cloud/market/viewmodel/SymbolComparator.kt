/*
 * Orders TradePair items by ascending symbol, and compareValues sorts a null symbol first.
 */
package com.cloud.market.viewmodel

import com.cloud.lib.datacenter.market.dto.TradePair

class SymbolComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int =
        compareValues((a as TradePair).symbol, (b as TradePair).symbol)
}
