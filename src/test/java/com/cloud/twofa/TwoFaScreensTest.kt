package com.cloud.twofa

import android.app.Activity
import android.view.View
import app.AppDriver
import app.ShadowCrashHunter
import app.StandInApp
import app.StandInRunner
import binance.app.main.module.MainActivity
import binance.app.main.module.view.MainDrawerActivity
import com.binance.home.newhome.ui.HomeFragmentV2
import com.cloud.account.security.view.SecurityActivity
import com.cloud.lib.common.auth.UserManager
import com.cloud.lib.common.utils.GrayCenter
import com.cloud.lib.common.widget.input.VerificationCodeInput
import com.cloud.twofa.di.TwoFaModule_ProvideTwoFaApiServiceFactory
import com.cloud.twofa.verify.view.DisableWhatsappActivity
import com.cloud.twofa.verify.view.EnableWhatsappActivity
import com.cloud.twofa.verify.v1.view.GoogleAuthFragment
import com.cloud.twofa.verify.v1.view.TwoFaSingleActivity
import com.binance.cloud.twofa.api.type.AuthType
import com.cloud.lib.common.widget.input.Input
import com.cloud.twofa.api.data.TwoFaSingleParams
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import standin.server.AuthEndpoints
import standin.server.CommonEndpoints
import standin.server.StandInServer

/**
 * The 2FA screens: WhatsApp 2FA on ("/twofa/whatsapp/enable") and off ("/twofa/whatsapp/disable") from the security
 * centre's WhatsApp row (launcher, account menu, security), each sending its code, taking it and closing; opened
 * through the 2FA navigator that AppComponent hands out, the single verification ("/twofa/single") that hands the entered code to its caller.
 */
@RunWith(StandInRunner::class)
@Config(shadows = [ShadowCrashHunter::class])
class TwoFaScreensTest {

    private val server = StandInServer.shared()
    private val driver = AppDriver()
    private lateinit var auth: AuthEndpoints
    private lateinit var account: AuthEndpoints.Account

    @Before
    fun signIn() {
        server.reset()
        auth = server.get(AuthEndpoints::class.java)
        account = StandInApp.signedIn("ayse@example.com", phone = "5321234567").account
    }

    @After
    fun end() {
        driver.finishAll()
        UserManager.getInstance().clear()
    }

    /** The page that the app started, once it shows. */
    private fun <T : Activity> opened(type: Class<T>): T {
        driver.until { type.isInstance(driver.top()) }
        return type.cast(driver.top())
    }

    /** Taps "send code", waits for the code the stand-in sent to [to], enters it (or [typed]) and submits. */
    private fun confirm(screen: Activity, inputId: Int, to: String, typed: String? = null) {
        val input = screen.findViewById<VerificationCodeInput>(inputId)
        input.getRightTextView().performClick()
        driver.until { auth.lastCode(to) != null && !input.getRightTextView().isEnabled }
        input.setText(typed ?: auth.lastCode(to))
        screen.findViewById<View>(R.id.btn_submit).performClick()
    }

    @Test
    fun theSmsCodeTurnsWhatsappOnAndTheEmailCodeTurnsItOff() {
        synchronized(server) {
            account.showWhatsapp = true
            server.get(CommonEndpoints::class.java).openSwitches.add("WHATSAPP")
        }
        GrayCenter.updateGrayResults() // as the main screen does on a log-in
        // The row depends on the gray result, so the test waits until the switch's answer is in.
        driver.until { GrayCenter.getGrayResult("WHATSAPP") }
        val main = driver.launch() as MainActivity
        main.supportFragmentManager.fragments.filterIsInstance<HomeFragmentV2>().single().binding.rllyLogo.performClick()
        (driver.settle() as MainDrawerActivity).binding.security.performClick()
        val centre = opened(SecurityActivity::class.java)
        driver.until { centre.binding.accountWhatsapp.isShown }

        centre.binding.accountWhatsapp.getChildAt(0).performClick()
        val enable = opened(EnableWhatsappActivity::class.java)
        AppDriver.check(enable)
        confirm(enable, R.id.input_sms_code, "905321234567")
        driver.until { enable.isFinishing }
        assertEquals(1, account.whatsappAuth)
        assertEquals(1, UserManager.getInstance().getUser()!!.whatsappAuth)

        centre.binding.accountWhatsapp.getChildAt(0).performClick()
        val disable = opened(DisableWhatsappActivity::class.java)
        AppDriver.check(disable)
        confirm(disable, R.id.input_email_code, "ayse@example.com", typed = "000000")
        val toasts = ShadowToast.shownToastCount()
        driver.until { ShadowToast.shownToastCount() > toasts } // the stand-in's refusal
        assertFalse(disable.isFinishing)
        assertEquals(1, account.whatsappAuth)
        disable.findViewById<VerificationCodeInput>(R.id.input_email_code).setText(auth.lastCode("ayse@example.com"))
        Thread.sleep(500) // the submit button takes one tap per 500 ms
        disable.findViewById<View>(R.id.btn_submit).performClick()
        driver.until { disable.isFinishing }
        assertEquals(0, account.whatsappAuth)
    }

    @Test
    fun theSingleVerificationOffersBothFactorsAndHandsOnAFullCode() {
        // Collects each type and code the screen hands to the callback.
        val got = mutableListOf<Pair<AuthType, String>>()
        TwoFaModule_ProvideTwoFaApiServiceFactory.provideTwoFaApiService()
            .navigateToTwoFaSingle(RuntimeEnvironment.getApplication(), TwoFaSingleParams(AuthType.ALL)) { type, code ->
                got += type to code
            }
        val screen = opened(TwoFaSingleActivity::class.java)
        // With AuthType.ALL the SMS choice is shown alongside the authenticator.
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.tv_sms_auth).visibility)
        AppDriver.check(screen)
        val google = screen.supportFragmentManager.fragments.first { it is GoogleAuthFragment }
        val code = google.requireView().findViewById<Input>(R.id.input_code).getInputView()
        code.setText("12345")
        // Five digits hand nothing on.
        assertTrue(got.isEmpty())
        code.setText("123456") // six digits submit by themselves
        assertEquals(listOf(AuthType.GOOGLE to "123456"), got)
    }
}
