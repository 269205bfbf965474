/*
 * Opens two older order screens by starting their classes from the launched main screen, with the
 * shared local server behind them. The first test posts a resting limit buy over HTTP, finds it in
 * OrderListActivity's list and cancels it through the confirm dialog. It waits for the server to
 * mark the order CANCELLED and then for the list to empty. The second test checks that
 * OrderListMainActivity opens on its first tab and holds three pages in order. Before each test
 * start() resets the server and stores a signed-in session, which end() clears.
 */
package binance.app.order.module

import android.content.Intent
import android.view.View
import android.widget.TextView
import app.AppDriver
import app.ShadowCrashHunter
import app.StandInRunner
import binance.app.order.module.activity.OrderListActivity
import binance.app.order.module.newui.activity.OrderListMainActivity
import binance.app.order.module.newui.fragment.OpenOrderFragment
import binance.app.order.module.newui.fragment.OrderHistorysFragment
import binance.app.order.module.newui.fragment.TradeHistoryFragment
import binance.app.order.module.newui.fragment.OrderListNewFragment
import com.cloud.lib.common.auth.UserManager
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
import org.robolectric.shadows.ShadowDialog
import standin.server.StandInServer
import standin.server.TradeEndpoints

/**
 * The older order screens, which no route or menu opens: started by their class, as their own code allows, over
 * the launcher. OrderListActivity's list (OrderListNewFragment) shows the user's resting order and cancels it;
 * OrderListMainActivity's tabs and pager hold the three order pages.
 */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class], qualifiers = "w411dp-h891dp")
class OlderOrderListsTest {

    private val server = StandInServer.shared()
    private val trade = server.get(TradeEndpoints::class.java)
    /**
     * The server records this session token as the owner of each order placed with it, and
     * placeRestingBuy finds the new order that way.
     */
    private val session = "session-older-orders"
    private val driver = AppDriver()

    @Before
    fun start() {
        server.reset()
        UserManager.getInstance().login(mapOf("uid" to "u-older-orders"))
        UserManager.getInstance().setToken("token-older-orders")
        UserManager.getInstance().setSessionToken(session)
    }

    @After
    fun end() {
        driver.finishAll()
        UserManager.getInstance().clear()
    }

    /** A limit buy of 0.001 BTC_USDT at the book's lowest bid, so it rests, placed as the spot page places it. */
    private fun placeRestingBuy(): Long {
        // Buying at the lowest resting bid crosses no ask, so the order rests. minOf throws if the
        // book holds no BTC_USDT buys.
        val price = synchronized(server) { trade.orders.values.filter { it.symbol == "BTC_USDT" && it.side == TradeEndpoints.BUY }.minOf { it.price } }
        // toPlainString keeps the price out of exponent form, for example 1E+4 is written as
        // 10000.
        val body = """{"symbol":"BTC_USDT","side":0,"price":"${price.toPlainString()}","quantity":"0.001"}"""
        // execute() is synchronous, so the order is on the server before any screen opens. The
        // response is closed at once.
        OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "v1/orders").header("sessionToken", session)
            .post(body.toRequestBody("application/json".toMediaType())).build()).execute().close()
        // single() fails if the session owns no order or more than one; after the reset only this
        // order is its own.
        return synchronized(server) { trade.orders.values.single { it.owner == session }.id }
    }

    /**
     * Starting an activity is asynchronous, so the test waits until an instance of the class is on
     * top.
     */
    private fun open(screen: Class<*>) {
        val main = driver.launch()
        main.startActivity(Intent(main, screen))
        driver.until { screen.isInstance(driver.top()) }
    }

    @Test
    fun theOlderListShowsTheRestingOrderAndCancelsIt() {
        val id = placeRestingBuy()
        open(OrderListActivity::class.java)
        val page = (driver.top() as OrderListActivity).supportFragmentManager.fragments.filterIsInstance<OrderListNewFragment>().single()
        val list = page.getBinding()!!.contentView
        // The rows appear only after the fragment's request to the server answers.
        driver.until { list.childCount > 0 }
        val row = list.getChildAt(0)
        assertEquals("BTC_USDT", row.findViewById<TextView>(R.id.tvOpenOrderSymbol).text.toString())
        AppDriver.check(driver.top())

        row.findViewById<View>(R.id.llOpenOrderCancel).performClick()
        // tv_right is the confirm button of the dialog that the cancel row opened.
        ShadowDialog.getLatestDialog().findViewById<View>(com.x.library.R.id.tv_right).performClick()
        // The server's status is checked first, and the list after it, since the list only empties
        // once the cancel has gone through.
        driver.until { synchronized(server) { trade.orders.getValue(id).status } == TradeEndpoints.CANCELLED }
        driver.until { list.adapter.count == 0 }
    }

    @Test
    fun theOlderOrdersScreenHoldsTheThreePages() {
        open(OrderListMainActivity::class.java)
        val screen = driver.top() as OrderListMainActivity
        val tabs = screen.getBinding()!!.tabLayout
        // Lets the pager and tabs finish setting up before their positions are read.
        driver.settle()
        assertEquals("asked for no tab: the pager and the tabs show the first, Open orders", listOf(0, 0),
            listOf(screen.getBinding()!!.ivpContent.currentItem, tabs.selectedTabPosition))
        AppDriver.check(screen)
        assertEquals(listOf("Open orders", "Order history", "Trade history"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val pages = screen.getBinding()!!.ivpContent.adapter!!
        // Each page class is read by calling getItem on the FragmentPagerAdapter, one position at
        // a time.
        assertEquals(listOf(OpenOrderFragment::class, OrderHistorysFragment::class, TradeHistoryFragment::class),
            (0 until pages.count).map { (pages as androidx.fragment.app.FragmentPagerAdapter).getItem(it)::class })
    }
}
