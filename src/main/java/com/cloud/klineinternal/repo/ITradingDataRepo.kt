package com.cloud.klineinternal.repo

import com.cloud.klineinternal.model.CapitalFlowInfo
import com.cloud.klineinternal.model.CapitalInflow
import com.cloud.klineinternal.model.NetCapitalIn
import com.cloud.lib.http.response.ResponseHolder

/**
 * Capital-flow queries take symbol, period, sizes and counts as plain strings, so no range or
 * format is checked in this interface; callers must pass values the service accepts, and
 * getFiveDayCapitalIn returns one CapitalInflow while getCurrentTimeCapitalIn returns a list.
 */
interface ITradingDataRepo {

    /**
     * 获取五日资金流向
     * @param symbol 交易对名称
     * @param period 周期
     */
    suspend fun getFiveDayCapitalIn(
        symbol: String,
        period: String,
        volumeType: String,
        groupCount: String,
        groupSize: String,
    ): ResponseHolder<CapitalInflow>

    /**
     * 获取当前时间的资金流向
     * @param symbol 交易对名称
     */
    suspend fun getCurrentTimeCapitalIn(
        symbol: String,
        intervalEnum: String,
        size: String
    ): ResponseHolder<List<NetCapitalIn>>

    /**
     *  获取当前资金流入流出
     *  @param symbol 交易对名称
     *  @param period 周期
     */
    suspend fun getCapitalFlowInfo(
        symbol: String,
        period: String
    ): ResponseHolder<CapitalFlowInfo>
}
