/*
 * No-op handler for a mini ticker push; it ignores the message entirely.
 */
package com.binance.home.trade.viewmodel

import com.cloud.lib.common.wss.dto.MiniTickerWssDto
import com.cloud.lib.common.wss.dto.WssDto

object HomeTradeViewModelSubscribeMiniTickerClosure1x1 : (WssDto<MiniTickerWssDto>) -> Unit {
    override fun invoke(it: WssDto<MiniTickerWssDto>) {}
}
