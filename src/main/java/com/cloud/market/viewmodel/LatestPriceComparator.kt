package com.cloud.market.viewmodel

import com.cloud.lib.common.utils.toDoubleSafely
import com.cloud.lib.datacenter.market.dto.TradePair

/**
 * Ascending by latest price parsed to Double; elements must be TradePair.
 */
class LatestPriceComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int =
        compareValues((a as TradePair).latestPrice.toDoubleSafely(), (b as TradePair).latestPrice.toDoubleSafely())
}
