package com.cloud.wallet.internal

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.AppDriver
import app.ShadowCrashHunter
import app.StandInRunner
import com.binance.cloud.login.ui.LoginActivity
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.utils.security.SecurityUtils
import com.cloud.wallet.api.WalletApiLocator
import com.cloud.wallet.internal.view.HistoryDetailActivity
import com.cloud.wallet.internal.view.WalletHistoryActivity
import org.junit.After
import org.junit.Assert.assertEquals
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
import java.time.Duration

/**
 * The wallet tab's history (its history button's route, the app's own start): the account's
 * deposits as the stand-in recorded them, and a row's details.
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

    /** Opens the history on the given type (0 crypto deposits) and returns its shown list. */
    private fun open(type: Int): RecyclerView {
        WalletApiLocator.loadWalletApi(app)!!.navigateToHistory(app, type)
        val screen = driver.settle() as WalletHistoryActivity
        // the pager lays its page out as frames come (the app's first start takes longest)
        fun shown() = screen.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .mapNotNull { it.view?.findViewById<RecyclerView>(R.id.rv_content) }.firstOrNull { it.isShown && it.childCount > 0 }
        repeat(10) { shown()?.let { return it }; driver.settle() }
        return shown()!!
    }

    private fun RecyclerView.row(i: Int, id: Int) = getChildAt(i).findViewById<TextView>(id)

    @Test
    fun aDepositIsListedAndItsRowOpensItsDetails() {
        wallet.deposit(session, "ETH", BigDecimal("0.25"), false)

        val list = open(0)
        assertEquals(app.getString(R.string.COMPLETED), list.row(0, R.id.P4).text)
        AppDriver.check(driver.top()!!)
        list.getChildAt(0).performClick()
        val detail = driver.settle()
        assertTrue("details, got $detail", detail is HistoryDetailActivity)
        val texts = AppDriver.texts(detail)
        assertTrue(texts.toString(), texts.containsAll(listOf("0.25", "ETH", app.getString(R.string.COMPLETED))))
        AppDriver.check(detail)
    }

    /**
     * Signed in through the app's login screen: a waiting lira withdrawal's details say it waits and offer Cancel,
     * which gives the amount back and closes the page; a waiting crypto withdrawal is canceled from its row.
     */
    @Test
    fun waitingWithdrawalsAreCanceledFromTheirDetailsAndTheirRow() {
        UserManager.getInstance().clear()
        server.get(AuthEndpoints::class.java).addAccount("deniz@example.com", SecurityUtils.sha256("Secret123"), "90", "5551234568")
        val login = driver.open("cloudtr://open?scope=login") as LoginActivity
        login.getBinding()!!.inputEmail.getInputView().setText("deniz@example.com")
        login.getBinding()!!.inputPsw.getInputView().setText("Secret123")
        login.getBinding()!!.ivLogin.performClick()
        driver.settle()
        login.getBinding()!!.viewModel!!.geetestHelper.configBean.listener
            .onDialogResult("""{"geetest_challenge":"c","geetest_validate":"v","geetest_seccode":"s"}""")
        driver.until { UserManager.getInstance().isLogin() }
        val signedIn = UserManager.getInstance().getSessionToken()
        val lira = wallet.withdrawal(signedIn, "TRY", BigDecimal("250"), true)!!
        val crypto = wallet.withdrawal(signedIn, "ETH", BigDecimal("0.5"), false)!!

        open(3).getChildAt(0).performClick()
        val detail = driver.settle() as HistoryDetailActivity
        assertEquals(app.getString(R.string.PENDING), detail.binding.tvStatus.text.toString())
        AppDriver.check(detail)
        // Cancel is a button's height (it was 16 px), tapped by finger
        assertTrue(detail.binding.cancelBtn.height >= 48 * app.resources.displayMetrics.density)
        driver.settle(Duration.ofSeconds(1))
        driver.tap(detail.binding.cancelBtn)
        driver.until { detail.isFinishing }
        assertEquals(1, synchronized(wallet) { lira["status"] })
        assertEquals(0, BigDecimal("10000").compareTo(wallet.free(signedIn, "TRY")))

        driver.finishAll()
        val row = open(2).getChildAt(0).findViewById<TextView>(R.id.F3)
        assertTrue(row.isShown)
        row.performClick()
        driver.until { synchronized(wallet) { crypto["status"] } == 1 }
        assertEquals(0, BigDecimal("1").compareTo(wallet.free(signedIn, "ETH")))
    }
}
