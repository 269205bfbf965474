/*
 * Wraps the ranking endpoints as independent suspend calls with no shared state, so they may run
 * in any order. Most methods build a Gson type for the InfoResponse envelope and pass it, with a
 * companion-object path, to CloudHttp.instance.get, which returns a ResponseHolder. The
 * trading-pair call instead goes through MarketService.
 */
package com.cloud.market.ranking.repository

import com.cloud.lib.common.http.CloudHttp
import com.cloud.lib.datacenter.market.MarketService
import com.cloud.lib.datacenter.market.dto.TradePair
import com.cloud.lib.http.response.InfoResponse
import com.cloud.lib.http.response.ResponseHolder
import com.cloud.market.ranking.model.response.MarketCapListResponse
import com.cloud.market.ranking.model.response.MarketHotTokenListResponse
import com.cloud.market.ranking.model.response.NewListingResponse
import com.cloud.market.ranking.model.response.RankingMarketResponse
import com.google.gson.reflect.TypeToken
import java.util.concurrent.ConcurrentSkipListMap

class RankingRepository {

    suspend fun getHotTokenList(): ResponseHolder<MarketHotTokenListResponse> {
        // The anonymous TypeToken subclass keeps the full generic type, which erasure would
        // otherwise lose, so the body can be parsed as MarketHotTokenListResponse.
        val type =
            object : TypeToken<InfoResponse<MarketHotTokenListResponse>>() {}.type
        return CloudHttp.instance.get(URL_RANKING_HOT_LIST, type = type)
    }

    /**
     * The offset is sent as given, and every call asks for 30 entries sorted by market cap in
     * descending order.
     */
    suspend fun getMarketCapList(offset: String): ResponseHolder<MarketCapListResponse> {
        val type =
            object : TypeToken<InfoResponse<MarketCapListResponse>>() {}.type
        val params = mapOf(
            Pair("limit", "30"),
            Pair("offset", offset),
            Pair("sortType", "MARKET_CAP"),
            Pair("sortByType", "DESC")
        )
        return CloudHttp.instance.get(
            URL_RANKING_MARKET_CAP,
            params = params,
            type = type
        )
    }

    suspend fun getMarketList(): ResponseHolder<List<RankingMarketResponse>> {
        val type =
            object : TypeToken<InfoResponse<List<RankingMarketResponse>>>() {}.type
        return CloudHttp.instance.get(URL_RANKING_MARKET_LIST, type = type)
    }

    /**
     * Bypasses CloudHttp and sets ignoreExistedData to true, returning a string-keyed TradePair
     * map.
     */
    suspend fun getMarketTradingPairList(): ResponseHolder<ConcurrentSkipListMap<String, TradePair>> {
        return MarketService.getInstance().startTradePairRequest(ignoreExistedData = true)
    }

    suspend fun getNewList(): ResponseHolder<NewListingResponse> {
        val type = object : TypeToken<InfoResponse<NewListingResponse>>() {}.type

        return CloudHttp.instance.get(URL_RANKING_NEW_LISTING, type = type)
    }

    companion object {
        /**
         * The preload classes repeat the full market-cap and new-listing paths as literals, so any
         * change to these paths must also be made there.
         */
        private const val API_VERSION = "v1"
        const val URL_RANKING_HOT_LIST = "$API_VERSION/market/asset/hots"
        const val URL_RANKING_MARKET_LIST = "$API_VERSION/market/ranking-quote-assets"
        const val URL_RANKING_MARKET_CAP = "$API_VERSION/market/asset/market-cap"
        const val URL_RANKING_NEW_LISTING =
            "$API_VERSION/market/new-listing-trading-pairs"
    }

}
