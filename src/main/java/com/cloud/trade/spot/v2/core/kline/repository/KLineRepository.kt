/*
 * Fetches candlestick rows over HTTP and manages the live K-line stream, with isPairFromCloud
 * choosing between two backends. getKLine returns lists of string rows from both: the bnc reply is
 * reshaped by bncKlineToBase, and the other endpoint's null data becomes an empty list.
 * subscribeKLine passes its arguments through to StreamService.
 */
package com.cloud.trade.spot.v2.core.kline.repository

import com.cloud.lib.common.http.CloudHttp
import com.cloud.lib.common.http.bncKlineToBase
import com.cloud.lib.datacenter.stream.StreamService
import com.cloud.lib.datacenter.stream.dto.KlineStreamDto
import com.cloud.lib.datacenter.stream.dto.StreamDto
import com.cloud.lib.http.response.InfoResponse
import com.cloud.lib.http.response.ResponseHolder
import com.google.gson.reflect.TypeToken

class KLineRepository {

    companion object {
        private const val URL_KLINE_BNC = "api/v3/uiKlines"
        private const val URL_KLINE_CLOUD = "v1/market/klines"
    }

    suspend fun getKLine(
        symbol: String,
        interval: String,
        isPairFromCloud: Boolean
    ): ResponseHolder<List<List<String>>> {
        // Both backends get a limit of 1000 rows and the same interval; only the symbol format
        // differs.
        val map = mutableMapOf(
            "limit" to "1000",
            "interval" to interval
        )
        //bnc
        if (!isPairFromCloud) {
            // The bnc endpoint takes the symbol without underscores, so "BTC_USDT" becomes
            // "BTCUSDT".
            map["symbol"] = symbol.replace("_", "")
            // The body is parsed as Any, and bncKlineToBase turns it into the same holder type
            // that the other branch returns.
            return CloudHttp.instance.get<Any?>(
                url = URL_KLINE_BNC,
                params = map,
                type = Any::class.java,
                isBnc = true
            ).bncKlineToBase()
        } else {//自有的
            // This endpoint takes the symbol unchanged, with its underscores.
            map["symbol"] = symbol
            val holder = CloudHttp.instance.get<List<List<String>>>(
                url = URL_KLINE_CLOUD,
                params = map,
                type = object : TypeToken<InfoResponse<List<List<String>>>>() {}.type
            )
            // A Success with null data is replaced by an empty list that keeps the original
            // timestamp, so callers of this branch never see a Success with null data.
            return if (holder is ResponseHolder.Success && holder.data == null) {
                ResponseHolder.Success(listOf<List<String>>()).setTimestamp(holder.getTimestamp())
            } else {
                holder
            }
        }
    }

    /**
     * Subscribes to or unsubscribes from the K-line stream of [symbol]; a no-op handler is used when [onSuccess] is null.
     */
    fun subscribeKLine(
        lifecycleOwner: Any,
        isSubscribe: Boolean,
        symbol: String,
        isPairFromCloud: Boolean,
        klineInterval: String,
        scheduler: String = "scheduler_main",
        onSubscribed: (() -> Unit)? = null,
        onUnSubscribed: (() -> Unit)? = null,
        onError: ((Throwable, attachData: Any?) -> Unit)? = null,
        onSuccess: ((StreamDto<KlineStreamDto>) -> Unit)? = null
    ) {
        // isPairFromCloud is passed on as isNewToken, the same flag that picks the HTTP endpoint.
        StreamService.subscribeKline(
            lifecycleOwner = lifecycleOwner,
            isSubscribe = isSubscribe,
            symbol = symbol,
            isNewToken = isPairFromCloud,
            klineInterval = klineInterval,
            scheduler = scheduler,
            onSubscribed = onSubscribed,
            onUnSubscribed = onUnSubscribed,
            onError = onError,
            onSuccess = onSuccess ?: { }
        )

    }
}
