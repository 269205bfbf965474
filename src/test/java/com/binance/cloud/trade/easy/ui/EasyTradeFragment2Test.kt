package com.binance.cloud.trade.easy.ui

import app.AppDriver
import app.ShadowCrashHunter
import app.StandInRunner
import binance.app.main.module.MainActivity
import com.binance.login.AppLogIn
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.utils.security.SecurityUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import standin.server.AuthEndpoints
import standin.server.StandInServer
import standin.server.TradeEndpoints
import standin.server.WalletEndpoints
import java.math.BigDecimal

/**
 * The older easy buy/sell page EasyTradeFragment2 (no route opens it: it is shown in the app's main screen), signed
 * in through the log-in screen: it shows bitcoin against the lira and the lira the account holds; an
 * amount typed with the terms ticked places a market buy for that much lira, paid from the wallet.
 */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class], qualifiers = "w411dp-h891dp")
class EasyTradeFragment2Test {

    private val server = StandInServer.shared()
    private val driver = AppDriver()

    @After
    fun end() {
        driver.finishAll()
        UserManager.getInstance().clear()
    }

    @Test
    fun anAmountOfLiraBuysBitcoinAtTheMarket() {
        server.reset()
        UserManager.getInstance().clear()
        val account = server.get(AuthEndpoints::class.java).addAccount("easy2@example.com", SecurityUtils.sha256("Secret123"), "90", "5550000052")
        AppLogIn.signIn(driver, account)
        val main = driver.launch() as MainActivity
        val session = UserManager.getInstance().getSessionToken()
        val page = EasyTradeFragment2()
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, page, "easy2").commitNow()
        val binding = page.mBinding!!
        // the page's default pair, bitcoin against the lira, and the lira the account holds
        runCatching { driver.until { binding.tvSelectedAsset.text.toString() == "Bitcoin" && binding.tvAvailable.text.toString() == "10,000 TRY" } }
            .onFailure { throw AssertionError("shown: ${binding.tvSelectedAsset.text} / ${binding.tvAvailable.text}", it) }
        assertEquals("Buy BTC", binding.btnSubmit.text.toString())

        binding.etInput.setText("1000")
        assertFalse(binding.btnSubmit.isEnabled)
        // the terms ticked, the buy button places the order (taps half a second apart, as the page takes them)
        driver.tapUntil(binding.llCheck) { binding.ivCheck.isSelected }
        assertTrue(binding.btnSubmit.isEnabled)
        val trade = server.get(TradeEndpoints::class.java)
        fun orders() = synchronized(server) { trade.orders.values.filter { it.owner == session } }
        driver.tapUntil(binding.btnSubmit) { orders().isNotEmpty() }
        val order = orders().first()
        assertEquals("BTC_TRY", order.symbol)
        assertEquals(TradeEndpoints.BUY, order.side)
        assertEquals(TradeEndpoints.MARKET, order.type)
        assertEquals(0, BigDecimal("1000").compareTo(order.origQuoteQty))
        assertEquals(TradeEndpoints.FILLED, order.status)
        assertEquals(0, BigDecimal("10000").subtract(order.executedQuoteQty).compareTo(server.get(WalletEndpoints::class.java).free(session, "TRY")))
    }

    @Test
    fun aBuyTheServerRefusesOpensTheFailedResultWithItsReason() {
        server.reset()
        UserManager.getInstance().clear()
        val account = server.get(AuthEndpoints::class.java).addAccount("easy2-refused@example.com", SecurityUtils.sha256("Secret123"), "90", "5550000053")
        AppLogIn.signIn(driver, account)
        val main = driver.launch() as MainActivity
        val session = UserManager.getInstance().getSessionToken()
        val page = EasyTradeFragment2()
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, page, "easy2").commitNow()
        val binding = page.mBinding!!
        driver.until { binding.tvAvailable.text.toString() == "10,000 TRY" }
        binding.etInput.setText("1000")
        driver.tapUntil(binding.llCheck) { binding.ivCheck.isSelected }
        assertTrue(binding.btnSubmit.isEnabled)
        // the lira leaves the wallet before the tap, so the server refuses the buy
        server.get(WalletEndpoints::class.java).debit(session, "TRY", BigDecimal("10000"))
        driver.tapUntil(binding.btnSubmit) { driver.top() is EasyTradeResultActivity }
        val result = driver.top() as EasyTradeResultActivity
        assertEquals("-1", result.orderId)
        assertEquals("Account has insufficient balance for requested action.", result.failedReason)
    }
}
