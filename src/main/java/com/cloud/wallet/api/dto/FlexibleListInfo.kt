/*
 * Holds one product's asset, amounts, rewards and tier-rate map as nullable fields, and picks the
 * tier rate that fits totalAmount. getTierApr turns each tier key into a numeric range, matches
 * totalAmount against the ranges, and returns "--" when the map is null, nothing matches or
 * parsing fails.
 */
package com.cloud.wallet.api.dto

import com.cloud.lib.common.utils.getPercentValue
import java.io.Serializable

data class FlexibleListInfo(
    var asset: String? = "",
    var autoSubscribe: Boolean,
    var btcValue: String? = "",
    var canRedeem: Boolean,
    var cumulativeBonusRewards: String? = "",
    var cumulativeRealTimeRewards: String? = "",
    var cumulativeTotalRewards: String? = "",
    var latestAnnualPercentageRate: String? = "",
    var productId: String? = "",
    var tierAnnualPercentageRate: Map<String, Double>?,
    var totalAmount: String? = "0.0",
    var usdtValue: String? = "",
    var yesterdayRealTimeRewards: String? = "",
) : Serializable {

    // Tier keys look like "<min>-<max><asset>"; picks the rate whose range holds totalAmount.
    fun getTierApr(): String {
        if (tierAnnualPercentageRate == null) return "--"
        try {
            val objInfo = HashMap<Pair<Double, Double>, String>()
            // A key without the asset text makes indexOf return -1, so substring throws; any
            // non-numeric bound also throws, and the catch turns both into "--".
            tierAnnualPercentageRate!!.forEach { (key, value) ->
                val keyValue = key.substring(0, key.indexOf(asset ?: "USDT"))
                val minValue = keyValue.split("-")[0].toDouble()
                val maxValue = keyValue.split("-")[1].toDouble()
                objInfo[Pair(minValue, maxValue)] = value.toString()
            }

            var apr = "--"
            // The lower bound is exclusive and the upper inclusive: with key "0-1000USDT",
            // totalAmount "1000" matches but "0" does not. If ranges overlap, the last match in
            // HashMap order wins.
            objInfo.forEach { (key, value) ->
                if ((totalAmount?.toDouble() ?: 0.0) > key.first && (totalAmount?.toDouble()
                        ?: 0.0
                            ) <= key.second
                ) {
                    apr = value
                }
            }
            if (apr == "--") return "--"
            return apr.getPercentValue()
        } catch (e: Exception) {
            return "--"
        }
    }
}
