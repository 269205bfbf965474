/*
 * Orders trading pairs by latest price, highest first, parsing each price string with Parse and
 * swapping the arguments to reverse the ascending order.
 */
package com.binance.home.newhome.viewmodel

import com.binance.home.entity.TradPairInfo
import com.x.library.utils.Parse

/**
 *  @FileName:
 *  com.binance.home.newhome.viewmodel.MarketQuoteViewModelSortInlinedSortByDescendingClosure3
 *  @Description:
 *  按最新价格进行降序比较的比较器
 */
class MarketQuoteViewModelSortInlinedSortByDescendingClosure3 : Comparator<TradPairInfo> {
    override fun compare(o1: TradPairInfo?, o2: TradPairInfo?): Int {
        // With prices "2" for o1 and "30" for o2 this returns a positive value, so the "30" pair
        // sorts first; a null throws.
        return compareValues(
            Parse.getInstance().parseDouble(o2!!.price!!), Parse.getInstance().parseDouble(o1!!.price!!)
        )
    }

}
