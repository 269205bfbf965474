/*
 * Turns a trade pair's filter list into one TradeLimitation. buildLimitation sends each filter, by
 * type, to a private helper that writes price, amount, market amount or total limits. It then
 * derives the total precision and step from the price and amount precisions set earlier. The price
 * filter also yields a list of precision options, cut off by the market price.
 */
package app.trade.limitation

import com.cloud.lib.common.utils.NumberUtils
import com.cloud.trade.api.model.data.TradeLimitation
import com.cloud.trade.api.model.dto.TradePairFilter
import orderbook.PrecisionOptions
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.abs
import kotlin.math.min

/**
 * Constructs [TradeLimitation] objects from exchange filters.
 */
object LimitationBuilder {

    /**
     * Applies every known filter of a trade pair to a new limitation object.
     * The market price bounds the offered price precisions.
     */
    fun buildLimitation(
        filters: List<TradePairFilter>,
        quotePrecision: Int,
        marketPrice: String
    ): TradeLimitation {
        val limitation = TradeLimitation()
        // Filters are applied in list order, so a repeated type overwrites earlier values; unknown
        // types are ignored.
        filters.forEach { filter ->
            when (filter.filterType) {
                "PRICE_FILTER" -> {
                    applyPriceStep(filter, limitation)
                    limitation.pricePrecisionRange = buildPriceRanges(filter, marketPrice)
                }

                "LOT_SIZE" -> applyAmountLimits(filter, limitation)
                "MIN_NOTIONAL", "NOTIONAL" -> applyTotalLimits(
                    filter,
                    limitation
                )

                "MARKET_LOT_SIZE" -> applyMarketAmountLimits(filter, limitation)
            }
        }
        // This runs after the loop because it reads pricePrecision and amountPrecision, which the
        // PRICE_FILTER and LOT_SIZE branches may set in either order.
        applyTotalPrecision(limitation, quotePrecision)
        return limitation
    }

    private fun applyPriceStep(filter: TradePairFilter, limitation: TradeLimitation) {
        filter.tickSize?.let { tickSize ->
            val formatted = NumberUtils.removeInvalidZero(tickSize)
            limitation.priceStepSize = formatted
            limitation.pricePrecision = NumberUtils.getDecimalPrecision(formatted)
        }
    }

    private fun applyAmountLimits(filter: TradePairFilter, limitation: TradeLimitation) {
        filter.stepSize?.let { step ->
            val sanitized = TradeMath.trimTrailingZeros(step)
            limitation.amountStepSize = sanitized
            // The decimals are counted on the trimmed step, so "0.0100" becomes "0.01" and gives
            // an amount precision of 2.
            limitation.amountPrecision = TradeMath.countDecimalPlaces(sanitized)
        }
        filter.minAmount?.let { limitation.minAmount = TradeMath.trimTrailingZeros(it) }
        filter.maxAmount?.let { limitation.maxAmount = TradeMath.trimTrailingZeros(it) }
    }

    private fun applyMarketAmountLimits(filter: TradePairFilter, limitation: TradeLimitation) {
        filter.minAmount?.let { limitation.minMarketAmount = TradeMath.trimTrailingZeros(it) }
        filter.maxAmount?.let { limitation.maxMarketAmount = TradeMath.trimTrailingZeros(it) }
    }

    private fun applyTotalLimits(filter: TradePairFilter, limitation: TradeLimitation) {
        filter.minTotal?.let { minTotal ->
            if (filter.applyToMarket == true) {
                limitation.minMarketTotal = TradeMath.trimTrailingZeros(minTotal)
            }
            limitation.minTotal = TradeMath.trimTrailingZeros(minTotal)
        }
    }

    private fun applyTotalPrecision(limitation: TradeLimitation, quotePrecision: Int) {
        // Example: price precision 2 plus amount precision 4 gives 6, capped by quotePrecision, so
        // a quote precision of 3 yields 3.
        limitation.totalPrecision = min(
            limitation.pricePrecision + limitation.amountPrecision,
            quotePrecision
        )
        // This takes the step of the option whose precision magnitude equals the total precision,
        // and falls back to the amount step size when none matches.
        val stepSize = PrecisionOptions.getPrecisions()
            .firstOrNull { abs(it.second) == abs(limitation.totalPrecision) }
            ?.first ?: limitation.amountStepSize
        limitation.totalStepSize = stepSize
    }

    private fun buildPriceRanges(
        filter: TradePairFilter,
        marketPrice: String
    ): List<Pair<String, Int>> {
        filter.tickSize?.let { tickSize ->
            val tickPrecision = abs(PrecisionOptions.getPrecisions()[0].second)
            // The range starts at the option equal to the trimmed tick size; when none matches,
            // indexOfFirst gives -1, which is clamped to 0.
            val startIndex = PrecisionOptions.getPrecisions()
                .indexOfFirst { NumberUtils.removeInvalidZero(tickSize) == it.first }
                .coerceAtLeast(0)
            // This is a tenth of the market price, rounded down; it is 0 when divideDecimal reads
            // the price as zero.
            val precisionMarket = TradeMath.divideDecimal(
                marketPrice,
                "10",
                tickPrecision,
                mode = RoundingMode.DOWN
            )
            // When no option reaches the threshold, the range runs to the last option.
            var toIndex = PrecisionOptions.getPrecisions().size - 1
            // The range ends just before the first step that is not below a tenth of the market price.
            for (index in startIndex until PrecisionOptions.getPrecisions().size) {
                if (precisionMarket <= BigDecimal(PrecisionOptions.getPrecisions()[index].first)) {
                    // When the match is at the start index, the range keeps only the start option.
                    toIndex = if (index > startIndex) index - 1 else startIndex
                    break
                }
            }
            // Example: with options "0.01", "0.1", "1" from startIndex 0 and market price 5, the
            // threshold is 0.5 and first fits under "1" at index 2, so indexes 0 and 1 are kept.
            return PrecisionOptions.getPrecisions().filterIndexed { index, _ ->
                index in startIndex..toIndex
            }
        }
        // A price filter without tickSize yields no ranges.
        return emptyList()
    }
}
