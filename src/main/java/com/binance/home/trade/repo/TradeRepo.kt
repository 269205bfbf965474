package com.binance.home.trade.repo

import com.binance.home.entity.TradPairInfo
import com.binance.home.entity.TradingPairsListBean
import com.binance.home.trade.dto.TradeDepthDto
import com.binance.home.trade.dto.TradeLeverageStatusDto
import com.binance.home.trade.dto.TradeOrderListDto
import com.cloud.lib.common.http.CloudHttp
import com.cloud.lib.common.wss.WssController
import com.cloud.lib.common.wss.dto.DepthWssDto
import com.cloud.lib.common.wss.dto.MiniTickerWssDto
import com.cloud.lib.common.wss.dto.WssDto
import com.cloud.lib.http.response.InfoResponse
import com.cloud.lib.http.response.ResponseHolder
import com.cloud.trade.api.model.dto.CancelOrdersDto
import com.cloud.wallet.api.dto.SpotAssetListDto
import com.google.gson.reflect.TypeToken

/**
 * The home module's trade requests, written from the callers in the build (the price alerts' pair card and the
 * create page's first price): a pair's detail with its last price and 24h change, the request that the spot
 * page's SpotTradeRepository sends for a pair; and the older trade page's (HomeTradeViewModel's) requests, the
 * ones the spot page's SpotTradeRepository and the easy page's EasyTradeRepo send: leverage status, favourites,
 * depth, spot balances, open orders, placing and cancelling orders, and its depth and mini-ticker streams.
 */
class TradeRepo {

    suspend fun getTradePairDetail(symbol: String): ResponseHolder<TradPairInfo> =
        CloudHttp.instance.get(
            "v1/market/trading-pair",
            params = mapOf("symbol" to symbol),
            type = object : TypeToken<InfoResponse<TradPairInfo>>() {}.type
        )

    suspend fun getTradeLeverageStatus() =
        CloudHttp.instance.get<TradeLeverageStatusDto>(
            "v1/orders/leverage-status",
            type = object : TypeToken<InfoResponse<TradeLeverageStatusDto>>() {}.type
        )

    suspend fun openTradeLeverage() =
        CloudHttp.instance.postJson<Any?>(
            "v1/orders/leverage-status",
            type = object : TypeToken<InfoResponse<Any?>>() {}.type
        )

    suspend fun getFavoriteList() =
        CloudHttp.instance.get<TradingPairsListBean>(
            "v1/favorites",
            type = object : TypeToken<InfoResponse<TradingPairsListBean>>() {}.type
        )

    suspend fun operateFavorite(symbol: String, isAdd: Boolean) =
        CloudHttp.instance.postJson<Any?>(
            if (isAdd) "v1/favorites/add" else "v1/favorites/remove",
            params = mapOf("symbol" to symbol),
            type = object : TypeToken<InfoResponse<Any?>>() {}.type
        )

    /**
     * A pair of the exchange's own book ("BTCTRY") is read from api/v3/depth, which answers the bare depth; a new
     * crypto token's ("XYZ_TRY") from the cloud's v1/market/depth.
     */
    suspend fun getTradeDepth(symbol: String, limit: Int, isNewCryptoToken: Boolean): ResponseHolder<TradeDepthDto> {
        val params = mapOf("symbol" to symbol, "limit" to limit.toString())
        return if (isNewCryptoToken) {
            CloudHttp.instance.get(
                "v1/market/depth",
                params = params,
                type = object : TypeToken<InfoResponse<TradeDepthDto>>() {}.type
            )
        } else {
            CloudHttp.instance.get(
                "api/v3/depth",
                params = params,
                type = object : TypeToken<TradeDepthDto>() {}.type,
                isBnc = true
            )
        }
    }

    /**
     * The assets go upper-cased and comma-joined into the query, e.g. ["btc", "try"] asks for asset=BTC,TRY.
     */
    suspend fun getSpotAssets(assets: List<String>): ResponseHolder<SpotAssetListDto> =
        CloudHttp.instance.get(
            "v1/account/spot/assets?asset=${assets.joinToString(",") { it.uppercase() }}",
            type = object : TypeToken<InfoResponse<SpotAssetListDto>>() {}.type
        )

    /**
     * The open orders (type 1), after fromId when it is given.
     */
    suspend fun getTradeOrderList(fromId: String = ""): ResponseHolder<TradeOrderListDto> {
        val params = mutableMapOf("type" to "1", "limit" to "20")
        if (fromId.isNotEmpty()) {
            params["fromId"] = fromId
            params["direct"] = "next"
        }
        return CloudHttp.instance.get(
            "v1/orders",
            params = params,
            type = object : TypeToken<InfoResponse<TradeOrderListDto>>() {}.type
        )
    }

    suspend fun placeOrder(params: Map<String, Any?>, isOCO: Boolean = false) =
        CloudHttp.instance.postJson<Any?>(
            if (isOCO) "v1/orders/oco" else "v1/orders",
            params = params,
            type = object : TypeToken<InfoResponse<Any?>>() {}.type
        )

    suspend fun cancelTradeOrder(orderId: String) =
        CloudHttp.instance.postJson<Any?>(
            "v1/orders/cancel",
            params = mapOf("orderId" to orderId),
            type = object : TypeToken<InfoResponse<Any?>>() {}.type
        )

    suspend fun cancelAllTradeOrder(orderIds: List<String>) =
        CloudHttp.instance.postJson<CancelOrdersDto>(
            "v1/orders/batch-cancel",
            params = mapOf("orderIds" to orderIds.toTypedArray()),
            type = object : TypeToken<InfoResponse<CancelOrdersDto>>() {}.type
        )

    fun subscribeDepth(
        isSubscribe: Boolean = true,
        target: Any,
        isNewCryptoToken: Boolean,
        symbol: String,
        updateFun: (WssDto<DepthWssDto>) -> Unit,
        failedFun: ((Throwable, Any?) -> Unit)? = null,
        closeFun: (() -> Unit)? = null
    ) {
        WssController.subscribeDepth(
            isSubscribe = isSubscribe,
            lifecycleOwner = target,
            symbol = symbol,
            onError = failedFun,
            onUnSubscribed = closeFun,
            onSuccess = updateFun
        )
    }

    fun subscribeMiniTicker(
        isSubscribe: Boolean = true,
        target: Any,
        isNewCryptoToken: Boolean,
        symbol: String,
        updateFun: (WssDto<MiniTickerWssDto>) -> Unit,
        failedFun: ((Throwable, Any?) -> Unit)? = null,
        closeFun: (() -> Unit)? = null
    ) {
        WssController.subscribeMiniTicker(
            isSubscribe = isSubscribe,
            lifecycleOwner = target,
            symbol = symbol,
            onError = failedFun,
            onUnSubscribed = closeFun,
            onSuccess = updateFun
        )
    }
}
