/*
 * Names two EventBus channels, one carrying the trade-pair map keyed by string, one carrying the
 * selected currency.
 */
package com.cloud.lib.datacenter

import com.cloud.lib.common.eventbus.Event
import com.cloud.lib.common.eventbus.EventBus
import com.cloud.lib.datacenter.currency.dto.CurrencyDto
import com.cloud.lib.datacenter.market.dto.TradePair
import java.util.concurrent.ConcurrentSkipListMap
import kotlinx.coroutines.channels.BufferOverflow

object DataCenterEvent {

    private const val KEY_MARKET_DATA = "datacenter_event_cloud_market_data"
    /**
     * Sticky builder with a replay of zero; on overflow the oldest pending map is discarded.
     */
    @JvmStatic
    fun getMarketEvent(): Event<ConcurrentSkipListMap<String, TradePair>> =
        EventBus.withSticky(KEY_MARKET_DATA, replay = 0, BufferOverflow.DROP_OLDEST)


    private const val KEY_SWITCH_CURRENCY = "datacenter_event_cloud_switch_currency"
    /**
     * Non-sticky builder, but it keeps a replay of one.
     */
    @JvmStatic
    fun getSwitchCurrencyEvent(): Event<CurrencyDto> =
        EventBus.with(KEY_SWITCH_CURRENCY, replay = 1, BufferOverflow.DROP_OLDEST)


}
