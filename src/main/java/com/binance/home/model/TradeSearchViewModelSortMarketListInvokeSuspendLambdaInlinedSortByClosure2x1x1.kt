/*
 * Comparator for sorting market lists: every element must be a TradPairInfo, and compareValues
 * puts null symbols before non-null ones.
 */
package com.binance.home.model

import com.binance.home.entity.TradPairInfo

// Orders trading pairs by symbol
class TradeSearchViewModelSortMarketListInvokeSuspendLambdaInlinedSortByClosure2x1x1<T> : java.util.Comparator<T> {
    override fun compare(left: T, right: T): Int {
        return compareValues((left as TradPairInfo).symbol, (right as TradPairInfo).symbol)
    }
}
