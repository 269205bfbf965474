package binance.app.order.module

import android.view.View
import android.widget.TextView
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import app.AppDriver
import app.ShadowCrashHunter
import app.StandInRunner
import binance.app.main.module.MainActivity
import binance.app.order.module.activity.OrderDetailsActivity
import binance.app.order.module.newui.activity.CheckOrderFilterActivity
import binance.app.order.module.newui.activity.OrderListMainActivityV2
import binance.app.order.module.newui.fragment.OpenOrderFragment
import binance.app.order.module.newui.fragment.OrderHistorysFragment
import binance.app.order.module.newui.fragment.TradeHistoryFragment
import com.binance.home.fragment.HomeTradeParentFragment
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.uikit.dialog.TipDialog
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.server.StandInServer
import standin.server.TradeEndpoints
import java.time.Duration

/**
 * The orders screen ("/order/list/main"), opened from the start as the app opens it (the launcher, the trade tab's
 * history icon), against the stand-in: its open orders page lists the user's resting order and cancels it; its order
 * history page lists the finished order; its trade history page lists the trade that filled an order; the filter
 * page narrows the history to one side.
 */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class])
class OrderListScreenTest {

    private val server = StandInServer.shared()
    private val trade = server.get(TradeEndpoints::class.java)
    private val session = "session-orders-screen"
    private val driver = AppDriver()
    private lateinit var screen: OrderListMainActivityV2

    @Before
    fun start() {
        server.reset()
        UserManager.getInstance().login(mapOf("uid" to "u-orders-screen"))
        UserManager.getInstance().setToken("token-orders-screen")
        UserManager.getInstance().setSessionToken(session)
    }

    @After
    fun end() {
        driver.finishAll()
        UserManager.getInstance().clear()
    }

    /** A limit buy of BTC_USDT below the book's lowest bid, so it rests; placed as the spot page places it. */
    private fun placeRestingBuy(): Long {
        place(0, trade.orders.values.filter { it.symbol == "BTC_USDT" && it.side == TradeEndpoints.BUY }.minOf { it.price })
        return trade.orders.values.single { it.owner == session }.id
    }

    /** A limit buy of BTC_USDT at the book's lowest ask, so it fills at once. */
    private fun placeFilledBuy(): Long {
        place(0, trade.orders.values.filter { it.symbol == "BTC_USDT" && it.side == TradeEndpoints.SELL && it.owner == null }.minOf { it.price })
        return trade.orders.values.single { it.owner == session }.id
    }

