/*
 * Wraps spot-trading network calls and two local preferences behind one stateless class. Most
 * methods take CloudHttp's shared instance, pick a relative path from the companion constants,
 * build a string-keyed params map and pass a Gson Type so the body is parsed into the expected
 * DTO. Calls that set isBnc send to differently shaped endpoints, and some of them pass the result
 * through bncToBase. Order-book streaming is forwarded to StreamService, balances come from the
 * wallet API loaded through a Context, and the two preferences live in LocalStore. No member keeps
 * state between calls, so they can be called in any order.
 */
package com.cloud.trade.spot.repository

import android.content.Context
import com.cloud.lib.common.http.BncResponse
import com.cloud.lib.common.http.CloudHttp
import com.cloud.lib.common.http.bncToBase
import com.cloud.lib.common.utils.LocalStore
import com.cloud.lib.datacenter.favorite.dto.FavoritePairListDto
import com.cloud.lib.datacenter.stream.StreamService
import com.cloud.lib.datacenter.stream.dto.DepthStreamDto
import com.cloud.lib.datacenter.stream.dto.StreamDto
import com.cloud.lib.http.response.InfoResponse
import com.cloud.lib.http.response.ResponseHolder
import com.cloud.trade.api.model.data.AdjustOrderRequest
import com.cloud.trade.api.model.data.PlaceOrderRequest
import com.cloud.trade.api.model.dto.CancelOrdersDto
import com.cloud.trade.api.model.dto.LeverageStatusDto
import com.cloud.trade.api.model.dto.PlaceOCOOrderDto
import com.cloud.trade.api.model.dto.PlaceOrderDto
import com.cloud.trade.api.model.dto.PreListedInfoDto
import com.cloud.trade.api.model.dto.SpotOrder
import com.cloud.trade.api.model.dto.SpotOrderListDto
import com.cloud.trade.api.model.dto.SymbolInfoListDto
import com.cloud.trade.api.model.dto.TradePairDto
import com.cloud.trade.api.model.dto.TradeRuleDto
import com.cloud.trade.api.orderbook.model.dto.DepthDto
import com.cloud.trade.spot.model.dto.ConvertFromAssetListDto
import com.cloud.trade.spot.model.dto.ConvertToAssetListDto
import com.cloud.wallet.api.WalletApiLocator
import com.cloud.wallet.api.dto.SpotAssetListDto
import com.google.gson.reflect.TypeToken

/**
 * Holds no fields. Every member works only from its arguments, the companion constants and the
 * shared singletons it calls.
 */
class SpotTradeRepository {

    /**
     * LocalStore keys and endpoint paths. Only URL_PRE_TRADEPAIR, URL_ORDER, URL_FAVORITE_LIST and
     * URL_TRADEPAIR_DETAIL are visible outside the class.
     */
    companion object {
        private const val KEY_HIDE_OTHER_PAIRS = "spot_store_key_hide_other_pairs"
        private const val KEY_ADJUST_ORDER_SKIP_CONFIRM = "spot_store_key_adjustorder_skip_confirm"
        const val URL_PRE_TRADEPAIR = "v1/market/pre-symbol"
        private const val URL_TRADE_RULE = "v1/common/trade-rule"
        const val URL_ORDER = "v1/orders"
        private const val URL_ORDER_CANCEL = "v1/orders/cancel"
        private const val URL_ORDER_BATCH_CANCEL = "v1/orders/batch-cancel"
        private const val URL_ORDER_OCO = "v1/orders/oco"
        private const val URL_ORDER_ADJUST = "bapi/mbx/v1/private/mbxgateway/order/cancel-replace"
        private const val URL_ORDER_LEVERAGE_STATUS = "v1/orders/leverage-status"
        private const val URL_ORDER_DETAIL = "v1/orders/detail"
        private const val URL_SYMBOL_INFO = "v1/common/symbols"
        private const val URL_CONVERT_FROM_COINS = "cloud/bapi/asset/v1/public/convert/getFromCoins"
        private const val URL_CONVERT_TO_COINS = "cloud/bapi/asset/v1//public/convert/getToCoins"
        const val URL_FAVORITE_LIST = "v1/favorites"
        private const val URL_FAVORITE_ADD = "v1/favorites/add"
        private const val URL_FAVORITE_REMOVE = "v1/favorites/remove"
        private const val URL_TRADE_DEPTH = "api/v3/depth"
        private const val URL_TRADE_DEPTH_CLOUD = "v1/market/depth"
        const val URL_TRADEPAIR_DETAIL = "v1/market/trading-pair"

    }

