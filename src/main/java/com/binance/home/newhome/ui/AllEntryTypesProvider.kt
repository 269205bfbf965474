/*
 * Supplies every MarketListType constant as a new array on each call.
 */
package com.binance.home.newhome.ui

import market.MarketListType

object AllEntryTypesProvider : Function0<Array<MarketListType>> {
    override fun invoke(): Array<MarketListType> = MarketListType.values()
}
