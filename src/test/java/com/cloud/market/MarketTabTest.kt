/*
 * Drives the launcher's market tab end to end. Each test resets StandInServer, launches
 * MainActivity and opens the market tab through openMarket or openTab, then pushes trades into the
 * server or taps views and waits with driver.until for the screen to follow. openTab switches to a
 * quote tab and returns only once that category's resumed MarketFragment has rows, so callers can
 * read its adapter at once. The shared container field is set by openMarket and must be set before
 * any test touches it. end() finishes all activities and clears the signed-in user.
 */
package com.cloud.market

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.AppDriver
import app.ShadowCrashHunter
import app.StandInApp
import app.StandInRunner
import binance.app.main.module.MainActivity
import com.binance.home.newhome.ui.HomeSearchActivity
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.utils.LocalStore
import com.cloud.lib.common.utils.NumberUtils
import com.cloud.lib.common.widget.guide.NewbieBubbleMaskView
import com.cloud.market.adapter.TradePairAdapter
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standin.server.MarketEndpoints
import standin.server.StandInServer
import java.math.BigDecimal
import java.time.Duration

/** The market tab from the launcher: live prices (and lira prices) from the streams, the sort headers, search and the newbie guide. */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class])
class MarketTabTest {

    private val driver = AppDriver()
    /**
     * lateinit, set only by openMarket; reading it before that throws.
     */
    private lateinit var container: MarketContainerFragment

    @Before
    fun start() = StandInServer.shared().reset()

    @After
    fun end() {
        driver.finishAll()
        UserManager.getInstance().clear()
    }

    /** Launches the app and opens the market tab (on its first tab, the favorites). */
    private fun openMarket() {
        val main = driver.launch() as MainActivity
        main.findViewById<View>(binance.app.main.module.R.id.ll_market)!!.performClick()
        driver.until { main.supportFragmentManager.fragments.filterIsInstance<MarketContainerFragment>().any { it.viewModel.getTabList().isNotEmpty() } }
        container = main.supportFragmentManager.fragments.filterIsInstance<MarketContainerFragment>().single()
    }

    /** Opens the market tab and its [quote] tab; answers that tab's list. */
    private fun openTab(quote: String): MarketFragment {
        openMarket()
        container.binding.vpContent.currentItem = container.viewModel.getTabList().indexOfFirst { it.name == quote }
        // The child fragments can include other tabs' MarketFragments, so the category check keeps
        // the waits from accepting another tab's list.
        fun page() = container.childFragmentManager.fragments.filterIsInstance<MarketFragment>()
            .firstOrNull { it.isResumed && it.viewModel.category == quote }
        // Waits for rows and not only for the fragment, so the returned page already has data to
        // index into.
        driver.until { (page()?.requireView()?.findViewById<RecyclerView>(R.id.rv_market)?.adapter as TradePairAdapter?)?.data?.isNotEmpty() == true }
        return page()!!
    }

    /**
     * Reads the adapter anew on each call, so callers see the data after every update.
     */
    private fun rows(page: MarketFragment) = page.requireView().findViewById<RecyclerView>(R.id.rv_market).adapter as TradePairAdapter

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun aTradeOnTheExchangeShowsItsPriceInThePairsRow() {
        val page = openTab("USDT")
        // The expected text comes from NumberUtils.formatPrice, so the check does not depend on
        // the digits and separators that format chooses.
        StandInServer.shared().get(MarketEndpoints::class.java).trade("ETHUSDT", BigDecimal("3205.5"), BigDecimal("1"))

        val list = page.requireView().findViewById<RecyclerView>(R.id.rv_market)
        // Finds the ETH_USDT row again on each call, since its position and view holder can change
        // while the list updates.
        fun priceShown(): String? {
            val at = rows(page).data.indexOfFirst { it.symbol == "ETH_USDT" }
            return list.findViewHolderForAdapterPosition(at)?.itemView?.findViewById<TextView>(R.id.tv_price)?.text?.toString()
        }
        driver.until { priceShown() == NumberUtils.formatPrice("3205.5") }

        // under the price of a pair not quoted in lira: its price in lira, from the lira market
        fun liraShown(): String? {
            val at = rows(page).data.indexOfFirst { it.symbol == "ETH_USDT" }
            return list.findViewHolderForAdapterPosition(at)?.itemView?.findViewById<TextView>(R.id.tv_fiat)?.text?.toString()
        }
        // Checked once, without waiting: before any ETHTRY trade the row already shows 105780
        // lira, formatted by formatPrice with true.
        assertEquals("₺" + NumberUtils.formatPrice("105780", true), liraShown())
        StandInServer.shared().get(MarketEndpoints::class.java).trade("ETHTRY", BigDecimal("110000"), BigDecimal("1"))
        // After the ETHTRY trade at 110000, the lira price under the ETHUSDT row must follow it.
        driver.until { liraShown() == "₺" + NumberUtils.formatPrice("110000", true) }
        AppDriver.check(page.requireActivity())
    }