    /**
     * The payload is typed Any, so callers can learn only from the response wrapper whether the
     * cancel went through.
     */
    suspend fun cancelOrder(orderId: String) =
        CloudHttp.getInstance()
            .postJson<Any>(
                URL_ORDER_CANCEL,
                params = mapOf("orderId" to orderId),
                type = object : TypeToken<InfoResponse<Any>>() {}.type
            )

    /**
     * All ids go in one request under the single key orderIds, and the reply is parsed as
     * CancelOrdersDto.
     */
    suspend fun cancelOrders(orderIds: List<String>) =
        CloudHttp.getInstance()
            .postJson<CancelOrdersDto>(
                URL_ORDER_BATCH_CANCEL,
                params = mapOf("orderIds" to orderIds.toTypedArray()),
                type = object : TypeToken<InfoResponse<CancelOrdersDto>>() {}.type
            )

    /**
     * Unlike the plain v1 order calls, this goes to the gateway path with isBnc set. The
     * BncResponse it gets back is converted by bncToBase before it is returned.
     */
    suspend fun adjustOrder(params: AdjustOrderRequest) =
        CloudHttp.getInstance()
            .postJson<BncResponse<Any>>(
                URL_ORDER_ADJUST,
                params = params.toMap(),
                type = object : TypeToken<BncResponse<Any>>() {}.type,
                isBnc = true
            ).bncToBase()

    /**
     * One method serves both directions: isAdd picks the add or remove path, and the symbol param
     * is the same for both.
     */
    suspend fun operateFavorite(symbol: String, isAdd: Boolean) =
        CloudHttp.getInstance()
            .postJson<Any>(
                if (isAdd) URL_FAVORITE_ADD else URL_FAVORITE_REMOVE,
                params = mapOf("symbol" to symbol),
                type = SpotTradeRepositoryOperateFavoriteClosure2().type
            )

    suspend fun getFavoriteList() =
        CloudHttp.getInstance().get<FavoritePairListDto>(
            URL_FAVORITE_LIST,
            type = SpotTradeRepositoryGetFavoriteListClosure2().type
        )

    /**
     * Uses the same path that getLeverageStatus reads, but with POST and no params. The HTTP
     * method alone separates opening leverage from querying it.
     */
    suspend fun openTradeLeverage() =
        CloudHttp.getInstance()
            .postJson<LeverageStatusDto>(
                URL_ORDER_LEVERAGE_STATUS,
                type = SpotTradeRepositoryOpenTradeLeverageClosure2().type
            )

    /**
     * placeOrder and placeOCOOrder pick the path in the same way, from params.isOCOOrder. They
     * differ only in the DTO the reply is parsed into. For example, an OCO request sent here still
     * goes to v1/orders/oco but is parsed as PlaceOrderDto, so callers should choose the method
     * that matches the request.
     */
    suspend fun placeOrder(params: PlaceOrderRequest) =
        CloudHttp.getInstance()
            .postJson<PlaceOrderDto>(
                if (params.isOCOOrder) URL_ORDER_OCO else URL_ORDER,
                params = params.toMap(),
                type = SpotTradeRepositoryPlaceOrderClosure2().type
            )

    suspend fun placeOCOOrder(params: PlaceOrderRequest) =
        CloudHttp.getInstance()
            .postJson<PlaceOCOOrderDto>(
                if (params.isOCOOrder) URL_ORDER_OCO else URL_ORDER,
                params = params.toMap(),
                type = SpotTradeRepositoryPlaceOCOOrderClosure2().type
            )

    suspend fun getLeverageStatus() =
        CloudHttp.getInstance()
            .get<LeverageStatusDto>(
                URL_ORDER_LEVERAGE_STATUS,
                type = SpotTradeRepositoryGetLeverageStatusClosure2().type
            )

