/*
 * Checks the trade API service from TradeModule's factory end to end against the shared
 * StandInServer. start() points AppProfile and CloudHttp at the server's base URL and signs in a
 * user with a session token. The test then reads BTC_USDT's trade rule, places a market buy by
 * total and reads that order's detail. The balances are read straight from the server's
 * TradeEndpoints under that same session token, so that string ties the app's requests to the
 * wallet the asserts check.
 */
package com.cloud.trade.spot.di

import com.binance.cloud.trade.api.OrderType
import com.cloud.lib.common.AppProfile
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.http.CloudHttp
import com.cloud.lib.common.utils.AppUtils
import com.cloud.lib.common.utils.LocalStore
import com.cloud.lib.http.response.ResponseHolder
import com.cloud.trade.api.model.data.PlaceOrderRequest
import kotlinx.coroutines.runBlocking
import order.OrderSide2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import standin.server.StandInServer
import standin.server.TradeEndpoints
import java.io.File
import java.math.BigDecimal

/** The trade service that other parts get from the app's component: trade rules, a market order, its detail. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TradeApiServiceTest {

    /**
     * The server object comes from shared(), so the same instance serves every test class; start()
     * resets it for each test.
     */
    private val server = StandInServer.shared()
    private val trade = server.get(TradeEndpoints::class.java)
    private val session = "session-trade-service"

    @Before
    fun start() {
        server.reset()
        val context = RuntimeEnvironment.getApplication()
        AppUtils.init(context)
        LocalStore.initialize(context, File(context.filesDir, "mmkv").absolutePath)
        val domain = server.baseUrl()
        // Both REST hosts get the server's base URL and both stream hosts its stream URL, and
        // AppProfile.init gets this as its only env.
        val env = AppProfile.Env(AppProfile.EnvType.PROD, domain, domain, server.streamUrl(), server.streamUrl())
        AppProfile.init(context, false, AppProfile.Site.TR, listOf(env), AppProfile.Properties(areaCode = "+90"))
        CloudHttp.instance.init(domain)
        UserManager.getInstance().login(mapOf("uid" to "u-trade-service"))
        UserManager.getInstance().setToken("token-trade-service")
        // This session token is also the key under which the test reads balances, through
        // trade.free(session, ...).
        UserManager.getInstance().setSessionToken(session)
    }

    @Test
    fun aMarketBuyByTotalFillsAndItsDetailTellsWhatItBought() = runBlocking {
        val service = TradeModule_ProvideTradeApiServiceFactory.provideTradeApiService()

        // Casting to ResponseHolder.Success makes any failure throw a ClassCastException, so the
        // test stops at that call.
        val rule = (service.getTradeRule("BTC_USDT") as ResponseHolder.Success).data!!
        assertEquals("BTC", rule.baseAsset)
        assertEquals("USDT", rule.quoteAsset)

        // spend 100 USDT at the market, as the easy buy/sell page sends it
        val request = PlaceOrderRequest(
            symbol = "BTC_USDT",
            side = OrderSide2.BUY.value,
            type = OrderType.MARKET.type,
            marketOrder = PlaceOrderRequest.MarketOrder(total = "100", isEasyOrder = 1)
        )
        val orderId = (service.placeOrder(request) as ResponseHolder.Success).data!!.orderId

        val order = (service.getOrderDetail(orderId) as ResponseHolder.Success).data!!
        assertEquals(TradeEndpoints.FILLED, order.status)
        // the book fills whole steps of BTC, so a part of one step's price may stay unspent
        val spent = BigDecimal(order.executedQuoteQty)
        // A buy by total may spend less than 100 but never more; the lower bound of 99 leaves room
        // for the unspent remainder.
        assertTrue(spent <= BigDecimal("100") && spent > BigDecimal("99"))
        // Free USDT must equal 1000 minus what was spent, so the session starts with 1000 USDT and
        // none stays locked. compareTo is used so that scales differing, as in 900.50 against
        // 900.5, still match.
        assertEquals(0, BigDecimal("1000").subtract(spent).compareTo(trade.free(session, "USDT")))
        // In the same way, free BTC is the starting 0.05 plus the executed quantity.
        assertEquals(0, BigDecimal("0.05").add(BigDecimal(order.executedQty)).compareTo(trade.free(session, "BTC")))

        // an order that is not the user's is not found
        assertTrue(service.getOrderDetail("999999") is ResponseHolder.Failure)
    }
}
