package com.cloud.market.viewmodel

import com.cloud.lib.common.utils.toDoubleSafely
import com.cloud.lib.datacenter.market.dto.TradePair

/**
 * Ascending by amount parsed to Double; elements must be TradePair.
 */
class AmountComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int =
        compareValues((a as TradePair).amount.toDoubleSafely(), (b as TradePair).amount.toDoubleSafely())
}
