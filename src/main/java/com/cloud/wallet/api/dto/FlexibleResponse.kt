/*
 * Wraps a list of FlexibleListInfo and sums their btcValue and usdtValue strings with BigDecimal,
 * counting null as zero.
 */
package com.cloud.wallet.api.dto

import com.cloud.lib.common.utils.NumberUtils
import java.math.BigDecimal

data class FlexibleResponse(
    var list: MutableList<FlexibleListInfo>
) {


    fun getTotalBtcValue(): String {
        var finalBtcValue = BigDecimal("0.0")
        list.forEach {
            // A non-numeric btcValue makes the BigDecimal constructor throw, and nothing here
            // catches it.
            finalBtcValue = finalBtcValue.add(BigDecimal(it.btcValue?:"0.0"))
        }
        return finalBtcValue.toPlainString()
    }

    fun getTotalUsdtValue(): String {
        var finalUsdtValue = BigDecimal("0.0")
        list.forEach {
            finalUsdtValue = finalUsdtValue.add(BigDecimal(it.usdtValue ?:"0.0"))
        }
        // Unlike the BTC total, the USDT total goes through NumberUtils.formatINT with the
        // arguments 8 and 2.
        return NumberUtils.formatINT(finalUsdtValue.toPlainString(),8,2)
    }
}
