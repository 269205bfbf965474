package com.binance.common.library.utils

import com.app.library.utils.ValueConverter
import com.cloud.lib.common.utils.LocalStore
import com.cloud.lib.common.utils.NumberUtils

object PayFeeDiscount {
    var defaultDiscount = ""

    private var feeDiscount = ""

    fun getFeeDiscountPercent(): String {
        val feePercent: String
        if (feeDiscount.isEmpty()) {
            // A stored value is reused only when feeDiscount is empty; with nothing stored, "1"
            // gives 0.
            val feeBDPercent = (1 - ValueConverter.getInstance().toDouble(LocalStore.getInstance().getString("specific_asset_payfee_discount") ?: "1"))
            feePercent = NumberUtils.removeInvalidZero(NumberUtils.multiply(feeBDPercent.toString(), "100").toString())
        } else {
            // Example: "0.8" gives 1 - 0.8 = 0.2, times 100, shown as "20".
            val feeBDPercent = (1 - ValueConverter.getInstance().toDouble(feeDiscount))
            feePercent = NumberUtils.removeInvalidZero(NumberUtils.multiply(feeBDPercent.toString(), "100").toString())
        }

        return feePercent
    }

    /**
     * Sets the in-memory value and persists it, so the discount survives a restart.
     */
    fun setFeeDiscount(discount: String) {
        feeDiscount = discount
        LocalStore.getInstance().put("specific_asset_payfee_discount", discount)
    }

}
