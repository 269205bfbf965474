/*
 * Gson-mapped spot account: uid, permission flags, commission rates as strings, and the asset list
 * whose fiat values are summed into one total.
 */
package com.cloud.wallet.api.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

class SpotAccountDto(
    @SerializedName("uid")
    var uid: String,
    @SerializedName("status")
    var status: Int,
    @SerializedName("canDeposit")
    var canDeposit: Int,
    @SerializedName("canWithdraw")
    var canWithdraw: Int,
    @SerializedName("makerCommission")
    var makerCommission: String,
    @SerializedName("takerCommission")
    var takerCommission: String,
    @SerializedName("buyerCommission")
    var buyerCommission: String,
    @SerializedName("sellerCommission")
    var sellerCommission: String,
    @SerializedName("totalOfBtc")
    var totalOfBtc: String,
    @SerializedName("accountAssets")
    var accountAssets: List<SpotAccountAsset>
): Serializable {

    /**
     * Adds each asset's fiat amount in list order; if any asset throws, the stack trace is printed
     * and the result is zero, not a partial sum. An empty list also yields zero.
     */
    fun calculateFiatTotalAmount(currencyName: String): BigDecimal {
        try {
            var total = BigDecimal.ZERO
            accountAssets.forEach {
                total = total.add(it.calculateFiatAmount(currencyName))
            }
            return total
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return BigDecimal.ZERO
    }
}
