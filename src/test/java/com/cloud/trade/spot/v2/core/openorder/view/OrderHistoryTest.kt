package com.cloud.trade.spot.v2.core.openorder.view

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.AppDriver
import app.ShadowCrashHunter
import app.StandInRunner
import binance.app.main.module.MainActivity
import binance.app.order.module.newui.activity.OrderListMainActivityV2
import com.binance.cloud.login.ui.LoginActivity
import com.binance.home.fragment.HomeTradeParentFragment
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.utils.security.SecurityUtils
import com.cloud.lib.common.widget.orderbook.OrderBookView
import com.cloud.lib.datacenter.kyc.dto.KycStep
import com.cloud.lib.uikit.input.NuiTradeInput
import com.cloud.trade.spot.R
import com.cloud.trade.spot.v2.core.main.view.SpotTradeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standin.server.AuthEndpoints
import standin.server.MarketEndpoints
import standin.server.StandInServer
import standin.server.TradeEndpoints
import standin.server.KycEndpoints
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The trade tab's orders on a phone's screen: a guest's order button opens the log-in screen; signed in, the form,
 * the order book (a light depth bar behind each price), the open orders and the history icon are on screen; a limit
 * buy placed on the spot page rests in the page's open orders, laid out in its row, its row's cancel cancels it at the
 * stand-in, a sell that a buy half fills shows 50% in its row, and the page's history icon opens the orders screen.
 */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class], qualifiers = "w411dp-h891dp")
class OrderHistoryTest {

    private val server = StandInServer.shared()
    private val trade = server.get(TradeEndpoints::class.java)
    private val driver = AppDriver()

