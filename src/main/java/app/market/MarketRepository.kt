/*
 * Wraps market GET requests on the shared CloudHttp instance. Each request parses the response as
 * an InfoResponse of a given payload and returns a ResponseHolder. The calls are suspending and
 * hold no state.
 */
package app.market

import com.cloud.lib.common.http.CloudHttp
import com.cloud.lib.datacenter.market.dto.TradePairListDto
import com.cloud.lib.http.response.InfoResponse
import com.cloud.lib.http.response.ResponseHolder
import com.cloud.market.api.data.QuoteAssetList
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class MarketRepository {

    suspend fun fetchFavorites(): ResponseHolder<TradePairListDto> {
        val cloudHttp = CloudHttp.getInstance()
        // The anonymous TypeToken subclass keeps the full generic type at runtime, so Gson can
        // deserialize the nested payload instead of a raw type.
        val type: Type = object : TypeToken<InfoResponse<TradePairListDto?>?>() {}.type
        val httpPath = "v1/favorites"
        // Unlike the other calls, this one passes no params map, so the parameter's default
        // applies.
        return cloudHttp.get<TradePairListDto>(httpPath, type = type)
    }

    suspend fun fetchHoldings(limit: Int = -1): ResponseHolder<TradePairListDto> {
        // The limit query is added only for positive values. A limit of 20 gives
        // v1/market/holdings?limit=20, while the default -1 or 0 requests the bare path.
        val path = if (limit > 0) "v1/market/holdings?limit=$limit" else "v1/market/holdings"
        val cloudHttp = CloudHttp.getInstance()
        val type: Type = object : TypeToken<InfoResponse<TradePairListDto?>?>() {}.type
        return cloudHttp.get<TradePairListDto>(path, params = emptyMap(), type = type)
    }

    suspend fun fetchTradingPairs(): ResponseHolder<TradePairListDto> {
        val cloudHttp = CloudHttp.getInstance()
        val type: Type = object : TypeToken<InfoResponse<TradePairListDto?>?>() {}.type
        // The query is fixed: quote asset LEVERAGED, the first page, and up to 10000 pairs in one
        // request.
        val httpPath = "v1/market/trading-pairs?quoteAsset=LEVERAGED&offset=0&limit=10000"
        return cloudHttp.get<TradePairListDto>(httpPath, params = emptyMap(), type = type)
    }

    suspend fun fetchQuoteAssets(): ResponseHolder<QuoteAssetList> {
        val cloudHttp = CloudHttp.getInstance()
        val type: Type = object : TypeToken<InfoResponse<QuoteAssetList?>?>() {}.type
        val httpPath = "v1/market/quote-assets"
        return cloudHttp.get<QuoteAssetList>(httpPath, params = emptyMap(), type = type)
    }

    suspend fun fetchRecommendAssets(): ResponseHolder<TradePairListDto> {
        val cloudHttp = CloudHttp.getInstance()
        val type: Type = object : TypeToken<InfoResponse<TradePairListDto?>?>() {}.type
        val httpPath = "v1/market/recommend-assets"
        return cloudHttp.get<TradePairListDto>(httpPath, params = emptyMap(), type = type)
    }

    companion object
}
