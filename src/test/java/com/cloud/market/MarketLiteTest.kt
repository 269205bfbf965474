/*
 * Starts the app in Lite home mode by storing the last-home-mode flag as true before launch, waits
 * for the fragment tagged "lite" to resume, and taps its third wallet function after checking that
 * it is the MARKET function. Control then moves to MarketLiteActivity, where the test waits for
 * the MarketContainerFragment's tab list and switches to the USDT tab. It then checks the resumed
 * MarketFragment's list. The flag must be set before driver.launch(), and end() stores it as false
 * again so later tests launch in the normal home.
 */
package com.cloud.market

import androidx.recyclerview.widget.RecyclerView
import app.AppDriver
import app.ShadowCrashHunter
import app.StandInRunner
import binance.app.main.module.MainActivity
import com.cloud.lib.common.utils.LocalStore
import com.cloud.lite.main.view.LiteMainFragment
import com.cloud.market.adapter.TradePairAdapter
import com.cloud.market.view.MarketLiteActivity
import model.FunctionType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standin.server.StandInServer

/** The Lite home's Market function opens the stand-alone market page ("/market/home") with the stand-in's pairs. */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class])
class MarketLiteTest {

    private val driver = AppDriver()

    @After
    fun end() {
        driver.finishAll()
        LocalStore.getInstance().put("store_cloud_last_home_mode_is_lite", false)
    }

    @Test
    fun theLiteMarketFunctionShowsTheUsdtPairs() {
        StandInServer.shared().reset()
        LocalStore.getInstance().put("store_cloud_last_home_mode_is_lite", true)
        val main = driver.launch() as MainActivity
        driver.until { main.supportFragmentManager.findFragmentByTag("lite")?.isResumed == true }
        // function3 is asserted to be MARKET before the click, so a change in the order of the
        // Lite functions fails here instead of opening some other page.
        val market = (main.supportFragmentManager.findFragmentByTag("lite") as LiteMainFragment).binding.includeWallet.function3
        assertEquals(FunctionType.MARKET, market.curFunction)
        market.performClick()

        driver.until { driver.top() is MarketLiteActivity }
        val page = driver.top() as MarketLiteActivity
        fun container() = page.supportFragmentManager.fragments.filterIsInstance<MarketContainerFragment>().firstOrNull()
        driver.until { container()?.viewModel?.getTabList()?.isNotEmpty() == true }
        val container = container()!!
        // If no tab is named USDT, indexOfFirst gives -1 and the rows() wait below is never met.
        container.binding.vpContent.currentItem = container.viewModel.getTabList().indexOfFirst { it.name == "USDT" }
        fun rows() = container.childFragmentManager.fragments.filterIsInstance<MarketFragment>().firstOrNull { it.isResumed }
            ?.requireView()?.findViewById<RecyclerView>(R.id.rv_market)?.adapter as TradePairAdapter?
        driver.until { rows()?.data?.isNotEmpty() == true }
        driver.settle()
        AppDriver.check(page)
        // Compared as sets, so only which pairs are listed is checked, not their order.
        assertEquals(setOf("BTC_USDT", "ETH_USDT", "BNB_USDT"), rows()!!.data.map { it.symbol }.toSet())
    }
}
