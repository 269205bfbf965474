/*
 * Orders trade pairs by amount, largest first; an amount that doesn't parse as a number counts as
 * zero.
 */
package com.binance.home.newhome.viewmodel

import com.cloud.lib.datacenter.market.dto.TradePair

import java.util.Comparator

class AmountDescComparator : Comparator<TradePair> {
    override fun compare(o1: TradePair, o2: TradePair) =
        compareValues(o2.amount.toDoubleOrNull() ?: 0.0, o1.amount.toDoubleOrNull() ?: 0.0)
}
