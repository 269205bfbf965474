/*
 * Wraps a TradePair with mutable display fields for one ranking row; strings default to empty and
 * the hot flag to false.
 */
package com.cloud.market.ranking.model.data

import com.cloud.lib.datacenter.market.dto.TradePair

data class RankingToken (
    val tradePair: TradePair,
    var isHotRecommend: Boolean = false,
    var latestPriceDisplay: String = "",
    var fiatPrice: String = "",
    var fiatAmount: String = "",
    var usdAmount: String = "",
    //市值
    var marketCap: String = ""
)
