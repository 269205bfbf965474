/*
 * Drives the trade tab's view models directly, with no activity. form() builds an
 * ExchangeViewModel from BTC_USDT's pair detail, fetched through SpotTradeRepository. placeOrder
 * sends the order, and OpenOrderViewModel3 polls the open orders that cancelOrder then ends.
 * Results land asynchronously, so each check first waits through waitFor and then reads the
 * server's TradeEndpoints under the session token set in start().
 */
package com.cloud.trade.spot.v2.core

import android.os.Looper
import app.trade.limitation.LimitationBuilder
import com.binance.cloud.trade.api.OrderType
import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.http.CloudHttp
import com.cloud.lib.common.utils.AppUtils
import com.cloud.lib.common.utils.LocalStore
import com.cloud.lib.http.response.ResponseHolder
import com.cloud.trade.spot.repository.SpotTradeRepository
import com.cloud.trade.spot.v2.core.exchange.viewmodel.ExchangeViewModel
import com.cloud.trade.spot.v2.core.exchange.viewmodel.PlaceOrderInputArgs
import com.cloud.trade.spot.v2.core.openorder.viewmodel.OpenOrderViewModel3
import kotlinx.coroutines.runBlocking
import order.OrderSide2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.server.StandInServer
import standin.server.TradeEndpoints
import java.io.File
import java.math.BigDecimal

/** The trade tab's order form and open orders: a limit order placed, listed and cancelled. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SpotOrderTest {

    private val server = StandInServer.shared()
    private val trade = server.get(TradeEndpoints::class.java)
    private val session = "session-trade"
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        // The server instance is shared across test classes, so it is reset before the app is
        // pointed at it.
        server.reset()
        AppUtils.init(context)
        LocalStore.initialize(context, File(context.filesDir, "mmkv").absolutePath)
        val domain = server.baseUrl()
        val env = AppProfile.Env(AppProfile.EnvType.PROD, domain, domain, server.streamUrl(), server.streamUrl())
        AppProfile.init(context, false, AppProfile.Site.TR, listOf(env), AppProfile.Properties(areaCode = "+90"))
        CloudHttp.instance.init(domain)
        // a signed-in user: the open orders are polled only for one
        UserManager.getInstance().login(mapOf("uid" to "u-trade"))
        UserManager.getInstance().setToken("token-trade")
        UserManager.getInstance().setSessionToken(session)
    }

    /**
     * Checks done() about every 10 ms for at most 5 s, idling Robolectric's main looper on each
     * turn so that posted LiveData updates run. On timeout it returns quietly and leaves the
     * assert that follows to fail.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** The order form for BTC_USDT with the pair's limits, as the trade tab sets it up. */
    private fun form(side: OrderSide2): ExchangeViewModel {
        // runBlocking holds the test thread until the pair detail arrives. A failed response
        // throws at the cast.
        val pair = runBlocking { (SpotTradeRepository().getTradePairDetail("BTC_USDT") as ResponseHolder.Success).data!! }
        return ExchangeViewModel().apply {
            viewState.symbol = "BTC_USDT"
            viewState.baseAsset = "BTC"
            viewState.quoteAsset = "USDT"
            // The limitation is built from the server's own filters, quote precision and latest
            // price. The asset names are set on it as well as on viewState.
            viewState.tradeLimitation = LimitationBuilder.buildLimitation(pair.filters, pair.quotePrecision, pair.latestPrice).also {
                it.baseAsset = "BTC"
                it.quoteAsset = "USDT"
            }
            viewState.setSide(side)
            viewState.setOrderType(OrderType.LIMIT)
            // Idling the main looper runs whatever setSide and setOrderType posted before the form
            // is handed back.
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun aLimitBuyRestsInTheOpenOrdersUntilItIsCancelled() {
        val form = form(OrderSide2.BUY)
        // 50000 is below every sell of the book: the order rests and holds 500 USDT
        form.placeOrder(context, PlaceOrderInputArgs(limitPrice = "50000", amount = "0.01", total = "500"))
        // canTradeData turning true is taken as the sign that the placement has finished.
        waitFor { form.viewState.canTradeData.value == true }
        assertEquals(true, form.viewState.canTradeData.value)
        // 500 = 0.01 × 50000, which is the USDT the resting buy holds.
        assertEquals(0, BigDecimal("500").compareTo(trade.locked(session, "USDT")))

        val open = OpenOrderViewModel3()
        open.store.setSymbol("BTC_USDT")
        open.startOrderPoll()
        waitFor { !open.store.orders.value.isNullOrEmpty() }
        // single() also checks that the poll returned no other open order.
        val order = open.store.orders.value!!.single()
        // stripTrailingZeros makes a price returned as 50000.00 compare as 50000, and
        // toPlainString keeps it from printing as 5E+4.
        assertEquals("50000", BigDecimal(order.price).stripTrailingZeros().toPlainString())

        open.cancelOrder(order)
        // The server's orders are keyed by Long while the row's orderId is a string, hence
        // toLong().
        waitFor { trade.orders[order.orderId.toLong()]!!.status == TradeEndpoints.CANCELLED }
        assertEquals(TradeEndpoints.CANCELLED, trade.orders[order.orderId.toLong()]!!.status)
        // After the cancel, nothing stays locked and all 1000 USDT are free again.
        assertEquals(0, BigDecimal.ZERO.compareTo(trade.locked(session, "USDT")))
        assertEquals(0, BigDecimal("1000").compareTo(trade.free(session, "USDT")))
    }

    @Test
    fun belowTheMinimumTotalNothingIsSentAndTheFormSaysWhy() {
        val form = form(OrderSide2.BUY)
        // 0.0001 BTC at 50000 is 5 USDT, under the pair's minimum total of 10
        form.placeOrder(context, PlaceOrderInputArgs(limitPrice = "50000", amount = "0.0001", total = "5"))
        // The rejection shows up as messageData; the check is only that it names the minimum, 10.
        waitFor { form.viewState.messageData.value != null }
        assertTrue(form.viewState.messageData.value!!.contains("10"))
        // canTradeData stays null because no placement finished.
        assertNull(form.viewState.canTradeData.value)
        // The server holds no order owned by this session, so the form sent nothing.
        assertTrue(trade.orders.values.none { it.owner == session })
    }
}
