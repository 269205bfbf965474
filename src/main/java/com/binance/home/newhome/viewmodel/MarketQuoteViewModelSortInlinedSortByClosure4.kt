/*
 * Orders trading pairs by 24-hour change, smallest first, parsing each change string into a number
 * with Parse instead of comparing it as text.
 */
package com.binance.home.newhome.viewmodel

import com.binance.home.entity.TradPairInfo
import com.x.library.utils.Parse

/**
 *  @FileName:
 *  com.binance.home.newhome.viewmodel.MarketQuoteViewModelSortInlinedSortByClosure4
 *  @Description:
 *  按涨跌幅进行升序比较的比较器
 */
class MarketQuoteViewModelSortInlinedSortByClosure4 : Comparator<TradPairInfo> {
    override fun compare(p0: TradPairInfo?, p1: TradPairInfo?): Int {
        // Comparing as numbers puts "-3.2" before "-1.5" and both before "0.8"; a null pair or
        // change value throws.
        return compareValues(
            Parse.getInstance().parseDouble(p0!!.change24h!!),
            Parse.getInstance().parseDouble(p1!!.change24h!!)
        )
    }
}
