package com.binance.home.trade.repo

import com.binance.home.entity.TradPairInfo
import com.cloud.lib.common.http.CloudHttp
import com.cloud.lib.http.response.InfoResponse
import com.cloud.lib.http.response.ResponseHolder
import com.google.gson.reflect.TypeToken

/**
 * The home module's trade requests, written from the callers in the build (the price alerts' pair card and the
 * create page's first price): a pair's detail with its last price and 24h change, the request that the spot
 * page's SpotTradeRepository sends for a pair.
 */
class TradeRepo {

    suspend fun getTradePairDetail(symbol: String): ResponseHolder<TradPairInfo> =
        CloudHttp.instance.get(
            "v1/market/trading-pair",
            params = mapOf("symbol" to symbol),
            type = object : TypeToken<InfoResponse<TradPairInfo>>() {}.type
        )
}
