package com.binance.mine

import app.AppDriver
import app.ShadowCrashHunter
import app.StandInApp
import app.StandInRunner
import binance.app.main.module.view.MainDrawerActivity
import com.binance.common.library.utils.PayFeeDiscount
import com.binance.mine.activity.LimitFeeActivity
import com.binance.mine.databinding.MineActivityLimitFeeBinding
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.router.Router
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import standin.server.AccountSecurityEndpoints
import standin.server.KycEndpoints
import standin.server.StandInServer
import java.math.BigDecimal

/**
 * Fees and limits ("/mine/limitfee", the account menu's fees row): the fiat commissions of the account's fiat level and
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
        val (_, session) = StandInApp.signedIn("ayse@example.com")
        KycEndpoints.Step.values().forEach { server.get(KycEndpoints::class.java).pass(session, it) }
        val security = server.get(AccountSecurityEndpoints::class.java)
        security.fiatLevels[session] = 2
        security.vipLevels[session] = 1
        ShadowChoreographer.setPaused(true)
        Router.path("/app/drawer").navigation(RuntimeEnvironment.getApplication())
        driver.until { driver.top() is MainDrawerActivity }
        (driver.top() as MainDrawerActivity).binding.limitFee.performClick()
        driver.until { driver.top() is LimitFeeActivity }
        val b = (driver.top() as LimitFeeActivity).getBinding() as MineActivityLimitFeeBinding

        // the discount is off for this user: the commissions as they are, in percent
        driver.until { b.tvFiatMaker.text.toString() == "0.06%" && b.tvCryptoTaker.text.toString() == "0.09%" }
        assertEquals(listOf("0.12%", "0.08%"), listOf(b.tvFiatTaker.text.toString(), b.tvCryptoMaker.text.toString()))

        b.viewOpen.performClick()
        driver.until { synchronized(server) { security.specificAssetPay[session] } == 1 && b.xSwitchView.isChecked }
        val left = BigDecimal.ONE - BigDecimal(PayFeeDiscount.getFeeDiscountPercent()).movePointLeft(2)
        val expected = (left * BigDecimal("0.06")).stripTrailingZeros().toPlainString().let { if (it.substringAfter('.', "").length < 2) BigDecimal(it).setScale(2).toPlainString() else it }
        assertEquals("$expected%", b.tvFiatMaker.text.toString())
    }
}