    /**
     * Posts marketPlace and fromCoin with isBnc set, then converts the BncResponse through
     * bncToBase.
     */
    suspend fun getConvertFromAssetList(marketPlace: String, fromCoin: String) =
        CloudHttp.getInstance()
            .postJson<BncResponse<ConvertFromAssetListDto>>(
                URL_CONVERT_FROM_COINS,
                params = mapOf("marketPlace" to marketPlace, "fromCoin" to fromCoin),
                type = object : TypeToken<BncResponse<ConvertFromAssetListDto>>() {}.type,
                isBnc = true
            ).bncToBase()

    /**
     * Same params and conversion as getConvertFromAssetList, but a different path and result DTO.
     */
    suspend fun getConvertToAssetList(marketPlace: String, fromCoin: String) =
        CloudHttp.getInstance()
            .postJson<BncResponse<ConvertToAssetListDto>>(
                URL_CONVERT_TO_COINS,
                params = mapOf("marketPlace" to marketPlace, "fromCoin" to fromCoin),
                type = SpotTradeRepositoryGetConvertToAssetListClosure2().type,
                isBnc = true
            ).bncToBase()

    /**
     * The order is looked up by its id, sent as a query param with GET.
     */
    suspend fun getOrderDetail(orderId: String) =
        CloudHttp.getInstance()
            .get<SpotOrder>(
                URL_ORDER_DETAIL,
                params = mapOf("orderId" to orderId),
                type = SpotTradeRepositoryGetOrderDetailClosure2().type
            )

    suspend fun getSymbolInfo(baseAsset: String, quoteAsset: String) =
        CloudHttp.getInstance()
            .get<SymbolInfoListDto>(
                URL_SYMBOL_INFO,
                params = mapOf("baseAsset" to baseAsset, "quoteAsset" to quoteAsset),
                type = SpotTradeRepositoryGetSymbolInfoClosure2().type
            )

    /**
     * Joins the asset codes into one comma-separated string for the wallet API. It returns null
     * when no wallet API can be loaded for the context.
     */
    suspend fun getSpotAssetList(context: Context, assetList: List<String>): ResponseHolder<SpotAssetListDto>? {
        var assetStr = ""
        assetList.forEach {
            // Each code gets a trailing comma. For example, ["BTC","USDT"] gives "BTC,USDT," at
            // this point.
            assetStr += "${it},"
        }
        // Drops the final comma, so "BTC,USDT," becomes "BTC,USDT". This assumes assetList is not
        // empty, because it always cuts one character.
        assetStr = assetStr.substring(0, assetStr.length - 1)
        return WalletApiLocator.loadWalletApi(context)?.getSpotAssetList(
            assetStr
        )
    }

    suspend fun getPreTradePair(symbol: String) =
        CloudHttp.getInstance()
            .get<PreListedInfoDto>(
                URL_PRE_TRADEPAIR,
                params = mapOf("symbol" to symbol),
                type = SpotTradeRepositoryGetPreTradePairClosure2().type
            )

    suspend fun getTradePairDetail(symbol: String) =
        CloudHttp.getInstance()
            .get<TradePairDto>(
                URL_TRADEPAIR_DETAIL,
                params = mapOf("symbol" to symbol),
                type = SpotTradeRepositoryGetTradePairDetailClosure2().type
            )

    suspend fun getTradeRule(symbol: String) =
        CloudHttp.getInstance()
            .get<TradeRuleDto>(
                URL_TRADE_RULE,
                params = mapOf("symbol" to symbol),
                type = SpotTradeRepositoryGetTradeRuleClosure2().type
            )

    /**
     * The defaults ask for type 1 and up to 1000 orders, with no paging cursor and no symbol
     * filter. All values are sent as strings.
     */
    suspend fun getOrderList(
        type: Int = 1,
        limit: Int = 1000,
        fromId: String = "",
        symbol: String = ""
    ): ResponseHolder<SpotOrderListDto> {
        var params = mutableMapOf(
            "type" to type.toString(),
            "limit" to limit.toString()
        )
        // Paging: when fromId is given, the request asks for the records after it with
        // direct=next. An empty fromId sends neither key.
        if (fromId.isNotEmpty()) {
            params["fromId"] = fromId
            params["direct"] = "next"
        }
        // An empty symbol leaves the key out rather than sending an empty filter.
        if (symbol.isNotEmpty()) {
            params["symbol"] = symbol
        }
        return CloudHttp.getInstance()
            .get<SpotOrderListDto>(
                URL_ORDER,
                params = params,
                type = SpotTradeRepositoryGetOrderListClosure2().type
            )
    }

