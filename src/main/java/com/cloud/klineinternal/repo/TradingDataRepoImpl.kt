/*
 * Fetches capital-flow indicator data for one trading symbol over HTTP. Each of the three suspend
 * methods resolves one of the companion's relative paths through TradingDataUrlBuilder. It sends a
 * GET whose query holds the symbol after removeUnderscores plus the method's own string
 * parameters. It passes Gson a TypeToken so the generic BncResponse wrapper deserializes with its
 * real payload type. bncToBase then turns the reply into a ResponseHolder. The class keeps no
 * state, so the calls need no particular order.
 */
package com.cloud.klineinternal.repo

import com.cloud.klineinternal.market.removeUnderscores
import com.cloud.klineinternal.model.CapitalFlowInfo
import com.cloud.klineinternal.model.CapitalInflow
import com.cloud.klineinternal.model.NetCapitalIn
import com.cloud.klineinternal.util.TradingDataUrlBuilder
import com.cloud.lib.common.http.BncResponse
import com.cloud.lib.common.http.CloudHttp
import com.cloud.lib.common.http.bncToBase
import com.cloud.lib.http.response.ResponseHolder
import com.google.gson.reflect.TypeToken

class TradingDataRepoImpl : ITradingDataRepo {

    override suspend fun getCapitalFlowInfo(
        symbol: String, period: String
    ): ResponseHolder<CapitalFlowInfo> {
        val url = TradingDataUrlBuilder.buildTradingDataUrl(capitalFlowInfo)
        // The anonymous TypeToken subclass keeps the full generic type
        // BncResponse<CapitalFlowInfo> at runtime, which erasure would otherwise lose, so Gson can
        // build the inner payload rather than a raw map.
        return CloudHttp.instance.get<BncResponse<CapitalFlowInfo>>(
            url = url, params = mapOf(
                "symbol" to symbol.removeUnderscores(), "period" to period
            ), type = object : TypeToken<BncResponse<CapitalFlowInfo>>() {}.type
        ).bncToBase()
    }

    override suspend fun getCurrentTimeCapitalIn(
        symbol: String, intervalEnum: String, size: String
    ): ResponseHolder<List<NetCapitalIn>> {
        // The same pattern applies here, but the payload is a list. The TypeToken therefore
        // carries List<NetCapitalIn> inside the wrapper.
        val url = TradingDataUrlBuilder.buildTradingDataUrl(currentTimeCapitalIn)
        return CloudHttp.instance.get<BncResponse<List<NetCapitalIn>>>(
            url = url, params = mapOf(
                "symbol" to symbol.removeUnderscores(),
                "intervalEnum" to intervalEnum,
                "size" to size
            ), type = object : TypeToken<BncResponse<List<NetCapitalIn>>>() {}.type
        ).bncToBase()
    }

    override suspend fun getFiveDayCapitalIn(
        symbol: String, period: String, volumeType: String, groupCount: String, groupSize: String
    ): ResponseHolder<CapitalInflow> {
        val url = TradingDataUrlBuilder.buildTradingDataUrl(fiveDayCapitalIn)
        // All five query values are forwarded as strings exactly as the caller gives them. Only
        // the symbol is transformed first.
        return CloudHttp.instance.get<BncResponse<CapitalInflow>>(
            url = url, params = mapOf(
                "symbol" to symbol.removeUnderscores(),
                "period" to period,
                "volumeType" to volumeType,
                "groupCount" to groupCount,
                "groupSize" to groupSize
            ), type = object : TypeToken<BncResponse<CapitalInflow>>() {}.type
        ).bncToBase()
    }

    /**
     * These are paths, not full URLs. Each is passed to buildTradingDataUrl before any request is
     * made.
     */
    companion object {
        //资金流入简略信息
        private const val capitalFlowInfo = "/bapi/earn/v1/public/indicator/capital-flow/info"

        //最新资金流向
        private const val currentTimeCapitalIn =
            "/bapi/earn/v1/public/indicator/capital-flow/netCapitalIn"

        /**
         * Endpoint used by getFiveDayCapitalIn. It is queried with volumeType and the two group
         * parameters.
         */
        private const val fiveDayCapitalIn =
            "/bapi/earn/v1/public/indicator/capital-flow/volumeTypeNetCapitalIn"
    }
}
