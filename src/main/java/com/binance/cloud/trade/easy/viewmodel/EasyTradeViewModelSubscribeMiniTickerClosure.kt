/*
 * Mini-ticker message callback that does nothing, so every received message is dropped.
 */
package com.binance.cloud.trade.easy.viewmodel

import com.cloud.lib.common.wss.dto.MiniTickerWssDto
import com.cloud.lib.common.wss.dto.WssDto

internal object EasyTradeViewModelSubscribeMiniTickerClosure : (WssDto<MiniTickerWssDto>) -> Unit {
    override fun invoke(it: WssDto<MiniTickerWssDto>) {}
}
