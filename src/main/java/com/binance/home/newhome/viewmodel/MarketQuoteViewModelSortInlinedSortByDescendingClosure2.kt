/*
 * Orders trading pairs by total traded amount, largest first, parsing each amount string with
 * Parse and swapping the arguments to reverse the ascending order.
 */
package com.binance.home.newhome.viewmodel

import com.binance.home.entity.TradPairInfo
import com.x.library.utils.Parse

/**
 *  @FileName:
 *  com.binance.home.newhome.viewmodel.MarketQuoteViewModelSortInlinedSortByDescendingClosure2
 *  @Description:
 *  按总成交额进行降序比较的比较器
 */

class MarketQuoteViewModelSortInlinedSortByDescendingClosure2 : Comparator<TradPairInfo> {
    override fun compare(p0: TradPairInfo?, p1: TradPairInfo?): Int {
        // With amounts "5" for p0 and "9" for p1 this returns a positive value, so the "9" pair
        // sorts first; a null throws.
        return compareValues(
            Parse.getInstance().parseDouble(p1!!.amount!!),
            Parse.getInstance().parseDouble(p0!!.amount!!)
        )
    }
}
