/*
 * Drives two HomeMarketListViewModel instances that share one HomeViewModel against
 * StandInServer's market data. Setup resets the MarketEndpoints state and initialises the app. It
 * then loads trade pairs into MarketService and waits for them before any model is built. The
 * symbols helper refreshes a model, drains the main looper and reads the symbols back. The losers
 * model never gets a filter of its own, yet after the gainers model is narrowed to TRY it is
 * expected to list only TRY pairs, and the two models are linked only through the shared
 * HomeViewModel.
 */
package com.binance.home

import android.os.Looper
import app.StandInApp
import com.binance.home.newhome.viewmodel.HomeMarketListViewModel
import com.binance.home.newhome.viewmodel.HomeViewModel
import com.cloud.lib.datacenter.market.MarketService
import kotlinx.coroutines.runBlocking
import market.MarketListType
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.server.MarketEndpoints
import standin.server.StandInServer

/**
 * The home tab's market lists by type: gainers and losers rank the exchange's pairs (from the
 * stand-in, through the data center) by their 24h change, at most six, within the quote filter.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HomeMarketListsTest {

    /**
     * One shared server instance is used across tests, so setup resets its market endpoints rather
     * than building a new server.
     */
    private val server = StandInServer.shared()

    @Before
    fun start() {
        server.get(MarketEndpoints::class.java).reset()
        val app = RuntimeEnvironment.getApplication()
        StandInApp.init(app)
        // Both ignore flags make the service fetch again even if an earlier test already filled
        // it, and runBlocking holds setup until the pairs are in, so no model ranks an empty set.
        runBlocking { MarketService.getInstance().startTradePairRequest(ignoreExistedData = true, ignoreLastRequestTime = true) }
    }

    private fun symbols(model: HomeMarketListViewModel): List<String>? {
        model.refreshList()
        // The refresh's result reaches tradePairs through work on the main looper, which only runs
        // when the looper is idled; without this the read below could see null or the previous
        // list.
        shadowOf(Looper.getMainLooper()).idle()
        return model.tradePairs.value?.map { it.symbol }
    }

    @Test
    fun gainersAndLosersRankThePairsByTheir24hChangeWithinTheQuoteFilter() {
        val home = HomeViewModel()
        val gainers = HomeMarketListViewModel(home).apply { marketType = MarketListType.GAINERS }
        val losers = HomeMarketListViewModel(home).apply { marketType = MarketListType.LOSERS }

        // Seven pairs: the six best, ETH_USDT (the worst) left out.
        assertEquals(listOf("BNB_USDT", "BTC_TRY", "BTC_USDT", "USDT_TRY", "USDT_EUR", "ETH_TRY"), symbols(gainers))
        // Losers take the bottom six of the same seven pairs, worst first: ETH_USDT leads and
        // BNB_USDT, the best, is the one dropped.
        assertEquals(listOf("ETH_USDT", "ETH_TRY", "USDT_EUR", "USDT_TRY", "BTC_USDT", "BTC_TRY"), symbols(losers))

        gainers.applyFilter("TRY")
        // Read straight from tradePairs with no refresh or idle: applyFilter is expected to set
        // the narrowed list itself, keeping the TRY pairs in their full-ranking order.
        assertEquals(listOf("BTC_TRY", "USDT_TRY", "ETH_TRY"), gainers.tradePairs.value?.map { it.symbol })
        // Refreshed after the filter was set on gainers, losers give the same three TRY pairs in
        // reverse.
        assertEquals(listOf("ETH_TRY", "USDT_TRY", "BTC_TRY"), symbols(losers))
    }
}
