package com.cloud.klineinternal

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.ListAdapter
import app.AppDriver
import app.ShadowCrashHunter
import app.StandInRunner
import com.binance.home.activity.KlineActivity
import com.cloud.kline.R
import com.cloud.klineinternal.priceChanging.PriceChangeFragment
import com.cloud.klineinternal.priceChanging.TradePriceChangeFragment
import com.cloud.lib.datacenter.market.MarketService
import com.velnenor.android.uikit2.tabs.KitTabLayout
import com.cloud.lib.uikit.dialog.TipDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.server.MarketEndpoints
import standin.server.StandInServer
import java.math.BigDecimal

/**
 * The ETH/USDT symbol page's tabs (a market link opens it): the chart's price-change list, the coin-info tab and the
 * capital-flow board, from the stand-in's trades and assets.
 */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class])
class SymbolPageTabsTest {

    private val driver = AppDriver()
    private val server = StandInServer.shared()

    @After
    fun end() = driver.finishAll()

    /** After a trade at [price] (of [qty]) on a fresh market, opens the page on its tab [tab]. */
    private fun openTab(price: String, qty: String, tab: Int): FragmentActivity {
        server.reset()
        server.get(MarketEndpoints::class.java).trade("ETHUSDT", BigDecimal(price), BigDecimal(qty))
        driver.launch()
        driver.until { MarketService.getInstance().tradePairMap.containsKey("ETH_USDT") }
        driver.open("cloudtr://open?scope=market&symbol=ETH_USDT")
        driver.until { driver.top() is KlineActivity }
        val page = driver.top() as KlineActivity
        (page.findViewById<KitTabLayout>(R.id.tabLayout).getTabAt(tab) as View).performClick()
        return page
    }

    private fun text(page: FragmentActivity, id: Int) = page.findViewById<TextView>(id)?.text?.toString() ?: ""

    private fun fragments(f: List<Fragment>): List<Fragment> = f + f.flatMap { fragments(it.childFragmentManager.fragments) }

    @Test
    fun theChartTabListsThePairsChangeSinceEachPeriodsOpenAndFollowsANewTrade() {
        val page = openTab("3276", "1", 0)
        fun rows() = fragments(page.supportFragmentManager.fragments).filterIsInstance<TradePriceChangeFragment>().firstOrNull()
            ?.let { (it.binding.rvMultipleChange.adapter as ListAdapter<*, *>).currentList.map { r -> r as PriceChangeFragment.PriceChangeData } }
        driver.until { rows()?.firstOrNull()?.change == "+5.00%" }
        // today opened at 3120; the pair is a day old, so no week's open
        assertEquals(listOf("Today", "7 Days"), rows()!!.take(2).map { it.interval })
        assertEquals("--", rows()!![1].change)
        AppDriver.check(page)
        // a trade while the page shows: the list takes its price
        server.get(MarketEndpoints::class.java).trade("ETHUSDT", BigDecimal("3432"), BigDecimal("1"))
        driver.until { rows()?.firstOrNull()?.change == "+10.00%" }
    }

    @Test
    fun theInfoTabShowsTheAssetsRankAndAllTimeHighAndHidesRowsWithoutAValue() {
        val page = openTab("4100", "1", 1)
        driver.until { text(page, R.id.tv_all_time_high_value).contains("4,100") }

        assertEquals("No. 2", text(page, R.id.tv_rank_value))
        AppDriver.check(page)
        // ether has no max supply
        assertEquals(View.GONE, page.findViewById<View>(R.id.tv_max_supply_value).visibility)
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.tv_issue_price_value).visibility)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun theTradingDataTabShowsTheDaysInflowOfThePairsTrades() {
        // ETHUSDT opened a day ago with 210 at 3120 (bought, large) and sold 210 at 3088.40 a minute ago (large)
        val page = openTab("3100", "2", 2)
        // 655200 + 6200 bought by takers less 648564 sold into makers: 12836, in thousands
        driver.until { text(page, R.id.tv_total_inflow).contains("12.83") }
        assertTrue(text(page, R.id.tv_small_buy).contains("6.20"))
        AppDriver.check(page)
        // the capital-flow board's explain icon, beside its title, tapped by a finger, opens the explanation
        driver.tap(page.findViewById(R.id.iv_money_flow_explain))
        driver.settle()
        val dialog = ShadowDialog.getLatestDialog() as TipDialog
        assertTrue(dialog.isShowing && dialog.getContentView()!!.text.startsWith("Capital flow sorts"))
        AppDriver.check(page)
    }
}
