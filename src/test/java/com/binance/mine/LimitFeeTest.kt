package com.binance.mine

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.AppDriver
import app.ShadowCrashHunter
import app.StandInApp
import app.StandInRunner
import app.initializers.SystemConfigInitializer
import binance.app.main.module.view.MainDrawerActivity
import com.binance.common.library.utils.PayFeeDiscount
import androidx.appcompat.app.AppCompatActivity
import com.binance.mine.activity.LimitFeeActivity
import com.binance.mine.dialog.LimitFeeDialog
import com.binance.mine.databinding.MineActivityLimitFeeBinding
import com.binance.login.AppLogIn
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.utils.LocalStore
import com.cloud.lib.common.utils.NumberUtils
import com.cloud.lib.common.utils.security.SecurityUtils
import com.cloud.lib.common.router.Router
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.cloud.lib.datacenter.kyc.KycService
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
import standin.server.StartEndpoints
import java.math.BigDecimal

/**
 * Fees and limits ("/mine/limitfee", the account menu's fees row): the stable coins' withdrawal limits, the fiat commissions of the account's fiat level and
 * the spot ones of its VIP level, each figure beside its label; paying fees with the platform token, switched on, is kept at the stand-in and the
 * fees are shown with its discount. An account without its KYC sees the KYC guide in their place. On a phone's screen, with a finger's taps.
 */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class], qualifiers = "w411dp-h891dp")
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
        val drawer = driver.top() as MainDrawerActivity
        driver.until { AppDriver.onScreen(drawer.binding.limitFee) }
        AppDriver.check(drawer)
        driver.tap(drawer.binding.limitFee)
        driver.until { driver.top() is LimitFeeActivity }
        val b = (driver.top() as LimitFeeActivity).getBinding() as MineActivityLimitFeeBinding

        // the discount is off for this user: the commissions as they are, in percent
        // (the fees and the account's KYC features come with two requests)
        driver.until { b.tvFiatMaker.text.toString() == "0.06%" && b.tvCryptoTaker.text.toString() == "0.09%" && b.tvStableCoinWithdrawDaily.text.isNotEmpty() }
        assertEquals(listOf("0.12%", "0.08%"), listOf(b.tvFiatTaker.text.toString(), b.tvCryptoMaker.text.toString()))
        // the stable coins' withdrawal limits of the account's level
        assertEquals(NumberUtils.formatINT("50000", 16, 2) + " USDT", b.tvStableCoinWithdrawDaily.text.toString())
        assertEquals(NumberUtils.formatINT("500000", 16, 2) + " USDT", b.tvStableCoinWithdrawMonthly.text.toString())
        // the discount, its switch and the fee schedule's link, then each fee beside its label on one line, none over another
        val fees = listOf(b.tvFiatMaker, b.tvFiatTaker, b.tvCryptoMaker, b.tvCryptoTaker)
        val label = { figure: View -> (figure.parent as ViewGroup).getChildAt(0) as TextView }
        assertEquals(listOf("Maker", "Taker", "Maker", "Taker"), fees.map { label(it).text.toString() })
        driver.until { AppDriver.apart(b.tvBnbPayFees, b.tvDiscount, b.tvCheckSchedule, b.xSwitchView, *fees.toTypedArray(), *fees.map(label).toTypedArray()) }
        assertTrue(listOf(b.tvBnbPayFees, b.tvDiscount, b.tvCheckSchedule).all { it.text.isNotBlank() })
        AppDriver.check(driver.top()!!, b.xSwitchView) // the switch lies under the cover that takes its taps
        // further down (a finger's swipe), the stable coins' limits beside their labels
        val stable = listOf(b.tvStableCoinWithdrawDaily, b.tvStableCoinWithdrawMonthly)
        driver.until { stable.all(AppDriver::onScreen) || driver.swipe(b.llContent, 0f, -20f) }
        assertEquals(listOf("Daily", "Monthly"), stable.map { label(it).text.toString() })
        assertTrue(AppDriver.apart(*stable.toTypedArray(), *stable.map(label).toTypedArray()))
        // back at the top (a swipe down, the list come to rest at its start)
        driver.until { b.llContent.scrollY == 0 || driver.swipe(b.llContent, 0f, 20f) }

        driver.tap(b.viewOpen)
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
        driver.until { AppDriver.onScreen(b.viewOpen) }
        driver.tap(b.viewOpen)
        driver.until { (ShadowDialog.getLatestDialog() as? TipDialog)?.getConfirmBtn()?.let(AppDriver::onScreen) == true }
        AppDriver.check(driver.top(), b.xSwitchView) // the switch lies under the cover that takes its taps
        driver.tap((ShadowDialog.getLatestDialog() as TipDialog).getConfirmBtn()!!)
        driver.until { synchronized(server) { account.specificAssetPay } == 0 && !b.xSwitchView.isChecked }
        assertEquals("0.06%", b.tvFiatMaker.text.toString())
    }

    /** A discount of 0.8 from the system config is offered as 20%, not as the double's 19.999999999999996%. */
    @Test
    fun aDiscountOfPointEightIsOfferedAsTwentyPercent() {
        val server = StandInServer.shared()
        server.reset()
        val (_, session) = StandInApp.signedIn("ayse@example.com")
        KycEndpoints.Step.values().forEach { server.get(KycEndpoints::class.java).pass(session, it) }
        val security = server.get(AccountSecurityEndpoints::class.java)
        val start = server.get(StartEndpoints::class.java)
        // the start's own fetch of the config lands first: its 0.75, were it to land after the 0.8, would stay
        driver.until { LocalStore.getInstance().getString("specific_asset_payfee_discount") != null }
        synchronized(server) { security.fiatLevels[session] = 2; start.payFeeDiscount = 0.8 }
        try {
            SystemConfigInitializer().create(RuntimeEnvironment.getApplication())
            driver.until { LocalStore.getInstance().getString("specific_asset_payfee_discount") == "0.8" }
            ShadowChoreographer.setPaused(true)
            Router.path("/mine/limitfee").navigation(RuntimeEnvironment.getApplication())
            driver.until { driver.top() is LimitFeeActivity }
            val page = driver.top() as LimitFeeActivity
            val b = page.getBinding() as MineActivityLimitFeeBinding
            driver.until { AppDriver.onScreen(b.tvDiscount) }
            assertEquals(page.getString(com.binance.mine.R.string.us_kyc_discount_indicate, "20%"), b.tvDiscount.text.toString())
        } finally {
            synchronized(server) { start.reset() }
        }
    }

    /**
     * An account that has passed no KYC step (the new flow, no verified bank): from the account menu's fees row, the page
     * shows the KYC guide in place of the fees: its animation, title and text, the two steps each with its text and time,
     * the step's button and the fee schedule's, none over another; the fee schedule's button opens the fee schedule.
     */
    @Test
    fun anAccountWithoutKycSeesTheGuideAndItsFeeSchedule() {
        val server = StandInServer.shared()
        server.reset()
        val session = StandInApp.signedIn("fees-guide@example.com", "5320000018").session
        server.get(KycEndpoints::class.java).setFlowVersion(session, 2)
        KycService.getInstance().newUserKycFeatures = null
        val main = driver.launch()
        Router.path("/app/drawer").navigation(main)
        driver.until { driver.top() is MainDrawerActivity }
        val drawer = driver.top() as MainDrawerActivity
        driver.until { AppDriver.onScreen(drawer.binding.limitFee) }
        driver.tap(drawer.binding.limitFee)
        driver.until { driver.top() is LimitFeeActivity }
        val page = driver.top() as LimitFeeActivity
        val b = page.getBinding() as MineActivityLimitFeeBinding
        driver.until { b.kycGuideGroup.visibility == View.VISIBLE }
        val texts = listOf(b.stepTitle, b.stepDesc, b.step1Title, b.step1Decs, b.step1Time, b.step2Title, b.step2Decs, b.step2Time, b.verifyButton, b.checkFeesSchedule)
        driver.until { AppDriver.apart(b.stepIcon, *texts.toTypedArray()) }
        assertTrue(texts.all { it.text.isNotBlank() })
        AppDriver.check(page)
        assertEquals(page.getString(com.binance.mine.R.string.us_binance_deposit_deposit_crypto), b.stepTitle.text.toString())

        driver.tap(b.checkFeesSchedule)
        driver.until { driver.top() !== page }
        val schedule = driver.top().intent.extras!!
        assertTrue(schedule.keySet().any { schedule.get(it)?.toString()?.endsWith("/fees/schedule") == true })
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
