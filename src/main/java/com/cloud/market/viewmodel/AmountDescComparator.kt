/*
 * Orders TradePair items by descending amount by swapping the arguments, so the larger parsed
 * amount sorts first.
 */
package com.cloud.market.viewmodel

import com.cloud.lib.common.utils.toDoubleSafely
import com.cloud.lib.datacenter.market.dto.TradePair

class AmountDescComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int =
        compareValues((b as TradePair).amount.toDoubleSafely(), (a as TradePair).amount.toDoubleSafely())
}
