package com.cloud.trade.spot.v2.core.openorder.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.AppDriver
import app.ShadowCrashHunter
import app.StandInRunner
import binance.app.main.module.MainActivity
import binance.app.order.module.newui.activity.OrderListMainActivityV2
import com.binance.home.fragment.HomeTradeParentFragment
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.datacenter.kyc.dto.KycStep
import com.cloud.lib.uikit.input.NuiTradeInput
import com.cloud.trade.spot.R
import com.cloud.trade.spot.v2.core.main.view.SpotTradeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standin.server.MarketEndpoints
import standin.server.StandInServer
import standin.server.TradeEndpoints
import standin.server.KycEndpoints
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The trade tab's orders: a limit buy placed on the spot page rests in the page's open orders, its row's cancel
 * cancels it at the stand-in, and the page's history icon opens the orders screen.
 */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class])
class OrderHistoryTest {

    private val server = StandInServer.shared()
    private val trade = server.get(TradeEndpoints::class.java)
    private val session = "session-order-history"
    private val driver = AppDriver()

    @Before
    fun start() {
        server.reset()
        UserManager.getInstance().login(mapOf("uid" to "u-order-history"))
        UserManager.getInstance().setToken("token-order-history")
        UserManager.getInstance().setSessionToken(session)
        // a verified account: the order form places orders only once KYC is complete
        val kyc = server.get(KycEndpoints::class.java)
        kyc.pass(session, KycEndpoints.Step.ID)
        kyc.pass(session, KycEndpoints.Step.ADDRESS)
        kyc.pass(session, KycEndpoints.Step.BANK)
    }

    @After
    fun end() {
        driver.finishAll()
        UserManager.getInstance().clear()
    }

    /** The list laid out on a phone's screen, so its rows are bound. */
    private fun rows(list: RecyclerView): List<View> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        return (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<View>(R.id.btn_cancel) != null }
    }

    @Test
    fun aLimitBuyRestsInTheOpenOrdersAndOnceCancelledIsInTheHistory() {
        val main = driver.launch() as MainActivity
        main.findViewById<View>(binance.app.main.module.R.id.ll_trade).performClick()
        driver.until { main.supportFragmentManager.fragments.filterIsInstance<HomeTradeParentFragment>().singleOrNull()?.childFragmentManager?.findFragmentByTag("trade_page") != null }
        val host = main.supportFragmentManager.fragments.filterIsInstance<HomeTradeParentFragment>().single()
        val spot = host.childFragmentManager.findFragmentByTag("trade_page") as SpotTradeFragment
        driver.until { spot.viewModel.uiState.selectedPair != null && spot.viewModel.uiState.newUserKycLiveData.value?.currentStep == KycStep.ALL_COMPLETED }

        // the lowest bid of the house's book: the buy (a total of 200 of the quote asset) rests there
        val symbol = spot.viewModel.uiState.symbol
        val pair = server.get(MarketEndpoints::class.java).pairs.getValue(symbol.replace("_", ""))
        val price = trade.orders.values.filter { it.symbol == symbol && it.side == TradeEndpoints.BUY }.minOf { it.price }
        val amount = BigDecimal(200).divide(price, pair.basePrecision, RoundingMode.UP)
        val page = spot.requireView()
        page.findViewById<NuiTradeInput>(R.id.input_limit_price).setText(price.toPlainString())
        page.findViewById<NuiTradeInput>(R.id.input_amount).setText(amount.toPlainString())
        driver.settle()
        page.findViewById<View>(R.id.btn_submit).performClick()
        driver.until { synchronized(server) { trade.orders.values.any { it.owner == session } } }
        val mine = trade.orders.values.single { it.owner == session }
        assertEquals(TradeEndpoints.NEW, mine.status)

        // the page's open orders list it
        val list = page.findViewById<RecyclerView>(R.id.rv_orders)
        driver.until { rows(list).size == 1 }
        val base = symbol.substringBefore("_")
        assertEquals("$base/${pair.quote}", rows(list).single().findViewById<TextView>(R.id.tv_pair).text.toString())

        // its cancel
        rows(list).single().findViewById<View>(R.id.btn_cancel).performClick()
        driver.until { synchronized(server) { trade.orders.getValue(mine.id).status } == TradeEndpoints.CANCELLED && rows(list).isEmpty() }

        // the history icon opens the orders screen (whose history page OrderListScreenTest reads)
        page.findViewById<View>(R.id.iv_order_history).performClick()
        driver.until { driver.top() is OrderListMainActivityV2 }
    }
}
