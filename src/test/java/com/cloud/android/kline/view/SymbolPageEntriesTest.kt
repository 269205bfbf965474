/*
 * Opens the symbol page from each of the main screen's entry points and checks the page that
 * results, usually by its title. Lists are laid out by hand with laidOut, because their view
 * holders, which the clicks need, exist only after layout. Tests that need favourites reset the
 * test server and sign in before launching. end() clears the signed-in user so later tests start
 * signed out. The last two tests also use the page's star, sell footer and "more" sheet.
 */
package com.cloud.android.kline.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.AppDriver
import app.ShadowCrashHunter
import app.StandInApp
import app.StandInRunner
import binance.app.main.module.MainActivity
import com.binance.home.R
import com.binance.home.activity.KlineActivity
import com.binance.home.fragment.HomeTradeParentFragment
import com.binance.home.newhome.adapter.MarketTradePairAdapter
import com.binance.home.newhome.ui.HomeFragmentV2
import com.binance.home.newhome.ui.HomeMarketListFragment
import com.binance.home.newhome.ui.HomeSearchActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.datacenter.favorite.FavoriteRequest
import com.cloud.lib.uikit.searchbar.NuiSearchBar
import com.cloud.market.MarketContainerFragment
import com.cloud.market.MarketFavoriteFragment
import com.cloud.market.adapter.TradePairAdapter
import com.cloud.trade.spot.v2.core.main.view.SpotTradeFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import kotlinx.coroutines.runBlocking
import org.robolectric.annotation.Config
import standin.server.StandInServer

/**
 * The ways to a pair's symbol page from the bottom bar's tabs: a pair picked on the home tab's search page, a row of its
 * market lists, a row of the market tab's favourites, the trade tab's k-line icon.
 */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class])
class SymbolPageEntriesTest {

    private val driver = AppDriver()

    @After
    fun end() {
        driver.finishAll()
        UserManager.getInstance().clear()
    }

    /** The list laid out on a phone's width, so that its rows are made. */
    private fun laidOut(list: RecyclerView): RecyclerView {
        // Exactly 480 px wide and at most 2000 px tall, which is enough height for the first rows
        // to be created.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 480, list.measuredHeight)
        return list
    }

    /**
     * Returns null if the top activity has no tvTitle view.
     */
    private fun title() = driver.top().findViewById<TextView>(R.id.tvTitle)?.text?.toString()

    @Test
    fun aPairPickedOnTheSearchPageOpensItsPageAndTheSearchCloses() {
        driver.launch()
        driver.top().findViewById<View>(R.id.search_bar).performClick()
        val search = driver.settle() as HomeSearchActivity
        search.findViewById<NuiSearchBar>(R.id.input_search).getEditText()!!.setText("eth")
        val list = search.findViewById<RecyclerView>(R.id.symbol_list)
        fun row(): View? {
            // The list is laid out again on each poll, because the search results arrive after the
            // text is typed.
            laidOut(list)
            return (0 until list.childCount).map { list.getChildAt(it) }
                .firstOrNull { it.findViewById<TextView>(R.id.tvName).text.toString() + it.findViewById<TextView>(R.id.tvCurr).text == "ETH/USDT" }
        }
        driver.until { row() != null }
        row()!!.performClick()

        driver.until { driver.top() is KlineActivity && title() == "ETH/USDT" }
        // The search page must finish once the symbol page opens.
        assertTrue(search.isFinishing)
    }

    @Test
    fun aRowOfTheHomeMarketListOpensItsPage() {
        val main = driver.launch() as MainActivity
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragmentV2>().single()
        // The pager is moved to the GAINERS tab. If no tab has that name, indexOfFirst gives -1.
        home.binding.includeMarkets.marketVp.currentItem = home.marketTabs.indexOfFirst { it.name == "GAINERS" }
        fun rows() = home.childFragmentManager.fragments.filterIsInstance<HomeMarketListFragment>()
            .firstOrNull { it.view != null && it.viewModel.marketType?.name == "GAINERS" }?.binding?.rvMarketList
        driver.until { (rows()?.adapter as? BaseQuickAdapter<*, *>)?.data?.isNotEmpty() == true }
        val list = laidOut(rows()!!)
        // The symbol and the title are compared without separators: ETH_USDT and ETH/USDT both
        // become ETHUSDT.
        val first = (list.adapter as MarketTradePairAdapter).data[0].symbol.replace("_", "")
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        driver.until { driver.top() is KlineActivity && title()?.replace("/", "") == first }
    }

    @Test
    fun theTradeTabsKlineIconOpensTheSelectedPairsPage() {
        val main = driver.launch() as MainActivity
        main.findViewById<View>(binance.app.main.module.R.id.ll_trade).performClick()
        fun spot() = main.supportFragmentManager.fragments.filterIsInstance<HomeTradeParentFragment>().singleOrNull()
            ?.childFragmentManager?.findFragmentByTag("trade_page") as SpotTradeFragment?
        driver.until { spot()?.viewModel?.uiState?.selectedPair != null }
        val symbol = spot()!!.viewModel.uiState.selectedPair!!.symbol
        spot()!!.requireView().findViewById<View>(com.cloud.trade.spot.R.id.iv_kline).performClick()

        // The title's slash is turned into an underscore to match the selected pair's symbol form.
        driver.until { driver.top() is KlineActivity && title()?.replace("/", "_") == symbol }
    }

