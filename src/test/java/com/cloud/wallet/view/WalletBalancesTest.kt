package com.cloud.wallet.view

import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import app.AppDriver
import app.ShadowCrashHunter
import app.StandInRunner
import binance.app.main.module.MainActivity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.binance.login.AppLogIn
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.utils.security.SecurityUtils
import com.cloud.lib.datacenter.currency.CurrencyManager
import com.cloud.wallet.api.WalletApiLocator
import com.cloud.wallet.internal.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import standin.server.AuthEndpoints
import standin.server.StandInServer
import standin.server.WalletEndpoints
import java.math.BigDecimal

/**
 * The wallet page "/wallets/balances" (what the lite home's wallet function opens, the app's own
 * start): the wallet tab in it lists the account's balances as the stand-in keeps them, and its
 * search narrows them. The launcher's main screen, signed in through the log-in screen, shows the same balances
 * under its wallet tab, each row with the currency of its worth.
 */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class], qualifiers = "h800dp")
class WalletBalancesTest {

    private val server = StandInServer.shared()
    private val wallet = server.get(WalletEndpoints::class.java)
    private val session = "session-balances"
    private val driver = AppDriver()
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        server.reset()
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun end() {
        driver.finishAll()
        UserManager.getInstance().clear()
    }

    private fun edit(v: View): EditText? = when (v) {
        is EditText -> v
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { edit(v.getChildAt(it)) }
        else -> null
    }

    private fun texts(v: View): List<String> = if (!v.isShown) emptyList() else when (v) {
        is TextView -> listOf(v.text.toString().trim())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** A finger's swipe up across the middle of the view's part on screen, given to the window as a touch screen does; never true. */
    private fun swipeUp(v: View): Boolean {
        val shown = Rect().also(v::getGlobalVisibleRect)
        val x = shown.exactCenterX()
        val y = shown.exactCenterY()
        val t = SystemClock.uptimeMillis()
        fun touch(action: Int, step: Int) =
            v.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t + step * 16L, action, x, y - step * 20f, 0))
        touch(MotionEvent.ACTION_DOWN, 0)
        for (step in 1..5) touch(MotionEvent.ACTION_MOVE, step)
        touch(MotionEvent.ACTION_UP, 5)
        return false
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun theLaunchersWalletTabShowsTheBalances() {
        driver.launch()
        val account = server.get(AuthEndpoints::class.java).addAccount("ayse@example.com", SecurityUtils.sha256("Secret123"), "90", "5551234567")
        AppLogIn.signIn(driver, account)
        // the log-in opens the main screen again
        val main = driver.top() as MainActivity
        val walletTab = main.findViewById<View>(binance.app.main.module.R.id.ll_wallet)
        assertTrue(AppDriver.onScreen(walletTab))
        walletTab.performClick()
        // the pager keeps every tab's page; only the one shown is resumed
        fun tab() = main.supportFragmentManager.fragments.filterIsInstance<WalletFragment>().singleOrNull()?.takeIf { it.isResumed }?.view
        driver.until { tab()?.let { texts(it).containsAll(listOf("BTC", "0.05", "USDT", "1,000")) } == true }
        // on a phone's screen a row's coin, name, amount and worth lie apart, inside the screen
        val found = ArrayList<View>().also { tab()!!.findViewsWithText(it, "BTC", View.FIND_VIEWS_WITH_TEXT) }
        val row = found.first { it.id == R.id.H3 }.parent as View
        val boxes = listOf(R.id.H3, R.id.K3, R.id.I3, R.id.J3).map { row.findViewById<View>(it) }.filter { it.isShown }
            .map { Rect().also(it::getGlobalVisibleRect) }
        for (i in boxes.indices) for (j in i + 1 until boxes.size) assertFalse("$boxes", Rect.intersects(boxes[i], boxes[j]))
        assertTrue("$boxes", boxes.size == 4 && boxes.all { it.width() > 0 && it.right <= row.rootView.width })
        driver.settle()
        AppDriver.check(main)
        // each row's currency line: its title and the symbol of the currency its worth is in
        val list = tab()!!.findViewById<RecyclerView>(R.id.rv_wallet)
        val symbol = CurrencyManager.getInstance().getCurrentCurrency().symbol
        for (i in 0 until list.adapter!!.itemCount) {
            // a row below the screen's edge comes up as the user swipes the list up (the header above it folds away first)
            driver.until { list.findViewHolderForAdapterPosition(i)?.itemView?.let(AppDriver::onScreen) == true || swipeUp(list) }
            val item = list.findViewHolderForAdapterPosition(i)!!.itemView
            val line = listOf(R.id.q5, R.id.p5).map { item.findViewById<TextView>(it) }
            assertTrue(line.all(AppDriver::onScreen))
            assertEquals(listOf("Currency", symbol), line.map { it.text.toString() })
        }
    }

    @Test
    fun theWalletFunctionListsTheBalancesAndTheSearchNarrowsThem() {
        UserManager.getInstance().login(mapOf("uid" to "u-balances"))
        UserManager.getInstance().setToken("token-balances")
        UserManager.getInstance().setSessionToken(session)
        wallet.deposit(session, "ETH", BigDecimal("0.5"), false)

        WalletApiLocator.loadWalletApi(app)!!.navigateToWalletActivity(app)
        driver.until { driver.top() is WalletBalancesActivity }
        val page = driver.top() as WalletBalancesActivity
        driver.until { AppDriver.texts(page).containsAll(listOf("BTC", "0.05", "ETH", "1.5", "USDT", "1,000")) }
        driver.settle()
        AppDriver.check(page)

        edit(page.findViewById(R.id.search_bar))!!.setText("bt")
        driver.until { AppDriver.texts(page).let { it.containsAll(listOf("BTC", "0.05")) && "ETH" !in it && "USDT" !in it } }
    }
}
