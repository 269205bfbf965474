/*
 * Fetches market reference data over HTTP on the IO dispatcher: margin pairs, spot products, coin
 * descriptions and details, legal currencies and opening prices. Each fetch builds a Gson
 * TypeToken for the wrapped response shape and passes it to CloudHttp.instance.get together with a
 * URL, optional tag headers from assembleTag, and query params. Most results then go through
 * bncToBase to become the ResponseHolder the interface returns. The price fetch picks both its
 * params and its URL from the current AppProfile site. Calls share no mutable state, only the
 * companion constants.
 */
package com.cloud.klineinternal.repo

import com.cloud.klineinternal.market.removeUnderscores
import com.cloud.klineinternal.model.Currency
import com.cloud.klineinternal.model.MarginSymbol
import com.cloud.klineinternal.model.MarketPair
import com.cloud.klineinternal.model.PriceChangeReq
import com.cloud.klineinternal.model.PriceChangeResp
import com.cloud.klineinternal.model.SymbolInfo
import com.cloud.klineinternal.util.TradingDataUrlBuilder
import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.http.BncResponse
import com.cloud.lib.common.http.CloudHttp
import com.cloud.lib.common.http.bncToBase
import com.cloud.lib.common.utils.LanguageUtils
import com.cloud.lib.http.response.InfoResponse
import com.cloud.lib.http.response.ResponseHolder
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InfoRepoImpl : IInfoRepo {
    /**
     * coinDescriptionUrl and priceInfoUrlTR are relative paths without a leading slash, and are
     * the only ones passed to get without TradingDataUrlBuilder.
     */
    companion object {
        const val allSpotProductsUrl =
            "/bapi/asset/v2/public/asset-service/product/get-products?includeEtf=true"
        const val coinInfoUrl = "/bapi/apex/v1/public/apex/marketing/tardingPair/detail"
        const val currencyUrl =
            "/bapi/asset/v1/public/asset-service/product/currency"
        const val priceInfoUrl =
            "/bapi/composite/v1/public/bigdata/finance/kline/openPrice"
        const val priceInfoUrlTR =
            "v1/market/symbol-historical-price"
        private val getAllMarginSymbol = "/bapi/margin/v1/public/margin/pair/all"
        private val coinDescriptionUrl = "v1/market/asset-extra/description"
    }

    /**
     * A blank tag gives no headers at all, so "" or "   " yields an empty map, while "kline"
     * yields one header, internalRequestTag=kline.
     */
    private fun assembleTag(tag: String): Map<String, String> {
        var headers: Map<String, String> = emptyMap()
        if (!tag.isNullOrBlank()) {
            headers = mapOf(
                "internalRequestTag" to tag
            )
        }
        return headers
    }

    override suspend fun fetchAllMarginSymbols(tag: String): ResponseHolder<List<MarginSymbol>> =
        withContext(Dispatchers.IO) {
            // The anonymous TypeToken subclass keeps the full generic type, including the list
            // element type, which Gson needs at runtime to deserialize MarginSymbol items instead
            // of raw maps.
            val type = object : TypeToken<BncResponse<List<MarginSymbol>>>() {}.type
            val res = CloudHttp.instance.get<BncResponse<List<MarginSymbol>>?>(
                url = TradingDataUrlBuilder.buildTradingDataUrl(getAllMarginSymbol),
                headers = assembleTag(tag),
                type = type
            )
            // get returns a nullable BncResponse, and bncToBase maps it into the ResponseHolder.
            // This call leaves isInfoResponse at its default, unlike the other bncToBase fetches,
            // which pass false.
            return@withContext res.bncToBase()
        }

    override suspend fun fetchAllSpotProducts(tag: String): ResponseHolder<List<MarketPair>> =
        withContext(Dispatchers.IO) {
            val type = object : TypeToken<BncResponse<List<MarketPair>>>() {}.type
            CloudHttp.instance.get<BncResponse<List<MarketPair>>?>(
                url = TradingDataUrlBuilder.buildTradingDataUrl(allSpotProductsUrl),
                headers = assembleTag(tag),
                type = type,
                isInfoResponse = false
            ).bncToBase()
        }

    override suspend fun fetchCoinDescription(symbol: String): ResponseHolder<String> =
        withContext(Dispatchers.IO) {
            // The token here describes an InfoResponse wrapper, and the get result is returned
            // directly with no bncToBase step. No tag header is sent.
            val type = object : TypeToken<InfoResponse<String>>() {}.type
            CloudHttp.instance.get<String>(
                url = coinDescriptionUrl,
                params = mapOf("assetCode" to symbol),
                type = type
            )
        }

    override suspend fun fetchCoinInfo(asset: String): ResponseHolder<List<SymbolInfo>> =
        withContext(Dispatchers.IO) {
            val type = object : TypeToken<BncResponse<List<SymbolInfo>>>() {}.type
            // No tag header is attached. The params carry the asset, the current language code
            // from LanguageUtils and a fixed client type.
            CloudHttp.instance.get<BncResponse<List<SymbolInfo>>?>(
                TradingDataUrlBuilder.buildTradingDataUrl(coinInfoUrl),
                params = mapOf(
                    "symbol" to asset,
                    "lang" to LanguageUtils.curLanguage.language,
                    "clientType" to "android"
                ),
                type = type,
                isInfoResponse = false
            ).bncToBase()
        }

    override suspend fun fetchLegalCurrency(tag: String): ResponseHolder<List<Currency>> =
        withContext(Dispatchers.IO) {
            val type = object : TypeToken<BncResponse<List<Currency>>>() {}.type
            CloudHttp.instance.get<BncResponse<List<Currency>>?>(
                url = TradingDataUrlBuilder.buildTradingDataUrl(currencyUrl),
                headers = assembleTag(tag),
                type = type,
                isInfoResponse = false
            ).bncToBase()
        }

    override suspend fun fetchPriceInfo(
        request: PriceChangeReq,
        headerTag: String
    ): ResponseHolder<PriceChangeResp> =
        withContext(Dispatchers.IO) {
            // On the TR site only the symbol is sent, unchanged. Other sites send timezone,
            // business, datetime and the symbol after removeUnderscores.
            val params = if (AppProfile.Site.TR == AppProfile.site) {
                buildMap { put("symbol", request.symbol) }
            } else {
                buildMap {
                    // Timezone is stringified because the map holds only String values.
                    put("timezone", request.timezone.toString())
                    put("business", request.business)
                    put("symbol", request.symbol.removeUnderscores())
                    put("datetime", request.datetime)
                }
            }
            val type = object : TypeToken<BncResponse<PriceChangeResp>>() {}.type
            CloudHttp.instance.get<BncResponse<PriceChangeResp>?>(
                url = if (AppProfile.Site.TR == AppProfile.site) priceInfoUrlTR else TradingDataUrlBuilder.buildTradingDataUrl(
                    priceInfoUrl
                ),
                headers = assembleTag(headerTag),
                params = params,
                type = type,
                isInfoResponse = false
            ).bncToBase()
        }
}
