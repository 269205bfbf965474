/*
 * No-op handler for a depth push: it ignores the message and changes no state.
 */
package com.binance.home.trade.viewmodel

import com.cloud.lib.common.wss.dto.DepthWssDto
import com.cloud.lib.common.wss.dto.WssDto

object HomeTradeViewModelSubscribeDepthClosure1x1 : (WssDto<DepthWssDto>) -> Unit {
    override fun invoke(it: WssDto<DepthWssDto>) {
    }
}
