package com.binance.home.newhome.repo

import com.binance.home.entity.AnnouncementsListBran
import com.binance.home.entity.BannerListBran
import com.binance.home.entity.HotList
import com.binance.home.entity.LaunchpoolList
import com.binance.home.entity.QuoteAssetList
import com.binance.home.entity.TopSearchList
import com.binance.home.entity.TradingPairsListBean
import com.binance.home.entity.TradingPairsListBeanNew
import com.binance.home.repo.entity.FunctionEntity
import com.binance.home.repo.entity.HomeContent
import com.binance.home.repo.entity.MarketCapList
import com.cloud.lib.common.http.CloudHttp
import com.cloud.lib.datacenter.market.dto.TradePairListDto
import com.cloud.lib.http.response.InfoResponse
import com.cloud.lib.http.response.ResponseHolder
import com.google.gson.reflect.TypeToken

/**
 * The home tab's requests. The paths are those that the prewarm tasks preload under the same keys,
 * so a preloaded answer and a fresh one have the same type.
 */
object HomeRepo {

    const val URL_FUNCTIONS = "v1/menu/custom"
    const val URL_HOT_LIST = "v1/market/asset/hots"
    const val URL_FAVORITES = "v1/favorites"
    const val URL_RECOMMEND_ASSETS = "v1/market/recommend-assets"
    const val URL_TRADING_PAIRS = "v1/market/trading-pairs"
    const val URL_QUOTE_ASSETS = "v1/market/quote-assets"
    const val URL_NEW_LISTING = "v1/market/new-listing-trading-pairs"
    const val URL_MARKET_CAP = "v1/market/asset/market-cap"
    const val URL_BANNERS = "v1/banners"
    const val URL_ANNOUNCEMENTS = "v1/announcements"
    const val URL_HOME_CONTENT = "v1/home/content"
    const val URL_MISSION_STATUS = "v1/mission/switch"
    const val URL_LAUNCHPOOL = "cloud/bapi/earn/v1/public/lending/launchpool/project/list"
    const val URL_TOP_SEARCH = "bapi/composite/v1/friendly/symbol/top/list"
    const val URL_TOP_SEARCH_REPORT = "bapi/composite/v1/friendly/symbol/top/report"

    suspend fun getFunctions(): ResponseHolder<FunctionEntity> =
        CloudHttp.instance.get(URL_FUNCTIONS, type = object : TypeToken<InfoResponse<FunctionEntity>>() {}.type)

    suspend fun getHotList(): ResponseHolder<HotList> =
        CloudHttp.instance.get(URL_HOT_LIST, type = object : TypeToken<InfoResponse<HotList>>() {}.type)

    /** The favourite pairs as the market data center's list, as the prewarm task preloads them. */
    suspend fun getFavoriteList(): ResponseHolder<TradePairListDto> =
        CloudHttp.instance.get(URL_FAVORITES, type = object : TypeToken<InfoResponse<TradePairListDto>>() {}.type)

    /** The favourite pairs as the trade tab's pair picker lists them. */
    suspend fun getFavoritePairs(): ResponseHolder<TradingPairsListBean> =
        CloudHttp.instance.get(URL_FAVORITES, type = object : TypeToken<InfoResponse<TradingPairsListBean>>() {}.type)

    suspend fun getRecommendAssets(): ResponseHolder<TradingPairsListBean> =
        CloudHttp.instance.get(URL_RECOMMEND_ASSETS, type = object : TypeToken<InfoResponse<TradingPairsListBean>>() {}.type)

    /** The recommended pairs as the market data center's list, as the prewarm task preloads them. */
    suspend fun getRecommendPair(): ResponseHolder<TradePairListDto> =
        CloudHttp.instance.get(URL_RECOMMEND_ASSETS, type = object : TypeToken<InfoResponse<TradePairListDto>>() {}.type)

    /** All pairs, or those of one quote asset; an empty quote asset asks for all. */
    suspend fun getMarketList(quoteAsset: String = ""): ResponseHolder<TradingPairsListBean> =
        CloudHttp.instance.get(
            URL_TRADING_PAIRS,
            params = mapOf("quoteAsset" to quoteAsset.ifEmpty { null }),
            type = object : TypeToken<InfoResponse<TradingPairsListBean>>() {}.type
        )

    suspend fun getMarketFilters(): ResponseHolder<QuoteAssetList> =
        CloudHttp.instance.get(URL_QUOTE_ASSETS, type = object : TypeToken<InfoResponse<QuoteAssetList>>() {}.type)

    suspend fun getNewList(): ResponseHolder<TradingPairsListBeanNew> =
        CloudHttp.instance.get(URL_NEW_LISTING, type = object : TypeToken<InfoResponse<TradingPairsListBeanNew>>() {}.type)

    suspend fun getMarketCapList(): ResponseHolder<MarketCapList> =
        CloudHttp.instance.get(URL_MARKET_CAP, type = object : TypeToken<InfoResponse<MarketCapList>>() {}.type)

    suspend fun getBanners(): ResponseHolder<BannerListBran> =
        CloudHttp.instance.get(URL_BANNERS, type = object : TypeToken<InfoResponse<BannerListBran>>() {}.type)

    suspend fun getAnnouncements(): ResponseHolder<AnnouncementsListBran> =
        CloudHttp.instance.get(URL_ANNOUNCEMENTS, type = object : TypeToken<InfoResponse<AnnouncementsListBran>>() {}.type)

    suspend fun getHomeContent(): ResponseHolder<HomeContent> =
        CloudHttp.instance.get(URL_HOME_CONTENT, type = object : TypeToken<InfoResponse<HomeContent>>() {}.type)

    /** The daily-mission switch: a map whose "switch" value above zero turns the missions on. */
    suspend fun getMissionStatus(): ResponseHolder<Map<String, Any>> =
        CloudHttp.instance.get(URL_MISSION_STATUS, type = object : TypeToken<InfoResponse<Map<String, Any>>>() {}.type)

    suspend fun getLaunchpoolList(): ResponseHolder<LaunchpoolList> =
        CloudHttp.instance.get(URL_LAUNCHPOOL, type = object : TypeToken<InfoResponse<LaunchpoolList>>() {}.type)

    suspend fun getTopSearchList(): ResponseHolder<TopSearchList> =
        CloudHttp.instance.get(URL_TOP_SEARCH, type = object : TypeToken<InfoResponse<TopSearchList>>() {}.type)

    /** Counts one search of the symbol towards the top searches. */
    suspend fun reportTopSearch(symbol: String): ResponseHolder<Any> =
        CloudHttp.instance.postJson(
            URL_TOP_SEARCH_REPORT,
            params = mapOf("symbol" to symbol),
            type = object : TypeToken<InfoResponse<Any>>() {}.type
        )
}
