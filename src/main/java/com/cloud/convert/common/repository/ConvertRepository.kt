/*
 * Exposes the coin-convert backend endpoints as suspend functions that return ResponseHolder
 * results. Each method except getAllAssetInfo builds its request body from nested maps and posts
 * it through CloudHttp.instance.postJson. It passes a Gson TypeToken for BncResponse of the
 * expected payload, and bncToBase turns the reply into a ResponseHolder. The class keeps no state
 * between calls, so calls can run in any order. Every method that takes a marketPlace argument
 * falls back to DEF_MARKET_PLACE when the caller omits it.
 */
package com.cloud.convert.common.repository

import com.cloud.convert.api.model.response.ConvertFromCoinListResponse
import com.cloud.convert.api.model.response.ConvertToCoinListResponse
import com.cloud.convert.common.model.data.ConvertOrderRequest
import com.cloud.convert.common.model.response.ConvertOrderListResponse
import com.cloud.convert.common.model.response.ConvertQuotationResponse
import com.cloud.convert.common.model.response.ConvertResultResponse
import com.cloud.lib.common.http.BncResponse
import com.cloud.lib.common.http.CloudHttp
import com.cloud.lib.common.http.bncToBase
import com.cloud.lib.datacenter.asset.AssetService
import com.cloud.lib.datacenter.asset.dto.AssetDto
import com.cloud.lib.http.response.ResponseHolder
import com.google.gson.reflect.TypeToken

/**
 * Holds no fields; each call builds its own request body, so one instance can serve concurrent
 * coroutines.
 */
class ConvertRepository {
    companion object {
        /**
         * Every endpoint path below is built from this prefix plus a public or private convert
         * segment.
         */
        private const val URL_CONVERT_PREFIX = "cloud/bapi/asset/v1"

        // 兑币 预览报价
        private const val URL_CONVERT_PREVIEW_QUOTATION_NOLOGIN = URL_CONVERT_PREFIX + "/public/convert/getPublicQuoteForPair"
        // 兑币 下单报价
        private const val URL_CONVERT_QUOTATION = URL_CONVERT_PREFIX + "/private/convert/getQuoteForPair"
        // 兑币
        private const val URL_CONVERT = URL_CONVERT_PREFIX + "/private/convert/accept"
        // 历史兑币记录
        private const val URL_CONVERT_HISTORY = URL_CONVERT_PREFIX + "/private/convert/history"
        // 获取兑币ID对应的状态
        private const val URL_CONVERT_RESULT = URL_CONVERT_PREFIX + "/private/convert/getOrderResult"
        // 兑币交易对列表
        private const val URL_CONVERT_FROM_ASSET_LIST = URL_CONVERT_PREFIX + "/public/convert/getFromCoins"

        // 兑币 预览报价（登录）
        private const val URL_CONVERT_PREVIEW_QUOTATION = URL_CONVERT_PREFIX + "/private/convert/getPreviewQuoteForPair"
        private const val URL_CONVERT_TO_ASSET_LIST = URL_CONVERT_PREFIX + "/public/convert/getToCoins"

        /**
         * Used as the default marketPlace argument in each endpoint method below.
         */
        private const val DEF_MARKET_PLACE = "TURKEY"
    }

    /**
     * Wraps marketPlace under commonParameters and quoteId under convertParameters; for quoteId
     * "q1" and the default market place, the body is
     * {"commonParameters":{"marketPlace":"TURKEY"},"convertParameters":{"quoteId":"q1"}}.
     */
    suspend fun convert(marketPlace: String = DEF_MARKET_PLACE, quoteId: String): ResponseHolder<ConvertResultResponse> {

        // The anonymous TypeToken subclass keeps the generic BncResponse type at runtime, so Gson
        // can parse the nested payload type.
        return CloudHttp.instance.postJson<BncResponse<ConvertResultResponse>?>(URL_CONVERT, null, mapOf(
                "commonParameters" to mapOf("marketPlace" to marketPlace),
                "convertParameters" to mapOf("quoteId" to quoteId)),
            object : TypeToken<BncResponse<ConvertResultResponse>>() {}.type, false
        ).bncToBase()

    }

    /**
     * Delegates to AssetService and calls none of the convert endpoints.
     */
    suspend fun getAllAssetInfo(): ResponseHolder<List<AssetDto>> = AssetService.getAllAssets()

    suspend fun getConvertFromCoinList(marketPlace: String = DEF_MARKET_PLACE,
                                       fromCoin: String? = null,
                                       toCoin: String? = null,
                                       excludeFiat: Boolean? = true): ResponseHolder<ConvertFromCoinListResponse> {
        // Unlike convert, this body is flat, with no commonParameters wrapper around marketPlace.
        val body = mutableMapOf<String, Any?>()
        body["marketPlace"] = marketPlace
        // Null filters are left out of the body rather than sent as null values.
        fromCoin?.let {
            body["fromCoin"] = it
        }
        toCoin?.let {
            body["toCoin"] = it
        }
        // excludeFiat defaults to true, so this key is omitted only when a caller passes null
        // explicitly; the key string is sent exactly as spelled here.
        excludeFiat?.let {
            body["execludeFiat"] = it
        }


        return CloudHttp.instance.postJson<BncResponse<ConvertFromCoinListResponse>?>(URL_CONVERT_FROM_ASSET_LIST, null, body, object : TypeToken<BncResponse<ConvertFromCoinListResponse>>() {}.type, false).bncToBase()
    }

