package com.binance.mine

import app.AppDriver
import app.ShadowCrashHunter
import app.StandInApp
import app.StandInRunner
import binance.app.main.module.view.MainDrawerActivity
import com.binance.common.library.utils.PayFeeDiscount
import androidx.appcompat.app.AppCompatActivity
import com.binance.mine.activity.LimitFeeActivity
import com.binance.mine.dialog.LimitFeeDialog
import com.binance.mine.databinding.MineActivityLimitFeeBinding
import com.binance.login.AppLogIn
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.utils.NumberUtils
import com.cloud.lib.common.utils.security.SecurityUtils
import com.cloud.lib.common.router.Router
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import com.cloud.lib.uikit.dialog.TipDialog
import standin.server.AccountSecurityEndpoints
import standin.server.AuthEndpoints
import standin.server.KycEndpoints
import standin.server.StandInServer
import java.math.BigDecimal

/**
 * Fees and limits ("/mine/limitfee", the account menu's fees row): the stable coins' withdrawal limits, the fiat commissions of the account's fiat level and
 * the spot ones of its VIP level; paying fees with the platform token, switched on, is kept at the stand-in and the
 * fees are shown with its discount.
 */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class])
class LimitFeeTest {

    private val driver = AppDriver()

    @After
    fun end() {
        driver.finishAll()
        UserManager.getInstance().clear()
    }

    @Test
    fun theLevelsCommissionsAreShownAndTheDiscountSwitchedOn() {
        val server = StandInServer.shared()
        server.reset()
        val account = server.get(AuthEndpoints::class.java).addAccount("ayse@example.com", SecurityUtils.sha256("Secret123"), "90", "5551234567")
        AppLogIn.signIn(driver, account)
        val session = UserManager.getInstance().getSessionToken()
        KycEndpoints.Step.values().forEach { server.get(KycEndpoints::class.java).pass(session, it) }
        val security = server.get(AccountSecurityEndpoints::class.java)
        synchronized(server) { security.fiatLevels[session] = 2; security.vipLevels[session] = 1 }
        ShadowChoreographer.setPaused(true)
        Router.path("/app/drawer").navigation(RuntimeEnvironment.getApplication())
        driver.until { driver.top() is MainDrawerActivity }
        (driver.top() as MainDrawerActivity).binding.limitFee.performClick()
        driver.until { driver.top() is LimitFeeActivity }
        val b = (driver.top() as LimitFeeActivity).getBinding() as MineActivityLimitFeeBinding

        // the discount is off for this user: the commissions as they are, in percent
        // (the fees and the account's KYC features come with two requests)
        driver.until { b.tvFiatMaker.text.toString() == "0.06%" && b.tvCryptoTaker.text.toString() == "0.09%" && b.tvStableCoinWithdrawDaily.text.isNotEmpty() }
        assertEquals(listOf("0.12%", "0.08%"), listOf(b.tvFiatTaker.text.toString(), b.tvCryptoMaker.text.toString()))
        // the stable coins' withdrawal limits of the account's level
        assertEquals(NumberUtils.formatINT("50000", 16, 2) + " USDT", b.tvStableCoinWithdrawDaily.text.toString())
        assertEquals(NumberUtils.formatINT("500000", 16, 2) + " USDT", b.tvStableCoinWithdrawMonthly.text.toString())

        b.viewOpen.performClick()
        driver.until { synchronized(server) { account.specificAssetPay } == 1 && b.xSwitchView.isChecked }
        val left = BigDecimal.ONE - BigDecimal(PayFeeDiscount.getFeeDiscountPercent()).movePointLeft(2)
        val expected = (left * BigDecimal("0.06")).stripTrailingZeros().toPlainString().let { if (it.substringAfter('.', "").length < 2) BigDecimal(it).setScale(2).toPlainString() else it }
        assertEquals("$expected%", b.tvFiatMaker.text.toString())
    }

    @Test
    fun switchingTheDiscountOffAsksFirstAndShowsTheFeesWithoutIt() {
        val server = StandInServer.shared()
        server.reset()
        val (account, session) = StandInApp.signedIn("ayse@example.com", user = mapOf("specificAssetPay" to 1))
        synchronized(server) { account.specificAssetPay = 1 }
        KycEndpoints.Step.values().forEach { server.get(KycEndpoints::class.java).pass(session, it) }
        val security = server.get(AccountSecurityEndpoints::class.java)
        synchronized(server) { security.fiatLevels[session] = 2 }
        ShadowChoreographer.setPaused(true)
        Router.path("/mine/limitfee").navigation(RuntimeEnvironment.getApplication())
        driver.until { driver.top() is LimitFeeActivity }
        val b = (driver.top() as LimitFeeActivity).getBinding() as MineActivityLimitFeeBinding
        driver.until { b.tvFiatMaker.text.isNotEmpty() }
        assertEquals(true, b.xSwitchView.isChecked)

        // the dialog's confirm button turns it off
        b.viewOpen.performClick()
        driver.settle()
        (ShadowDialog.getLatestDialog() as TipDialog).getConfirmBtn()!!.performClick()
        driver.until { synchronized(server) { account.specificAssetPay } == 0 && !b.xSwitchView.isChecked }
        assertEquals("0.06%", b.tvFiatMaker.text.toString())
    }

    @Test
    fun theOlderOnOffDialogClosesAndHandsOnTheTappedOption() {
        ShadowChoreographer.setPaused(true)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar) }.setup().get()
        val dialog = LimitFeeDialog()
        var chosen = ""
        dialog.onClick = { chosen = "on" }
        dialog.offClick = { chosen = "off" }
        dialog.show(host.supportFragmentManager, "limitFee")
        driver.settle()
        dialog.binding.tvOff.performClick()
        driver.settle()
        assertEquals("off", chosen)
        assertEquals(false, dialog.isAdded)
    }
}
