/*
 * Orders trading pairs by symbol in ascending string order, for use with any sort that takes a
 * Comparator.
 */
package com.binance.home.newhome.viewmodel

import com.binance.home.entity.TradPairInfo

/**
 *  @FileName:
 *  com.binance.home.newhome.viewmodel.MarketQuoteViewModelSortInlinedSortByClosure
 *  @Description:
 *  按币种符号进行升序比较的比较器
 */
class MarketQuoteViewModelSortInlinedSortByClosure : Comparator<TradPairInfo> {
    override fun compare(o1: TradPairInfo?, o2: TradPairInfo?): Int {
        // Either pair or its symbol being null throws a NullPointerException instead of being
        // ordered.
        return compareValues(o1!!.symbol!!, o2!!.symbol!!)
    }
}
