/*
 * Orders trading pairs by 24-hour change, largest first, parsing each change string with Parse and
 * swapping the arguments to reverse the ascending order.
 */
package com.binance.home.newhome.viewmodel

import com.binance.home.entity.TradPairInfo
import com.x.library.utils.Parse

/**
 *  @FileName:
 *  com.binance.home.newhome.viewmodel.MarketQuoteViewModelSortInlinedSortByDescendingClosure4
 *  @Description:
 *  按涨跌幅进行降序比较的比较器
 */
class MarketQuoteViewModelSortInlinedSortByDescendingClosure4 : Comparator<TradPairInfo> {
    override fun compare(p0: TradPairInfo?, p1: TradPairInfo?): Int {
        // With changes "-4" for p0 and "1.5" for p1 this returns a positive value, so the "1.5"
        // pair sorts first; a null throws.
        return compareValues(
            Parse.getInstance().parseDouble(p1!!.change24h!!),
            Parse.getInstance().parseDouble(p0!!.change24h!!)
        )
    }
}
