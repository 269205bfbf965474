/*
 * Hosts SpotTradeFragment alone in a bare FragmentActivity built by Robolectric, against the local
 * test server, without launching the app. start() resets the server, sets up the app, the async
 * inflater and the login, and opens both stream connections afresh; end() tears the host down and
 * closes the streams again. Tests poll with waitFor, which idles the main looper so results posted
 * to it are delivered. They then read the book's rows from the page's OrderBookViewModel and the
 * orders from the server.
 */
package com.cloud.trade.spot.v2.core.main.view

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.StandInApp
import app.StandInRunner
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.storeblock.StoreBlock
import com.cloud.lib.datacenter.favorite.dto.FavoritePair
import com.cloud.lib.datacenter.stream.StreamService
import com.cloud.lib.uikit.input.NuiTradeInput
import com.cloud.trade.api.model.dto.TradePairDto
import com.cloud.trade.spot.R
import com.cloud.trade.spot.v2.core.orderbook.viewmodel.OrderBookViewModel
import com.finance.happywss.HappyWss
import com.misanor.perf.asynclayoutinflater.AsyncLayoutInflaterManager
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import standin.server.StandInServer
import standin.server.TradeEndpoints
import java.math.BigDecimal

/**
 * The trade tab's spot page (SpotTradeFragment, as home's trade tab hosts it) against the stand-in:
 * its order form places an order that the book matches, and its order book shows the book's levels.
 * Each test starts from a fresh book and fresh stream connections, so no earlier test's state leaks in.
 */
@RunWith(StandInRunner::class)
@Config(application = android.app.Application::class)
class SpotTradeFragmentTest {

    private val server = StandInServer.shared()
    private val trade = server.get(TradeEndpoints::class.java)
    private val session = "session-spot-page"
    /**
     * Set only by open(); end() checks that it is initialized before tearing it down, so a test
     * that fails before opening a page does not throw there.
     */
    private lateinit var host: ActivityController<FragmentActivity>

    @Before
    fun start() {
        server.reset()
        val app = RuntimeEnvironment.getApplication()
        StandInApp.init(app)
        AsyncLayoutInflaterManager.init(app, AsyncLayoutInflaterManager.Config(
            debug = false,
            appThemeId = { com.binance.hybrid.R.style.BinanceAppTheme },
            localeLang = { "en" },
            localeCountry = { "US" },
            localeFontScale = { 1f },
        ))
        UserManager.getInstance().login(mapOf("uid" to "u-spot-page"))
        UserManager.getInstance().setToken("token-spot-page")
        UserManager.getInstance().setSessionToken(session)
        // the app's start connects the streams (NetworkInitializer); sockets of an earlier test's
        // sandbox are dropped first
        closeStreams()
        StreamService.initHappyWss(listOf(StoreBlock.binanceSocketUrl to false, StoreBlock.cloudSocketUrl to true))
    }

    @After
    fun end() {
        // Pause, stop and destroy run the activity down in lifecycle order, taking the page with
        // it.
        if (::host.isInitialized) host.pause().stop().destroy()
        closeStreams()
        UserManager.getInstance().clear()
    }

    private fun closeStreams() {
        // Closes each stream and drops it from the cache by its name.
        HappyWss.instance.closeAndRemoveStreamCacheByUrl("stream_binance")
        HappyWss.instance.closeAndRemoveStreamCacheByUrl("stream_cloud")
    }

    private fun open(symbol: String): SpotTradeFragment {
        host = Robolectric.buildActivity(FragmentActivity::class.java)
        // The theme is set before setup(), so the views created during setup use it.
        host.get().setTheme(com.binance.hybrid.R.style.BinanceAppTheme)
        host.setup()
        // The listener's callbacks do nothing, because these tests check the page and the server,
        // not what the page reports to its host.
        val page = SpotTradeFragment.newInstance(symbol, null, object : SpotTradeFragment.SpotTradeListener {
            override fun onSwitchTradePair(symbol: String) {}
            override fun onFavoriteChanged(detail: TradePairDto, isAdd: Boolean) {}
            override fun onFavoritesLoaded(list: List<FavoritePair>) {}
        })
        // commitNow adds the fragment synchronously, so its view exists when open() returns.
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        return page
    }

