package com.cloud.lib.datacenter.market

import app.StandInApp
import com.cloud.lib.datacenter.stream.dto.TickerMiniStreamDto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.server.StandInServer
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** The market data center: what the pre-request keeps from the exchange, and how the mini-ticker stream updates it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MarketServiceTest {

    @Test
    fun thePreRequestKeysRatesAndPairsAndTheStreamUpdatesThePairs() {
        val server = StandInServer.shared()
        val app = RuntimeEnvironment.getApplication()
        StandInApp.init(app)

        val market = MarketService.getInstance()
        val done = CountDownLatch(1)
        market.startPreRequest(isForceRestart = true, requestListener = object : MarketRequestListener() {
            override fun onFinishLoading() = done.countDown()
        })
        assertTrue(done.await(20, TimeUnit.SECONDS))

        // rates are keyed by the currency without its USD side ("TRY_USD" -> "TRY")
        assertTrue(market.fiatRateMap.isNotEmpty())
        market.fiatRateMap.forEach { (name, rate) -> assertEquals(rate.pair.replace("_USD", ""), name) }
        // pairs are keyed BASE_QUOTE in upper case
        assertTrue(market.tradePairMap.isNotEmpty())
        val (key, pair) = market.tradePairMap.entries.first()
        assertEquals("${pair.baseAsset.uppercase()}_${pair.quoteAsset.uppercase()}", key)

        // a ticker of the same symbol (any case, no separator) sets the prices and the floored 24h change
        val symbol = key.replace("_", "").lowercase()
        market.updateByStreamData(listOf(TickerMiniStreamDto("24hrMiniTicker", 0L, symbol,
            "103.456", "100", "104", "99", "12", "1240")))
        val updated = market.tradePairMap.getValue(key)
        assertEquals("103.456", updated.latestPrice)
        assertEquals("3.45", updated.priceDiffRateIn24h)
        assertEquals("104", updated.highestPriceIn24h)
        assertEquals("1240", updated.amount)
    }
}
