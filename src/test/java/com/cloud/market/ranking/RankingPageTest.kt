package com.cloud.market.ranking

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.AppDriver
import app.ShadowCrashHunter
import app.StandInRunner
import app.market.adapter.FragmentListAdapter
import app.market.adapter.MarketCapAdapter
import app.market.adapter.RankingTokenAdapter
import binance.app.main.module.MainActivity
import com.binance.home.newhome.ui.HomeFragmentV2
import com.binance.home.newhome.ui.HomeMarketListFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cloud.lib.common.utils.GrayCenter
import com.cloud.lib.datacenter.market.MarketService
import com.cloud.market.R
import com.cloud.market.databinding.MarketListItemMarketCapBinding
import com.cloud.market.databinding.MarketListItemTokenBinding
import com.cloud.market.ranking.view.MarketCapFragment
import com.cloud.market.ranking.view.RankingActivity
import com.cloud.market.ranking.view.TokenListFragment
import com.cloud.market.ranking.view.dialog.RankingMarketSelectorDialog
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standin.server.CommonEndpoints
import standin.server.StandInServer

/**
 * The home tab's gainers list: "view more" opens the rankings page on its gainers tab, the market's pairs by their 24h change;
 * each of its six tabs lists the market's tokens, and the gainers' market selector narrows them to another market.
 */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class])
class RankingPageTest {

    private val driver = AppDriver()
    private val switches = StandInServer.shared().get(CommonEndpoints::class.java).openSwitches

    /** The opening market (its 24h changes hold for a minute of real time), its pairs in the data center afresh. */
    @Before
    fun start() {
        StandInServer.shared().reset()
        runBlocking { MarketService.getInstance().startTradePairRequest(ignoreExistedData = true, ignoreLastRequestTime = true) }
    }

    @After
    fun end() {
        driver.finishAll()
        if (switches.remove("APP_NEW_LISTING")) newListings(false)
    }

    /** Asks the app's gray-scale switches again until the new listings tab's reads [open] (an answer still in flight from before may come last). */
    private fun newListings(open: Boolean) =
        driver.until { GrayCenter.getGrayResult("APP_NEW_LISTING") == open || GrayCenter.updateGrayResults().let { false } }

    /** From the launcher: the home tab's gainers list, its "view more"; answers the rankings page. */
    private fun openFromTheHomeGainers(): RankingActivity {
        val main = driver.launch() as MainActivity
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragmentV2>().single()
        home.binding.includeMarkets.marketVp.currentItem = home.marketTabs.indexOfFirst { it.name == "GAINERS" }
        fun gainers() = home.childFragmentManager.fragments.filterIsInstance<HomeMarketListFragment>()
            .firstOrNull { it.view != null && it.viewModel.marketType?.name == "GAINERS" }
        driver.until { (gainers()?.binding?.rvMarketList?.adapter as? BaseQuickAdapter<*, *>)?.data?.isNotEmpty() == true }
        val footer = (gainers()!!.binding.rvMarketList.adapter as BaseQuickAdapter<*, *>).footerLayout!!
        footer.findViewById<TextView>(com.binance.home.R.id.tvViewMore).performClick()

        driver.until { driver.top() is RankingActivity }
        return driver.top() as RankingActivity
    }

    /** Each view shows, wholly in the window, right of the one before it and level with it. */
    private fun inColumns(views: List<View>) {
        views.forEach { assertTrue("$it", AppDriver.onScreen(it)) }
        val at = views.map { IntArray(2).also { a -> it.getLocationInWindow(a) } }
        views.indices.drop(1).forEach { i ->
            assertTrue(at[i - 1][0] + views[i - 1].width <= at[i][0])
            assertTrue(at[i - 1][1] < at[i][1] + views[i].height && at[i][1] < at[i - 1][1] + views[i - 1].height)
        }
    }

