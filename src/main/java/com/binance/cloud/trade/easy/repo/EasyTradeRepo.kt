/*
 * Wraps the quick-trade HTTP endpoints for asset lists, spot balances, trade rules, leverage
 * status, order placement and order detail, and forwards mini-ticker subscriptions to
 * WssController. Each request goes through CloudHttp.instance with a Gson TypeToken of
 * InfoResponse around the expected DTO, so the reply is parsed into that typed payload. The
 * suspend methods must be called from a coroutine. The class keeps no mutable state, and its URL
 * fields are relative paths.
 */
package com.binance.cloud.trade.easy.repo

import com.binance.cloud.trade.api.dto.EasyTradeAssetListDto
import com.binance.cloud.trade.api.dto.OrderDetailDto
import com.binance.cloud.trade.api.dto.PlaceOrderDto
import com.binance.cloud.trade.api.dto.SpotAssetListDto
import com.binance.cloud.trade.api.dto.TradeLeverageStatusDto
import com.binance.cloud.trade.api.dto.TradeRuleDto
import com.cloud.lib.common.http.CloudHttp
import com.cloud.lib.common.wss.dto.MiniTickerWssDto
import com.cloud.lib.common.wss.dto.WssDto
import com.cloud.lib.common.wss.WssController
import com.cloud.lib.http.response.InfoResponse
import com.cloud.lib.http.response.ResponseHolder
import com.google.gson.reflect.TypeToken

class EasyTradeRepo {

    /**
     * 账户资产列表（筛选资产类型）
     */
    private val URL_ACCOUNT_SPOT_ASSETS = "v1/account/spot/assets"

    /**
     * 获取一键交易资产列表 GET
     */
    private val URL_EASY_TRADE_ASSETS = "v1/easymarket/assets"

    /**
     * 获取交易规则和交易对信息GET
     */
    private val URL_TRADE_RULE = "v1/common/trade-rule"

    /**
     * 一键开通 杠杆交易状态  GET / POST
     */
    private val URL_ORDER_LEVERAGE = "v1/orders/leverage-status"

    /**
     * 下单交易(包含OCO下单)  POST
     */
    private val URL_ORDER = "v1/orders"
    /**
     * Used by placeOrder instead of URL_ORDER only when isOCO is true.
     */
    private val URL_ORDER_OCO = "v1/orders/oco"


    /**
     * 查询订单详情 GET
     */
    private val URL_ORDER_DETAIL = "v1/orders/detail"

    /**
     * quoteAsset is sent as a query parameter through params.
     */
    suspend fun getEasyTradeAssets(quoteAsset: String) =
        CloudHttp.instance.get<EasyTradeAssetListDto>(
            url = URL_EASY_TRADE_ASSETS,
            params = mapOf("quoteAsset" to quoteAsset),
            type = object : TypeToken<InfoResponse<EasyTradeAssetListDto>>() {}.getType()
        )

    /**
     * Joins the uppercased asset names with commas, so ["btc", "eth"] becomes "BTC,ETH".
     */
    suspend fun getSpotAssets(assets: MutableList<String>): ResponseHolder<SpotAssetListDto> {
        var assetStr = ""
        assets.forEach {
            assetStr += "${it.uppercase()},"
        }
        // Drops the trailing comma, which requires at least one asset in the list.
        assetStr = assetStr.substring(0, assetStr.length - 1)
        // The joined list goes into the URL's query string directly instead of the params map.
        val url = "$URL_ACCOUNT_SPOT_ASSETS?asset=$assetStr"
        return CloudHttp.instance.get(
            url = url,
            type = object : TypeToken<InfoResponse<SpotAssetListDto>>() {}.type
        )
    }

    suspend fun getTradeRule(symbol: String) =
        CloudHttp.instance.get<TradeRuleDto>(
            url = URL_TRADE_RULE,
            params = mapOf("symbol" to symbol),
            type = object : TypeToken<InfoResponse<TradeRuleDto>>() {}.getType()
        )

    /**
     * A GET with no parameters.
     */
    suspend fun getTradeLeverageStatus() =
        CloudHttp.instance.get<TradeLeverageStatusDto>(url = URL_ORDER_LEVERAGE, type = object :
            TypeToken<InfoResponse<TradeLeverageStatusDto>>() {}.getType())

    /**
     * POSTs to the same path as getTradeLeverageStatus with no params, and the reply payload is
     * left untyped as Any?.
     */
    suspend fun openTradeLeverage() =
        CloudHttp.instance.postJson<Any?>(
            url = URL_ORDER_LEVERAGE,
            type = object : TypeToken<InfoResponse<Any?>>() {}.getType()
        )

    /**
     * params are sent as the JSON body, and the default isOCO=false posts to the plain order path.
     */
    suspend fun placeOrder(params: Map<String, Any?>, isOCO: Boolean = false) =
        CloudHttp.instance.postJson<PlaceOrderDto>(
            url = if (isOCO) URL_ORDER_OCO else URL_ORDER,
            params = params,
            type = object : TypeToken<InfoResponse<PlaceOrderDto>>() {}.getType()
        )

    suspend fun getOrderDetail(orderId: String) =
        CloudHttp.instance.get<OrderDetailDto>(
            url = URL_ORDER_DETAIL,
            params = mapOf("orderId" to orderId),
            type = object : TypeToken<InfoResponse<OrderDetailDto>>() {}.type
        )

    /**
     * Passes every argument on to WssController unchanged. isSubscribe=false unsubscribes the
     * given owner and symbol.
     */
    fun subscribeMiniTicker(
        isSubscribe: Boolean = true,
        owner: Any,
        symbol: String,
        onSuccess: (WssDto<MiniTickerWssDto>) -> Unit,
        onError: ((Throwable, Any?) -> Unit)? = null,
        onUnSubscribed: (() -> Unit)? = null
    ) {
        // Subscription lifetime is tied to owner, which is passed as lifecycleOwner.
        WssController.subscribeMiniTicker(
            isSubscribe = isSubscribe,
            lifecycleOwner = owner,
            symbol = symbol,
            onSuccess = onSuccess,
            onError = onError,
            onUnSubscribed = onUnSubscribed
        )
    }
}
