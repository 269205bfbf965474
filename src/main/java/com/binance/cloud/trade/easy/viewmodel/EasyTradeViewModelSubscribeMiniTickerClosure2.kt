/*
 * Handles mini-ticker messages for one symbol by writing the percent change from open to close,
 * and a formatted price, into the model.
 */
package com.binance.cloud.trade.easy.viewmodel

import com.cloud.lib.common.utils.NumberUtils
import com.cloud.lib.common.wss.dto.MiniTickerWssDto
import com.cloud.lib.common.wss.dto.WssDto
import com.x.library.utils.Parse

import java.math.RoundingMode

internal class EasyTradeViewModelSubscribeMiniTickerClosure2(
    private val symbol: String,
    private val model: EasyTradeViewModel
) : (WssDto<MiniTickerWssDto>) -> Unit {
    override fun invoke(result: WssDto<MiniTickerWssDto>) {
        val arr = result.stream.split("@")
        // The part of the stream name before "@" must match the symbol, ignoring case; a name
        // without "@" or a null payload leaves the model unchanged.
        if (arr.size > 1 && arr[0].lowercase() == symbol.lowercase()) {
            result.data?.let {
                val price = Parse.getInstance().toString(it.c)
                val open = Parse.getInstance().toString(it.o)
                // 24h change in percent, derived from close and open prices
                val margin = NumberUtils.minus(price, open).toString()
                // Example: close 100.5 and open 99 give a margin of 1.5 and a ratio of 0.0151
                // (rounded down), so the change is 1.51.
                val ratio = NumberUtils.divide(margin, open, 4, RoundingMode.DOWN).toString()
                model.change24h.value = NumberUtils.multiply(ratio, "100", 2).toDouble()
                // Commas are stripped before formatting, and the model's fiat prefix is added in
                // front.
                model.marketPrice.value = model.DEF_FIAT_SYMBOL + NumberUtils.formatINT(price.replace(",", ""), 8, 0)
            }
        }
    }
}
