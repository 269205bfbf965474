package com.cloud.market.ranking

import android.widget.TextView
import app.AppDriver
import app.ShadowCrashHunter
import app.StandInRunner
import app.market.adapter.RankingTokenAdapter
import binance.app.main.module.MainActivity
import com.binance.home.newhome.ui.HomeFragmentV2
import com.binance.home.newhome.ui.HomeMarketListFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cloud.market.ranking.view.RankingActivity
import com.cloud.market.ranking.view.TokenListFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/** The home tab's gainers list: "view more" opens the rankings page on its gainers tab, the market's pairs by their 24h change. */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class])
class RankingPageTest {

    private val driver = AppDriver()

    @After
    fun end() = driver.finishAll()

    @Test
    fun viewMoreOnTheHomeGainersOpensTheRankingsGainersTab() {
        val main = driver.launch() as MainActivity
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragmentV2>().single()
        home.binding.includeMarkets.marketVp.currentItem = home.marketTabs.indexOfFirst { it.name == "GAINERS" }
        fun gainers() = home.childFragmentManager.fragments.filterIsInstance<HomeMarketListFragment>()
            .firstOrNull { it.view != null && it.viewModel.marketType?.name == "GAINERS" }
        driver.until { (gainers()?.binding?.rvMarketList?.adapter as? BaseQuickAdapter<*, *>)?.data?.isNotEmpty() == true }
        val footer = (gainers()!!.binding.rvMarketList.adapter as BaseQuickAdapter<*, *>).footerLayout!!
        footer.findViewById<TextView>(com.binance.home.R.id.tvViewMore).performClick()

        driver.until { driver.top() is RankingActivity }
        val ranking = driver.top() as RankingActivity
        fun shown() = ranking.supportFragmentManager.fragments.filterIsInstance<TokenListFragment>().firstOrNull { it.isResumed }
            ?.let { (it.binding.rvList.adapter as RankingTokenAdapter).dataList.map { t -> t.tradePair.symbol.replace("_", "") } }
        driver.until { shown()?.isNotEmpty() == true }
        // the default market's (USDT) pairs, the best 24h change first (the symbol's form depends on which list filled the data center first)
        assertEquals(listOf("BNBUSDT", "BTCUSDT", "ETHUSDT"), shown())
    }
}
