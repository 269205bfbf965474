package com.binance.home.newhome.ui

import market.MarketListType
import kotlin.jvm.functions.Function0

/**
 * Returns every MarketListType constant in declaration order.
 */
object AllEntryTypesProvider : Function0<Array<MarketListType>> {
    override fun invoke(): Array<MarketListType> = MarketListType.values()
}
