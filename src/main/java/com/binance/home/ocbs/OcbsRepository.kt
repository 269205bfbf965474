/*
 * Builds the request objects for the fiat conversion endpoints: rate lookup, supported coin list,
 * spot balance, quote creation and order execution. Each method only constructs a
 * SimpleAppGetCallback or SimpleAppPostCallback from a relative path, a parameter map for posts,
 * and a Gson TypeToken type where a typed result is expected. Nothing is sent here; callers run
 * the returned callback.
 */
package com.binance.home.ocbs

import com.binance.common.library.http_callback.SimpleAppGetCallback
import com.binance.common.library.http_callback.SimpleAppPostCallback
import com.binance.home.Asset
import com.binance.home.ocbs.data.OcbsFeeRateDto
import com.binance.home.ocbs.data.OcbsFiatListDto
import com.binance.home.ocbs.data.OcbsQuoteDto
import com.google.gson.reflect.TypeToken

class OcbsRepository {


    /**
     * Arguments are interpolated into the query string as given, with no encoding. The anonymous
     * TypeToken subclass keeps the generic type at runtime so Gson can parse into OcbsFeeRateDto.
     */
    fun getOcbsFeeRateRate(fromAsset: String, toAsset: String, type: Int): SimpleAppGetCallback<OcbsFeeRateDto> {
        return SimpleAppGetCallback(
                "v1/broker/ocbs/fiat/rate?fromAsset=${fromAsset}&toAsset=${toAsset}&" +
                        "type=${type}", object : TypeToken<OcbsFeeRateDto>() {}.type)
    }

    fun getOcbsFiatList(type: Int): SimpleAppGetCallback<OcbsFiatListDto> {
        return SimpleAppGetCallback(
                "v1/broker/ocbs/fiat/support-coins?type=${type}",
                object : TypeToken<OcbsFiatListDto>() {}.type
        )
    }

    fun getAccountSpotAsset(asset: String): SimpleAppGetCallback<Asset> {
        return SimpleAppGetCallback("v1/account/spot/asset?asset=${asset}", object : TypeToken<Asset>() {}.type)
    }

    /**
     * The post body is a map of three strings, so the amount travels as text exactly as the caller
     * formatted it.
     */
    fun generateQuotation(fromAsset: String, toAsset: String, amount: String): SimpleAppPostCallback<OcbsQuoteDto> {
        return SimpleAppPostCallback(
                "v1/broker/ocbs/fiat/quote",
                mapOf("fromAsset" to fromAsset, "toAsset" to toAsset, "amount" to amount),
                object : TypeToken<OcbsQuoteDto>() {}.type
        )
    }

    /**
     * No TypeToken is passed and the result type is Any, so the response body is not parsed into a
     * model here.
     */
    fun placeOrder(quoteId: String): SimpleAppPostCallback<Any> {
        return SimpleAppPostCallback("v1/broker/ocbs/fiat/execute", mapOf("quoteId" to quoteId))
    }
}