    /** A limit order of 0.001 BTC_USDT (side 0 buys, 1 sells), placed as the spot page places it. */
    private fun place(side: Int, price: java.math.BigDecimal) {
        val body = """{"symbol":"BTC_USDT","side":$side,"price":"${price.toPlainString()}","quantity":"0.001"}"""
        OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "v1/orders").header("sessionToken", session)
            .post(body.toRequestBody("application/json".toMediaType())).build()).execute().close()
    }

    /** The launcher, the trade tab, its history icon; then the screen's tab of the page (0 open orders, 1 order history, 2 trade history). */
    private fun open(page: Int) {
        val main = driver.launch() as MainActivity
        main.findViewById<View>(binance.app.main.module.R.id.ll_trade).performClick()
        fun spot() = main.supportFragmentManager.fragments.filterIsInstance<HomeTradeParentFragment>().singleOrNull()
            ?.childFragmentManager?.findFragmentByTag("trade_page")?.view
        driver.until { spot()?.findViewById<View>(com.cloud.trade.spot.R.id.iv_order_history) != null }
        spot()!!.findViewById<View>(com.cloud.trade.spot.R.id.iv_order_history).performClick()
        driver.until { driver.top() is OrderListMainActivityV2 }
        screen = driver.top() as OrderListMainActivityV2
        screen.binding.tabLayout.getTabAt(page)!!.view.performClick()
        driver.settle()
    }

    private fun waitFor(done: () -> Boolean) = driver.until { done() }

    /**
     * The route's prewarm task loaded the open orders as the screen opened, and the page's refresh takes that
     * answer for 10 s (CloudPreRequest's window): the user looks at the list for longer before cancelling.
     */
    private fun outlastThePreload() = driver.settle(Duration.ofSeconds(11))

    private fun row(list: RecyclerView): View {
        driver.until { list.findViewHolderForAdapterPosition(0) != null }
        return list.findViewHolderForAdapterPosition(0)!!.itemView
    }

    @Test
    fun openOrdersListsTheRestingOrderAndCancellingRemovesIt() {
        val id = placeRestingBuy()
        open(0)
        val page = screen.supportFragmentManager.fragments.filterIsInstance<OpenOrderFragment>().single()
        val list = page.getBinding()!!.contentView
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals("BTC_USDT", row(list).findViewById<TextView>(R.id.k0).text.toString())
        AppDriver.check(screen)

        outlastThePreload()
        row(list).findViewById<View>(R.id.u).performClick()
        AppDriver.check(driver.settle())
        (ShadowDialog.getLatestDialog() as TipDialog).getConfirmBtn()!!.performClick()
        waitFor { list.adapter!!.itemCount == 0 && page.getBinding()!!.llNotData.visibility == View.VISIBLE }

        assertEquals(TradeEndpoints.CANCELLED, trade.orders.getValue(id).status)
        assertEquals(0, list.adapter!!.itemCount)
        assertEquals(View.VISIBLE, page.getBinding()!!.llNotData.visibility)
    }

    @Test
    fun cancelAllEndsEveryOpenOrder() {
        val price = synchronized(server) { trade.orders.values.filter { it.symbol == "BTC_USDT" && it.side == TradeEndpoints.BUY }.minOf { it.price } }
        place(0, price)
        place(0, price)
        open(0)
        val page = screen.supportFragmentManager.fragments.filterIsInstance<OpenOrderFragment>().single()
        val list = page.getBinding()!!.contentView
        waitFor { (list.adapter?.itemCount ?: 0) == 2 && page.getBinding()!!.llCancelAll.visibility == View.VISIBLE }

        outlastThePreload()
        page.getBinding()!!.llCancelAll.performClick()
        (ShadowDialog.getLatestDialog() as TipDialog).getConfirmBtn()!!.performClick()
        waitFor { list.adapter!!.itemCount == 0 && page.getBinding()!!.llNotData.visibility == View.VISIBLE }

        assertTrue(synchronized(server) { trade.orders.values.filter { it.owner == session } }.all { it.status == TradeEndpoints.CANCELLED })
    }

    @Test
    fun orderHistoryListsTheCancelledOrder() {
        val id = placeRestingBuy()
        OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "v1/orders/cancel").header("sessionToken", session)
            .post("""{"orderId":"$id"}""".toRequestBody("application/json".toMediaType())).build()).execute().close()
        open(1)
        val page = screen.supportFragmentManager.fragments.filterIsInstance<OrderHistorysFragment>().single()
        val list = page.getBinding()!!.contentView
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }

        assertEquals(1, list.adapter!!.itemCount)
        assertEquals("BTC_USDT", row(list).findViewById<TextView>(R.id.s0).text.toString())
        assertTrue(row(list).findViewById<TextView>(R.id.r0).text.isNotEmpty())
        // the date range reads its begin and its end apart, with "to" between them
        with(page.getBinding()!!) {
            val to = (tvBeginTime.parent as android.view.ViewGroup).getChildAt(1) as TextView
            driver.settle()
            assertTrue(AppDriver.apart(tvBeginTime, to, tvEndTime) && to.text.toString() == "to" && tvBeginTime.text.isNotEmpty())
        }
        AppDriver.check(screen)
    }

    @Test
    fun aFilledOrdersRowOpensItsDetailsListingItsTrades() {
        val id = placeFilledBuy()
        assertEquals(TradeEndpoints.FILLED, trade.orders.getValue(id).status)
        open(1)
        val page = screen.supportFragmentManager.fragments.filterIsInstance<OrderHistorysFragment>().single()
        val list = page.getBinding()!!.contentView
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        row(list).performClick()
        driver.until { driver.top() is OrderDetailsActivity }
        val details = driver.top() as OrderDetailsActivity
        val trades = details.getBinding()!!.listView
        waitFor { (trades.adapter?.count ?: 0) > 0 }

        assertEquals(1, trades.adapter.count)
        AppDriver.check(driver.settle())
        assertEquals("BTC_USDT", details.getBinding()!!.tvSymbol.text.toString())
        assertEquals("0.001", trades.adapter.getView(0, null, trades).findViewById<TextView>(R.id.Q).text.toString())
    }

    @Test
    fun tradeHistoryListsTheFillOfABuy() {
        val id = placeFilledBuy()
        val fill = trade.orders.getValue(id)
        open(2)
        val page = screen.supportFragmentManager.fragments.filterIsInstance<TradeHistoryFragment>().single()
        val list = page.getBinding()!!.contentView
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }

        assertEquals(1, list.adapter!!.itemCount)
        assertEquals("BTC_USDT", row(list).findViewById<TextView>(R.id.O0).text.toString())
        assertEquals(screen.getString(R.string.b), row(list).findViewById<TextView>(R.id.R0).text.toString())
        assertEquals(0, fill.executedQty.compareTo(java.math.BigDecimal(row(list).findViewById<TextView>(R.id.J0).text.toString().replace(",", ""))))
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun theFilterPageNarrowsTheHistoryToTheSellOrders() {
        placeFilledBuy()
        // a limit sell at the book's highest bid fills at once
        val bid = trade.orders.values.filter { it.symbol == "BTC_USDT" && it.side == TradeEndpoints.BUY && it.owner == null }.maxOf { it.price }
        place(1, bid)
        open(1)
        val page = screen.supportFragmentManager.fragments.filterIsInstance<OrderHistorysFragment>().single()
        val list = page.getBinding()!!.contentView
        waitFor { (list.adapter?.itemCount ?: 0) == 2 }
        assertEquals(2, list.adapter!!.itemCount)
        // each history row on a phone's screen shows its order's section alone: pair, time, price, type, status apart
        driver.until { list.childCount == 2 && (0 until 2).all { AppDriver.onScreen(list.getChildAt(it).findViewById(R.id.s0)) } }
        (0 until 2).map { list.getChildAt(it) }.forEach { shown ->
            val section = shown.findViewById<View>(R.id.v)
            val column = section.parent as android.view.ViewGroup
            assertEquals(listOf(section), (0 until column.childCount).map { column.getChildAt(it) }.filter { it.isShown })
            assertTrue(AppDriver.apart(*listOf(R.id.s0, R.id.t0, R.id.q0, R.id.v0, R.id.r0).map { shown.findViewById<View>(it) }.toTypedArray()))
        }

        // the title bar's filter icon opens the filter page for a result
        driver.tap(screen.binding.titleBar.rightIconView)
        driver.until { driver.top() is CheckOrderFilterActivity }
        val filter = driver.top() as CheckOrderFilterActivity
        val panel = filter.getBinding()!!
        driver.until { AppDriver.onScreen(panel.xllSearchAsset) }
        // each group of options stands under its heading, the period's days and the sides each on a line of their own
        assertEquals(listOf("Period", "1", "7", "30", "90", "Buy/Sell", "All", "Buy", "Sell", "Pair", "All", "Reset", "Confirm"),
            AppDriver.texts(filter))
        AppDriver.check(filter)
        // a picked period and side read on their mark over the sheet; Reset puts back 7 days and All, and the page stays
        fun reads(v: TextView) = ColorUtils.calculateContrast(v.currentTextColor, ColorUtils.compositeColors(
            (v.background as GradientDrawable).color!!.defaultColor, (panel.llLists.background as ColorDrawable).color)) >= 4.5
        fun picked() = listOf(panel.tvDay1, panel.tvDay7, panel.tvDay30, panel.tvDay90, panel.tvSideAll, panel.tvSideBuy, panel.tvSideSell)
            .filter { it.currentTextColor == filter.getColor(R.color.selectedText) }
        assertEquals(listOf(panel.tvDay7, panel.tvSideAll), picked())
        driver.tap(panel.tvDay90)
        driver.tap(panel.tvSideSell)
        driver.settle()
        assertEquals(listOf(panel.tvDay90, panel.tvSideSell), picked())
        assertTrue(picked().all { reads(it) })
        driver.tap((0 until panel.llLists.childCount).map { panel.llLists.getChildAt(it) }
            .single { it is TextView && it.text.toString() == "Reset" })
        driver.settle()
        assertEquals(listOf(panel.tvDay7, panel.tvSideAll), picked())
        assertTrue(!filter.isFinishing && AppDriver.onScreen(panel.llLists) && picked().all { reads(it) })
        driver.tap(panel.tvSideSell)
        // the pair row opens the pair picker: its search bar, title, "All" and the pairs that match what is typed
        driver.tap(panel.xllSearchAsset)
        driver.until { driver.top() is com.binance.home.newhome.ui.SearchTradingPairActivity }
        val picker = driver.top() as com.binance.home.newhome.ui.SearchTradingPairActivity
        val pairs = picker.getBinding()!!
        val input = pairs.inputSearch.getSearchInputEditView()
        driver.until { AppDriver.onScreen(input) }
        driver.tap(input)
        input.setText("btc")
        fun shown() = (0 until pairs.rvTrade.childCount).map { pairs.rvTrade.getChildAt(it) }.filter { it.bottom <= pairs.rvTrade.height }
        fun label(row: View) = row.findViewById<TextView>(com.binance.home.R.id.Ja).text.toString()
        driver.until { shown().isNotEmpty() && shown().all { label(it).startsWith("BTC/") || label(it).endsWith("/BTC") } }
        assertTrue(AppDriver.apart(input, pairs.inputSearch.getSearchCancelButton(), pairs.tvHistoryTitle, pairs.tvAllOrders, *shown().toTypedArray()))
        driver.tap(shown().single { label(it) == "BTC/USDT" })
        driver.until { picker.isFinishing }
        shadowOf(filter).receiveResult(picker.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        assertEquals("BTC/USDT", panel.tvAsset.text.toString())
        // the app drops a tap within half a second of the last it took, the pair row's (ClickThrottle): a finger is slower
        driver.settle(Duration.ofMillis(600))
        driver.tap((0 until panel.llLists.childCount).map { panel.llLists.getChildAt(it) }
            .single { it is TextView && it.text.toString() == filter.getString(R.string.confirm) })
        waitFor { filter.isFinishing }
        // the result goes back to the orders screen, as the system hands it over
        shadowOf(screen).receiveResult(filter.intent, shadowOf(filter).resultCode, shadowOf(filter).resultIntent)

        waitFor { list.adapter!!.itemCount == 1 }
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals("BTC_USDT", row(list).findViewById<TextView>(R.id.s0).text.toString())
        // the row left is the sell: it shows the bid it filled at, its type in the sell colour
        assertEquals(0, bid.compareTo(java.math.BigDecimal(row(list).findViewById<TextView>(R.id.q0).text.toString().replace(",", ""))))
        assertEquals(screen.getColor(R.color.f), row(list).findViewById<TextView>(R.id.v0).currentTextColor)
    }
}
