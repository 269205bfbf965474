/*
 * Updates the market price and 24h change from each mini ticker push; pushes with null data are
 * ignored.
 */
package com.binance.home.trade.viewmodel

import com.cloud.lib.common.wss.dto.MiniTickerWssDto
import com.cloud.lib.common.wss.dto.WssDto
import com.x.library.utils.Parse

class HomeTradeViewModelSubscribeMiniTickerClosure2x1(private val model: HomeTradeViewModel) :
    (WssDto<MiniTickerWssDto>) -> Unit {
    override fun invoke(result: WssDto<MiniTickerWssDto>) {
        // Change is a percentage derived from fields o and c: o 200 and c 210 give (210 - 200) /
        // 200 * 100 = 5.
        result.data?.let { data ->
            model.change24h.value =
                ((Parse.getInstance()
                    .parseDouble(data.c) - Parse.getInstance()
                    .parseDouble(data.o)) / Parse.getInstance()
                    .parseDouble(
                        data.o
                    )) * 100
            model.marketPrice.value =
                Parse.getInstance().toString(data.c).replace(",", "")
        }
    }
}
