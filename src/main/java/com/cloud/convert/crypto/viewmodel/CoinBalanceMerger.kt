package com.cloud.convert.crypto.viewmodel

import com.cloud.convert.common.model.data.ConvertCoinModel
import com.cloud.lib.common.utils.NumberUtils
import com.cloud.lib.datacenter.currency.CurrencyManager
import com.cloud.wallet.api.dto.SpotAccountAsset
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Puts the spot account's free amount of each asset on the coin of the same code as its balance
 * (the amount that can be spent), and that amount's worth in the user's currency as its valuation
 * (written as the wallet writes a balance's worth); a coin without an account asset keeps both.
 */
object CoinBalanceMerger {
    fun merge(coins: List<ConvertCoinModel>, assets: List<SpotAccountAsset>): List<ConvertCoinModel> {
        val held = assets.associateBy { it.asset }
        return coins.map { coin -> held[coin.assetCode]?.let { coin.copy(balance = it.free, valuation = valuation(it)) } ?: coin }
    }

    /** The asset's worth in the user's currency, for its free share of the total. */
    private fun valuation(asset: SpotAccountAsset): String {
        val currency = CurrencyManager.getInstance().getCurrentCurrency()
        val total = asset.total.toBigDecimalOrNull() ?: BigDecimal.ZERO
        val free = asset.free.toBigDecimalOrNull() ?: BigDecimal.ZERO
        val worth = if (total.signum() == 0) BigDecimal.ZERO
        else asset.calculateFiatAmount(currency.name).multiply(free).divide(total, 2, RoundingMode.DOWN)
        return "${currency.symbol}${NumberUtils.formatINT(worth.toPlainString(), 2, 2)}"
    }
}
