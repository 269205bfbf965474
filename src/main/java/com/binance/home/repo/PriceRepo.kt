/*
 * Groups the backend calls for coin tags, trade history and price alerts as suspend functions on
 * CloudHttp.instance. Each one builds a path and parameters, passes an anonymous TypeToken of
 * InfoResponse<T> so that Gson keeps the generic type that erasure would drop, and returns
 * ResponseHolder<T>. Apart from the path constants the object holds no state, so the calls can run
 * in any order; PriceAlertPreWarmTask calls getAllPriceAlerts in advance.
 */
package com.binance.home.repo

import app.calendar.DateUtils
import com.binance.home.repo.entity.AddAlertResponse
import com.binance.home.repo.entity.CoinToken
import com.binance.home.repo.entity.GetAlertListResponse
import com.binance.home.repo.entity.OrderList
import com.cloud.lib.common.http.CloudHttp
import com.cloud.lib.http.response.InfoResponse
import com.cloud.lib.http.response.ResponseHolder
import com.google.gson.reflect.TypeToken

object PriceRepo {

    const val URL_COIN_TOKEN = "v1/tag/get-symbol-tag"
    const val URL_ORDER_HISTORY = "v1/orders/trades"
    const val URL_ADD_PRICE_ALERT = "bapi/composite/v1/private/notification/alertprice/add"
    const val URL_GET_ALERT_LIST = "bapi/composite/v1/private/notification/alertprice/lord"
    const val URL_DELETE_ALERT = "bapi/composite/v1/private/notification/alertprice/delete"

    suspend fun getCoinTokens(symbol: String): ResponseHolder<List<CoinToken>> {
        return CloudHttp.instance.get(URL_COIN_TOKEN,
            params = mapOf("symbol" to symbol),
            type = object : TypeToken<InfoResponse<List<CoinToken>>>() {}.type)
    }

    suspend fun createPriceAlert(
        price: String, baseAsset: String, quoteAsset: String,
        side: Int, lastPrice: String, priceType: String, alertAction: String
    )
        : ResponseHolder<AddAlertResponse> {
        return CloudHttp.instance.postJson(URL_ADD_PRICE_ALERT,
            params = mapOf(
                "price" to price, "baseAsset" to baseAsset, "quoteAsset" to quoteAsset,
                "side" to side, "lastPrice" to lastPrice, "priceType" to priceType,
                "alertAction" to alertAction
            ),
            type = object : TypeToken<InfoResponse<AddAlertResponse>>() {}.type
        )
    }

    /**
     * The ids are sent as one JSON array under the idList key.
     */
    suspend fun deletePriceAlert(idList: ArrayList<String>): ResponseHolder<Any> {
        return CloudHttp.instance.postJson(URL_DELETE_ALERT,
            params = mapOf("idList" to idList),
            type = object : TypeToken<InfoResponse<Any>>() {}.type)
    }


    /**
     * The result parses directly into GetAlertListResponse, which is itself a list.
     */
    suspend fun getAllPriceAlerts(): ResponseHolder<GetAlertListResponse> {
        return CloudHttp.instance.get(
            URL_GET_ALERT_LIST,
            params = mapOf(),
            type = object : TypeToken<InfoResponse<GetAlertListResponse>>() {}.type
        )
    }

    suspend fun getTradeHistory(baseAsset: String, quoteAsset: String): ResponseHolder<OrderList> {
        // startTime is the millisecond value of getDateAfterDays(-89), parsed with yyyy-MM-dd.
        val dateNumber: Long = DateUtils.parseToMillis(
            DateUtils.getDateAfterDays(-89), "yyyy-MM-dd")
        // The pair is added only when both assets are non-empty. It starts with & because it
        // follows dateTimeParams; for BTC and USDT the query ends
        // "&baseAsset=BTC&quoteAsset=USDT".
        val symbolParam = if (baseAsset.isNotEmpty() && quoteAsset.isNotEmpty()) {
            "&baseAsset=$baseAsset&quoteAsset=$quoteAsset"
        } else {
            ""
        }
        // endTime is one millisecond before the parsed getDateAfterDays(1). The day offsets -89
        // and 1 lie 90 days apart.
        val dateTimeParams = "startTime=$dateNumber&endTime=${DateUtils.parseToMillis(
            DateUtils.getDateAfterDays(1), "yyyy-MM-dd")-1}"
        return CloudHttp.instance.get(URL_ORDER_HISTORY + "?${dateTimeParams}${symbolParam}",
            type = object : TypeToken<InfoResponse<OrderList>>() {}.type)
    }
}
