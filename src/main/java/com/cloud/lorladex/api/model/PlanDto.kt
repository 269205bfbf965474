/*
 * Holds plan totals and PlanInfo entries; roiToPercent renders totalRoi as a percentage.
 */
package com.cloud.lorladex.api.model

import com.cloud.lib.common.utils.multiply

data class PlanDto(
    var planValueInBTC: String? = "",
    var totalUnrealizedProfitLoss: String? = "--",
    var totalCumulativeAmount: String? = "",
    var totalRoi: String? = "--",
    var data: MutableList<PlanInfo>? = mutableListOf(),
) {
    fun roiToPercent(): String {
        if (totalRoi == null || totalRoi == "--") return "--%"
        // Only values above zero get a "+"; zero and negatives keep their own sign.
        return if (totalRoi!!.toDouble() > 0) {
            "+" + totalRoi!!.multiply("100", 2) + "%"
        } else {
            totalRoi!!.multiply("100", 2).toPlainString() + "%"
        }
    }
}
