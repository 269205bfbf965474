/*
 * Places stop-limit and OCO buys through the spot page's form and follows the server's orders as
 * their status changes. spotPage() opens the trade tab from MainActivity and waits for the pair
 * and completed KYC. pick() chooses the order type, and fill() types prices and an amount and
 * submits. The stop is set at the lowest house ask and the limit at the next one.
 * otherBuysAtMarket() then posts a market buy from another session straight to v1/orders, and the
 * test waits on the statuses. All reads of the server's orders go through orders().
 */
package com.cloud.trade.spot.v2.core.exchange.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.AppDriver
import app.ShadowCrashHunter
import app.StandInRunner
import binance.app.main.module.MainActivity
import com.binance.cloud.trade.api.OrderType
import com.binance.home.fragment.HomeTradeParentFragment
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.datacenter.kyc.dto.KycStep
import com.cloud.lib.uikit.input.NuiTradeInput
import com.cloud.trade.spot.R
import com.cloud.trade.spot.v2.core.exchange.view.dialog.OrderTypeSelectorDialogFragment
import com.cloud.trade.spot.v2.core.main.view.SpotTradeFragment
import display.OrderTypeFormatter
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standin.server.KycEndpoints
import standin.server.MarketEndpoints
import standin.server.StandInServer
import standin.server.TradeEndpoints
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Stop-limit and OCO buys placed from the trade tab's order form: the stand-in keeps the stop order idle until a
 * trade of someone else reaches its stop price, then it works at its limit price and fills; an OCO's limit order
 * ends when its stop order starts.
 */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class])
class StopOrderTest {

    private val server = StandInServer.shared()
    private val trade = server.get(TradeEndpoints::class.java)
    private val session = "session-stop-order"
    private val driver = AppDriver()

    @Before
    fun start() {
        // The shared server is reset before the session and its KYC steps are set on it.
        server.reset()
        UserManager.getInstance().login(mapOf("uid" to "u-stop-order"))
        UserManager.getInstance().setToken("token-stop-order")
        UserManager.getInstance().setSessionToken(session)
        // Passing ID, address and bank for the session lets the page's KYC reach ALL_COMPLETED,
        // which spotPage() waits for.
        val kyc = server.get(KycEndpoints::class.java)
        kyc.pass(session, KycEndpoints.Step.ID)
        kyc.pass(session, KycEndpoints.Step.ADDRESS)
        kyc.pass(session, KycEndpoints.Step.BANK)
    }

    @After
    fun end() {
        // finishAll closes the launched activities, and clear() drops the user signed in by
        // start().
        driver.finishAll()
        UserManager.getInstance().clear()
    }

    /** The trade tab's spot page, its pair and KYC loaded. */
    private fun spotPage(): SpotTradeFragment {
        val main = driver.launch() as MainActivity
        main.findViewById<View>(binance.app.main.module.R.id.ll_trade).performClick()
        // singleOrNull keeps this check from throwing while no HomeTradeParentFragment, or more
        // than one, is attached. The wait ends only when exactly one exists and holds the trade
        // page.
        driver.until { main.supportFragmentManager.fragments.filterIsInstance<HomeTradeParentFragment>().singleOrNull()?.childFragmentManager?.findFragmentByTag("trade_page") != null }
        val host = main.supportFragmentManager.fragments.filterIsInstance<HomeTradeParentFragment>().single()
        val spot = host.childFragmentManager.findFragmentByTag("trade_page") as SpotTradeFragment
        driver.until { spot.viewModel.uiState.selectedPair != null && spot.viewModel.uiState.newUserKycLiveData.value?.currentStep == KycStep.ALL_COMPLETED }
        return spot
    }

