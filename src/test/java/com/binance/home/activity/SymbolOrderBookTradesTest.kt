package com.binance.home.activity

import android.graphics.Rect
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.AppDriver
import app.ShadowCrashHunter
import app.StandInRunner
import com.binance.home.R
import com.binance.home.fragment.KlineFragment
import com.binance.home.fragment.KlineNormalFragment
import com.binance.home.fragment.OrderHistoryFragment
import com.binance.home.newhome.ui.HomeSearchActivity
import com.cloud.lib.uikit.searchbar.NuiSearchBar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standin.server.MarketEndpoints
import standin.server.StandInServer
import java.math.BigDecimal

/**
 * The symbol page's order book and trades tabs under its chart: a pair picked on the home tab's
 * search page opens its page, the page scrolls to the tabs, and the trades tab lists the pair's latest trade at the
 * stand-in, its prices to the pair's decimals, on a phone's screen.
 */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class], qualifiers = "w411dp-h891dp")
class SymbolOrderBookTradesTest {

    private val driver = AppDriver()

    @After
    fun end() = driver.finishAll()

    /** Shown, with a size, and wholly inside the window. */
    private fun onScreen(view: View): Boolean {
        val rect = Rect()
        val window = Rect()
        view.rootView.getGlobalVisibleRect(window)
        return view.isShown && view.width > 0 && view.height > 0 && view.getGlobalVisibleRect(rect) &&
            rect.width() == view.width && rect.height() == view.height && window.contains(rect)
    }

    @Test
    fun theTradesTabUnderTheChartListsThePairsLatestTrade() {
        StandInServer.shared().get(MarketEndpoints::class.java).trade("ETHUSDT", BigDecimal("3345.67"), BigDecimal("0.25"))
        driver.launch()
        driver.top().findViewById<View>(R.id.search_bar).performClick()
        val search = driver.settle() as HomeSearchActivity
        search.findViewById<NuiSearchBar>(R.id.input_search).getEditText()!!.setText("eth")
        val list = search.findViewById<RecyclerView>(R.id.symbol_list)
        fun row(): View? {
            // laid out on a phone's width, so that its rows are made
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
            list.layout(0, 0, 480, list.measuredHeight)
            return (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.tvName).text.toString() + it.findViewById<TextView>(R.id.tvCurr).text == "ETH/USDT" }
        }
        driver.until { row() != null }
        row()!!.performClick()
        driver.until { driver.top() is KlineActivity }
        val page = driver.top() as KlineActivity
        fun chart() = page.supportFragmentManager.fragments.filterIsInstance<KlineFragment>().singleOrNull()
            ?.childFragmentManager?.fragments?.filterIsInstance<KlineNormalFragment>()?.singleOrNull()?.getBinding()
        driver.until { chart()?.tabLayout?.getTabAt(1) != null }
        val chart = chart()!!

        // the tabs lie under the chart: the page scrolls down to them (as the chart's heights come, they move down)
        val orders = chart.tabLayout.getTabAt(0) as View
        val trades = chart.tabLayout.getTabAt(1) as View
        driver.until {
            chart.nestContent.scrollTo(0, chart.llBottomParent.top)
            onScreen(orders) && onScreen(trades)
        }
        assertEquals(listOf("Order Book", "Trades"), AppDriver.texts(page).filter { it == "Order Book" || it == "Trades" }.distinct())

        trades.performClick()
        fun tradeRows(): List<View> = page.supportFragmentManager.fragments.filterIsInstance<KlineFragment>().single()
            .childFragmentManager.fragments.filterIsInstance<KlineNormalFragment>().single()
            .childFragmentManager.fragments.filterIsInstance<OrderHistoryFragment>().singleOrNull()
            ?.getBinding()?.contentView?.let { rows -> (0 until rows.childCount).map { rows.getChildAt(it) } } ?: emptyList()
        fun price(row: View) = row.findViewById<TextView>(R.id.tv_trade_price).text.toString()
        driver.until { tradeRows().firstOrNull()?.let { price(it).replace(",", "").startsWith("3345.67") } == true }
        val newest = tradeRows().first()
        assertEquals("0.25", newest.findViewById<TextView>(R.id.tv_trade_quantity).text.toString())
        AppDriver.check(page)
        // prices to the pair's two decimals
        assertEquals("3,345.67", price(newest))
        tradeRows().forEach { assertTrue(price(it), Regex("[\\d,]+\\.\\d{2}").matches(price(it))) }
        // the chart's price-change list may have come in above meanwhile: the user scrolls down again
        driver.until {
            chart.nestContent.scrollTo(0, chart.llBottomParent.top)
            onScreen(newest)
        }
    }
}
