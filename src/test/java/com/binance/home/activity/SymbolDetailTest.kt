package com.binance.home.activity

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.AppDriver
import app.ShadowCrashHunter
import app.StandInRunner
import com.binance.home.R
import com.binance.home.newhome.ui.HomeSearchActivity
import com.cloud.lib.common.utils.NumberUtils
import com.cloud.lib.uikit.searchbar.NuiSearchBar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standin.server.MarketEndpoints
import standin.server.StandInServer

/**
 * A pair picked on the home tab's search page opens its symbol page ("/home/quotation/detailsplatform"), whose price
 * head shows the pair's last price as the stand-in's market holds it.
 */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class])
class SymbolDetailTest {

    private val driver = AppDriver()

    @After
    fun end() = driver.finishAll()

    /** The result row of [pair] ("BASE/QUOTE"), once the list shows it. */
    private fun row(list: RecyclerView, pair: String): View? {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 480, list.measuredHeight)
        return (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull {
            it.findViewById<TextView>(R.id.tvName).text.toString() + it.findViewById<TextView>(R.id.tvCurr).text == pair
        }
    }

    @Test
    fun aPairPickedOnTheSearchPageOpensItsPageWithItsLastPrice() {
        driver.launch()
        driver.top().findViewById<View>(R.id.search_bar).performClick()
        val search = driver.settle()
        assertTrue("search page, got $search", search is HomeSearchActivity)
        search.findViewById<NuiSearchBar>(R.id.input_search).getEditText()!!.setText("eth")
        val list = search.findViewById<RecyclerView>(R.id.symbol_list)
        driver.until { row(list, "ETH/USDT") != null }

        row(list, "ETH/USDT")!!.performClick()
        driver.until { driver.top() is KlineActivity }
        val page = driver.top()

        val last = StandInServer.shared().get(MarketEndpoints::class.java).lastPrice("ETHUSDT")!!.toPlainString()
        fun price() = page.findViewById<TextView>(R.id.c1)?.text?.toString()
        driver.until { price() == NumberUtils.formatPrice(last) }
        assertEquals(NumberUtils.formatPrice(last), price())
        assertEquals("ETH/USDT", page.findViewById<TextView>(R.id.tvTitle).text.toString())
    }
}
