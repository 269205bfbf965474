package com.cloud.trade.spot.v2.core.adjustorder

import android.graphics.PixelFormat
import android.graphics.Rect
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.AppDriver
import app.ShadowCrashHunter
import app.StandInRunner
import binance.app.main.module.MainActivity
import com.binance.home.fragment.HomeTradeParentFragment
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.datacenter.kyc.dto.KycStep
import com.cloud.lib.uikit.input.NuiNumInput
import com.cloud.trade.spot.R
import com.cloud.trade.spot.v2.core.adjustorder.view.dialog.AdjustOrderConfirmDialogFragment
import com.cloud.trade.spot.v2.core.adjustorder.view.dialog.AdjustOrderDialogFragment
import com.cloud.trade.spot.v2.core.main.view.SpotTradeFragment
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standin.server.KycEndpoints
import standin.server.MarketEndpoints
import standin.server.StandInServer
import standin.server.TradeEndpoints
import java.math.BigDecimal

/**
 * The trade tab's order adjustment on a phone's screen: a resting limit buy's row on the spot page opens the adjust page
 * by its edit icon; a new price, confirmed on the confirmation laid out as its dialog fills it, replaces the order at the
 * stand-in (cancel-replace) and the row shows the new price.
 */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class], qualifiers = "w411dp-h891dp")
class AdjustOrderTest {

    private val server = StandInServer.shared()
    private val trade = server.get(TradeEndpoints::class.java)
    private val session = "session-adjust-order"
    private val driver = AppDriver()

    @Before
    fun start() {
        server.reset()
        UserManager.getInstance().login(mapOf("uid" to "u-adjust-order"))
        UserManager.getInstance().setToken("token-adjust-order")
        UserManager.getInstance().setSessionToken(session)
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

    /** The order rows that the page's list shows. */
    private fun rows(list: RecyclerView): List<View> =
        (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<View>(R.id.btn_cancel) != null }

    /** The view is shown, has a size and lies inside its window; its place there. */
    private fun inWindow(view: View): Rect? {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val rect = Rect(at[0], at[1], at[0] + view.width, at[1] + view.height)
        return rect.takeIf { view.isShown && !it.isEmpty && Rect(0, 0, view.rootView.width, view.rootView.height).contains(it) }
    }

    private fun shownPrice(row: View) = BigDecimal(row.findViewById<TextView>(R.id.tv_price_value).text.toString().replace(",", ""))

    @Test
    fun aNewPriceReplacesTheRestingOrder() {
        val main = driver.launch() as MainActivity
        main.findViewById<View>(binance.app.main.module.R.id.ll_trade).performClick()
        driver.settle()
        val host = main.supportFragmentManager.fragments.filterIsInstance<HomeTradeParentFragment>().single()
        val spot = host.childFragmentManager.findFragmentByTag("trade_page") as SpotTradeFragment
        driver.until { spot.viewModel.uiState.selectedPair != null && spot.viewModel.uiState.newUserKycLiveData.value?.currentStep == KycStep.ALL_COMPLETED }

        // a limit buy of the page's pair at the lowest bid of the house's book, placed as the order form places it
        val symbol = spot.viewModel.uiState.symbol
        val pair = server.get(MarketEndpoints::class.java).pairs.getValue(symbol.replace("_", ""))
        val price = trade.orders.values.filter { it.symbol == symbol && it.side == TradeEndpoints.BUY }.minOf { it.price }
        val amount = BigDecimal(200).divide(price, pair.basePrecision, java.math.RoundingMode.UP)
        val body = """{"symbol":"$symbol","side":0,"type":1,"price":"${price.toPlainString()}","quantity":"${amount.toPlainString()}"}"""
        OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "v1/orders").header("sessionToken", session)
            .post(body.toRequestBody("application/json".toMediaType())).build()).execute().close()
        val old = trade.orders.values.single { it.owner == session }
        val page = spot.requireView()
        val list = page.findViewById<RecyclerView>(R.id.rv_orders)
        // the page polls its open orders
        driver.until { rows(list).size == 1 }