    /**
     * Copies the request's paging and filter fields into userConvertedHistoryParameters, and its
     * marketPlace into commonParameters.
     */
    suspend fun getConvertOrderList(request: ConvertOrderRequest): ResponseHolder<ConvertOrderListResponse> {

        return CloudHttp.instance.postJson<BncResponse<ConvertOrderListResponse>?>(URL_CONVERT_HISTORY,
            null,
            mapOf(
                "commonParameters" to mapOf(
                    "marketPlace" to request.marketPlace
                ),
                "userConvertedHistoryParameters" to mapOf(
                    "pageNo" to request.pageNo,
                    "pageSize" to request.pageSize,
                    "baseCoin" to request.baseCoin,
                    "fromDate" to request.fromDate,
                    "toDate" to request.toDate
                )
            ),
            object : TypeToken<BncResponse<ConvertOrderListResponse>>() {}.type,
            false
        ).bncToBase()

    }

    /**
     * Builds a quote from one side of the pair; the amount is sent as a string without conversion.
     */
    suspend fun getConvertQuotation(marketPlace: String = DEF_MARKET_PLACE, fromAsset: String, toAsset: String, amount: String, isFrom: Boolean): ResponseHolder<ConvertQuotationResponse> {
        val map = mutableMapOf<String, Any?>(
            "fromAsset" to fromAsset,
            "toAsset" to toAsset)
        // Exactly one amount key is sent: with amount "10" and isFrom true the map gets fromAmount
        // "10", while with isFrom false it gets toAmount "10".
        if (isFrom) {
            map["fromAmount"] = amount
        } else {
            map["toAmount"] = amount
        }
        return CloudHttp.instance.postJson<BncResponse<ConvertQuotationResponse>?>(URL_CONVERT_QUOTATION, null,
            mapOf("commonParameters" to mapOf("marketPlace" to marketPlace),
                "getQuotePairParameters" to map),
            object : TypeToken<BncResponse<ConvertQuotationResponse>>() {}.type, false
        ).bncToBase()

    }

    /**
     * Looks up an order by orderId, nested under convertStatusParameters beside the usual
     * commonParameters.
     */
    suspend fun getConvertResult(marketPlace: String = DEF_MARKET_PLACE, orderId: String): ResponseHolder<ConvertResultResponse> {

        return CloudHttp.instance.postJson<BncResponse<ConvertResultResponse>?>(URL_CONVERT_RESULT, null,
            mapOf(
                "commonParameters" to mapOf("marketPlace" to marketPlace),
                "convertStatusParameters" to mapOf("orderId" to orderId)),
            object : TypeToken<BncResponse<ConvertResultResponse>>() {}.type, false).bncToBase()

    }

    /**
     * The body is flat, and fromCoin is required here, unlike the optional filters in
     * getConvertFromCoinList.
     */
    suspend fun getConvertToCoinList(marketPlace: String = DEF_MARKET_PLACE, fromCoin:String): ResponseHolder<ConvertToCoinListResponse> {

        return CloudHttp.instance.postJson<BncResponse<ConvertToCoinListResponse>?>(URL_CONVERT_TO_ASSET_LIST,
            null,
            mapOf("marketPlace" to marketPlace, "fromCoin" to fromCoin),
            object : TypeToken<BncResponse<ConvertToCoinListResponse>>() {}.type, false).bncToBase()

    }

    /**
     * Builds the same body as getConvertQuotation but posts it to the public quote endpoint.
     */
    suspend fun getPreviewConvertQuotation(marketPlace: String = DEF_MARKET_PLACE,fromAsset: String, toAsset: String, amount: String, isFrom: Boolean): ResponseHolder<ConvertQuotationResponse> {

        val map = mutableMapOf<String, Any?>(
            "fromAsset" to fromAsset,
            "toAsset" to toAsset)
        if (isFrom) {
            map["fromAmount"] = amount
        } else {
            map["toAmount"] = amount
        }

        return CloudHttp.instance.postJson<BncResponse<ConvertQuotationResponse>?>(URL_CONVERT_PREVIEW_QUOTATION_NOLOGIN,
            null,
            mapOf("commonParameters" to mapOf("marketPlace" to marketPlace),
                "getQuotePairParameters" to map),
            object : TypeToken<BncResponse<ConvertQuotationResponse>>() {}.type, false).bncToBase()
    }
}