    /**
     * Picks the order type in the form's order-type dialog, which opens once the pair's order types
     * (v1/common/symbols) have loaded with the pair.
     */
    private fun pick(spot: SpotTradeFragment, type: OrderType) {
        driver.tapUntil(spot.requireView().findViewById(R.id.fl_order_type)) {
            spot.childFragmentManager.findFragmentByTag("OrderTypeSelectorDialog")?.view != null
        }
        val list = (spot.childFragmentManager.findFragmentByTag("OrderTypeSelectorDialog") as OrderTypeSelectorDialogFragment)
            .requireView().findViewById<RecyclerView>(R.id.rv_list)
        // The list is laid out by hand so that its rows exist as children to search.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        // The row is found by the display name OrderTypeFormatter gives the type.
        val name = OrderTypeFormatter.getOrderTypeName(spot.requireContext(), type.type)
        (0 until list.childCount).map { list.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.tv_type).text.toString() == name }.performClick()
        // Both stop-limit and OCO show input_stop_price, so its appearing marks the pick as taken.
        driver.until { spot.requireView().findViewById<View>(R.id.input_stop_price).isShown }
    }

    /** The stand-in's orders as they stand (the server's thread changes them under its lock). */
    private fun orders() = synchronized(server) { trade.orders.values.toList() }

    /** The house's asks of the page's pair, lowest first. */
    private fun asks(symbol: String) =
        orders().filter { it.symbol == symbol && it.side == TradeEndpoints.SELL && it.owner == null }.map { it.price }.sorted()

    /** Someone else buys a little at the market: the trade is at the lowest ask. */
    private fun otherBuysAtMarket(symbol: String) {
        // The reply's JSON code must be 0, so a rejected trade fails here rather than as a timeout
        // further on.
        OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "v1/orders").header("sessionToken", "session-other")
            .post("""{"symbol":"$symbol","side":0,"quoteOrderQty":"150"}""".toRequestBody("application/json".toMediaType())).build()).execute()
            .use { assertEquals(0, com.google.gson.JsonParser.parseString(it.body!!.string()).asJsonObject["code"].asInt) }
    }

    private fun fill(spot: SpotTradeFragment, vararg inputs: Pair<Int, BigDecimal>) {
        // Each input gets its value as plain text; settle then lets the form react before the
        // submit.
        inputs.forEach { (id, value) -> spot.requireView().findViewById<NuiTradeInput>(id).setText(value.toPlainString()) }
        driver.settle()
        AppDriver.check(spot.requireActivity())
        spot.requireView().findViewById<View>(R.id.btn_submit).performClick()
    }

    /**
     * Gives about 200 in quote value at the given price, rounded up to the pair's base precision.
     * At 30000 with precision 5, for example, 200 / 30000 = 0.006666… becomes 0.00667.
     */
    private fun amount(symbol: String, price: BigDecimal) =
        BigDecimal(200).divide(price, server.get(MarketEndpoints::class.java).pairs.getValue(symbol.replace("_", "")).basePrecision, RoundingMode.UP)

    @Test
    fun aStopLimitBuyWaitsForItsStopPriceThenFills() {
        val spot = spotPage()
        val symbol = spot.viewModel.uiState.symbol
        pick(spot, OrderType.STOP_LIMIT)
        // The stop goes at the lowest ask and the limit at the next, so the book must hold at
        // least two house asks.
        val (stop, limit) = asks(symbol).let { it[0] to it[1] }
        fill(spot, R.id.input_stop_price to stop, R.id.input_stop_limit_price to limit, R.id.input_amount to amount(symbol, limit))
        driver.until { orders().any { it.owner == session } }
        val mine = orders().single { it.owner == session }
        assertEquals(0, stop.compareTo(mine.stopPrice))
        // Even though the stop equals an ask, the order stays NEW until a trade happens.
        assertEquals(TradeEndpoints.NEW, mine.status)

        otherBuysAtMarket(symbol)
        // The other session's buy trades at the lowest ask, which equals the stop, and the order
        // is then expected to fill.
        driver.until { orders().single { it.id == mine.id }.status == TradeEndpoints.FILLED }
    }

    @Test
    fun anOcoBuyEndsItsLimitOrderOnceItsStopIsReached() {
        val spot = spotPage()
        val symbol = spot.viewModel.uiState.symbol
        pick(spot, OrderType.OCO)
        // The OCO's limit leg goes at the lowest house bid, below every ask.
        val bid = orders().filter { it.symbol == symbol && it.side == TradeEndpoints.BUY && it.owner == null }.minOf { it.price }
        val (stop, limit) = asks(symbol).let { it[0] to it[1] }
        fill(spot, R.id.input_limit_price to bid, R.id.input_stop_price to stop, R.id.input_stop_limit_price to limit,
            R.id.input_amount to amount(symbol, limit))
        // The OCO shows up on the server as two orders of this session.
        driver.until { orders().count { it.owner == session } == 2 }
        // The leg without a stopPrice is the limit order. single() on each half checks that there
        // is exactly one of each.
        val (limitOrder, stopOrder) = orders().filter { it.owner == session }.partition { it.stopPrice == null }.let { it.first.single() to it.second.single() }
        assertEquals(0, bid.compareTo(limitOrder.price))
        assertEquals(TradeEndpoints.NEW, stopOrder.status)

        otherBuysAtMarket(symbol)
        driver.until { orders().single { it.id == stopOrder.id }.status == TradeEndpoints.FILLED }
        // Once the stop leg fills, the limit leg is CANCELLED.
        assertEquals(TradeEndpoints.CANCELLED, orders().single { it.id == limitOrder.id }.status)
    }
}
