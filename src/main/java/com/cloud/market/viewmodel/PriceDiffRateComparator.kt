package com.cloud.market.viewmodel

import com.cloud.lib.common.utils.toDoubleSafely
import com.cloud.lib.datacenter.market.dto.TradePair

/**
 * Ascending by 24h price change rate parsed to Double; elements must be TradePair.
 */
class PriceDiffRateComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int =
        compareValues(
            (a as TradePair).priceDiffRateIn24h.toDoubleSafely(),
            (b as TradePair).priceDiffRateIn24h.toDoubleSafely()
        )
}
