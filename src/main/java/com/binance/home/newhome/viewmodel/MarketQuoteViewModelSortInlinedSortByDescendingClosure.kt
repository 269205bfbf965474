/*
 * Orders trading pairs by symbol in descending string order by passing the second pair's symbol to
 * compareValues first.
 */
package com.binance.home.newhome.viewmodel

import com.binance.home.entity.TradPairInfo

/**
 *  @FileName:
 *  com.binance.home.newhome.viewmodel.MarketQuoteViewModelSortInlinedSortByDescendingClosure
 *  @Description:
 *  按币种符号进行降序比较的比较器
 */
class MarketQuoteViewModelSortInlinedSortByDescendingClosure : Comparator<TradPairInfo> {
    override fun compare(o1: TradPairInfo?, o2: TradPairInfo?): Int {
        // The symbol is not forced non-null, and compareValues ranks null lowest, so pairs without
        // a symbol come last in this descending order.
        return compareValues(o2!!.symbol, o1!!.symbol)
    }
}
