/*
 * Drives the whole app's UI through AppDriver under StandInRunner. The "/home/trade" route opens
 * TradeSpotActivity, whose HomeTradeParentFragment hosts the SpotTradeFragment tagged
 * "trade_page". The test waits for the pair and for completed KYC, which start() passes on the
 * server for the session. It then picks Market in the order-type dialog, switches the input to BTC
 * in the asset selector dialog and submits 0.002 BTC. Finally it checks the server's order and
 * balances against the lowest ask read before the submit, and waits for the form's balance text to
 * follow.
 */
package com.cloud.trade.spot.v2.core.exchange.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.AppDriver
import app.ShadowCrashHunter
import app.StandInRunner
import com.binance.cloud.trade.api.OrderType
import com.binance.home.activity.TradeSpotActivity
import com.binance.home.fragment.HomeTradeParentFragment
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.router.Router
import com.cloud.lib.datacenter.kyc.dto.KycStep
import com.cloud.lib.uikit.input.NuiTradeMarketInput
import com.cloud.trade.spot.R
import com.cloud.trade.spot.v2.core.main.view.SpotTradeFragment
import display.OrderTypeFormatter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standin.server.KycEndpoints
import standin.server.StandInServer
import standin.server.TradeEndpoints
import java.math.BigDecimal

/** A market buy of an amount from the spot trade page "/home/trade": the stand-in's book fills it at its asks. */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class])
class MarketOrderTest {

    private val server = StandInServer.shared()
    private val trade = server.get(TradeEndpoints::class.java)
    private val session = "session-market-order"
    private val driver = AppDriver()

    @Before
    fun start() {
        // The server instance is shared, so it is reset before this test's session and KYC are set
        // on it.
        server.reset()
        UserManager.getInstance().login(mapOf("uid" to "u-market-order"))
        UserManager.getInstance().setToken("token-market-order")
        UserManager.getInstance().setSessionToken(session)
        // All three KYC steps are passed for this session, so the page's KYC state can reach
        // ALL_COMPLETED, which the test waits on before using the form.
        val kyc = server.get(KycEndpoints::class.java)
        kyc.pass(session, KycEndpoints.Step.ID)
        kyc.pass(session, KycEndpoints.Step.ADDRESS)
        kyc.pass(session, KycEndpoints.Step.BANK)
    }

    @After
    fun end() {
        // finishAll closes the activities the driver launched, and clear() drops the user that
        // start() signed in.
        driver.finishAll()
        UserManager.getInstance().clear()
    }

    @Test
    fun aMarketBuyOfAnAmountIsFilledAtTheBooksAsks() {
        // the wallet's pair row and the chart's floating buy open the page so
        Router.path("/home/trade").withString("symbol", "BTC_USDT").navigation(driver.launch())
        driver.until { driver.top() is TradeSpotActivity }
        val host = (driver.top() as TradeSpotActivity).supportFragmentManager.fragments.filterIsInstance<HomeTradeParentFragment>().single()
        driver.until { host.childFragmentManager.findFragmentByTag("trade_page") != null }
        val spot = host.childFragmentManager.findFragmentByTag("trade_page") as SpotTradeFragment
        driver.until { spot.viewModel.uiState.selectedPair != null && spot.viewModel.uiState.newUserKycLiveData.value?.currentStep == KycStep.ALL_COMPLETED }
        val page = spot.requireView()
        val balance = page.findViewById<TextView>(R.id.tv_balance)
        // Reads the number before the first space, so "1,000.00 USDT" gives 1000.00. It is null
        // while the text is not a number.
        fun shown() = balance.text.toString().substringBefore(" ").replace(",", "").toBigDecimalOrNull()
        // Because compareTo is used, 1000.00 matches 1000.
        driver.until { shown()?.compareTo(BigDecimal(1000)) == 0 }
        AppDriver.check(driver.top())

        // the order types load with the pair (its symbol info), then Market is picked
        driver.tapUntil(page.findViewById(R.id.fl_order_type)) {
            // tapUntil taps again until the dialog has a view.
            spot.childFragmentManager.findFragmentByTag("OrderTypeSelectorDialog")?.view != null
        }
        val types = spot.childFragmentManager.findFragmentByTag("OrderTypeSelectorDialog")!!.requireView().findViewById<RecyclerView>(R.id.rv_list)
        // The dialog's list is measured and laid out by hand, 1080 wide and at most 1920 tall, so
        // its rows exist as children before they are searched.
        types.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        types.layout(0, 0, 1080, types.measuredHeight)
        // The row is matched by the name OrderTypeFormatter gives MARKET, which is the same
        // wording the list displays.
        val market = OrderTypeFormatter.getOrderTypeName(spot.requireContext(), OrderType.MARKET.type)
        (0 until types.childCount).map { types.getChildAt(it) }.single { it.findViewById<TextView>(R.id.tv_type).text.toString() == market }.performClick()
        val input = page.findViewById<NuiTradeMarketInput>(R.id.input_market)
        driver.until { input.isShown }

        // a buy is typed as a total of USDT: the selector turns the input to an amount of BTC
        input.findViewById<View>(com.cloud.lib.uikit.R.id.llSelector).performClick()
        driver.until { spot.childFragmentManager.findFragmentByTag("MarketAssetSelectorDialog")?.view != null }
        // ll_base_asset sets BTC, the base asset, as the input's unit, which the next assert
        // confirms.
        spot.childFragmentManager.findFragmentByTag("MarketAssetSelectorDialog")!!.requireView().findViewById<View>(R.id.ll_base_asset).performClick()
        driver.settle()
        assertEquals("BTC", input.selectorText)
        AppDriver.check(driver.top())
        // The asks are read under the server's lock and before the submit, because the fill then
        // takes from them. Sorting is ascending, so first() is the lowest.
        val asks = synchronized(server) { trade.orders.values.filter { it.symbol == "BTC_USDT" && it.side == TradeEndpoints.SELL }.map { it.price }.sorted() }
        // This is the BTC held before the buy; the buy must add exactly 0.002 to it.
        val btc = synchronized(server) { trade.free(session, "BTC") }
        input.setText("0.002")
        driver.settle()
        page.findViewById<View>(R.id.btn_submit).performClick()

        // The server changes its orders on its own thread, so every read of them is wrapped in
        // synchronized(server).
        driver.until { synchronized(server) { trade.orders.values.any { it.owner == session && it.status == TradeEndpoints.FILLED } } }
        val mine = synchronized(server) { trade.orders.values.single { it.owner == session } }
        assertEquals(TradeEndpoints.MARKET, mine.type)
        assertEquals(0, BigDecimal("0.002").compareTo(mine.executedQty))
        // This assumes all 0.002 BTC fill at the lowest ask: with an ask of 30000, for example,
        // paid is 60.000.
        val paid = asks.first().multiply(BigDecimal("0.002"))
        assertEquals(0, paid.compareTo(mine.executedQuoteQty))
        assertEquals(0, btc.add(BigDecimal("0.002")).compareTo(synchronized(server) { trade.free(session, "BTC") }))
        // the form's balance shows what the buy left
        val left = BigDecimal(1000).subtract(paid)
        // The balance text refreshes only after the fill, so it is polled; with the example above
        // it becomes 940.
        driver.until { shown()?.compareTo(left) == 0 }
    }
}
