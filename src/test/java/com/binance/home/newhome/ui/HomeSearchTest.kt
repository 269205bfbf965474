package com.binance.home.newhome.ui

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.AppDriver
import app.ShadowCrashHunter
import app.StandInRunner
import com.binance.home.R
import com.binance.home.newhome.adapter.LaunchpoolAdapter
import com.binance.home.newhome.adapter.TradPairAdapter
import com.cloud.lib.uikit.searchbar.NuiSearchBar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * The home tab's search bar opens the search page; a coin typed there lists the stand-in's pairs of that coin, and
 * its launchpool row the stand-in's open projects of that coin.
 */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class])
class HomeSearchTest {

    private val driver = AppDriver()

    @After
    fun end() = driver.finishAll()

    /** The pairs that the result list shows, as "BASE/QUOTE". */
    private fun shownPairs(list: RecyclerView): List<String> = (0 until list.childCount).map { list.getChildAt(it) }
        .map { it.findViewById<TextView>(R.id.tvName).text.toString() + it.findViewById<TextView>(R.id.tvCurr).text }

    /**
     * On a phone, the field and Cancel stand on one line above the results: a finger on the field types there, each
     * row found reads its pair, none lies over another, and Cancel closes the page.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun aCoinTypedOnTheSearchPageListsItsPairs() {
        driver.launch()
        // the bar says what it does
        val bar = driver.top().findViewById<android.view.ViewGroup>(R.id.search_bar)
        assertEquals(driver.top().getString(R.string.market_search_hint), (bar.getChildAt(0) as android.widget.TextView).text.toString())
        driver.tap(bar)
        val page = driver.settle()
        assertTrue("search page, got $page", page is HomeSearchActivity)

        val field = page.findViewById<NuiSearchBar>(R.id.input_search).getEditText()!!
        val cancel = page.findViewById<TextView>(R.id.tv_cancel)
        driver.until { AppDriver.apart(field, cancel) }
        driver.tap(field)
        driver.until { field.hasFocus() }
        field.setText("eth")

        val list = page.findViewById<RecyclerView>(R.id.symbol_list)
        val title = page.findViewById<TextView>(R.id.symbol_list_title)
        fun rows() = (0 until list.childCount).map { list.getChildAt(it) }
        driver.until { shownPairs(list) == listOf("ETH/TRY", "ETH/USDT") && rows().all(AppDriver::onScreen) }
        assertEquals(page.getString(R.string.search_result), title.text.toString())
        assertTrue(AppDriver.apart(*(listOf(field, cancel, title) + rows()).toTypedArray()))
        rows().forEach { row ->
            assertTrue(AppDriver.apart(row.findViewById(R.id.tvName), row.findViewById(R.id.tvPrice), row.findViewById(R.id.tvUd)))
        }
        AppDriver.check(page)

        assertEquals(page.getString(R.string.cancel), cancel.text.toString())
        driver.tap(cancel)
        driver.until { page.isFinishing }
    }

    @Test
    fun theLaunchpoolRowListsTheOpenProjectsOfTheTypedCoin() {
        driver.launch()
        driver.top().findViewById<View>(R.id.search_bar).performClick()
        val page = driver.settle()
        val cards = page.findViewById<ViewPager2>(R.id.launchpool_items).adapter as LaunchpoolAdapter
        fun tokens() = cards.data.map { it.token }

        // the stand-in's projects but the ended one
        driver.until { tokens() == listOf("BNB", "FET") }
        assertEquals(listOf("BNB", "FET"), tokens())

        page.findViewById<NuiSearchBar>(R.id.input_search).getEditText()!!.setText("fe")
        driver.until { tokens() == listOf("FET") }
        assertEquals(listOf("FET"), tokens())
        AppDriver.check(driver.settle())
    }

    /** A key that both the base and the quote asset of a pair hold lists that pair once. */
    @Test
    fun aPairWhoseBaseAndQuoteBothHoldTheKeyIsListedOnce() {
        driver.launch()
        driver.top().findViewById<View>(R.id.search_bar).performClick()
        val page = driver.settle()
        val results = page.findViewById<RecyclerView>(R.id.symbol_list).adapter as TradPairAdapter
        fun pairs() = results.data.map { it.baseAsset + "/" + it.quoteAsset }

        // "t" stands in ETH and in USDT, in BTC and in TRY
        page.findViewById<NuiSearchBar>(R.id.input_search).getEditText()!!.setText("t")
        val found = setOf("BTC/USDT", "ETH/USDT", "BNB/USDT", "USDT/TRY", "USDT/EUR", "BTC/TRY", "ETH/TRY")
        driver.until { pairs().toSet() == found }
        assertEquals(found.size, pairs().size)
    }
}
