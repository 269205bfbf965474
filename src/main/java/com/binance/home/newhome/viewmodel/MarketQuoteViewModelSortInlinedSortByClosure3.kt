/*
 * Orders trading pairs by latest price, lowest first, parsing each price string into a number with
 * Parse instead of comparing it as text.
 */
package com.binance.home.newhome.viewmodel

import com.binance.home.entity.TradPairInfo
import com.x.library.utils.Parse

/**
 *  @FileName:
 *  com.binance.home.newhome.viewmodel.MarketQuoteViewModelSortInlinedSortByClosure3
 *  @Description:
 *  按最新价格进行升序比较的比较器
 */
class MarketQuoteViewModelSortInlinedSortByClosure3 : Comparator<TradPairInfo> {
    override fun compare(o1: TradPairInfo?, o2: TradPairInfo?): Int {
        // Comparing as numbers puts "9.5" before "10.2", which text order would reverse; a null
        // pair or price throws.
        return compareValues(
            Parse.getInstance().parseDouble(o1!!.price!!),
            Parse.getInstance().parseDouble(o2!!.price!!)
        )
    }
}
