/*
 * Gson-mapped holding of one asset in a spot account, with amounts kept as strings, and a
 * conversion of that holding into a fiat currency. The conversion prices the total with the
 * asset's own fiat price from the market's trade-pair map, and falls back to pricing the
 * BTC-equivalent total when the direct result is not positive.
 */
package com.cloud.wallet.api.dto

import com.cloud.lib.common.ext.equalsValue
import com.cloud.lib.common.utils.multiply
import com.cloud.lib.datacenter.market.ExchangeRateHandler
import com.cloud.lib.datacenter.market.MarketService
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class SpotAccountAsset(
    @SerializedName("type")
    var type: Int,
    @SerializedName("status")
    var status: Int,
    @SerializedName("asset")
    var asset: String,
    @SerializedName("name")
    var name: String,
    @SerializedName("logoUrl")
    var logoUrl: String,
    @SerializedName("precision")
    var precision: String,
    @SerializedName("legalMoney")
    var legalMoney: Int,
    @SerializedName("free")
    var free: String,
    @SerializedName("locked")
    var locked: String,
    @SerializedName("total")
    var total: String,
    @SerializedName("totalOfBtc")
    var totalOfBtc: String,
    @SerializedName("depositEnable")
    var depositEnable: Int = 1,
    @SerializedName("withdrawEnable")
    var withdrawEnable: Int = 1,
    @SerializedName("spotTradingEnable")
    var spotTradingEnable: Int = 1,
    @SerializedName("earnStaking")
    var earnStaking: String,
    @SerializedName("travelPending")
    var travelPending: String,
    @SerializedName("travelFreeze")
    var travelFreeze: String,
) : Serializable {
    /**
     * Only the value 1 counts as legal money; any other number reads as false.
     */
    val isLegalMoney get() = legalMoney == 1

    /**
     * Returns zero when both totals are zero or no trade pairs are loaded; a non-numeric amount
     * makes toBigDecimal throw NumberFormatException to the caller.
     */
    fun calculateFiatAmount(currencyName: String): BigDecimal {
        // This local BigDecimal shadows the string property, so later lines reach the string
        // through this@SpotAccountAsset.
        val total = total.toBigDecimal()
        if (total.equalsValue(BigDecimal.ZERO)
            && totalOfBtc.toBigDecimal().equalsValue(BigDecimal.ZERO)
        ) {
            return BigDecimal.ZERO
        }
        val tradePairMap = MarketService.getInstance().tradePairMap
        if (tradePairMap.isEmpty()) {
            return BigDecimal.ZERO
        }
        val assetFiatPrice = ExchangeRateHandler.calcFiatPrice(tradePairMap, this@SpotAccountAsset.asset, currencyName)
        val assetFiatAmount =
            this@SpotAccountAsset.total.multiply(assetFiatPrice)
        // Only a strictly positive product is accepted; zero or negative falls through.
        if (assetFiatAmount > BigDecimal.ZERO) {
            return assetFiatAmount
        }
        // No usable direct price: value the BTC-equivalent total instead
        val btcFiatPrice = ExchangeRateHandler.calcFiatPrice(tradePairMap, "BTC", currencyName)
        return totalOfBtc.multiply(btcFiatPrice)
    }
}
