/*
 * Checks StockUtils number formatting: trailing zeros are stripped, USD amounts are converted by
 * an exchange rate and printed with US grouping, and percent change is measured from an open
 * price.
 */
package com.widget.stock

import com.cydatia.Exrate
import com.cydatia.ExrateType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StockUtilsTest {
    private val utils = StockUtils.getInstance()

    @Test
    fun trailingZerosGoDownToTheKeptDecimals() {
        assertEquals("1.23", utils.deleteEndZero("1.2300"))
        // With 2 kept decimals, "5" is padded to "5.00"; text that is not a number gives "0".
        assertEquals("5.00", utils.deleteEndZero("5", 2))
        assertEquals("0", utils.deleteEndZero("not a number"))
    }

    @Test
    fun usdAmountsTurnIntoTheChosenCurrency() {
        val exrate = Exrate().apply { setTRY(30.0) }
        // For TRY, 50.0167 × 30 = 1500.501, shown with two decimals and grouping as "1,500.50".
        // For USD no rate applies, and 1234.56 is cut to one decimal, giving "1,234.5", not
        // rounded to "1,234.6".
        assertEquals("1,500.50", utils.parse2USString("50.0167", false, 2, ExrateType.TRY, exrate))
        assertEquals("1,234.5", utils.parse2USString(1234.56, false, 1, ExrateType.USD, exrate))
    }

    @Test
    fun changeIsInPercentOfTheOpen() {
        // (105 − 100) / 100 × 100 = 5 and (39 − 40) / 40 × 100 = −2.5; a zero open gives 0.0
        // instead of dividing by zero.
        assertEquals(5.0, utils.getZDF("100", "105"), 0.0)
        assertEquals(-2.5, utils.getZDF("40", "39"), 0.0)
        assertEquals(0.0, utils.getZDF("0", "39"), 0.0)
    }
}
