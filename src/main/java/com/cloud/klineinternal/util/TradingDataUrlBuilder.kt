/*
 * Joins the trading-data domain and a path with one slash, dropping any slashes already at the
 * join.
 */
package com.cloud.klineinternal.util

import com.cloud.lib.common.http.CloudHttp

object TradingDataUrlBuilder {
    fun buildTradingDataUrl(path: String): String {
        return CloudHttp.getInstance().tradingDataDomain.trimEnd('/') + "/" + path.trimStart('/')
    }
}