    private fun waitFor(done: () -> Boolean) {
        // Gives up after 10 seconds without failing, and the assertions after each wait report the
        // timeout.
        val end = System.currentTimeMillis() + 10000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            // Each pass idles the main looper, so work posted to it from other threads runs.
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun book(page: SpotTradeFragment) = ViewModelProvider(page)[OrderBookViewModel::class.java].getState()

    private fun bids(page: SpotTradeFragment) =
        book(page).asksBidsLiveData.value?.bids.orEmpty().filter { BigDecimal(it.price).signum() > 0 }

    private fun asks(page: SpotTradeFragment) =
        book(page).asksBidsLiveData.value?.asks.orEmpty().filter { BigDecimal(it.price).signum() > 0 }

    /** The user's limit order of 0.001 BTC, sent to the stand-in as the page would. */
    private fun order(side: Int, price: BigDecimal) {
        // toPlainString keeps the price in plain digits and never in exponent form such as 6E+4.
        val body = """{"symbol":"BTC_USDT","side":$side,"price":"${price.toPlainString()}","quantity":"0.001"}"""
        OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "v1/orders").header("sessionToken", session)
            .post(body.toRequestBody("application/json".toMediaType())).build()).execute().close()
    }

    @Test
    fun aLimitBuyAtTheBestAskIsFilledByTheBook() {
        val page = open("BTC_USDT")
        waitFor { bids(page).isNotEmpty() }
        // The best ask is the lowest resting sell price, so a buy at it crosses the book.
        val ask = trade.orders.values.filter { it.symbol == "BTC_USDT" && it.side == TradeEndpoints.SELL }.minBy { it.price }
        val btc = trade.free(session, "BTC")
        val view = page.requireView()
        view.findViewById<NuiTradeInput>(R.id.input_limit_price).setText(ask.price.toPlainString())
        view.findViewById<NuiTradeInput>(R.id.input_amount).setText("0.001")
        // Lets the inputs' text changes reach the form before submit is pressed.
        shadowOf(Looper.getMainLooper()).idle()

        view.findViewById<android.view.View>(R.id.btn_submit).performClick()
        waitFor { trade.orders.values.any { it.owner == session } }

        val mine = trade.orders.values.single { it.owner == session }
        // The buy fills at once, and the free BTC rises by exactly the 0.001 bought; compareTo is
        // used so that scale does not matter.
        assertEquals(TradeEndpoints.FILLED, mine.status)
        assertEquals(0, btc.add(BigDecimal("0.001")).compareTo(trade.free(session, "BTC")))
    }

    @Test
    fun theDepthBarsRunUpToTheSidesTotalAndACoarseStepSumsItsLastRowWhole() {
        // the house's five levels a side of 1.25 BTC each; the user's orders rest just beyond the last ones,
        // inside the same whole-dollar step
        val house = trade.orders.values.filter { it.symbol == "BTC_USDT" }
        order(TradeEndpoints.BUY, house.filter { it.side == TradeEndpoints.BUY }.minOf { it.price } - BigDecimal("0.3"))
        order(TradeEndpoints.SELL, house.filter { it.side == TradeEndpoints.SELL }.maxOf { it.price } + BigDecimal("0.3"))
        val page = open("BTC_USDT")
        waitFor { bids(page).size == 5 && asks(page).size == 5 }

        // each row's bar: the running total against the fuller side's total, a fifth more a row
        assertEquals("bids' bars", listOf(20.0, 40.0, 60.0, 80.0, 100.0), bids(page).map { it.progress })
        assertEquals("asks' bars", listOf(20.0, 40.0, 60.0, 80.0, 100.0), asks(page).map { it.progress })

        // the precision picker's whole-dollar step: the last row holds the house's level and the user's
        page.requireView().findViewById<android.view.View>(R.id.ll_price_precision).performClick()
        fun picker() = page.childFragmentManager.findFragmentByTag("PricePrecisionDialog")?.view?.findViewById<RecyclerView>(R.id.rv_list)
        fun step(): android.view.View? = picker()?.let { list -> (0 until list.childCount).map { list.getChildAt(it) } }
            ?.firstOrNull { it.findViewById<TextView>(R.id.tv_precision).text.toString() == "1" }
        waitFor { step() != null }
        step()!!.performClick()
        // The regrouping is done once the step reads 1, each side still has five rows and the last
        // bid's price has no decimal point.
        waitFor { book(page).precision.first == "1" && bids(page).size == 5 && asks(page).size == 5 && !bids(page).last().price.contains('.') }
        // The last whole-dollar row sums the house's 1.25 and the user's 0.001 into 1.251.
        assertEquals("last bid row", "1.251", bids(page).last().amount)
        assertEquals("last ask row", "1.251", asks(page).last().amount)
    }
}
