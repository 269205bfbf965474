/*
 * Orders trading pairs by total traded amount, smallest first, parsing each amount string into a
 * number with Parse instead of comparing it as text.
 */
package com.binance.home.newhome.viewmodel

import com.binance.home.entity.TradPairInfo
import com.x.library.utils.Parse

/**
 *  @FileName:
 *  com.binance.home.newhome.viewmodel.MarketQuoteViewModelSortInlinedSortByClosure2
 *  @Description:
 *  按总成交额进行升序比较的比较器
 */
class MarketQuoteViewModelSortInlinedSortByClosure2 : Comparator<TradPairInfo> {
    override fun compare(p0: TradPairInfo?, p1: TradPairInfo?): Int {
        // Comparing as numbers puts "9" before "10", which text order would reverse; a null pair
        // or amount throws.
        return compareValues(
            Parse.getInstance().parseDouble(p0!!.amount!!),
            Parse.getInstance().parseDouble(p1!!.amount!!)
        )
    }
}
