package com.cloud.trade.easy.viewmodel

import com.cloud.lib.common.base.mvvm.BaseFragment
import com.cloud.lib.datacenter.market.dto.TradePair
import kotlinx.coroutines.coroutineScope
import java.util.concurrent.ConcurrentSkipListMap

/**
 * Market pushes for the easy buy/sell page: while the page is shown, the selected pair's ticker
 * refreshes its price and 24h change label (TickerUpdateHandler).
 */
class MarketSubscriber(
    private val fragment: BaseFragment,
    private val vm: EasyTradeMarketViewModel
) : suspend (ConcurrentSkipListMap<String, TradePair>?) -> Unit {

    override suspend fun invoke(market: ConcurrentSkipListMap<String, TradePair>?) {
        if (!fragment.isVisibleToUser()) return
        val symbol = vm.marketState.selectedPairData.value?.symbol ?: return
        val pair = market?.get(symbol) ?: return
        coroutineScope(TickerUpdateHandler(pair, vm))
    }
}
