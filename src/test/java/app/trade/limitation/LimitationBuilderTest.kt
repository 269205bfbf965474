package app.trade.limitation

import com.cloud.trade.api.model.dto.TradePairFilter
import org.junit.Assert.assertEquals
import org.junit.Test

/** The order rules a pair's filters give: steps, precisions, minimums and the offered price precisions. */
class LimitationBuilderTest {

    private val filters = listOf(
        TradePairFilter("PRICE_FILTER", tickSize = "0.0100"),
        TradePairFilter("LOT_SIZE", stepSize = "0.00100", minAmount = "0.00100", maxAmount = "9000.000"),
        TradePairFilter("MARKET_LOT_SIZE", minAmount = "0.01", maxAmount = "100.00"),
        TradePairFilter("MIN_NOTIONAL", minTotal = "10.00", applyToMarket = false),
        TradePairFilter("UNKNOWN_FILTER", tickSize = "5"),
    )

    @Test
    fun filtersSetStepsPrecisionsAndLimits() {
        val l = LimitationBuilder.buildLimitation(filters, quotePrecision = 4, marketPrice = "3088.40")
        assertEquals("0.01", l.priceStepSize)
        assertEquals(2, l.pricePrecision)
        assertEquals("0.001", l.amountStepSize)
        assertEquals(3, l.amountPrecision)
        assertEquals("0.001", l.minAmount)
        assertEquals("9000", l.maxAmount)
        assertEquals("0.01", l.minMarketAmount)
        assertEquals("100", l.maxMarketAmount)
        assertEquals("10", l.minTotal)
        // the minimum total is not applied to market orders unless the filter says so
        assertEquals("0", l.minMarketTotal)
        // price 2 + amount 3 capped by the quote precision 4
        assertEquals(4, l.totalPrecision)
        assertEquals("0.0001", l.totalStepSize)
    }

    @Test
    fun pricePrecisionsRunFromTheTickToBelowATenthOfThePrice() {
        val l = LimitationBuilder.buildLimitation(filters, 4, "3088.40")
        // a tenth of the price is 308.84: the steps 0.01 .. 100 are offered
        assertEquals(listOf("0.01", "0.1", "1", "10", "100"), l.pricePrecisionRange.map { it.first })
    }

    @Test
    fun marketTotalMinimumWhenTheFilterAppliesToMarket() {
        val l = LimitationBuilder.buildLimitation(
            listOf(TradePairFilter("NOTIONAL", minTotal = "5.0", applyToMarket = true)), 2, "1")
        assertEquals("5", l.minMarketTotal)
        assertEquals("5", l.minTotal)
    }
}
