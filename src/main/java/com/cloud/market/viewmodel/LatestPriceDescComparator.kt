/*
 * Orders TradePair items by descending latest price by swapping the arguments, so the higher
 * parsed price sorts first.
 */
package com.cloud.market.viewmodel

import com.cloud.lib.common.utils.toDoubleSafely
import com.cloud.lib.datacenter.market.dto.TradePair

class LatestPriceDescComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int =
        compareValues((b as TradePair).latestPrice.toDoubleSafely(), (a as TradePair).latestPrice.toDoubleSafely())
}
