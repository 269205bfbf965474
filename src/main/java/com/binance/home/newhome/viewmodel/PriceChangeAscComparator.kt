/*
 * Orders trade pairs by 24h price change rate, lowest first; a rate that doesn't parse counts as
 * zero.
 */
package com.binance.home.newhome.viewmodel

import com.cloud.lib.datacenter.market.dto.TradePair

import java.util.Comparator

class PriceChangeAscComparator : Comparator<TradePair> {
    override fun compare(o1: TradePair, o2: TradePair) =
        compareValues(o1.priceDiffRateIn24h.toDoubleOrNull() ?: 0.0, o2.priceDiffRateIn24h.toDoubleOrNull() ?: 0.0)
}
