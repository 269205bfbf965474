/*
 * Wraps a list of locked-asset entries and sums their BTC or USDT values as strings.
 */
package com.cloud.wallet.api.dto

import com.cloud.lib.common.utils.NumberUtils
import java.math.BigDecimal

data class LockedListResponse (
    var list: MutableList<LockedListInfo>
) {
    /**
     * A null btcValue counts as zero, so values "0.5" and null sum to "0.5"; an empty list returns
     * "0.0".
     */
    fun getTotalBtcValue(): String {
        var total = BigDecimal("0.0")
        for (asset in list) {
            total = total.add(BigDecimal(asset.btcValue?:"0.0"))
        }
        return total.toPlainString()
    }

    /**
     * Sums like the BTC total, then formats the result through NumberUtils.formatINT.
     */
    fun getTotalUsdtValue(): String {
        var total = BigDecimal("0.0")
        for (asset in list) {
            total = total.add(BigDecimal(asset.usdtValue?:"0.0"))
        }
        return NumberUtils.formatINT(total.toPlainString(), 8, 2)
    }
}
