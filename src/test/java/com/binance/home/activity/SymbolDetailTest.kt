package com.binance.home.activity

import android.widget.TextView
import app.AppDriver
import app.ShadowCrashHunter
import app.StandInRunner
import com.binance.home.R
import com.binance.home.fragment.KlineFragment
import com.binance.home.fragment.KlineNormalFragment
import com.cloud.lib.common.utils.NumberUtils
import com.cloud.lib.datacenter.market.MarketService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.server.MarketEndpoints
import standin.server.StandInServer

/**
 * A market link ("scope=market&symbol=...") opens the pair's symbol page ("/home/quotation/detailsplatform"), whose
 * price head shows the pair's last price as the app's market holds it, and its chart the stand-in's hourly candles of
 * the pair's trades (the interval tab's default), the last closing at the last trade's price.
 */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class], qualifiers = "w411dp-h891dp")
class SymbolDetailTest {

    private val driver = AppDriver()

    @After
    fun end() = driver.finishAll()

    @Test
    fun aMarketLinkOpensThePairsPageWithItsLastPrice() {
        driver.launch()
        driver.until { MarketService.getInstance().tradePairMap.containsKey("ETH_USDT") }

        // no interval picked before: the tabs start on an hour
        RuntimeEnvironment.getApplication().getSharedPreferences("tab_index", 0).edit().remove("tab_nameEN").commit()
        driver.open("cloudtr://open?scope=market&symbol=ETH_USDT")
        driver.until { driver.top() is KlineActivity }
        val page = driver.top()

        // the pair's last price as the app's market holds it (earlier tests' trades at the stand-in may not have reached it)
        val last = KlineActivity.marketPair("ETH_USDT")!!.latestPrice
        fun price() = page.findViewById<TextView>(R.id.c1)?.text?.toString()
        driver.until { price() == NumberUtils.formatPrice(last) }
        assertEquals(NumberUtils.formatPrice(last), price())
        assertEquals("ETH/USDT", page.findViewById<TextView>(R.id.tvTitle).text.toString())

        val pageFragment = (page as KlineActivity).supportFragmentManager.fragments.filterIsInstance<KlineFragment>().single()
        val chart = pageFragment.childFragmentManager.fragments.filterIsInstance<KlineNormalFragment>().single().getBinding()!!.klineChartFragment
        driver.until { chart.candles.isNotEmpty() }
        val candles = chart.candles
        // the market opened a day ago: a candle an hour since then, the last at the chart's right edge
        assertTrue(candles.size >= 24)
        assertTrue(candles.zipWithNext().all { (a, b) -> b.time - a.time == 3_600_000L })
        assertEquals(candles.size - 1, chart.getEndPosition())
        val lastTrade = StandInServer.shared().get(MarketEndpoints::class.java).lastPrice("ETHUSDT")
        assertEquals(lastTrade.toDouble(), candles.last().close, 1e-9)
        AppDriver.check(page)
    }
}