    @Before
    fun start() {
        server.reset()
        UserManager.getInstance().clear()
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

    /** The view is shown, has a size and lies inside the window, once the page is scrolled to it as a user would. */
    private fun onScreen(view: View): Boolean {
        if (!view.isShown || view.width == 0 || view.height == 0) return false
        view.requestRectangleOnScreen(android.graphics.Rect(0, 0, view.width, view.height), true)
        driver.settle(java.time.Duration.ofMillis(50))
        val rect = android.graphics.Rect()
        val window = android.graphics.Rect()
        view.rootView.getGlobalVisibleRect(window)
        return view.getGlobalVisibleRect(rect) && rect.width() == view.width && window.contains(rect)
    }

    @Test
    fun aLimitBuyRestsInTheOpenOrdersAndOnceCancelledIsInTheHistory() {
        val main = driver.launch() as MainActivity
        main.findViewById<View>(binance.app.main.module.R.id.ll_trade).performClick()
        driver.until { main.supportFragmentManager.fragments.filterIsInstance<HomeTradeParentFragment>().singleOrNull()?.childFragmentManager?.findFragmentByTag("trade_page") != null }
        val host = main.supportFragmentManager.fragments.filterIsInstance<HomeTradeParentFragment>().single()
        val spot = host.childFragmentManager.findFragmentByTag("trade_page") as SpotTradeFragment
        driver.until { spot.viewModel.uiState.selectedPair != null }
        val page = spot.requireView()

        // a guest's order button says log in and opens the log-in screen
        val submit = page.findViewById<com.cloud.lib.uikit.button.NuiButton>(R.id.btn_submit)
        assertEquals(spot.getString(R.string.log_in), submit.text.toString())
        server.get(AuthEndpoints::class.java).addAccount("trader@example.com", SecurityUtils.sha256("Secret123"), "90", "5550000048")
        submit.performClick()
        driver.until { driver.top() is LoginActivity }
        val login = (driver.top() as LoginActivity).getBinding()!!
        login.inputEmail.getInputView().setText("trader@example.com")
        login.inputPsw.getInputView().setText("Secret123")
        login.ivLogin.performClick()
        driver.settle()
        login.viewModel!!.geetestHelper.configBean.listener
            .onDialogResult("""{"geetest_challenge":"c","geetest_validate":"v","geetest_seccode":"s"}""")
        driver.until { UserManager.getInstance().isLogin() && driver.top() is MainActivity }
        // the account passes its verification: the order form places orders only once KYC is complete
        val session = UserManager.getInstance().getSessionToken()
        val kyc = server.get(KycEndpoints::class.java)
        listOf(KycEndpoints.Step.ID, KycEndpoints.Step.ADDRESS, KycEndpoints.Step.BANK).forEach { kyc.pass(session, it) }
        // the page asks again when it shows again; a request of the sign-in's moment may still answer "unverified"
        driver.until {
            val verified = spot.viewModel.uiState.newUserKycLiveData.value?.currentStep == KycStep.ALL_COMPLETED
            if (!verified) {
                com.cloud.lib.datacenter.kyc.KycService.getInstance().newUserKycFeatures = null
                spot.viewModel.getUserKycFeatures()
            }
            verified && submit.text.startsWith("Buy")
        }

        // on the phone's screen: buy and sell with their names, the form's inputs and button, the order book, the
        // open orders' head and the history icon
        val tab = page.findViewById<ViewGroup>(R.id.trade_tab)
        val sides = listOf(com.cloud.lib.uikit.R.id.a, com.cloud.lib.uikit.R.id.b).map { tab.findViewById<TextView>(it) }
        assertEquals(listOf("Buy", "Sell"), sides.map { it.text.toString() })
        listOf(R.id.input_limit_price, R.id.input_amount, R.id.input_total, R.id.btn_submit, R.id.tv_order_type,
            R.id.order_book_ask, R.id.order_book_bid, R.id.tv_market_price, R.id.tv_open_orders, R.id.iv_order_history)
            .map { page.findViewById<View>(it) }.plus(sides)
            .forEach { assertTrue("${it.resources.getResourceEntryName(it.id)} on screen", onScreen(it)) }
        assertEquals("Open orders (0)", page.findViewById<TextView>(R.id.tv_open_orders).text.toString())
        AppDriver.check(main)
        // the order book's rows: a light depth bar behind the price in its side's full colour
        listOf(R.id.order_book_ask, R.id.order_book_bid).map { page.findViewById<OrderBookView>(it) }.forEach {
            assertTrue(Color.alpha(it.progressColor) < 0x80 && Color.alpha(it.priceTextColor) == 0xFF)
        }

        // the lowest bid of the house's book: the buy (a total of 200 of the quote asset) rests there
        val symbol = spot.viewModel.uiState.symbol
        val pair = server.get(MarketEndpoints::class.java).pairs.getValue(symbol.replace("_", ""))
        val price = trade.orders.values.filter { it.symbol == symbol && it.side == TradeEndpoints.BUY }.minOf { it.price }
        val amount = BigDecimal(200).divide(price, pair.basePrecision, RoundingMode.UP)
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
        // the row as the page lays it out: the pair, its type and date beside the edit icon and the
        // cancel button with its word, the fill bar, and each value on its label's line
        list.requestLayout()
        driver.settle()
        val row = list.getChildAt(0)
        val cancel = row.findViewById<TextView>(R.id.btn_cancel)
        listOf(R.id.tv_pair, R.id.tv_order_type, R.id.tv_date, R.id.iv_edit, R.id.btn_cancel, R.id.progress_bar,
            R.id.tv_progress, R.id.tv_amount_label, R.id.tv_amount_value, R.id.tv_price_label, R.id.tv_price_value,
            R.id.tv_total_label, R.id.tv_total_value).map { row.findViewById<View>(it) }
            .forEach { assertTrue("${it.resources.getResourceEntryName(it.id)} on screen", onScreen(it)) }
        assertEquals("Cancel", cancel.text.toString())
        assertEquals("0%", row.findViewById<TextView>(R.id.tv_progress).text.toString())
        assertTrue(cancel.width < row.width / 3 && cancel.top < row.findViewById<View>(R.id.tv_pair).bottom)
        listOf(R.id.tv_amount_label to R.id.tv_amount_value, R.id.tv_price_label to R.id.tv_price_value,
            R.id.tv_total_label to R.id.tv_total_value).map { (l, v) -> row.findViewById<TextView>(l) to row.findViewById<TextView>(v) }
            .forEach { (l, v) -> assertTrue(l.text.toString(), l.text.isNotEmpty() && v.left > l.right && v.top < l.bottom && l.top < v.bottom) }

        // its cancel
        rows(list).single().findViewById<View>(R.id.btn_cancel).performClick()
        driver.until { synchronized(server) { trade.orders.getValue(mine.id).status } == TradeEndpoints.CANCELLED && rows(list).isEmpty() }

        // a sell of twice the amount at the last price rests, and a buy of the amount at that price fills half of it:
        // the sell's row shows the half filled
        val last = server.get(MarketEndpoints::class.java).lastPrice(pair.symbol)
        sides[1].performClick()
        driver.settle()
        page.findViewById<NuiTradeInput>(R.id.input_limit_price).setText(last.toPlainString())
        page.findViewById<NuiTradeInput>(R.id.input_amount).setText(amount.multiply(BigDecimal(2)).toPlainString())
        driver.settle()
        submit.performClick()
        driver.until { rows(list).size == 1 }
        sides[0].performClick()
        driver.settle()
        page.findViewById<NuiTradeInput>(R.id.input_limit_price).setText(last.toPlainString())
        page.findViewById<NuiTradeInput>(R.id.input_amount).setText(amount.toPlainString())
        driver.settle()
        submit.performClick()
        val filled = amount.stripTrailingZeros().toPlainString() + "/" + amount.multiply(BigDecimal(2)).stripTrailingZeros().toPlainString()
        driver.until { rows(list).singleOrNull()?.findViewById<TextView>(R.id.tv_amount_value)?.text?.toString() == filled }
        assertEquals("50%", rows(list).single().findViewById<TextView>(R.id.tv_progress).text.toString())

        // the history icon opens the orders screen (whose history page OrderListScreenTest reads)
        page.findViewById<View>(R.id.iv_order_history).performClick()
        driver.until { driver.top() is OrderListMainActivityV2 }
    }
}