    @Test
    fun theLastPriceHeaderSortsTheListUpThenDown() {
        val page = openTab("USDT")
        val header = page.requireView().findViewById<View>(R.id.ll_last_price_sort)

        // The first tap must give BNB, ETH, BTC and the second tap the reverse; each wait compares
        // the whole order of the list.
        header.performClick()
        driver.until { rows(page).data.map { it.baseAsset } == listOf("BNB", "ETH", "BTC") }
        driver.settle(Duration.ofSeconds(1)) // a header takes one tap a second
        header.performClick()
        driver.until { rows(page).data.map { it.baseAsset } == listOf("BTC", "ETH", "BNB") }
    }

    @Test
    fun theSearchBarOpensTheSearchPage() {
        openTab("USDT")
        container.binding.searchBar.performClick()
        driver.until { driver.top() is HomeSearchActivity }
    }

    /** On a phone each step's bubble shows its title, text and button apart, and a finger's tap on the button goes on. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun aNewlyRegisteredUserIsGuidedThroughTheLiraTabOnce() {
        val user = StandInApp.signedIn("market.guide@example.com")
        // as the registration's last step stores it
        LocalStore.getInstance().put("store_cloud_new_register_user_uid_${user.account.uid}", true)
        // The guide is expected on the TRY tab.
        val page = openTab("TRY")

        // The guide is a NewbieBubbleMaskView added directly to the decor view, so only direct
        // children are searched; null means no guide is on screen.
        fun guide() = (page.requireActivity().window.decorView as ViewGroup).let { decor ->
            (0 until decor.childCount).map { decor.getChildAt(it) }.filterIsInstance<NewbieBubbleMaskView>().firstOrNull()
        }
        driver.until { guide() != null }
        // There are three steps in order. On each step the bubble must show that step's title,
        // with title, text and button apart as AppDriver.apart checks, before the button is
        // tapped.
        listOf(R.string.market_guide1_title, R.string.market_guide2_title, R.string.market_guide3_title).forEachIndexed { step, title ->
            driver.settle(Duration.ofSeconds(1))
            fun shown(id: Int) = guide()?.findViewById<TextView>(id)
            driver.until {
                shown(com.cloud.lib.common.R.id.tvGuideTitle)?.text?.toString() == page.getString(title) && AppDriver.apart(shown(com.cloud.lib.common.R.id.tvGuideTitle),
                    shown(com.cloud.lib.common.R.id.txtContent), shown(com.cloud.lib.common.R.id.txtBtn))
            }
            val button = shown(com.cloud.lib.common.R.id.txtBtn)!!
            // Steps 0 and 1 show common_guide_next; step 2, the last, shows common_ok.
            assertEquals(page.getString(if (step < 2) com.cloud.lib.common.R.string.common_guide_next else com.cloud.lib.common.R.string.common_ok), button.text.toString())
            // driver.tap is used here instead of the performClick used elsewhere, so the button
            // has to take a tap at its place on screen.
            driver.tap(button)
        }
        driver.until { guide() == null }
        // After the guide closes, the stored market_guide_shown flag for this uid must be true.
        assertTrue(LocalStore.getInstance().getBoolean("market_guide_shown_uid_${user.account.uid}", false))
    }

    @Test
    fun aUserWithoutFavoritesAddsTheRecommendedPairs() {
        StandInApp.signedIn("market.favorites@example.com")
        openMarket()
        fun favorites() = container.childFragmentManager.fragments.filterIsInstance<MarketFavoriteFragment>().firstOrNull { it.isResumed }
        driver.until { favorites()?.recommendAdapter?.data?.isNotEmpty() == true }
        val recommended = favorites()!!.recommendAdapter.data.toSet() // all ticked
        driver.settle()
        AppDriver.check(container.requireActivity())

        // Tapping add must fill the favorites list with exactly the set recommended before, and
        // the list must then be visible.
        favorites()!!.binding.includeFavoriteRecommend.btnAddFavorite.performClick()
        driver.until { (favorites()!!.binding.rvFavorite.adapter as TradePairAdapter).data.map { it.symbol }.toSet() == recommended }
        assertEquals(View.VISIBLE, favorites()!!.binding.rvFavorite.visibility)
    }

    @Test
    fun theHoldingsTabListsThePairsOfTheAssetsHeld() {
        StandInApp.signedIn("market.holdings@example.com") // holds lira, BTC, ETH and USDT
        openMarket()
        val tabs = container.viewModel.getTabList().map { it.name }
        val holdings = container.getString(R.string.market_holdings)
        // For this signed-in user the holdings tab sits at index 1, so the tab switch below goes
        // straight to it.
        assertEquals(holdings, tabs[1])
        container.binding.vpContent.currentItem = 1
        fun rows() = container.childFragmentManager.fragments.filterIsInstance<MarketHoldingsFragment>().firstOrNull { it.isResumed }
            ?.requireView()?.findViewById<RecyclerView>(R.id.rv_market)?.adapter as com.cloud.market.adapter.FiatTradePairAdapter?
        driver.until { rows()?.data?.isNotEmpty() == true }
        // Compared as a set, so only which pairs are listed is checked, not their order.
        assertEquals(setOf("BTC_USDT", "ETH_USDT", "USDT_TRY"), rows()!!.data.map { it.symbol }.toSet())
        driver.settle()
        AppDriver.check(container.requireActivity())
    }
}
