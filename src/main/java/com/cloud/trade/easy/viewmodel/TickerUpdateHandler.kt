/*
 * Sets the market label from a pushed trade pair, using its latest price with commas removed and
 * its 24h change rate. It is a suspend function object and never uses the scope it receives.
 */
package com.cloud.trade.easy.viewmodel

import com.cloud.lib.datacenter.market.dto.TradePair
import kotlinx.coroutines.CoroutineScope

/**
 * ClassName: TickerUpdateHandler
 * Description: 行情推送更新处理器
 *
 * 用推送的交易对数据刷新当前价格与 24h 涨跌幅
 */
class TickerUpdateHandler(
    private val pair: TradePair,
    private val vm: EasyTradeMarketViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val latestPrice = pair.latestPrice.replace(",", "")
        val rate = pair.priceDiffRateIn24h
        vm.marketState.postPairLabel(Pair(latestPrice, rate))
    }
}
