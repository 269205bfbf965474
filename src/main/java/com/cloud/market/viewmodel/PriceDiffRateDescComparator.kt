/*
 * Orders TradePair items by descending 24-hour price change rate by swapping the arguments, so the
 * largest parsed rate sorts first.
 */
package com.cloud.market.viewmodel

import com.cloud.lib.common.utils.toDoubleSafely
import com.cloud.lib.datacenter.market.dto.TradePair

class PriceDiffRateDescComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int =
        compareValues(
            (b as TradePair).priceDiffRateIn24h.toDoubleSafely(),
            (a as TradePair).priceDiffRateIn24h.toDoubleSafely()
        )
}