        val edit = rows(list).single().findViewById<View>(R.id.iv_edit)
        driver.until { AppDriver.onScreen(edit) }
        driver.tap(edit)
        driver.until { spot.childFragmentManager.fragments.any { it is AdjustOrderDialogFragment && it.view != null } }
        val adjust = spot.childFragmentManager.fragments.filterIsInstance<AdjustOrderDialogFragment>().single().requireView()
        // the page on a phone's screen: the back arrow, the price and amount fields, the percents with their words, the
        // confirm button with its word and the number pad, none over another
        val percents = listOf(R.id.btn_p25, R.id.btn_p50, R.id.btn_p75, R.id.btn_p100).map { adjust.findViewById<TextView>(it) }
        val back = adjust.findViewById<com.cloud.lib.uikit.titlebar.NuiTitleBar>(R.id.title_bar).leftIconView
        val priceInput = adjust.findViewById<NuiNumInput>(R.id.input_price)
        val amountInput = adjust.findViewById<NuiNumInput>(R.id.input_amount)
        val confirmButton = adjust.findViewById<TextView>(R.id.btn_confirm)
        driver.until { AppDriver.onScreen(confirmButton) }
        assertTrue(AppDriver.apart(back, priceInput, amountInput, *percents.toTypedArray(), confirmButton, adjust.findViewById(R.id.keyboard)))
        assertEquals(listOf("25%", "50%", "75%", "100%"), percents.map { it.text.toString() })
        assertTrue(confirmButton.text.isNotBlank())
        AppDriver.check(main)
        assertEquals(PixelFormat.OPAQUE, adjust.background?.opacity) // a page of its own: the spot page does not show through
        // 50% of the order's amount, then back to all of it
        driver.tap(percents[1])
        driver.until { percents[1].isSelected }
        assertEquals(listOf(false, true, false, false), percents.map { it.isSelected })
        driver.tap(percents[3])
        driver.until { percents[3].isSelected }
        assertEquals(listOf(false, false, false, true), percents.map { it.isSelected })
        // five ticks lower
        val newPrice = price.subtract(BigDecimal.ONE.movePointLeft(pair.quotePrecision).multiply(BigDecimal(5)))
        priceInput.setText(newPrice.toPlainString())
        driver.settle()
        driver.tap(confirmButton)
        driver.until { spot.childFragmentManager.fragments.any { it is AdjustOrderConfirmDialogFragment && it.view != null } }
        val confirm = spot.childFragmentManager.fragments.filterIsInstance<AdjustOrderConfirmDialogFragment>().single().requireView()
        // the confirmation as its dialog fills it: the title, each label with its value on its line, the check with its
        // text, then the submit button with its word, top to bottom inside the window
        driver.settle()
        val lines = listOf(listOf(R.id.tv_title), listOf(R.id.tv_pair_label, R.id.tv_pair), listOf(R.id.tv_price_label, R.id.tv_price),
            listOf(R.id.tv_amount_label, R.id.tv_amount), listOf(R.id.iv_not_show_again, R.id.tv_not_show_again), listOf(R.id.btn_submit))
            .map { line -> line.map { confirm.findViewById<View>(it) } }
        fun name(view: View) = view.resources.getResourceEntryName(view.id)
        val at = lines.flatten().associateWith { inWindow(it) ?: throw AssertionError("${name(it)} not shown in the window") }
        lines.flatten().filterIsInstance<TextView>().forEach { assertTrue(name(it), it.text.isNotBlank()) }
        lines.zipWithNext().forEach { (a, b) -> assertTrue("${name(a[0])} above ${name(b[0])}", a.maxOf { at.getValue(it).bottom } <= b.minOf { at.getValue(it).top }) }
        lines.filter { it.size == 2 }.map { (l, v) -> Triple(name(l), at.getValue(l), at.getValue(v)) }.forEach { (n, l, v) ->
            assertTrue("$n beside its value", v.left >= l.right && v.top < l.bottom && l.top < v.bottom)
        }
        val submit = confirm.findViewById<TextView>(R.id.btn_submit)
        AppDriver.check(main)
        assertEquals(confirm.context.getString(R.string.adjust_order_confirm_buy), submit.text.toString())
        assertTrue("the word, no unfilled placeholder: ${submit.text}", '%' !in submit.text)
        submit.performClick()

        driver.until { synchronized(server) { trade.orders.values.count { it.owner == session } } == 2 }
        assertEquals(TradeEndpoints.CANCELLED, trade.orders.getValue(old.id).status)
        val replaced = trade.orders.values.single { it.owner == session && it.id != old.id }
        assertEquals(TradeEndpoints.NEW, replaced.status)
        assertEquals(0, newPrice.compareTo(replaced.price))
        assertEquals(0, amount.compareTo(replaced.origQty))
        driver.until { rows(list).size == 1 && shownPrice(rows(list).single()).compareTo(newPrice) == 0 }
    }
}
