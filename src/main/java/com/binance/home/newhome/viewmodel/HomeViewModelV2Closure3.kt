/*
 * Comparator for trading pairs that parses each pair's amount string to a double through the
 * shared Parse instance.
 */
package com.binance.home.newhome.viewmodel

import com.binance.home.entity.TradPairInfo
import com.x.library.utils.Parse
import kotlin.comparisons.compareValues

// Sorts trading pairs by amount, largest first
class HomeViewModelV2Closure3 : Comparator<TradPairInfo> {
    override fun compare(left: TradPairInfo, right: TradPairInfo): Int {
        // Right is passed before left, so the larger amount sorts first: left 5 and right 2 give
        // compareValues(2, 5), a negative result, so left comes first.
        return compareValues(
            Parse.getInstance().parseDouble(right.amount),
            Parse.getInstance().parseDouble(left.amount)
        )
    }

}