    /**
     * Forwards to StreamService with a fixed "1000ms" update interval, and passes isSubscribe and
     * owner through unchanged.
     */
    fun subscribeDepth(
        owner: Any,
        isSubscribe: Boolean = true,
        isNewToken: Boolean = false,
        symbol: String,
        onSubscribed: (() -> Unit)? = null,
        onUnSubscribed: (() -> Unit)? = null,
        onError: ((e: Throwable?, owner: Any?) -> Unit)? = null,
        onSuccess: ((data: StreamDto<DepthStreamDto>) -> Unit)? = null
    ) {
        // The interval is given by position between named arguments, so it must stay in the slot
        // StreamService expects there. When onSuccess is null,
        // SpotTradeRepositorySubscribeDepthClosure is passed in its place.
        StreamService.subscribeDepth(
            isSubscribe,
            owner,
            symbol = symbol,
            isNewToken = isNewToken,
            "1000ms",
            onSubscribed = onSubscribed,
            onUnSubscribed = onUnSubscribed,
            onError = onError,
            onSuccess = onSuccess ?: SpotTradeRepositorySubscribeDepthClosure
        )
    }

    /**
     * Only type values 2 and 3 return true. Any other value, such as 0 or 1, returns false.
     */
    fun isTradePairFromCloud(type: Int): Boolean {
        return type == 2 || type == 3
    }

    /**
     * Both branches send the same symbol and stringified limit (1000 by default). They differ in
     * path, in the parsing Type and in the isBnc flag.
     */
    suspend fun getTradeDepth(
        symbol: String,
        limit: Int = 1000,
        isFromCloud: Boolean = false
    ): ResponseHolder<DepthDto?> {
        val url = if (isFromCloud) URL_TRADE_DEPTH_CLOUD else URL_TRADE_DEPTH
        val params = mapOf("symbol" to symbol, "limit" to limit.toString())
        // The cloud path is parsed with the Closure3 type and without isBnc. The other path sets
        // isBnc but, unlike adjustOrder, returns the result without calling bncToBase.
        return if (isFromCloud) {
            CloudHttp.getInstance()
                .get<DepthDto>(
                    url = url,
                    params = params,
                    type = SpotTradeRepositoryGetTradeDepthClosure3().type,
                )
        } else {
            CloudHttp.getInstance()
                .get<DepthDto>(
                    url = url,
                    params = params,
                    type = SpotTradeRepositoryGetTradeDepthClosure2().type,
                    isBnc = true,
                )
        }
    }

    /**
     * Defaults to true, so other pairs stay hidden until the user turns this off.
     */
    fun isHideOtherPairs(): Boolean {
        return LocalStore.getInstance().getBoolean(KEY_HIDE_OTHER_PAIRS, true)
    }

    fun isSkipOrderAdjustmentConfirm(): Boolean {
        // Stores the time the skip was chosen, not a boolean. A value of -1 means it was never
        // set.
        val lastTime =
            LocalStore.getInstance().getLong(KEY_ADJUST_ORDER_SKIP_CONFIRM, -1)
        if (lastTime == -1L) {
            return false
        } else {
            // The skip choice is honoured for one day after it was made
            val now = System.currentTimeMillis()
            // For example, a choice saved at 10:00 is checked at 09:59 the next day. The gap is
            // 86,340,000 ms, which is within 86,400,000, so this returns true. Checked at 10:01
            // the next day, the gap is past the limit and it returns false.
            return now - lastTime <= 24 * 60 * 60 * 1000L
        }
    }

    fun setHideOtherPairs(isHidden: Boolean) {
        LocalStore.getInstance().put(KEY_HIDE_OTHER_PAIRS, isHidden)
    }

    fun setSkipOrderAdjustmentConfirm() {
        // Saves the current time. Each call starts a new one-day window that
        // isSkipOrderAdjustmentConfirm measures from.
        LocalStore.getInstance().put(KEY_ADJUST_ORDER_SKIP_CONFIRM, System.currentTimeMillis())
    }

}
