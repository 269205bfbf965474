package com.cloud.klineinternal

import android.os.Looper
import app.StandInApp
import com.cloud.klineinternal.market.MarketLiveData
import com.cloud.klineinternal.model.PriceChangeBusinessEnum
import com.cloud.klineinternal.priceChanging.viewModel.PriceChangeViewModel
import com.cloud.klineinternal.util.CurrencyRateUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.server.MarketEndpoints
import standin.server.StandInServer
import java.math.BigDecimal

/** The symbol page's market data and price-change list, from the server's trades. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class KlineMarketDataTest {

    private val server = StandInServer.shared()

    @Before
    fun start() {
        // The reset comes first, before the app is initialised, because the tests add their own
        // trades to the server.
        server.reset()
        val app = RuntimeEnvironment.getApplication()
        StandInApp.init(app)
    }

    /**
     * Polls the condition every 10 ms for up to 5000 ms, idling the main looper each time so that
     * queued main-thread work runs. On timeout it returns without failing, so a miss shows up in
     * the assertions or `!!` that follow.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun theMarketDataGivesEachPairItsDayChangeAndKeepsTheUsdtPairsApart() {
        server.get(MarketEndpoints::class.java).trade("BTCUSDT", BigDecimal("68035"), BigDecimal("0.1"))
        val live = MarketLiveData.getInstance()
        live.fetchMarketData()
        // The lookup uses the lowercase "btcusdt", and the wait ends only once that pair's
        // lastPrice reads exactly "68035", meaning the fetched data already includes the new
        // trade.
        waitFor { live.value?.pairs?.findMarketPair("btcusdt")?.lastPrice == "68035" }

        val data = live.value!!
        val btc = data.pairs!!.findMarketPair("btcusdt")!!
        // the day opened at 61850: (68035 - 61850) / 61850 = 10 %
        assertEquals("10.00", btc.changePercent)
        // Every pair in usdtPairs must have USDT on one side, while BTCTRY is found in pairs but
        // not in usdtPairs.
        assertTrue(data.usdtPairs!!.all { it.quoteAsset == "USDT" || it.baseAsset == "USDT" })
        assertNull(data.usdtPairs!!.findMarketPair("BTCTRY"))
        assertNotNull(data.pairs!!.findMarketPair("BTCTRY"))
        // The list order is asserted as well as its contents.
        assertEquals(listOf("usdt", "try", "eur"), data.allQuoteAssets)
    }

    @Test
    fun thePriceChangeListAsksForTheSymbolsOpensAndGetsNoneOlderThanItsTrades() {
        val model = PriceChangeViewModel()
        model.getMultipleChange("test", PriceChangeBusinessEnum.Spot, "ETH_USDT")
        waitFor { model.resultLiveData.value != null }

        val result = model.resultLiveData.value!!
        assertEquals("ETH_USDT", result.symbol)
        // openInit is compared as the string "3120", so its formatting counts as well as its
        // value.
        assertEquals("3120", result.openInit)
        // the pair has traded for a day only
        assertNull(result.open7Day)
        assertNull(result.open1Y)
    }

    @Test
    fun theCoinInfoRatesTakeEachFiatAtItsUsdtPriceAndUsdAtOne() {
        CurrencyRateUtil.fetchCurrencyRate()
        val rates = CurrencyRateUtil.getCurrencyRate()
        // The wait ends only when the rate map contains a "TRY" key.
        waitFor { rates.value?.rates?.containsKey("TRY") == true }

        val rate = rates.value!!
        // The tolerance of 1e-9 makes this an exact check of the doubles 34.25 and 1.0.
        assertEquals(34.25, rate.rates["TRY"]!!, 1e-9)
        assertEquals(1.0, rate.rates["USD"]!!, 1e-9)
        assertEquals("$", rate.symbols["USD"])
    }
}
