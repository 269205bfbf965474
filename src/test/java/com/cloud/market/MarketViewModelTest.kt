/*
 * Tests MarketViewModel without a UI. Before each test, StandInServer is reset, StandInApp is
 * initialised and MarketService is made to request its pairs again. refresh(true) loads
 * asynchronously, so waitFor polls a condition every ten milliseconds, idling the main looper, for
 * up to five seconds. One test checks a USDT category's pairs and the order sortTradePairs gives
 * for three sortType codes; the other checks the favorites page when no user is signed in.
 */
package com.cloud.market

import android.os.Looper
import app.StandInApp
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.datacenter.market.MarketService
import com.cloud.market.viewmodel.MarketViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.server.StandInServer

/** The market tab's lists: a quote asset's pairs, their sort orders, and the favorites page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MarketViewModelTest {

    private val server = StandInServer.shared()

    @Before
    fun start() {
        server.reset()
        val app = RuntimeEnvironment.getApplication()
        StandInApp.init(app)
        // the data center's pairs from the opening market, not those that earlier tests' tickers left
        runBlocking { MarketService.getInstance().startTradePairRequest(ignoreExistedData = true, ignoreLastRequestTime = true) }
    }

    /**
     * Returns quietly at the deadline; the assertions that follow then fail on whatever the model
     * holds.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun aQuoteAssetTabListsItsPairsInEachSortOrder() {
        val model = MarketViewModel().apply { category = "USDT" }
        model.refresh(true)
        waitFor { model.pairsState.value != null }

        val pairs = model.pairsState.value!!.first
        assertEquals(setOf("BTC", "ETH", "BNB"), pairs.map { it.baseAsset }.toSet())

        // The same pairs list is sorted each time and only sortType changes between calls, so each
        // expected order comes from that code alone.
        model.sortType = 1
        assertEquals(listOf("BNB", "BTC", "ETH"), model.sortTradePairs(pairs).map { it.baseAsset })
        model.sortType = -3
        assertEquals(listOf("BTC", "ETH", "BNB"), model.sortTradePairs(pairs).map { it.baseAsset })
        // ETH fell over the day, BNB rose the most
        model.sortType = -4
        assertEquals(listOf("BNB", "BTC", "ETH"), model.sortTradePairs(pairs).map { it.baseAsset })
    }

    @Test
    fun withoutASignedInUserTheFavoritesPageShowsTheRecommendedPairs() {
        UserManager.getInstance().clear()
        val model = MarketViewModel().apply { favoriteOnly = true }
        model.refresh(true)
        waitFor { model.tradePairs.value != null }

        // With favoriteOnly set and no user, pairsState holds an empty list, while tradePairs
        // carries between one and ten recommended pairs, with BTC_USDT first.
        assertEquals(emptyList<Any>(), model.pairsState.value!!.first)
        val recommended = model.tradePairs.value!!
        assertTrue(recommended.size in 1..10)
        assertEquals("BTC_USDT", recommended.first().symbol)
    }
}
