/*
 * Applies a loaded trading pair to the view model. It records the symbol and token type, then
 * derives precisions from the pair's filters and current price. Next it publishes the precision
 * choices and the pair info, subscribes to depth with target, and finally seeds the market price.
 */
package com.binance.home.trade.viewmodel

import com.binance.home.entity.TradPairInfo
import com.x.library.utils.Parse

internal class HomeTradeViewModelGetTradingPairDetailClosure2(
    private val model: HomeTradeViewModel,
    private val target: Any
) : suspend (TradPairInfo?) -> Unit {
    override suspend fun invoke(p1: TradPairInfo?) {
        p1?.let { tradPairInfo ->
            model.symbol = tradPairInfo.symbol ?: model.symbol
            // Only a type of exactly 2 sets this true. Any other value, including null, clears it.
            model.isNewCryptoToken = tradPairInfo.type == 2
            val currentRate = Parse.getInstance().toString(tradPairInfo.price)
            // filters must be non-null here, or the !! throws out of this callback before any
            // state is published.
            model.tradeHelper.calculatePrecision(tradPairInfo.filters!!, currentRate)

            // A precision the user already chose survives a reload. Only a null or empty selection
            // falls back to the first computed entry, so the range must not be empty.
            if (model.selectedPricePrecision.value.isNullOrEmpty()) {
                model.selectedPricePrecision.value = model.tradeHelper.pricePrecisionRange[0]
            }
            model.pricePrecisionRange.value = model.tradeHelper.pricePrecisionRange
            model.tradPairInfo.value = tradPairInfo

            model.subscribeDepth(target)

            model.ownQuotePrecision = model.tradeHelper.maxPricePrecision
            model.ownBasePrecision = model.tradeHelper.quantityPrecision

            // Commas are stripped, so a formatted rate such as "1,234.5" is stored as "1234.5".
            model.dynaExratePrice = currentRate.replace(",", "")
            model.marketPrice.value = currentRate.replace(",", "")
            model.isFirstMarketPrice = true
        }
    }
}
