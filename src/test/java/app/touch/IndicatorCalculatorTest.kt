/*
 * Runs IndicatorCalculator on small candle lists built in memory and checks the values it writes
 * onto each candle. It covers moving averages, Bollinger bands and MACD. It also checks that a
 * cancelled calculator gives no result.
 */
package app.touch

import com.cloud.android.kline.data.KLineDataValid
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The chart's indicators, computed onto the candles. */
class IndicatorCalculatorTest {

    /**
     * Each candle i is built from its close c alone, at i * 60000 ms, so every indicator here
     * follows only from the closes passed in.
     */
    private fun candles(vararg closes: Double) = ArrayList(closes.mapIndexed { i, c ->
        KLineDataValid("", i * 60_000L, c + 1, c, c - 1, c, 10.0 * (i + 1), c * 10)
    })

    @Test
    fun movingAveragesAndBollingerBandsFollowTheirWindows() {
        val list = candles(10.0, 11.0, 12.0, 13.0, 14.0)
        IndicatorCalculator().calculateMainMA(list, intArrayOf(2, 3, 0, 0, 0, 0, 1, 1, 0, 0, 0, 0))
        // the 2-bar average of 13 and 14, the 3-bar one of 12, 13 and 14
        assertEquals(13.5, list[4].mainMA.getmA1(), 1e-9)
        assertEquals(13.0, list[4].mainMA.getmA2(), 1e-9)

        IndicatorCalculator().calculateBOLL(list, intArrayOf(5, 2))
        val boll = list[4].mainBOLL
        // The 5-bar middle band over the closes 10..14 is their mean, 12. The next line checks
        // that the upper and lower bands lie the same distance from it.
        assertEquals(12.0, boll.getmID(), 1e-9)
        assertEquals(boll.getmID() - boll.lower, boll.upper - boll.getmID(), 1e-9)
    }

    @Test
    fun macdOfARisingSeriesTurnsPositiveAndACancelledRunGivesNothing() {
        // Forty closes rising by 1 from 100, so the fast average stays above the slow one.
        val list = candles(*DoubleArray(40) { 100.0 + it })
        IndicatorCalculator().calculateMACD(list, intArrayOf(12, 26, 9))
        val last = list.last().macd
        assertEquals(true, last.diff > 0)
        // Expects macd to be twice diff minus dea. For example, diff 3 and dea 2.5 give macd 1.0.
        assertEquals(last.diff - last.dea, last.macd / 2, 1e-9)

        val cancelled = IndicatorCalculator().apply { cancel() }
        // Once cancel() has been called, calculateMACD returns null instead of a result.
        assertNull(cancelled.calculateMACD(list, intArrayOf(12, 26, 9)))
    }
}
