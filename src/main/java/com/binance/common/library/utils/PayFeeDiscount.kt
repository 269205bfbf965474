/*
 * Keeps a fee discount factor in memory and in local storage, and reports it as the percent taken
 * off, (1 - factor) × 100.
 */
package com.binance.common.library.utils

import com.app.library.utils.ValueConverter
import com.cloud.lib.common.utils.LocalStore
import com.cloud.lib.common.utils.NumberUtils
import java.math.BigDecimal

object PayFeeDiscount {
    var defaultDiscount = ""

    private var feeDiscount = ""

    fun getFeeDiscountPercent(): String {
        val feePercent: String
        // When nothing has been set in memory, the stored value is used, defaulting to '1', which
        // gives 0. For example, a factor of 0.8 gives 1 - 0.8 = 0.2, and 0.2 × 100 = 20.
        if (feeDiscount.isEmpty()) {
            val feeBDPercent = BigDecimal.ONE.subtract(BigDecimal(ValueConverter.getInstance().toDouble(LocalStore.getInstance().getString("specific_asset_payfee_discount") ?: "1").toString()))
            feePercent = NumberUtils.removeInvalidZero(NumberUtils.multiply(feeBDPercent.toPlainString(), "100").toString())
        } else {
            val feeBDPercent = BigDecimal.ONE.subtract(BigDecimal(ValueConverter.getInstance().toDouble(feeDiscount).toString()))
            feePercent = NumberUtils.removeInvalidZero(NumberUtils.multiply(feeBDPercent.toPlainString(), "100").toString())
        }

        return feePercent
    }

    fun setFeeDiscount(discount: String) {
        feeDiscount = discount
        // Also persisted under the key that is read when the in-memory value is empty.
        LocalStore.getInstance().put("specific_asset_payfee_discount", discount)
    }

}