    @Test
    fun aRowOfTheMarketTabsFavouritesOpensItsPage() {
        // Server state is reset before signing in, so the favourites equal exactly the one pair
        // added below.
        StandInServer.shared().reset()
        StandInApp.signedIn("favourite-row@example.com")
        runBlocking { FavoriteRequest().operateFavorite("ETH_USDT", true) }
        val main = driver.launch() as MainActivity
        main.findViewById<View>(binance.app.main.module.R.id.ll_market).performClick()
        fun rows() = main.supportFragmentManager.fragments.filterIsInstance<MarketContainerFragment>().singleOrNull()
            ?.childFragmentManager?.fragments?.filterIsInstance<MarketFavoriteFragment>()?.firstOrNull { it.isResumed }
            ?.requireView()?.findViewById<RecyclerView>(com.cloud.market.R.id.rv_favorite)?.let { laidOut(it) }
        // The whole favourite list is compared, so an extra pair would keep the wait from ending.
        driver.until { (rows()?.adapter as? TradePairAdapter)?.data?.map { it.symbol } == listOf("ETH_USDT") }
        rows()!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        driver.until { driver.top() is KlineActivity && title() == "ETH/USDT" }
    }

    /** The symbol page's star keeps the pair among the favourites; the footer's sell opens the pair's trade page. */
    @Test
    fun theSymbolPagesStarAndFooterDoTheirJobs() {
        StandInServer.shared().reset()
        StandInApp.signedIn("symbol-page@example.com")
        driver.launch()
        driver.until { com.cloud.lib.datacenter.market.MarketService.getInstance().tradePairMap.containsKey("ETH_USDT") }
        driver.open("cloudtr://open?scope=market&symbol=ETH_USDT")
        driver.until { driver.top() is KlineActivity && title() == "ETH/USDT" }
        val page = driver.top() as KlineActivity

        page.findViewById<View>(R.id.ivFavorite).performClick()
        driver.until { page.findViewById<View>(R.id.ivFavorite).isSelected }
        AppDriver.check(page)
        // The cast throws if the request failed, which ends the test.
        val saved = runBlocking { FavoriteRequest().getFavoriteList() } as com.cloud.lib.http.response.ResponseHolder.Success
        assertTrue(saved.data!!.list.any { it.symbol == "ETH_USDT" })

        com.binance.home.databinding.KlineIncludeFooterViewBinding.bind(page.findViewById(R.id.includeFooter)).tvSell.performClick()
        driver.until { driver.top() is com.binance.home.activity.TradeSpotActivity }
        val trade = driver.top() as com.binance.home.activity.TradeSpotActivity
        // The trade page is found by its "trade_page" tag, and its selected pair must become the
        // symbol page's pair.
        driver.until { trade.supportFragmentManager.fragments.filterIsInstance<HomeTradeParentFragment>().singleOrNull()
            ?.childFragmentManager?.findFragmentByTag("trade_page")?.let { (it as SpotTradeFragment).viewModel.uiState.selectedPair?.symbol } == "ETH_USDT" }
    }

    /** The symbol page's "more" icon opens the chart's sheet, whose market monitoring entry watches the pair. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun theSymbolPagesMoreIconOpensTheMarketMonitoringOfThePair() {
        StandInServer.shared().reset()
        driver.launch()
        driver.until { com.cloud.lib.datacenter.market.MarketService.getInstance().tradePairMap.containsKey("ETH_USDT") }
        driver.open("cloudtr://open?scope=market&symbol=ETH_USDT")
        driver.until { driver.top() is KlineActivity && title() == "ETH/USDT" }
        val page = driver.top() as KlineActivity
        val more = page.findViewById<android.widget.ImageView>(R.id.ivMore)
        val box = android.graphics.Rect()
        driver.until { more.isShown && more.width > 0 }
        // A visible-rect width equal to the view's width means the icon is not clipped
        // horizontally.
        assertTrue(more.drawable != null && more.getGlobalVisibleRect(box) && box.width() == more.width)

        more.performClick()
        fun sheet() = page.supportFragmentManager.fragments.filterIsInstance<com.binance.home.dialog.KlineChooseMoreDialog>().firstOrNull()
        driver.until { sheet()?.view != null }
        val entry = sheet()!!.binding.tvMonitor
        assertTrue(entry.isShown && entry.text.isNotEmpty())
        AppDriver.check(page)
        driver.settle(java.time.Duration.ofMillis(600)) // the sheet's click throttle
        entry.performClick()
        driver.until { driver.top() is com.binance.home.activity.MarketMonitoringActivity }
        val monitoring = (driver.top() as com.binance.home.activity.MarketMonitoringActivity).getBinding()!!
        // The monitoring page's text names the pair it was opened for.
        driver.until { monitoring.textView.text.toString() == "Add ETH/USDT" }
    }
}
