package com.binance.home.activity

import android.widget.TextView
import app.AppDriver
import app.ShadowCrashHunter
import app.StandInRunner
import com.binance.home.R
import com.cloud.lib.common.utils.NumberUtils
import com.cloud.lib.datacenter.market.MarketService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * A market link ("scope=market&symbol=...") opens the pair's symbol page ("/home/quotation/detailsplatform"), whose
 * price head shows the pair's last price as the app's market holds it.
 */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class])
class SymbolDetailTest {

    private val driver = AppDriver()

    @After
    fun end() = driver.finishAll()

    @Test
    fun aMarketLinkOpensThePairsPageWithItsLastPrice() {
        driver.launch()
        driver.until { MarketService.getInstance().tradePairMap.containsKey("ETH_USDT") }

        driver.open("cloudtr://open?scope=market&symbol=ETH_USDT")
        driver.until { driver.top() is KlineActivity }
        val page = driver.top()

        // the pair's last price as the app's market holds it (earlier tests' trades at the stand-in may not have reached it)
        val last = KlineActivity.marketPair("ETH_USDT")!!.latestPrice
        fun price() = page.findViewById<TextView>(R.id.c1)?.text?.toString()
        driver.until { price() == NumberUtils.formatPrice(last) }
        assertEquals(NumberUtils.formatPrice(last), price())
        assertEquals("ETH/USDT", page.findViewById<TextView>(R.id.tvTitle).text.toString())
    }
}