    /**
     * On a phone, from the launcher: the home tab's hot list's header titles stand in one row; its "view more" opens the
     * rankings, whose hot tab's rows and market-cap tab's rows each hold their values side by side.
     */
    @Config(qualifiers = "w411dp-h891dp")
    @Test
    fun theHomeListsHeaderAndTheRankingsRowsStandInColumns() {
        val main = driver.launch() as MainActivity
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragmentV2>().single()
        fun hot() = home.childFragmentManager.fragments.filterIsInstance<HomeMarketListFragment>()
            .firstOrNull { it.view != null && it.viewModel.marketType?.name == "HOT" }
        driver.until { (hot()?.binding?.rvMarketList?.adapter as? BaseQuickAdapter<*, *>)?.data?.isNotEmpty() == true }
        with(hot()!!.binding.includeTitle) { inColumns(listOf(tvTitle1, tvTitle2, tvTitle3)) }
        val more = (hot()!!.binding.rvMarketList.adapter as BaseQuickAdapter<*, *>).footerLayout!!.findViewById<TextView>(com.binance.home.R.id.tvViewMore)
        assertTrue(AppDriver.onScreen(more))
        AppDriver.check(main)
        more.performClick()
        driver.until { driver.top() is RankingActivity }
        val ranking = driver.top() as RankingActivity
        fun rows(): List<View>? = (ranking.binding.vpToken.adapter as FragmentListAdapter).fragments[ranking.binding.vpToken.currentItem]
            .takeIf { it.isResumed }?.view?.findViewById<RecyclerView>(R.id.rv_list)?.let { list -> (0 until list.childCount).map { list.getChildAt(it) } }
        driver.until { rows()?.size == 4 }
        rows()!!.map { MarketListItemTokenBinding.bind(it) }.forEach { inColumns(listOf(it.tvToken, it.tvPrice, it.tvChange24h)) }
        AppDriver.check(ranking)

        // the market-cap tab, the strip's last: the user drags the strip to it and taps it
        ranking.binding.tabLayout.scrollTo(ranking.binding.tabLayout.getChildAt(0).width, 0)
        driver.settle()
        fun find(v: View): View? = if (v is TextView && v.text.toString() == ranking.getString(R.string.ranking_market_cap)) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        var tab = find(ranking.binding.tabLayout)!!
        while (!tab.hasOnClickListeners()) tab = tab.parent as View
        assertTrue(AppDriver.onScreen(tab))
        tab.performClick()
        driver.until { ranking.binding.vpToken.currentItem == ranking.binding.vpToken.adapter!!.itemCount - 1 && rows()?.size == 4 }
        rows()!!.map { MarketListItemMarketCapBinding.bind(it) }.forEach { inColumns(listOf(it.tvToken, it.tvFiatPrice, it.tvChange24h, it.tvCap, it.tvVol)) }
    }

    @Test
    fun viewMoreOnTheHomeGainersOpensTheRankingsGainersTab() {
        val ranking = openFromTheHomeGainers()
        fun shown() = ranking.supportFragmentManager.fragments.filterIsInstance<TokenListFragment>().firstOrNull { it.isResumed }
            ?.let { (it.binding.rvList.adapter as RankingTokenAdapter).dataList.map { t -> t.tradePair.symbol.replace("_", "") } }
        driver.until { shown()?.isNotEmpty() == true }
        // the default market's (USDT) pairs, the best 24h change first (the symbol's form depends on which list filled the data center first)
        assertEquals(listOf("BNBUSDT", "BTCUSDT", "ETHUSDT"), shown())
    }

    @Test
    fun eachTabListsTheMarketsTokensAndTheMarketSelectorNarrowsThem() {
        switches.add("APP_NEW_LISTING")
        newListings(true)
        val ranking = openFromTheHomeGainers()
        fun page() = (ranking.binding.vpToken.adapter as FragmentListAdapter).fragments[ranking.binding.vpToken.currentItem].takeIf { it.isResumed }
        fun shown(): List<String>? = when (val p = page()) {
            is TokenListFragment -> (p.binding.rvList.adapter as RankingTokenAdapter).dataList.map { it.tradePair.symbol.replace("_", "") }
            is MarketCapFragment -> (p.binding.rvList.adapter as MarketCapAdapter).dataList.map { it.tradePair.baseAsset }
            else -> null
        }
        // hot, new listings, gainers, losers, 24h volume, market cap
        driver.until { shown()?.isNotEmpty() == true }
        val tabs = (0 until ranking.binding.vpToken.adapter!!.itemCount).map { tab ->
            ranking.binding.vpToken.currentItem = tab
            driver.until { shown()?.isNotEmpty() == true }
            driver.settle()
            AppDriver.check(ranking)
            shown()!!
        }
        assertEquals(6, tabs.size)
        assertEquals(listOf("ETHUSDT", "BTCUSDT", "BNBUSDT"), tabs[3])
        assertEquals(listOf("BTC", "ETH", "USDT", "BNB"), tabs[5])

        // the gainers' market selector: the lira market
        ranking.binding.vpToken.currentItem = 2
        driver.until { shown() == tabs[2] }
        (page() as TokenListFragment).binding.llLabel1.performClick()
        fun dialog() = page()!!.childFragmentManager.fragments.filterIsInstance<RankingMarketSelectorDialog>().firstOrNull { it.view != null }
        driver.until { (dialog()?.requireView()?.findViewById<RecyclerView>(R.id.rv_list)?.childCount ?: 0) > 1 }
        val rows = dialog()!!.requireView().findViewById<RecyclerView>(R.id.rv_list)
        driver.settle()
        AppDriver.check(ranking)
        val lira = (0 until rows.childCount).map { rows.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.tv_market).text == ranking.getString(R.string.market_selector_asset_title).format("TRY") }
        lira.findViewById<View>(R.id.ll_market).performClick()
        driver.until { shown() == listOf("BTCTRY", "USDTTRY", "ETHTRY") }
    }
}
