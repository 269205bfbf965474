package com.cloud.wallet.internal

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.AppDriver
import app.ShadowCrashHunter
import app.StandInRunner
import com.cloud.lib.common.auth.UserManager
import com.cloud.wallet.api.WalletApiLocator
import com.cloud.wallet.api.WalletRequest
import com.cloud.wallet.internal.view.HistoryDetailActivity
import com.cloud.wallet.internal.view.WalletHistoryActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import standin.server.StandInServer
import standin.server.WalletEndpoints
import java.math.BigDecimal

/**
 * The wallet tab's history (its history button's route, the app's own start): the account's
 * deposits and withdrawals as the stand-in recorded them, a waiting withdrawal canceled from its row,
 * and a row's details.
 */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class])
class WalletHistoryTest {

    private val server = StandInServer.shared()
    private val wallet = server.get(WalletEndpoints::class.java)
    private val session = "session-history"
    private val driver = AppDriver()
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        server.reset()
        // as AppDriver's start: frames come as the looper's clock goes on (the app's frame tracker asks for one after each)
        ShadowChoreographer.setPaused(true)
        UserManager.getInstance().login(mapOf("uid" to "u-history"))
        UserManager.getInstance().setToken("token-history")
        UserManager.getInstance().setSessionToken(session)
    }

    @After
    fun end() {
        driver.finishAll()
        UserManager.getInstance().clear()
    }

    /** Opens the history on the given type (0 crypto deposits, 2 crypto withdrawals) and returns its shown list. */
    private fun open(type: Int): RecyclerView {
        WalletApiLocator.loadWalletApi(app)!!.navigateToHistory(app, type)
        val screen = driver.settle() as WalletHistoryActivity
        return screen.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .mapNotNull { it.view?.findViewById<RecyclerView>(R.id.rv_content) }.first { it.isShown }
    }

    private fun RecyclerView.row(i: Int, id: Int) = getChildAt(i).findViewById<TextView>(id)

    @Test
    fun aWaitingWithdrawalIsListedAndItsCancelGivesTheAmountBack() {
        runBlocking { WalletRequest().submitCryptoWithdraw("BTC", "0.01", "BTC", "bc1qexample", null, "123456", null, null) }
        assertEquals(0, BigDecimal("0.04").compareTo(wallet.free(session, "BTC")))

        val list = open(2)
        assertEquals(1, list.childCount)
        assertEquals("BTC", list.row(0, R.id.S4).text)
        assertEquals("0.01", list.row(0, R.id.k3).text)
        val cancel = list.row(0, R.id.F3)
        assertEquals(View.VISIBLE, cancel.visibility)

        cancel.performClick()
        driver.settle()
        assertEquals(0, BigDecimal("0.05").compareTo(wallet.free(session, "BTC")))
        assertEquals(app.getString(R.string.WITHDRAW_CANCELED), list.row(0, R.id.P4).text)
        assertEquals(View.GONE, list.row(0, R.id.F3).visibility)
    }

    @Test
    fun aDepositIsListedAndItsRowOpensItsDetails() {
        wallet.deposit(session, "ETH", BigDecimal("0.25"), false)

        val list = open(0)
        assertEquals(app.getString(R.string.COMPLETED), list.row(0, R.id.P4).text)
        list.getChildAt(0).performClick()
        val detail = driver.settle()
        assertTrue("details, got $detail", detail is HistoryDetailActivity)
        val texts = AppDriver.texts(detail)
        assertTrue(texts.toString(), texts.containsAll(listOf("0.25", "ETH", app.getString(R.string.COMPLETED))))
    }
}
