/*
 * Launches MainActivity, taps the bottom market entry and waits until a MarketContainerFragment
 * has loaded its tab list before switching to the USDT tab. row() then finds the ETH_USDT row by
 * symbol in the resumed MarketFragment's adapter. The test waits until that row has a bound view
 * holder, runs AppDriver.check on the screen, taps the row and expects a KlineActivity on top.
 */
package com.cloud.market

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.AppDriver
import app.ShadowCrashHunter
import app.StandInRunner
import binance.app.main.module.MainActivity
import com.binance.home.activity.KlineActivity
import com.cloud.market.adapter.TradePairAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The market tab: a tap on a pair's row opens that pair's symbol page. */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class])
class MarketRowTest {

    private val driver = AppDriver()

    @After
    fun end() = driver.finishAll()

    @Test
    fun aTapOnARowOpensThePairsPage() {
        val main = driver.launch() as MainActivity
        main.findViewById<View>(binance.app.main.module.R.id.ll_market)!!.performClick()
        driver.until { main.supportFragmentManager.fragments.filterIsInstance<MarketContainerFragment>().any { it.viewModel.getTabList().isNotEmpty() } }
        // single() fails the test if there is not exactly one MarketContainerFragment.
        val container = main.supportFragmentManager.fragments.filterIsInstance<MarketContainerFragment>().single()
        container.binding.vpContent.currentItem = container.viewModel.getTabList().indexOfFirst { it.name == "USDT" }

        fun list() = container.childFragmentManager.fragments.filterIsInstance<MarketFragment>().firstOrNull { it.isResumed }
            ?.requireView()?.findViewById<RecyclerView>(R.id.rv_market)
        // Looks the row up by symbol and not by a fixed position, and returns null while the list
        // or its view holder is not there yet, so the wait below repeats until the row is laid
        // out.
        fun row(): View? {
            val rows = list() ?: return null
            val at = (rows.adapter as TradePairAdapter).data.indexOfFirst { it.symbol == "ETH_USDT" }
            return rows.findViewHolderForAdapterPosition(at)?.itemView
        }
        driver.until { row() != null }
        AppDriver.check(main)
        row()!!.performClick()

        driver.until { driver.top() is KlineActivity }
        // The page title writes the pair with a slash where the symbol uses an underscore.
        assertEquals("ETH/USDT", driver.top().findViewById<TextView>(com.binance.home.R.id.tvTitle)?.text?.toString())
    }
}
