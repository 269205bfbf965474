package com.cloud.lite.main.viewmodel

import com.cloud.lib.datacenter.market.dto.TradePair

/**
 * Orders trade pairs by amount, largest first; unparsable amounts count as 0.
 */
class TradePairAmountComparator : Comparator<TradePair> {
    override fun compare(o1: TradePair, o2: TradePair): Int {
        // Arguments swapped to sort descending: amounts "5" and "abc" order as 5 then 0.
        return compareValues(o2.amount.toDoubleOrNull() ?: 0.0, o1.amount.toDoubleOrNull() ?: 0.0)
    }
}
